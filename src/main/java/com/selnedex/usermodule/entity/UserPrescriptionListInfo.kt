/*
 * One page of prescription results: String paging counters and a mutable PageData5 list.
 */
package com.selnedex.usermodule.entity

data class UserPrescriptionListInfo
(
        val currentPage: String,
        val pageData: MutableList<PageData5>,
        val pageSize: String,
        val totalPage: String,
        val totalRows: String
)
