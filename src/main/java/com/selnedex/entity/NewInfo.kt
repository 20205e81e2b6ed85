package com.selnedex.entity

/**
 * 热点新闻信息
 */
data class NewInfo(
    val accessCount: String,
    val newsId: String,
    val newsContent: String,
    val isRecmed: String,
    val createTime: String,
    val author: String,
    val isTop: String,
    val newsTitle: String,
    val newsImg: String,
    val introduction: String
)
