/*
 * Immutable record of twelve string fields, with equality and copy generated by the data class.
 */
package com.selnedex.entity

data class PageDataX(
		val accessDate: String,
		val accessId: String,
		val certifiNum: String,
		val frimName: String,//厂商名字
		val goodsId: String,
		val goodsImg: String,
		val goodsName: String,//商品名字
		val manufactory: String,//厂商
		val packingSpec: String,//规格
		val totalSales: String,
		val wholePrice: String,
		val zeroPrice: String
)
