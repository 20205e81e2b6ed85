package com.selnedex.usermodule.entity

import java.io.Serializable

/**
 *
 * @des 秒杀 数据
 */
data class PageData_SecKill(
        val batchId: String,
        val buyNum: String,
        val chargeUnit: String,
        val endTime: String,
        val goodsId: String,
        val goodsImg: String,
        val goodsName: String,
        val goodsNum: String,
        val isSellOut: String,
        var isSubscribe: String,
        val packingSpec: String,
        val price: String,
        val seckillId: String,
        val sellPrice: String,
        val startTime: String
) : Serializable
