/*
 * Holds one page of PageDataInviterMyPassage entries with paging counters, all kept as strings.
 */
package com.selnedex.usermodule.entity

data class InviterMyPassageInfo(
    val currentPage: String,
    val pageData: List<PageDataInviterMyPassage>,
    val pageSize: String,
    val totalPage: String,
    val totalRows: String
)
