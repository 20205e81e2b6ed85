/*
 * Holds one page of PageData2 items, with paging counts stored as strings.
 */
package com.selnedex.entity

data class NewInformationInfo(
    val currentPage: String,
    val pageData: List<PageData2>,
    val pageSize: String,
    val totalPage: String,
    val totalRows: String
)
