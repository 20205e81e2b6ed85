/*
 * Describes a coupon tied to one goodsId, with amounts and dates kept as text.
 */
package com.selnedex.usermodule.entity

import java.io.Serializable

/**
 * Implements Serializable, and every property is a String or Boolean; isSelected and isCanUse are
 * var, so they can change after construction.
 */
data class CouponBean(val goodsId: String,
                      val couponsClass: String,
                      val couponsId: String,
                      val discountAmount: String,
                      val requireAmount: String,
                      val useStartDate: String,
                      val useEndDate: String,
                      var isSelected: Boolean,
                      var isCanUse: Boolean) : Serializable
