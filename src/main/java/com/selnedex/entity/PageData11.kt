/*
 * Immutable record of order, payment and repayment values; every field except delays is a String,
 * so callers parse amounts and dates.
 */
package com.selnedex.entity

/**
 * delays holds List<Any>, so its element types are unchecked.
 */
data class PageData11(
    val accountPeriodAmount: String,
    val accountPeriodNo: String,
    val canApplyDelay: String,
    val delays: List<Any>,
    val hasPaymentAmount: String,
    val orderFinishTime: String,
    val orderNo: String,
    val paymentAmount: String,
    val paymentType: String,
    val periodState: String,
    val repaymentEndDate: String,
    val suppierFirmName: String
)
