/*
 * Carries one coupon's fields as plain strings; only isReceive is a var, so it can be changed
 * after the object is built.
 */
package com.selnedex.usermodule.entity

data class PageData7(
    val couponsId: String,
    val discountAmount: String,
    val firmId: String,
    val firmName: String,
    var isReceive: String,
    val isconsume: String,
    val requireAmount: String
)
