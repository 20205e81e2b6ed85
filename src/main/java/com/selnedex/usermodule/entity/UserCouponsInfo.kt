package com.selnedex.usermodule.entity

/*代金券列表页*/
data class UserCouponsInfo(
    val currentPage: Int,
    val pageData: List<PageData4>,
    val pageSize: Int,
    val totalPage: Int,
    val totalRows: Int
)
