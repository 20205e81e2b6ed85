/*
 * Holds a goods entry's code, id, image, name and price, all as strings; it is Serializable.
 */
package com.selnedex.entity

import java.io.Serializable

data class SimilarGood(
    val goodsCode: String,
    val goodsId: String,
    val goodsImg: String,
    val goodsName: String,
    val price: String
) : Serializable
