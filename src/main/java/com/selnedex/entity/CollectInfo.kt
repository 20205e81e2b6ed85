/*
 * Wraps one page of PageData4 rows with its paging counters.
 */
package com.selnedex.entity

/**
 * All counters are Strings; convert before doing arithmetic.
 */
data class CollectInfo(
    val currentPage: String,
    val pageData: List<PageData4>,
    val pageSize: String,
    val totalPage: String,
    val totalRows: String
)
