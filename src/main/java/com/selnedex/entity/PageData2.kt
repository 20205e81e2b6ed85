/*
 * News item record in which only looked is mutable and nullable.
 */
package com.selnedex.entity

data class PageData2(
    val accessCount: String,
    val catId: List<CatId>,
    val id: String,
    val introduction: String,
    val newsImg: String,
    var looked : Int?,
    val newsTitle: String
)
