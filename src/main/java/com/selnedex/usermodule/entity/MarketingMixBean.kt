/*
 * Keeps one mix entry's id, count, price and totalPrice as Serializable strings.
 */
package com.selnedex.usermodule.entity

import java.io.Serializable

data class MarketingMixBean(
    val mixId: String,
    val mixNum: String,
    val price: String,
    val totalPrice: String
): Serializable
