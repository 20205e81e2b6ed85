/*
 * Bundles a coupon's batch, goods and supplier ids with a type string.
 */
package com.selnedex.entity

data class CouponH5Info(
    val batchId: String,
    val goodsId: String,
    val suppierFirmId: String,
    val type: String
)
