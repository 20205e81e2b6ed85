/*
 * Holds a store's evaluation totals and percentage figures, each kept as a String rather than a
 * number.
 */
package com.selnedex.entity

data class StoreDetailEvaluateCounntInfo(
    val allCount: String,
    val bad: String,
    val deliveryPercent: String,
    val favorite: String,
    val goodsPercent: String,
    val kind: String,
    val servicePercent: String
)
