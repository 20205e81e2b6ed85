/*
 * Holds a list of PageData10 entries; the page counts are Strings, so arithmetic needs parsing
 * first.
 */
package com.selnedex.entity

data class AttentionStoreInfo(val currentPage: String, val pageData: List<PageData10>, val pageSize: String, val totalPage: String, val totalRows: String)
