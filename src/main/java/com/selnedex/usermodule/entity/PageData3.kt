package com.selnedex.usermodule.entity

import java.io.Serializable

/**
 * joinState is the only field that can be changed after construction.
 */
data class PageData3(
    val closedType: String,
    val evalState: String,
    val rpState: String,
    val goodsCount: String,
    val isBuyerDlyRecvGoods: String,
    val isOtc: String,
    val isSeparate: String,
    val modifyTime: String,
    val oprState: String,
    val orderGoodsList: MutableList<OrderGoods>,
    val orderNo: String,
    val orderState: String,
    val orderStateStr: String,
    val buyerReturnState: String,
    val orderTime: String,
    val payableAmount: String,
    val sellerFirmId: String,
    val sellerFirmImg: String,
    val objectionFlag: String,
    val orderType: String,
    var joinState: String,
    val sellerFirmName: String
):Serializable
