/*
 * Holds the same five string fields as Statistics1, with value-based equality.
 */
package com.selnedex.entity

data class Statistics2 (val coupon: String,
                   val evalCount: String,
                   val firmId: String,
                   val goodsCount: String,
                   val sendCount: String
)
