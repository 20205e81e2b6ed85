/*
 * Holds one goods record whose fields are all read-only Strings except check, a mutable nullable
 * Boolean.
 */
package com.selnedex.entity

data class PageData4(
		val collectionId: String,
		val goodsId: String,
		val goodsImg: String,
		val goodsName: String,
		val manufactory: String,
		var check: Boolean?,
		val saleType: String,
		val saleTypeCN: String,
		val suppierFirmId: String,
		val suppierFirmName: String,
		val wholePrice: String,
		val zeroPrice: String)
