/*
 * Holds five store statistics, all kept as strings, including counts.
 */
package com.selnedex.entity

data class Statistics1(
        val coupon: String,
        val evalCount: String,
        val firmId: String,
        val goodsCount: String,
        val sendCount: String
)
