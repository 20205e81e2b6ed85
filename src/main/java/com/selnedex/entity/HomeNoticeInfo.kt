/*
 * Immutable record of six non-null strings, with data-class equality and copy.
 */
package com.selnedex.entity

data class HomeNoticeInfo(
    val id: String,
    val imgUrl: String,
    val infoTitle: String,
    val introduction: String,
    val newsImg: String,
    val newsTitle: String
)
