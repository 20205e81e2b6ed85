/*
 * Key-value pair whose mselect flag alone is mutable, changeable in place.
 */
package com.selnedex.entity

data class StoreSpescInfo(
    val key: String,
    val value: String,
    var mselect: Boolean
)
