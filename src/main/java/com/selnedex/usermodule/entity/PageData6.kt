package com.selnedex.usermodule.entity

/**
 * 优惠券列表
 */
data class PageData6(
	val coupons: Coupons,
	val firmId: Int,
	val firmName: String,
	val goodsCouponsList: List<GoodsCoupons>,
	val goodsList: List<Goods1>,
	val logo: String,
	val storeName: String
)
