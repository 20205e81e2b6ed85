/*
 * Immutable invite-push order record holding its goods; amounts, counts and dates are Strings, and
 * orderState and settleState each pair with a Str field.
 */
package com.selnedex.entity

data class InvitePushOrderDetails (
    val custType: String,
    val extendAmount: String,
    val extendLevel: String,
    val goodsCount: String,
    val goodsList: List<GoodsInvitePushOrderDetails>,
    val orderAmount: String,
    val orderNo: String,
    val orderState: String,
    val orderStateStr: String,
    val orderTime: String,
    val settleDate: String,
    val settleState: String,
    val settleStateStr: String
)
