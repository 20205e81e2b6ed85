package com.selnedex.usermodule.entity

/**
 *优惠券中心店铺工会实体类
 *      currentPage	数值	返回的页数
 *      pageData	数组(优惠券)	返回的优惠券
 *      pageSize	数值	每一页显示的列数
 *      totalPage	数值	返回的总页数
 *      totalRows	数值	返回的记录总数
 */
data class CouponsCenterStoreInfo(
    val currentPage: Int,
    val pageData: List<PageData6>,
    val pageSize: Int,
    val totalPage: Int,
    val totalRows: Int
)
