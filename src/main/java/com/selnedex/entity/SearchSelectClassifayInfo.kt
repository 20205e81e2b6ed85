/*
 * Immutable category record of string fields plus a read-only list of Son1 values.
 */
package com.selnedex.entity

data class SearchSelectClassifayInfo(
    val catId: String,
    val catName: String,
    val catPic: String,
    val goodsNum: String,
    val pcatId: String,
    val son: List<Son1>
)
