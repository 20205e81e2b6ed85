/*
 * Record of counts held as strings; eight nullable fields default to null and may be omitted,
 * while four must be supplied.
 */
package com.selnedex.entity

data class StatisticalInfo(
    val allOrderCount: String?=null,
    val browsingNum: String,
    val favorite: String,
    val integral: String,
    val noAcceptanceCount: String?=null,
    val noDeliveryCount: String?=null,
    val noEvalCount: String?=null,
    val noPayCount: String?=null,
    val objectionCount: String?=null,
    val storeNum: String,
    val toAudit: String?=null,
    val toSignCount: String?=null
)
