/*
 * Pairs a list of Coupon objects with four read-only string fields.
 */
package com.selnedex.entity

data class PageDataC(
		val coupons: List<Coupon>,
		val firmId: String,
		val firmName: String,
		val logo: String,
		val storeName: String
)
