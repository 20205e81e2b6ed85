/*
 * Immutable value holder bundling the strings for one pushed goods display.
 */
package com.selnedex.usermodule.entity

data class GoodsPushInfo(
	val background: String,
	val goodsImg: String,
	val goodsName: String,
	val goodsTitle: String,
	val price: String,
	val qrimg: String,
	val uri: String
)
