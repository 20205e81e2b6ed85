/*
 * Holds one returned goods line of an order, with every value, counts and money amounts included,
 * kept as a String.
 */
package com.selnedex.usermodule.entity

import java.io.Serializable

/**
 * Implements Serializable so a whole instance can be passed where Java serialization is required.
 */
data class UserOrderReturnMoneyInfo(
        val applyTime: String,
        val chargeUnit: String,
        val goodsImg: String,
        val goodsName: String,
        val goodsTitle: String,
        val orderGoodsId: String,
        val packingSpec: String,
        val quantity: String,
        val returnNum: String,
        val returnAmount: String,
        val returnReason: String,
        val refundTime: String,
        val returnState: String,
        val sellPrice: String
) : Serializable
