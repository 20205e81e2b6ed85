/*
 * One page of PageDataX items; paging counters arrive as Strings.
 */
package com.selnedex.entity

data class TrackInfo(
    val currentPage: String,
    val pageData: List<PageDataX>,
    val pageSize: String,
    val totalPage: String,
    val totalRows: String
)
