package com.selnedex.usermodule.entity

/**
 * currentPage	字符串	页数
 * pageData	集合	返回优惠券
 * pageSize	字符串	每一页显示的列数
 * totalPage	字符串	总页数
 * totalRows	字符串	总记录数
 */
data class CouponsCenterPlatInfo(
    val currentPage: String,
    val pageData: List<PageData7>,
    val pageSize: String,
    val totalPage: String,
    val totalRows: String,
)
