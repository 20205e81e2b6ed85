/*
 * Holds one page of PageDataUserOrderReturn items, with page size and totals as strings.
 */
package com.selnedex.usermodule.entity

import java.io.Serializable

data class UserOrderReturnInfo(
    val currentPage: String,
    val pageData: List<PageDataUserOrderReturn>,
    val pageSize: String,
    val totalPage: String,
    val totalRows: String
): Serializable
