/*
 * Same fields as SonY, but son elements are untyped Any.
 */
package com.selnedex.entity

data class SonYY(
    val catId: String,
    val catName: String,
    val goodsNum: String,
    val pCatId: String,
    val son: List<Any>
)
