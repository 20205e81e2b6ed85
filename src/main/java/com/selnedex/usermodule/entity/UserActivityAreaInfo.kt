/*
 * Holds one page of activity-area entries plus paging counts, all kept as strings; the class is
 * Serializable.
 */
package com.selnedex.usermodule.entity

import java.io.Serializable

data class UserActivityAreaInfo(
    val currentPage: String,
    val pageData: List<PageDataActivityArea>,
    val pageSize: String,
    val totalPage: String,
    val totalRows: String
) : Serializable
