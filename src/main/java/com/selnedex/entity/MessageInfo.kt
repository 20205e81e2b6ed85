/*
 * Holds order and system message counts, both kept as strings.
 */
package com.selnedex.entity

data class MessageInfo(
    val orderMsgCount: String,
    val sysMsgCount: String
)
