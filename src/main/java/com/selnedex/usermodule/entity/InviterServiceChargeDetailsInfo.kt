/*
 * Holds one page of PageDataServiceChargeDetails entries plus string paging counters.
 */
package com.selnedex.usermodule.entity

data class InviterServiceChargeDetailsInfo(
    val currentPage: String,
    val pageData: List<PageDataServiceChargeDetails>,
    val pageSize: String,
    val totalPage: String,
    val totalRows: String
)
