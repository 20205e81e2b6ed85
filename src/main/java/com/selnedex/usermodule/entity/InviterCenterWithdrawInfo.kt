/*
 * Holds a withdrawal's amount, tax and received amount as strings.
 */
package com.selnedex.usermodule.entity

data class  InviterCenterWithdrawInfo(
    val receiveAmount: String,
    val taxAmount: String,
    val withdrawAmount: String
)
