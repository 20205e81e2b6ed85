/*
 * Holds one order cart line as immutable values, keeping price, quantity and stock as strings that
 * callers must parse before doing arithmetic.
 */
package com.selnedex.usermodule.entity

import java.io.Serializable

/**
 * Serializable, so whole instances can pass through Java serialization.
 */
data class OrderCartX(
    val attrDesc: String, //规格
    val cartId: String,
    val chargeUnit: String,
    val isBatchInvalid: Boolean,
    val isOverStock: Boolean,
    val marketPrice: String, //市场价
    val packingSpec: String, //包装规格
    val quantity: String, //数量
    val sellPrice: String, //售价
    val snapshotId: String,
    val stock: String, //库存
    val totalPrice: String
) : Serializable
