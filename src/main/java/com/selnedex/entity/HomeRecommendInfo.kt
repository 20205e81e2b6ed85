/*
 * Immutable home recommendation record; all fields, including isCoupon and isPromotion flags, are
 * Strings.
 */
package com.selnedex.entity

data class HomeRecommendInfo(
    val createTime: String,
    val firmArea: String,
    val firmName: String,
    val id: String,
    val imgUrl: String,
    val infoTitle: String,
    val isCoupon: String,
    val isPromotion: String,
    val logoImg: String
)
