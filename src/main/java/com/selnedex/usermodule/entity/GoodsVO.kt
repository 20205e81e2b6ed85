/*
 * Immutable goods summary; all four fields, price included, are Strings.
 */
package com.selnedex.usermodule.entity

import java.io.Serializable

data class GoodsVO(val goodsId: String, val goodsImg1: String, val goodsName: String, val sellPrice: String) :
    Serializable
