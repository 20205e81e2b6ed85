/*
 * Holds one goods listing as plain strings, prices included; only goodsImg1 can be reassigned.
 */
package com.selnedex.usermodule.entity

data class Goods(
    val goodsId: String,
    var goodsImg1: String,
    val goodsName: String,
    val goodsTagList: String,
    val marketPrice: String,
    val sellPrice: String
)
