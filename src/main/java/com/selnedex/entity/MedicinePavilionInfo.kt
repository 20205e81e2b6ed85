/*
 * Holds one page of PageData5 results, with every paging count kept as a String.
 */
package com.selnedex.entity

data class MedicinePavilionInfo(
    val currentPage: String,
    val pageData: List<PageData5>,
    val pageSize: String,
    val totalPage: String,
    val totalRows: String
)
