/*
 * Immutable record of twenty-four non-null string fields describing a promoted goods entry,
 * compared and copied by value through data-class members.
 */
package com.selnedex.entity

/**
 * Prices, stock and times are held as strings, so any arithmetic, ordering or date comparison must
 * parse them first.
 */
data class HomePromotionInfo(
    val activitySales: String,
    val batchId: String,
    val batchNum: String,
    val certifiNum: String,
    val goodsId: String,
    val goodsImg: String,
    val goodsName: String,
    val goodsPromotionId: String,
    val imgUrl: String,
    val infoTitle: String,
    val manufactory: String,
    val oldWholeNotaxPrice: String,
    val oldZeroNotaxPrice: String,
    val packingSpec: String,
    val promotionBtime: String,
    val promotionDesc: String,
    val promotionEtime: String,
    val promotionStock: String,
    val promotionTitle: String,
    val subTitle: String,
    val suppierFirmId: String,
    val suppierFirmName: String,
    val wholeNotaxPrice: String,
    val zeroNotaxPrice: String
)
