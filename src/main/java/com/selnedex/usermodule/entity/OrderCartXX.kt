/*
 * Carries the same twelve cart line fields, with the same types, as OrderCartX, but as a separate
 * Serializable type.
 */
package com.selnedex.usermodule.entity

import java.io.Serializable

/**
 * Data class equality compares all twelve values, including both flags.
 */
data class OrderCartXX(
    val attrDesc: String,
    val cartId: String,
    val chargeUnit: String,
    val isBatchInvalid: Boolean,
    val isOverStock: Boolean,
    val marketPrice: String,
    val packingSpec: String,
    val quantity: String,
    val sellPrice: String,
    val snapshotId: String,
    val stock: String,
    val totalPrice: String
) : Serializable
