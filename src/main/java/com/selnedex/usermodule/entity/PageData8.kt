/*
 * Groups one firm's coupon data: a single Coupons1, a mutable list of GoodsCoupons1 entries, and
 * an untyped goodsList.
 */
package com.selnedex.usermodule.entity

data class PageData8(
    val coupons: Coupons1,
    val firmId: String,
    val firmName: String,
    val goodsCouponsList: MutableList<GoodsCoupons1>,
    val goodsList: List<Any>,
    val logo: String,
    val storeName: String
)
