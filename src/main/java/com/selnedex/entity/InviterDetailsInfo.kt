/*
 * Holds an inviter's account, area, audit, contact and service-fee details as an immutable data
 * class in which every field is a String.
 */
package com.selnedex.entity

/**
 * The fee totals are Strings, so any sum or comparison must parse them first.
 */
data class InviterDetailsInfo(
    val applyTime: String,
    val areaId: String,
    val areaName: String,
    val auditRemark: String,
    val auditTime: String,
    val auditUser: String,
    val cellphone: String,
    val idCard: String,
    val loginName: String,
    val pioneerLevel: String,
    val pioneerLevelIcon: String,
    val state: String,
    val stateStr: String,
    val userId: String,
    val userName: String,
    val wechat: String,

    val totalServiceFee: String,
    val withdrawServiceFee: String
)
