/*
 * Holds one page of PageData9 entries together with its paging counters, all stored as Strings.
 */
package com.selnedex.entity

data class StoreEvaluateInfo(
    val currentPage: String,
    val pageData: List<PageData9>,
    val pageSize: String,
    val totalPage: String,
    val totalRows: String
)
