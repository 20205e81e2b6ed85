/*
 * Groups one firm's goods and statistics; only check is mutable and it may be null.
 */
package com.selnedex.entity

data class PageData10(
    val collectionId: String,
    val firmName: String,
    var check: Boolean?,
    val goods: List<Good2>,
    val logoImg: String,
    val objectId: String,
    val statistics: Statistics2
)
