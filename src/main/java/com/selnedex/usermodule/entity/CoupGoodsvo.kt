/*
 * Pairs coupon ids and amounts with goods, firm and order ids and a use date range, all as
 * strings; only isReceive is var, so it alone can change after construction.
 */
package com.selnedex.usermodule.entity

data class CoupGoodsvo(
    val couponsId: String,
    val discountAmount: String,
    val firmId: String,
    val goodsId: String,
    val goodsImg1: String,
    val goodsName: String,
    var isReceive: String,
    val isconsume: String,
    val orderId: String,
    val requireAmount: String,
    val useEndDate: String,
    val useStartDate: String
)
