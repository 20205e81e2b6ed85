package com.selnedex.usermodule.entity

/**
 * 店铺详情
 */
data class PageData4(
	val coupons: List<Coupon>,
	val couponsClass: String,
	val couponsGoods: List<CouponsGood>,
	val firmId: Int,
	val firmName: String,
	val isConsume: String,
	val logo: String,
	val storeName: String
)
