/*
 * Mirrors MarketingMixBean field for field, yet remains a distinct, non-interchangeable
 * Serializable type.
 */
package com.selnedex.usermodule.entity

import java.io.Serializable

data class MarketingMixBean_ConfirmOrder(
    val mixId: String,
    val mixNum: String,
    val price: String,
    val totalPrice: String
): Serializable
