/*
 * Holds the same coupon fields plus orderId; only isReceive is var, so it can change after
 * construction.
 */
package com.selnedex.usermodule.entity

data class GoodsCoupons1(
    val couponsId: String,
    val discountAmount: String,
    val firmId: String,
    val goodsId: String,
    val goodsImg1: String,
    val goodsName: String,
    var isReceive: String,
    val isconsume: String,
    val orderId: String,
    val requireAmount: String,
    val useEndDate: String,
    val useStartDate: String
)
