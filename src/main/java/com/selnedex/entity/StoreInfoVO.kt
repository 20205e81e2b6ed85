/*
 * Immutable store summary; every field, even counts and star ratings, is a String, so numeric use
 * needs parsing.
 */
package com.selnedex.entity

data class StoreInfoVO(
    val evalCount: String,
    val firmId: String,
    val firmName: String,
    val freight: String,
    val goodsCount: String,
    val logoImg: String,
    val sendCount: String,
    val storeDeliveryStar: String,
    val storeName: String,
    val storeServiceStar: String,
    val storeStar: String,
    val suppierUserId: String
)
