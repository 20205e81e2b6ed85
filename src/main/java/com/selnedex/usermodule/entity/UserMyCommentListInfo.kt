package com.selnedex.usermodule.entity

import java.io.Serializable

/**
 * 描述　: 我的评价列表
 */
data class UserMyCommentListInfo(
    val currentPage: String,
    val pageData: MutableList<UserMyCommentBean>,
    val pageSize: String,
    val totalPage: String,
    val totalRows: String
) : Serializable
