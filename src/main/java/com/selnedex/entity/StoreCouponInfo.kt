/*
 * Holds one coupon's terms as strings; only receive is a var, changeable after creation.
 */
package com.selnedex.entity

data class StoreCouponInfo(

        val cashCouponId: String,
        val discountAmount: String,
        val endTime: String,
        var receive: String,
        val requireAmount: String,
        val startTime: String,
        val suppierFirmId: String
)
