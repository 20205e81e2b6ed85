/*
 * Has the same fields as PageData5, but goods use Goodslist1 and statistics use Statistics1, so
 * the two classes cannot be swapped for each other.
 */
package com.selnedex.entity

/**
 * As a data class, its equality, hashCode and copy cover all thirteen constructor fields.
 */
data class PageData6(
    val deliveryExplain: String,
    val firmId: String,
    val firmName: String,
    val freight: String,
    val goodslist: List<Goodslist1>,
    val isCoupon: String,
    val isPromotion: String,
    val logoImg: String,
    val produceArea: String,
    val scopeList: List<Any>,
    val shopName: String,
    val statistics: Statistics1,
    val supplierScopeList: List<String>
)
