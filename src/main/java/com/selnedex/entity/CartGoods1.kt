/*
 * Holds one cart line item: mostly String fields, plus a goodsAttribute map and a hasCtrl flag,
 * all exposed as read-only properties.
 */
package com.selnedex.entity

import java.io.Serializable

/**
 * Serializable lets instances go through Java serialization, which also serializes the
 * goodsAttribute HashMap and its String keys and values.
 */
data class CartGoods1(
    val batchId: String,
    val batchNum: String,
    val cartId: String,
    val certifiNum: String,
    val ctrlPrice: String,
    val effectTime: String,
    val goodsAttribute: HashMap<String, String>,
    val goodsId: String,
    val goodsImg: String,
    val goodsName: String,
    val hasCtrl: Boolean,
    val manufactory: String,
    val packingSpec: String,
    val price: String,
    val priceType: String,
    val quantity: String
) : Serializable
