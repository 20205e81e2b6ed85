/*
 * Immutable goods summary whose two prices are kept as unparsed Strings.
 */
package com.selnedex.entity

data class Goodslist(
    val goodsCode: String,
    val goodsId: String,
    val goodsImg: String,
    val goodsName: String,
    val wholeNotaxPrice: String,
    val zeroNotaxPrice: String
)
