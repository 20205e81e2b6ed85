/*
 * Holds one page of PageData7 items; paging counts are strings, not numbers.
 */
package com.selnedex.entity

data class OrderInfo(
    val currentPage: String,
    val pageData: List<PageData7>,
    val pageSize: String,
    val totalPage: String,
    val totalRows: String
)
