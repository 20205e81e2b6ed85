/*
 * Immutable record of one order line's goods, trade and extension fields, all held as Strings, so
 * prices, ratios and times need parsing before any arithmetic or date handling.
 */
package com.selnedex.entity

data class GoodsInvitePushOrderDetails(
    val buyNum: String,
    val certifiNum: String,
    val chargeUnit: String,
    val extendServicerDeptRatio: String,
    val extendServicerRatio: String,
    val extendUserAmount: String,
    val extendUserId: String,
    val extendUserRatio: String,
    val goodsExtendRatio: String,
    val goodsId: String,
    val goodsImg: String,
    val goodsName: String,
    val manufactory: String,
    val orderId: String,
    val orderTime: String,
    val packingSpec: String,
    val payPrice: String,
    val realAmount: String,
    val remark: String,
    val tradeId: String,
    val tradeState: String,
    val tradeStateStr: String
)
