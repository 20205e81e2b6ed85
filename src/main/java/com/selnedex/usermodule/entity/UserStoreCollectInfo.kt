/*
 * One page of collected stores, with every paging count held as a string.
 */
package com.selnedex.usermodule.entity

data class UserStoreCollectInfo(
    val currentPage: String,
    val pageData: List<PageData2>,
    val pageSize: String,
    val totalPage: String,
    val totalRows: String
)
