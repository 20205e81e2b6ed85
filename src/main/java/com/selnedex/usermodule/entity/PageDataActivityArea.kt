/*
 * Holds one activity's display and amount fields as strings, plus its list of goods, and
 * implements Serializable so it can be written and read with Java serialization.
 */
package com.selnedex.usermodule.entity

import java.io.Serializable

data class PageDataActivityArea(
    val actBtime: String,
    val actEtime: String,
    val actImg: String,
    val actIntro: String,
    val actTitle: String,
    val bgColor: String,
    val bgImg: String,
    val discountAmount: String,
    val fontColor: String,
    val goodsNum: String,
    val goodsVO: List<GoodsVO>,
    val id: String,
    val joinNum: String,
    val mainImg: String,
    val requireAmount: String
) : Serializable
