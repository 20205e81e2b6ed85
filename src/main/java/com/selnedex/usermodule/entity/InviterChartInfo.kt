/*
 * Holds chart data as three single strings: amounts, counts and days.
 */
package com.selnedex.usermodule.entity

data class InviterChartInfo(
    val amounts: String,
    val counts: String,
    val days: String
)
