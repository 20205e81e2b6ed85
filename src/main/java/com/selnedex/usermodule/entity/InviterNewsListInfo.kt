/*
 * Holds one page of PageDataInviterNews entries plus string paging counters.
 */
package com.selnedex.usermodule.entity

data class InviterNewsListInfo(
    val currentPage: String,
    val pageData: List<PageDataInviterNews>,
    val pageSize: String,
    val totalPage: String,
    val totalRows: String
)
