/*
 * Holds one page of PageData3 items; its paging fields are strings to parse.
 */
package com.selnedex.usermodule.entity

import java.io.Serializable

data class UserOrderInfo(
    val currentPage: String,
    val pageData: List<PageData3>,
    val pageSize: String,
    val totalPage: String,
    val totalRows: String
): Serializable
