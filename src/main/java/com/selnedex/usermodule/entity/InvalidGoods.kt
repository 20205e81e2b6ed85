/*
 * Immutable record of one cart line, holding goods, group-activity price, stock and logistics
 * fields plus several invalidity flags; prices, quantity and stock are kept as Strings.
 */
package com.selnedex.usermodule.entity

/**
 * Data-class equality compares every field, including the nested orderCartList contents.
 */
data class InvalidGoods(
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
    val orderCartList: List<OrderCart>,
    val packingSpec: String,
    val quantity: String,
    val sellPrice: String,
    val snapshotId: String,
    val stock: String,
    val totalPrice: String
)
