/*
 * Immutable record of string fields with an untyped nested list.
 */
package com.selnedex.entity

data class SonXXX(
    val catId: String,
    val catName: String,
    val catPic: String,
    val goodsNum: String,
    val pcatId: String,
    val son: List<Any>
)
