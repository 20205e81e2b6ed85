/*
 * Immutable record of one goods item together with its activity, batch, stock, maker, supplier and
 * price details.
 */
package com.selnedex.entity

/**
 * Flags such as isCoupon, amounts such as stock and both prices are non-null Strings, so callers
 * must parse any number or flag themselves.
 */
data class HomeHighPromotionInfo(
    val actTitle: String,
    val batchNum: String,
    val batchTotalSale: String,
    val catName: String,
    val certifiNum: String,
    val goodsCode: String,
    val goodsId: String,
    val goodsImg: String,
    val goodsName: String,
    val id: String,
    val imgUrl: String,
    val infoTitle: String,
    val isCoupon: String,
    val isPromotion: String,
    val isWholeSell: String,
    val manufactory: String,
    val manufactoryAbbr: String,
    val packingSpec: String,
    val saleCtrl: String,
    val sellType: String,
    val stock: String,
    val subTitle: String,
    val suppierFirmName: String,
    val wholePrice: String,
    val zeroPrice: String
)
