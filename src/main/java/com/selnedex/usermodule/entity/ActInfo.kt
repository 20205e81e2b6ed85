/*
 * Serializable record of one promotion with its goods, price tiers and amounts.
 */
package com.selnedex.usermodule.entity

import java.io.Serializable

/**
 * All properties are read-only, and the amounts are held as strings.
 */
data class ActInfo(
    val actGoodsList: List<CartGoods>,
    val actPriceList: List<ActCouponBean>,
    val actTitle: String,
    val afterDiscountAmount: String,
    val beforeDiscountAmount: String,
    val discountAmount: String,
    val isSatisfy: Boolean,
    val requireAmount: String
) : Serializable
