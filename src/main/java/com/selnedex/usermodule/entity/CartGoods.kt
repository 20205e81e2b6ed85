/*
 * Holds one cart entry's goods data in a Serializable data class with value-based equality;
 * prices, quantity and stock are kept as strings.
 */
package com.selnedex.usermodule.entity

import java.io.Serializable

/**
 * marketingMix is the only var, so it can be replaced after construction; serializing an instance
 * also needs its type to be serializable.
 */
data class CartGoods(
	val batchId: String,
	val cartId: String,
	val certifiNum: String,
	val chargeUnit: String,
	val goodsId: String,
	val goodsImg: String,
	val goodsSubtotal: String,
	val goodsTitle: String,
	val goodsName: String,
	val goodsWeight: String,
	val groupPrice: String,
	val isGroup: Boolean,
	val isMedical: Boolean,
	val isOtc: String,
	val logisticsTplId: String,
	val manufactory: String,
	val marketPrice: String,
	val packingSpec: String,
	val quantity: String,
	val sellPrice: String,
	val sellerFirmId: String,
	val stock: String,
	val symptom: String,
	val freeShippingId: String,
	var marketingMix: MarketingMixBean_ConfirmOrder,
	val tips: String

) : Serializable
