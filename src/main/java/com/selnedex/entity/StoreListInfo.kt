/*
 * One page of store results; paging counters arrive as Strings.
 */
package com.selnedex.entity

data class StoreListInfo(
    val currentPage: String,
    val pageData: List<PageData3>,
    val pageSize: String,
    val totalPage: String,
    val totalRows: String
)
