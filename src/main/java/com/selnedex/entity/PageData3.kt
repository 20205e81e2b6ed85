/*
 * Holds one goods record with batch, manufacturer, supplier and price fields, each kept as a
 * non-null String value.
 */
package com.selnedex.entity

/**
 * Being a data class, its equals, hashCode and copy work over every one of these read-only fields.
 */
data class PageData3(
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
		val zeroPrice: String)
