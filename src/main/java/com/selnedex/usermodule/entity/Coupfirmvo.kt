/*
 * Holds one coupon with every field as a String; isReceive alone is a var, so it can change after
 * construction.
 */
package com.selnedex.usermodule.entity

data class Coupfirmvo(
    val couponsId: String,
    val couponsType: String,
    val discountAmount: String,
    val firmId: String,
    val goodsList: List<Goods>,
    var isReceive: String,
    val isconsume: String,
    val orderId: String,
    val requireAmount: String,
    val useEndDate: String,
    val useStartDate: String
)
