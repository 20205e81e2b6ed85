/*
 * Immutable record of one ordered goods line with its return details; counts and amounts are kept
 * as Strings, not numbers.
 */
package com.selnedex.usermodule.entity

import java.io.Serializable

data class OrderGoods(
    val applyState: String,
    val brandName: String,
    val goodsId: String,
    val goodsImg: String,
    val goodsTitle: String,
    val orderGoodsId: String,
    val packingSpec: String,
    val quantity: String,
    val returnType: String,
    val chargeUnit: String,
    val returnAmount: String,
    val returnNum: String,    // 申请件数/退货数量
    val marketingMixVO: MarketingMixBean, // 商品营销
    val sellPrice: String
): Serializable
