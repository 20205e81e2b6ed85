/*
 * Holds one goods entry with its batch, prices, quantities, state and start and end times, every
 * field a non-null String.
 */
package com.selnedex.usermodule.entity

import java.io.Serializable

/**
 * Prices, counts and times are strings, so callers must parse them before doing arithmetic or
 * comparisons.
 */
data class PageData_GroupBooking(
    val batchId: String,
    val buyNum: String,
    val chargeUnit: String,
    val collageId: String,
    val collageState: String,
    val endTime: String,
    val goodsId: String,
    val goodsImg: String,
    val goodsName: String,
    val goodsNum: String,
    val packingSpec: String,
    val price: String,
    val sellPrice: String,
    val startTime: String,
    val title: String
):Serializable
