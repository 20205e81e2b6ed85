/*
 * Carries one withdrawal's requested, tax and received amounts as text, Java-serializable.
 */
package com.selnedex.usermodule.entity

import java.io.Serializable

data class InviterWithdrawAmount(
    val withdrawAmount: String,
    val taxAmount: String,
    val receiveAmount: String
) : Serializable
