/*
 * Holds one planted variety's grower, place, timing, price and image fields as read-only values.
 */
package com.selnedex.entity

/**
 * Both image lists accept elements of any type.
 */
data class PageData(
    val expectOutput: String,
    val expectPrice: String,
    val growerName: String,
    val matureTime: String,
    val payRatio: String,
    val plantId: String,
    val plantPlace: String,
    val plantTime: String,
    val reportUrlImg: List<Any>,
    val varietyImgs: List<Any>,
    val varietyInfo: String,
    val varietyName: String,
    val varietySummary: String
)
