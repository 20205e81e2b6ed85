package com.selnedex.entity

/**
 * receive is the only var, and changing it changes equals and hashCode.
 */
data class GoodsCouponInfo(
    val cashCouponId: String,  // 现金券ID
    val discountAmount: String, // 折扣金额
    val endTime: String,       // 结束时间
    var receive: String,       // 领取状态
    val requireAmount: String, // 需求金额
    val startTime: String,     // 开始时间
    val suppierFirmId: String  // 供应商公司ID
)
