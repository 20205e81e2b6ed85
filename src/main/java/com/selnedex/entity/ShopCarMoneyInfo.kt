/*
 * Carries cart, goods and batch ids with price fields and quantity, all as strings.
 */
package com.selnedex.entity

data class ShopCarMoneyInfo(
        val allPrice: String,
        val batchId: String,
        val cartId: String,
        val goodsId: String,
        val price: String,
        val priceType: String,
        val quantity: String
)
