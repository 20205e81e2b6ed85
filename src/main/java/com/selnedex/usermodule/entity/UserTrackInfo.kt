/*
 * One page of track records, with every paging count held as a string.
 */
package com.selnedex.usermodule.entity

data class UserTrackInfo(
    val currentPage: String,
    val pageData: List<PageData1>,
    val pageSize: String,
    val totalPage: String,
    val totalRows: String
)
