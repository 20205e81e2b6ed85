/*
 * Promotion record like ActInfo, but it lists GoodsShopping items.
 */
package com.selnedex.usermodule.entity

import java.io.Serializable

/**
 * The tier list and the before and after amounts can be changed in place.
 */
data class ActInfoShopping(
    val actGoodsList: List<GoodsShopping>,
    val actPriceList: MutableList<ActCouponBean>,
    val actTitle: String,
    var afterDiscountAmount: String,
    var beforeDiscountAmount: String,
    val discountAmount: String,
    val requireAmount: String,
    val isSatisfy: Boolean
) : Serializable
