/*
 * Holds one cart goods entry as a Serializable value, with prices and stock kept as strings and
 * its order cart entries nested as a list.
 */
package com.selnedex.usermodule.entity

import java.io.Serializable

/**
 * Only quantity, isCheck and totalPrice can change after construction, and totalPrice is not
 * derived from quantity here.
 */
data class ActCartGoods(
    val actGroupId: String,
    val actGroupPrice: String,
    val actId: String,
    val attrDesc: String,
    val cartId: String,
    val chargeUnit: String,
    val goodsId: String,
    val goodsImg: String,
    val goodsImg1Small: String,
    val goodsTitle: String,
    val isActGroup: Boolean,
    val isBatchInvalid: Boolean,
    val isGoodsInvalid: Boolean,
    val isMedicalGoods: Boolean,
    val isOverStock: Boolean,
    val logisticsTplId: String,
    val marketPrice: String,
    val orderCartList: List<OrderCartX>,
    val packingSpec: String,
    var quantity: Int,
    val sellPrice: String,
    val snapshotId: String,
    val stock: String,
    var isCheck: Boolean,
    var totalPrice:String

) : Serializable
