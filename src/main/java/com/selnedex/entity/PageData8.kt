/*
 * Groups twenty-one read-only, non-null String values into one immutable record, with equals,
 * hashCode and copy generated over all of them.
 */
package com.selnedex.entity

/**
 * Even the is-prefixed, count and price fields are plain text, so callers must parse them before
 * any arithmetic or logic.
 */
data class PageData8(
    val actTitle: String,
    val batchId: String,
    val batchNum: String,
    val batchTotalSale: String,
    val defaultImg: String,
    val goodsId: String,
    val goodsImg: String,
    val goodsName: String,
    val isBasicMedc: String,
    val isCoupon: String,
    val isCtrlSale: String,
    val isPromotion: String,
    val isShowPrice: String,
    val manufactory: String,
    val manufactoryAbbr: String,
    val packingSpec: String,
    val sellType: String,
    val suppierFirmId: String,
    val suppierFirmName: String,
    val wholePrice: String,
    val zeroPrice: String
)
