/*
 * Describes one seller's cart group: its valid and invalid goods, activity list and mall details,
 * plus a mutable selection flag and that seller's total price.
 */
package com.selnedex.usermodule.entity

import java.io.Serializable

data class UserShoppingCarInfoItem(
    val actInfoList: List<ActInfoShopping>,
    val cartGoodsList: List<GoodsShopping>,
    val existCoupons: String,
    val invalidGoodsList: List<GoodsShopping>,
    val isInvalid: Boolean,
    val mallLogo: String,
    val mallName: String,
    val sellerFirmId: String,
    val sellerFirmName: String,
    var isCheck:Boolean,//事件标识：是否选中
    var totalPrice:String//单个商家：总价
):Serializable
