/*
 * Record whose son list holds SonYY entries, one level deeper.
 */
package com.selnedex.entity

data class SonY(
    val catId: String,
    val catName: String,
    val goodsNum: String,
    val pCatId: String,
    val son: List<SonYY>
)
