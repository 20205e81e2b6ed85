/*
 * Holds one seller firm's data as a serializable value: its goods lists, string-valued totals, and
 * mutable coupon, remark, freight and buy-type fields.
 */
package com.selnedex.usermodule.entity

import java.io.Serializable

/**
 * Java serialization also needs the list elements to be serializable at runtime; freight defaults
 * to "0" and buyType to 0 when the caller leaves them out.
 */
data class SellerFirm(
    val invalidGoodsList: List<Any>?,
    val meetActInfoList: List<MeetActInfo>,
    var couponsDiscount: String?,
    var couponsId: String?,
    var coupDiscountAmount : String?,
    var couponsClass: String?,
    val noGoodsTotalPrice: String?,
    var remarkText: String?,
    val sellerFirmId: String,
    val mallLogo: String,
    val mallname: String?,
    val sellerFirmName: String,
    val sellerFirmTotalPrice: String,
    var freight:String? = "0",
    val validActInfoList: List<ValidActInfo>,
    val validNoActGoodsList: MutableList<ValidNoActGoods>,
    var buyType:Int = 0
) : Serializable
