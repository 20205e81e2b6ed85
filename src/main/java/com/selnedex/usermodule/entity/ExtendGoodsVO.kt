/*
 * Immutable value type whose goods, order, trade and ratio fields are all strings, so amounts,
 * prices and ratios reach callers unparsed.
 */
package com.selnedex.usermodule.entity

/**
 * As a data class, equality and hashing compare all twenty-two constructor fields, and none of
 * them may be null.
 */
data class ExtendGoodsVO(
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
    val goodsImg: String, val goodsName: String,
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
