/*
 * Holds one page of PageData8 entries together with its paging counters, all stored as Strings.
 */
package com.selnedex.entity

data  class StoreDetailHomeInfo(
    val currentPage: String,
    val pageData: List<PageData8>,
    val pageSize: String,
    val totalPage: String,
    val totalRows: String
)
