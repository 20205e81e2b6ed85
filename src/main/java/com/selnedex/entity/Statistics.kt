/*
 * Five required strings; data class gives value equality and copy.
 */
package com.selnedex.entity

data class Statistics(
    val coupon: String,
    val evalCount: String,
    val firmId: String,
    val goodsCount: String,
    val sendCount: String
)
