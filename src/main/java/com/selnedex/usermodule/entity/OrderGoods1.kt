/*
 * Same fields as OrderGoods minus charge unit, return amount and count and marketing data; not
 * Serializable.
 */
package com.selnedex.usermodule.entity

data class OrderGoods1(
    val applyState: String,
    val brandName: String,
    val goodsId: String,
    val goodsImg: String,
    val goodsTitle: String,
    val orderGoodsId: String,
    val packingSpec: String,
    val quantity: String,
    val returnType: String,
    val sellPrice: String
)
