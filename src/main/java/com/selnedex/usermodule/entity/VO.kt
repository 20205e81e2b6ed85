/*
 * Serializable data class holding a purchase quantity, goods id and name as strings, each read
 * only through its explicit getter.
 */
package com.selnedex.usermodule.entity

import java.io.Serializable

/**
 * @Description: 商品对象模型
 *
 */
data class VO(private val buyNum: String, private val goodsId: String, private val goodsName: String) : Serializable {
    /**
     * The quantity is a String, so callers must parse it before doing arithmetic.
     */
    fun getBuyNum(): String {
        return buyNum
    }

    fun getGoodsId(): String {
        return goodsId
    }

    fun getGoodsName(): String {
        return goodsName
    }

}
