/*
 * Holds one news entry as immutable data; every field, even flags and counts, is a String left
 * unparsed.
 */
package com.selnedex.usermodule.entity

data class PageDataInviterNews(
    val accessCount: String,
    val author: String,     //作者
    val createTime: String,     //创建时间
    val isRecmed: String,
    val isTop: String,
    val newsContent: String,    //新闻内容
    val newsId: String,
    val newsImg: String,
    val newsTitle: String,  //新闻标题
    val introduction: String     //简介
)
