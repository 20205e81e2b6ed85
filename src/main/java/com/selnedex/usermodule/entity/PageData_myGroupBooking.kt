package com.selnedex.usermodule.entity

import java.io.Serializable

/**
 *
 * @des 我的拼团 数据
 */
data class PageData_myGroupBooking(
        val batchId: String,
        val buyPrice: String,
        val chargeUnit: String,
        val collageId: String,
        val collageState: String,
        val endTime: String,
        val goodsId: String,
        val goodsImg: String,
        val goodsName: String,
        val joinNum: String,
        val joinState: String,
        val joinTime: String,
        val joinType: String,
        val joinUserCount: String,
        val orderNo: String,
        val packingSpec: String,
        val sellPrice: String,
        val sellerFirmId: String,
        val joinId: String,
        val sourceJoinId: String,
        val startTime: String
) : Serializable
