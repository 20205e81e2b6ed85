/*
 * Category node whose mselect flag is its only mutable field; its children are SonXXX.
 */
package com.selnedex.entity

data class Son1(
    val catId: String,
    val catName: String,
    val catPic: String,
    val goodsNum: String,
    val pcatId: String,
    var mselect:Boolean,
    val son: List<SonXXX>
)
