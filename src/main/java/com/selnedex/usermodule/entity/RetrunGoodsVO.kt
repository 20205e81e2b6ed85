/*
 * Immutable, serializable data for one returned goods line; every field, amounts and counts
 * included, is a String that callers must parse before computing with it.
 */
package com.selnedex.usermodule.entity

import java.io.Serializable

data class RetrunGoodsVO(
    val applyTime: String,
    val chargeUnit: String,
    val goodsImg: String,
    val goodsName: String,
    val goodsTitle: String,
    val orderGoodsId: String,
    val packingSpec: String,
    val quantity: String,
    val refundTime: String,
    val returnNum: String,
    val returnAmount: String,
    val returnReason: String,
    val returnState: String,
    val sellPrice: String
):Serializable
