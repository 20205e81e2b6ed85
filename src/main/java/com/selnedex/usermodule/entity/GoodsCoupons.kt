/*
 * Holds one coupon tied to a goods item; every field, amounts, dates and flags included, is an
 * immutable String.
 */
package com.selnedex.usermodule.entity

data class GoodsCoupons(
    val couponsId: String,
    val discountAmount: String,
    val firmId: String,
    val goodsId: String,
    val goodsImg1: String,
    val goodsName: String,
    val isReceive: String,
    val isconsume: String,
    val requireAmount: String,
    val useEndDate: String,
    val useStartDate: String
)
