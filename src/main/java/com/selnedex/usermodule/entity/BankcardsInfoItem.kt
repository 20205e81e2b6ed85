/*
 * Serializable bank card entry; only isCheck can change in place, which also changes equals and
 * hashCode.
 */
package com.selnedex.usermodule.entity

import java.io.Serializable

data class BankcardsInfoItem(
    val accName: String,
    val accNo: String,
    val accType: String,
    val bankId: String,
    val bankName: String,
    val bindSn: String,
    val channel: String,
    val id: String,
    var isCheck: Boolean
): Serializable
