/*
 * Holds one page of PageData entries with paging counts kept as strings; unlike the activity-area
 * page, it is not Serializable.
 */
package com.selnedex.usermodule.entity

data class UserCollectInfo(
    val currentPage: String,
    val pageData: List<PageData>,
    val pageSize: String,
    val totalPage: String,
    val totalRows: String
)
