/*
 * Immutable record of one recommended goods item; prices, stock, sales and flags such as
 * isPromotion stay raw strings, so callers must parse them before comparing or doing arithmetic.
 */
package com.selnedex.usermodule.entity

import java.io.Serializable

/**
 * Java serialization of an instance works only if Activity, GoodsCouponsBean_NoGoods and the
 * runtime List class are also serializable; otherwise writing it throws NotSerializableException.
 */
data class RecommendGoods(
    val activities: List<Activity>,
    val brandName: String,
    val catId: String,
    val chargeUnit: String,
    val defaultImg: String,
    val dosageForm: String,
    val frontClassIcon: String,
    val frontClassId: String,
    val frontClassName: String,
    val frontClassWeight: String,
    val goodsCouponsBean: GoodsCouponsBean_NoGoods,
    val goodsImg: String,
    val goodsIntro: String,
    val goodsTagIdList: String,
    val goodsTagNameList: String,
    val goodsTitle: String,
    val id: String,
    val isPromotion: String,
    val manufactory: String,
    val marketPrice: String,
    val packingSpec: String,
    val purchased: String,
    val sellPrice: String,
    val sellerFirmId: String,
    val sellerFirmName: String,
    val spreadAmount: String,
    val totalSales: String,
    val totalStock: String
):Serializable
