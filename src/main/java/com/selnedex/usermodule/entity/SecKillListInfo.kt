/*
 * One serializable page of PageData_SecKill items with its paging counters, all kept as Strings.
 */
package com.selnedex.usermodule.entity

import java.io.Serializable

data class SecKillListInfo(
    val currentPage: String,
    val pageData: List<PageData_SecKill>,
    val pageSize: String,
    val totalPage: String,
    val totalRows: String
):Serializable
