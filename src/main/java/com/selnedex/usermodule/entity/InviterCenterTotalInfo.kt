/*
 * Holds six fee amounts, all as strings, for one inviter summary.
 */
package com.selnedex.usermodule.entity

data class InviterCenterTotalInfo(
    val canWithdrawFee: String,
    val failFee: String,
    val noSettleFee: String,
    val settleFee: String,
    val totalFee: String,
    val withdrawFee: String
)
