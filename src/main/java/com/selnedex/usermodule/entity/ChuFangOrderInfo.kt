/*
 * Holds one page of PageDataCF records, with paging counters kept as strings, and is Serializable.
 */
package com.selnedex.usermodule.entity

import java.io.Serializable

data class ChuFangOrderInfo(
    val currentPage: String,
    val pageData: List<PageDataCF>,
    val pageSize: String,
    val totalPage: String,
    val totalRows: String
):Serializable
