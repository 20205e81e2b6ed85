/*
 * Holds one goods record as a fixed set of read-only text fields, with data-class equality and
 * copy, so it can be serialized as one object.
 */
package com.selnedex.usermodule.entity

import java.io.Serializable

/**
 * Every property is a non-null String, including numeric-looking ones such as stock and sellPrice,
 * so callers must parse them; String is Serializable, so Java serialization can write every field.
 */
data class GoodsCF(
    val goodsId: String,
    val goodsCod: String,
    val goodsName: String,
    val dosageForm: String,
    val batchId: String,
    val mixId: String,
    val batchNum: String,
    val sellerFirmId: String,
    val isMedical: String,
    val goodsTitle: String,
    val goodsImg: String,
    val goodsImg1: String,
    val logisticsTplId: String,
    val goodsWeight: String,
    val stock: String,
    val sellPrice: String,
    val marketPrice: String,
    val packingSpec: String,
    val chargeUnit: String,
    val goodSymptom: String,
    val symptom: String,
    val manufactory: String,
    val certifiNum: String,
    val delFlag: String,
    val goodsState: String,
    val isOtc: String,
    val cartId: String,
    val quantity: String,
    val catId: String,
    val brandId: String,
    val brandName: String,
    val tradeRate: String,
    val extendRatio: String,
    val deliveryTimeType: String
) : Serializable
