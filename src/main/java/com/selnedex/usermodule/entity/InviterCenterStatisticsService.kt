package com.selnedex.usermodule.entity

/**
 * 代理商收益统计
 */
data class InviterCenterStatisticsService(
    val failLevel1Fee: String,

    val failLevel2Fee: String,

    val failLevel3Fee: String,

    val near30Level1Fee: String,

    val near30Level2Fee: String,

    val near30Level3Fee: String,

    val near7Level1Fee: String,

    val near7Level2Fee: String,

    val near7Level3Fee: String,

    val nosettleLevel1Fee: String,

    val nosettleLevel2Fee: String,

    val nosettleLevel3Fee: String,

    val settleLevel1Fee: String,

    val settleLevel2Fee: String,

    val settleLevel3Fee: String,

    val totalLevel1Fee: String,

    val totalLevel2Fee: String,

    val totalLevel3Fee: String
)
