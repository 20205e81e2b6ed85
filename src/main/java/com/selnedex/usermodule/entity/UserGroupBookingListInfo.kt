package com.selnedex.usermodule.entity

import java.io.Serializable

/*
团购卡列表页
*/
data class UserGroupBookingListInfo(
    val currentPage: String,
    val pageData: List<PageData_GroupBooking>,
    val pageSize: String,
    val totalPage: String,
    val totalRows: String
): Serializable
