/*
 * Immutable bill record; amounts are Strings, so arithmetic needs parsing first.
 */
package com.selnedex.usermodule.entity

data class BillItemInfo(
    val billId: String,
    val billMonth: String,
    val extendAmount: String,
    val incomeAmount: String,
    val month: String,
    val taxAmount: String,
    val userId: String
)
