/*
 * Groups a list of CartGoods with freight data, a minimum order price and a cash flag.
 */
package com.selnedex.entity

/**
 * money and isCheck are the only mutable, nullable properties, so they can be set after
 * construction.
 */
data class CartGoodsInfo(
    val cartGoodsList: List<CartGoods>,
    val freight: HashMap<String, String>,
    val haveCash: Boolean,
    val orderMinPrice: String,
    val suppierFirmId: String,
    val suppierFirmLogo: String,
    val suppierFirmName: String,
    var money: Double?,
    var isCheck: Boolean?
)
