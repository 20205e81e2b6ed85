/*
 * Describes one coupon: batch, goods and supplier ids, amounts, type and validity times, all kept
 * as strings.
 */
package com.selnedex.entity

import java.io.Serializable

/**
 * Only the two flags change and may be null.
 */
data class Coupon(
    var isSelected: Boolean?,       //是否选中
    var isUsed: Boolean?,           //是否使用
    val batchId: String,
    val cashCouponId: String,
    val couponType: String,
    val discountAmount: String,
    val endTime: String,
    val goodsId: String,
    val receive: String,
    val requireAmount: String,
    val startTime: String,
    val suppierFirmId: String
):Serializable
