/*
 * Holds one order row with its amounts, state and time kept as Strings, and its goods as a
 * non-null ExtendGoodsVO list.
 */
package com.selnedex.usermodule.entity

data class PageDataServiceChargeDetails(
    val divideTotalAmount: String,      //收益
    val extendGoodsListVO: List<ExtendGoodsVO>,
    val extendLevel: String,
    val extendLevelStr: String,
    val goodsCount: String,     //邀请商品客户件数
    val orderAmount: String,        //邀请商品客户交易金额
    val orderNo: String,        //订单号
    val orderTime: String,      //订单时间
    val tradeState: String,
    val tradeStateStr: String
)
