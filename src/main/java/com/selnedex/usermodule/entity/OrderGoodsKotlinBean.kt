/*
 * Holds one order goods line and its return fields, all as Strings; Serializable, so the whole
 * object can be written or passed intact.
 */
package com.selnedex.usermodule.entity

import java.io.Serializable

data class OrderGoodsKotlinBean(
    val applyState: String,
    val brandName: String,
    val goodsId: String,
    val goodsImg: String,
    val goodsTitle: String,
    val orderGoodsId: String,
    val packingSpec: String,
    val quantity: String,
    val returnAmount: String,
    val returnNum: String,
    val returnType: String,
    val sellPrice: String
):Serializable{}
