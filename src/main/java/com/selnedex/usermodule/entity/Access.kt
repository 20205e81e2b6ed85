/*
 * Holds one access record: thirteen string fields plus a nested GoodsCouponsBean1.
 */
package com.selnedex.usermodule.entity

/**
 * Prices and sales arrive as strings, so arithmetic needs parsing first.
 */
data class Access(
    val accessDate: String,
    val accessId: String,
    val brandName: String,
    val goodsCouponsBean: GoodsCouponsBean1,
    val goodsId: String,
    val goodsImg1: String,
    val goodsName: String,
    val goodsTagNameList: String,
    val marketPrice: String,
    val packingSpec: String,
    val sellPrice: String,
    val sellerFirmId: String,
    val sellerFirmName: String,
    val totalSales: String
)
