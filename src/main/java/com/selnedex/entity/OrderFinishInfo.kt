/*
 * Pairs the orderNos string with a boolean payStatus flag.
 */
package com.selnedex.entity

data class OrderFinishInfo(
    val orderNos: String,
    val payStatus: Boolean
)
