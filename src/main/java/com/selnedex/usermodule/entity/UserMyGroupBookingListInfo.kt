/*
 * Holds one page of PageData_myGroupBooking items; page numbers and counts stay strings here.
 */
package com.selnedex.usermodule.entity

import java.io.Serializable

data class UserMyGroupBookingListInfo(
    val currentPage: String,
    val pageData: List<PageData_myGroupBooking>,
    val pageSize: String,
    val totalPage: String,
    val totalRows: String
): Serializable
