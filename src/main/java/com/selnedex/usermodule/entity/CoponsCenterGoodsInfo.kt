/*
 * Holds one page of PageData8 records with string paging counters, and does not implement
 * Serializable.
 */
package com.selnedex.usermodule.entity

data class CoponsCenterGoodsInfo(
    val currentPage: String,
    val pageData: List<PageData8>,
    val pageSize: String,
    val totalPage: String,
    val totalRows: String
)
