/*
 * Groups three coupon lists: goods and firm lists are mutable, and platform entries are untyped.
 */
package com.selnedex.usermodule.entity

data class UesrShopCarCouponInfo(
    val coupGoodsvo: MutableList<CoupGoodsvo>,
    val coupPlatvo: List<Any>,
    val coupfirmvo: MutableList<Coupfirmvo>
)
