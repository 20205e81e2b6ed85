/*
 * Pairs a list of Delivery records with one goodsIds string.
 */
package com.selnedex.usermodule.entity

import java.io.Serializable

data class UserOrderDeliverInfo(
    val deliveryList: List<Delivery>,
    val goodsIds: String
): Serializable
