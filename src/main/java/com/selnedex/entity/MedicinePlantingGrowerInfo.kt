/*
 * Holds one page of PageData1 results with Int paging counts, but totalRows is still a String.
 */
package com.selnedex.entity

data class MedicinePlantingGrowerInfo(
    val currentPage: Int,
    val pageData: List<PageData1>,
    val pageSize: Int,
    val totalPage: Int,
    val totalRows: String
)
