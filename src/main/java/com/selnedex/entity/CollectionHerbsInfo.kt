/*
 * Describes one activity: title, image, number and a list of Good items.
 */
package com.selnedex.entity

/**
 * Start and end pairs are unparsed Strings, so ordering checks fall to callers; yicIsEnd is also a
 * String.
 */
data class CollectionHerbsInfo(
    val actImg: String,
    val actNum: String,
    val actTitle: String,
    val buyEndTime: String,
    val buyStartTime: String,
    val goods: List<Good>,
    val requireEndDate: String,
    val requireStartDate: String,
    val ruleRemark: String,
    val sendGoodsEndDate: String,
    val sendGoodsStartDate: String,
    val yicIsEnd: String
)
