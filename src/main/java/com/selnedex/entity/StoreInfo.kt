/*
 * Holds a store's summary fields, with counts, freight and star ratings all kept as unparsed
 * Strings.
 */
package com.selnedex.entity

import java.io.Serializable

/**
 * Implements java.io.Serializable so instances can pass through Java object serialization; any
 * field added must also be serializable.
 */
data class StoreInfo(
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
    val storeStar: String
) : Serializable
