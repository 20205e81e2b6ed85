/*
 * Carries Firm entries plus order price and coupon discount strings; only orderPrice is var, so it
 * alone can be reassigned.
 */
package com.selnedex.usermodule.entity

import java.io.Serializable

data class ConfirmOrderInfo(
    val firmList: List<Firm>,
    val orderCouponsDiscount: String,
    var orderPrice: String,
    val orderTotalPrice: String
):Serializable
