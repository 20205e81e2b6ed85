/*
 * Holds one supplier's part of an order being confirmed: fixed goods, freight and account terms,
 * plus mutable remark, coupon and money totals.
 */
package com.selnedex.entity

import java.io.Serializable

/**
 * Being Serializable, it also serializes its goods list, freight map and coupon with it.
 */
data class ConFirmOrderInfo(
    val accountPeriod: String,
    val cartGoodsList: MutableList<CartGoods1>,
    val freight: HashMap<String,String>,
    val periodState: String,
    val suppierFirmId: String,
    val suppierFirmLogo: String,
    val suppierFirmName: String,
    var remarkText: String?,            //留言
    var allMoney: Double? = 0.0,        //总钱数
    var couponMoney: Double? = 0.0,     //总优惠券钱数
    var coupon: Coupon?,                //优惠券
    var freightMoney: Double? = 0.0     //总运费
):Serializable
