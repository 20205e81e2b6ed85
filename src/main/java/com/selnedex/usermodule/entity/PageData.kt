/*
 * Describes one goods entry with its price, seller and coupon data, mostly as Strings.
 */
package com.selnedex.usermodule.entity

/**
 * Only selectDelete is mutable and nullable, defaulting to false.
 */
data class PageData(
    val brandName: String,
    val collectionId: String,
    val goodsCouponsBean: GoodsCouponsBean,
    val goodsId: String,
    val goodsImg: String,
    val goodsName: String,
    val goodsTagNameList: String,
    val marketPrice: String,
    val packingSpec: String,
    val sellPrice: String,
    val sellerFirmId: String,
    val sellerFirmName: String,
    var selectDelete:Boolean? = false,
    val totalSales: String,
    val isOtc:String
)
