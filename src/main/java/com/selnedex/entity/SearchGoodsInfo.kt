/*
 * Mutable goods name and count, with the count kept as a string.
 */
package com.selnedex.entity

data class SearchGoodsInfo(
    var count: String,
    var goodsName: String
)
