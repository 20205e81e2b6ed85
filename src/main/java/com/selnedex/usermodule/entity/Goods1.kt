/*
 * Holds the same six string fields as Goods, but all are read-only.
 */
package com.selnedex.usermodule.entity

data class Goods1(
    val goodsId: String,
    val goodsImg1: String,
    val goodsName: String,
    val goodsTagList: String,
    val marketPrice: String,
    val sellPrice: String
)
