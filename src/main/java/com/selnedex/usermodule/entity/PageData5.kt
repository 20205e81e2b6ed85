package com.selnedex.usermodule.entity

/**
 * 订单
 */
data class PageData5(
	val closedType: String,
	val evalState: String,
	val goodsCount: String,
	val isBuyerDlyRecvGoods: String,
	val isOtc: String,
	val modifyTime: String,
	val oprState: String,
	val orderGoodsList: List<OrderGoods1>,
	val orderNo: String,
	val orderState: String,
	val orderStateStr: String,
	val orderTime: String,
	val payableAmount: String,
	val sellerFirmId: String,
	val sellerFirmImg: String,
	val sellerFirmName: String
)
