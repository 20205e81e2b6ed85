/*
 * Holds one page of repayment records, whose list can be changed in place.
 */
package com.selnedex.entity

data class CurtainRepayInfo(
    val currentPage: String,
    val pageData: MutableList<PageData11>,
    val pageSize: String,
    val totalPage: String,
    val totalRows: String
)
