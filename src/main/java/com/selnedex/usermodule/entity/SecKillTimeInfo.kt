/*
 * Serializable pair of time values, held as unparsed Strings.
 */
package com.selnedex.usermodule.entity

import java.io.Serializable

data class SecKillTimeInfo(
    val currentEndTime: String,
    val nextStartTime: String
):Serializable
