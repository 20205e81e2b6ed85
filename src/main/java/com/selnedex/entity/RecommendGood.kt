/*
 * Serializable record of five strings, so price needs parsing before calculations.
 */
package com.selnedex.entity

import java.io.Serializable

data class RecommendGood(
		val goodsCode: String,//商品条码
		val goodsId: String,
		val goodsImg: String,
		val goodsName: String,
		val price: String
) : Serializable
