/*
 * Immutable goods summary holding an id, image, name and price, all as strings.
 */
package com.selnedex.entity

/**
 * Price is kept as text, so it must be parsed before any arithmetic.
 */
data class Good2(
    val goodsId: String,
    val goodsImg: String,
    val goodsName: String,
    val price: String
)
