/*
 * Holds order confirmation data; the discount and total price are nullable and default to empty
 * strings when the constructor omits them.
 */
package com.selnedex.usermodule.entity

data class UserConfirnOrderInfo(
    val oprDays: String,
    val deliveryTime: String,
    val orderCouponsDiscount: String? = "",
    val orderTotalPrice: String? = "",
    val sellerFirmList: MutableList<SellerFirm>
)
