/*
 * Holds one news entry's title, content, image, author, time, counters and flags, all as strings.
 */
package com.selnedex.usermodule.entity

data class InviterNewDetailsInfo(
    val accessCount: String,
    val author: String,
    val createTime: String,
    val isRecmed: String,
    val isTop: String,
    val newsContent: String,
    val newsId: String,
    val newsImg: String,
    val newsTitle: String
)
