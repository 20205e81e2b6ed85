/*
 * Holds one page of PageDataMessage items; totals and page numbers are kept as strings.
 */
package com.selnedex.usermodule.entity

import java.io.Serializable

data class UserOrderMessage(
    val currentPage: String,
    val pageData: List<PageDataMessage>,
    val pageSize: String,
    val totalPage: String,
    val totalRows: String
): Serializable
