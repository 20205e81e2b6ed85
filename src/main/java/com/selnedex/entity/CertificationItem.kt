/*
 * Immutable record of eleven String fields for one certification item, with no parsing or
 * validation.
 */
package com.selnedex.entity

/**
 * Date and time fields stay raw strings.
 */
data class CertificationItem(
    val qcNum: String,
    val qcName: String,
    val applyId: String,
    val firmId: String,
    val modifyTime: String,
    val qcId: String,
    val qcCode: String,
    val expireDate: String,
    val addDatetime: String,
    val userId: String,
    val qcPic: String
)
