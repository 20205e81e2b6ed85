/*
 * Carries one goods order line, including quantity, weight and subtotal, all as strings.
 */
package com.selnedex.usermodule.entity

import java.io.Serializable

/**
 * Implementing Serializable lets Java serialization write instances whole, so each field must stay
 * serializable.
 */
data class GoodsBean(
        val goodsId: String,
        val goodsWeight: String,
        val logisticsTplId: String,
        val quantity: String,
        val sellerFirmId: String,
        val goodsSubtotal: String,
        val freeShippingId: String
) : Serializable
