/*
 * Holds one page of PageData items with page number, size and totals.
 */
package com.selnedex.entity

data class MedicinePlantingInfo(
    val currentPage: Int,
    val pageData: List<PageData>,
    val pageSize: Int,
    val totalPage: Int,
    val totalRows: String
)
