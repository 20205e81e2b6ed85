/*
 * Serializable holder for one activity's time window, title, image, cart goods and price figures,
 * with every amount stored as a string.
 */
package com.selnedex.usermodule.entity

import java.io.Serializable

/**
 * totalPrice and totalOriginPrice are nullable vars that default to "0", while goodsTotalPrice is
 * a mutable var that must be supplied.
 */
data class ValidActInfo (
    val actBtime: String,
    val actCartGoodsList: MutableList<ActCartGoods>,
    val actEtime: String,
    val actId: String,
    val actImg: String,
    val actRealEtime: String,
    val actTitle: String,
    val discAfterTotalPrice: String,
    val discountAmount: String,
    var totalPrice : String? = "0",
    var totalOriginPrice : String? = "0",
    var goodsTotalPrice : String,
    val requireAmount: String
) : Serializable
