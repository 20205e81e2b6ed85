/*
 * Pairs an account string with its name; Serializable lets it pass through Java serialization.
 */
package com.selnedex.usermodule.entity

import java.io.Serializable

data class InviterWithdrawALiAccount(
    val alipayAccount: String,
    val alipayAccountName: String
):Serializable
