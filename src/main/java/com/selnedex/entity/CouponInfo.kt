/*
 * Holds one page of coupon results, with its paging counts kept as strings.
 */
package com.selnedex.entity

data class CouponInfo(
    val currentPage: String,
    val pageData: List<PageDataC>,
    val pageSize: String,
    val totalPage: String,
    val totalRows: String
)
