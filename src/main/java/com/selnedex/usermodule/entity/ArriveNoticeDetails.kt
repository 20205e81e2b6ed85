/*
 * Holds one arrival notice as immutable String fields; Serializable lets Java serialization write
 * the whole record.
 */
package com.selnedex.usermodule.entity

import java.io.Serializable

data class ArriveNoticeDetails(
    val buyerCellphone: String,
    val buyerUserId: String,
    val expectTime: String,
    val goodsId: String,
    val id: String,
    val isSms: String,
    val noticeEndDate: String,
    val serialId: String
) : Serializable
