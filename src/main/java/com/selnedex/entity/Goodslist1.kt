/*
 * Immutable goods record whose fields, prices included, are all kept as text.
 */
package com.selnedex.entity

data class Goodslist1(
    val goodsCode: String,
    val goodsId: String,
    val goodsImg: String,
    val goodsName: String,
    val wholeNotaxPrice: String,
    val zeroNotaxPrice: String
)
