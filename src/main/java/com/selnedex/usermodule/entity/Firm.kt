/*
 * Holds one seller's share of an order, meaning its cart goods, benefits, coupon lists and display
 * and price text, and is Serializable so the whole object can be passed at once.
 */
package com.selnedex.usermodule.entity

import java.io.Serializable

/**
 * Prices, discount and freight are strings, not numbers; only discount, freight and remark are
 * var, so they alone can change after construction.
 */
data class Firm(
    //权益列表
    val actInfoList: List<ActInfo>,
    //购物车列表
    val cartGoodsList: List<CartGoods>,
    //优惠券列表
    val couponList: List<CouponBean>,
    //默认优惠券列表
    val defaultCoupon: List<CouponBean>,
    //是否是处方
    val isPrescription: Boolean,
    val mallLogo: String,
    //药店名称
    val mallName: String,
    val otcGoodsId: List<String>,
    //药店id
    val sellerFirmId: String,
    //药店名称
    val sellerFirmName: String,
    //总价
    val shopTotalPrice: String,
    val deliveryTime: String,
    //优惠
    var shopCouponsDiscount: String,
    //总运费
    var shopTotalFright: String,
    //备注信息
    var remarkText: String

) : Serializable
