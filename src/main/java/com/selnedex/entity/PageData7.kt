/*
 * Groups twelve read-only, non-null String values into one immutable record; the generated equals,
 * hashCode, toString and copy cover every field.
 */
package com.selnedex.entity

data class PageData7(
    val evalState: String,
    val goods: String,
    val goodsCount: String,
    val orderNo: String,
    val orderState: String,
    val orderStateCN: String,
    val orderTime: String,
    val paymentAmount: String,
    val purchaserFirmName: String,
    val suppierFirmId: String,
    val suppierFirmName: String,
    val tradeType: String
)
