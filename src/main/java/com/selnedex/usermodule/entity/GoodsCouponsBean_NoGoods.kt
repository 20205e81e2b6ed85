/*
 * Holds coupon amounts and validity dates without goods fields; Serializable permits Java
 * serialization.
 */
package com.selnedex.usermodule.entity

import java.io.Serializable

data class GoodsCouponsBean_NoGoods(
    val couponsId: String,
    val discountAmount: String,
    val requireAmount: String,
    val useEndDate: String,
    val useStartDate: String
):Serializable
