/*
 * Holds one page of PageData6 items with page and row counts as strings.
 */
package com.selnedex.entity

data class SearchStoreInfo(
        val currentPage: String,
        val pageData: List<PageData6>,
        val pageSize: String,
        val totalPage: String,
        val totalRows: String
)
