/*
 * Holds a read-only coupon record in which ids and type are Int, while amounts, dates and flags
 * stay String.
 */
package com.selnedex.usermodule.entity

data class Coupon(
    val couponsId: Int,
    val couponsType: Int,
    val discountAmount: String,
    val firmId: Int,
    val orderId: String,
    val goodsList: List<Goods>,
    val isReceive: String,
    val isconsume: String,
    val requireAmount: String,
    val useEndDate: String,
    val useStartDate: String
)
