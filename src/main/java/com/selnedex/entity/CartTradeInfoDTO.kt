/*
 * Holds four non-null Strings with no defaults, so every field must be passed at construction.
 */
package com.selnedex.entity

data class CartTradeInfoDTO(
    val leaveMsg: String,
    val repatmentEndDate: String,
    val supFirmId: String,
    val tradeType: String
)
