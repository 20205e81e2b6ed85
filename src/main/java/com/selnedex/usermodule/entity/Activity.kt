/*
 * Serializable record of one activity: its identifiers, price, end time and tips.
 */
package com.selnedex.usermodule.entity

import java.io.Serializable

/**
 * Elements of tips are untyped.
 */
data class Activity(
    val actId: String,
    val actSellPrice: String,
    val actTitle: String,
    val actType: String,
    val batchId: String,
    val endTime: String,
    val priceTips: String,
    val tips: List<Any>
):Serializable{
}
