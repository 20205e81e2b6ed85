/*
 * One seller's cart group: seller details and state, valid goods with and without activities, and
 * invalid goods.
 */
package com.selnedex.usermodule.entity

/**
 * Only isCheck and totalPrice can be reassigned; totalPrice defaults to "0" but may be set to
 * null.
 */
data class ShoppingCarInfo(
    val existCoupons: String,
    val invalidGoodsList: List<InvalidGoods>,
    val isFirmInvalid: Boolean,
    val mallLogo: String,
    val mallname: String,
    val sellerFirmId: String,
    val sellerFirmName: String,
    val sellerFirmState: String,
    val sellerFirmStateMsg: String,
    var isCheck: Boolean,
    var totalPrice: String?="0",
    val validActInfoList: List<ValidActInfo>,
    val validNoActGoodsList: MutableList<ValidNoActGoods>
)
