/*
 * Describes one withdrawal record: bank destination, amounts, audit details and state, all kept as
 * plain strings.
 */
package com.selnedex.usermodule.entity

/**
 * Unlike the amount and mix beans, this class is not Serializable, so Java serialization will
 * reject it.
 */
data class InviterWithdrawRecordDetailsInfo(
    val auditRemark: String,
    val auditTime: String,
    val auditUser: String,
    val bankAccount: String,
    val bankAccountName: String,
    val bankBranchName: String,
    val bankName: String,
    val createTime: String,
    val pioneerUserId: String,
    val withdrawAmount: String,
    val taxAmount: String,
    val receivedAmount :String,
    val state:String,
    val stateStr:String,
    val withdrawId:String
)
