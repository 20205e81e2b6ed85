/*
 * Pairs address, area and street text with an Express value.
 */
package com.selnedex.usermodule.entity

data class GoodsFreigightInfo(
    val addrId: String,
    val areaId: String,
    val express: Express,
    val streetInfo: String
)
