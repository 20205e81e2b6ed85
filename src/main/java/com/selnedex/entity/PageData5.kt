/*
 * Holds one shop's page data as an immutable value: firm and shop names, freight and delivery
 * text, goods and statistics. Every field is required and non-null.
 */
package com.selnedex.entity

/**
 * The isCoupon and isPromotion flags are Strings, not Booleans, and scopeList accepts elements of
 * any type.
 */
data class PageData5(
    val deliveryExplain: String,
    val firmId: String,
    val firmName: String,
    val freight: String,
    val goodslist: List<Goodslist>,
    val isCoupon: String,
    val isPromotion: String,
    val logoImg: String,
    val produceArea: String,
    val scopeList: List<Any>,
    val shopName: String,
    val statistics: Statistics,
    val supplierScopeList: List<String>
)
