/*
 * Carries one firm's detail record as immutable text fields, including ids and states.
 */
package com.selnedex.entity

/**
 * No property is nullable or has a default, so all fifteen must be given.
 */
data class FirmDetailInfo(
    val applyState: String,
    val auditState: String,
    val firmAddress: String,
    val firmArea: String,
    val firmAreaId: String,
    val firmCode: String,
    val firmContact: String,
    val firmContactPhone: String,
    val firmId: String,
    val firmName: String,
    val logoImg: String,
    val qcExpireStateStr_b: String,
    val qcExpireStateStr_s: String,
    val qcStateStr: String,
    val remark: String
)
