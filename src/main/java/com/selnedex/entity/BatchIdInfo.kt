/*
 * Carries one batch's prices, stock and dates as strings, together with a nested list of Batch
 * entries.
 */
package com.selnedex.entity

/**
 * Every numeric-looking field is a String, so callers must parse it before doing arithmetic.
 */
data class BatchIdInfo (
    val batchId:String,
    val batchList: List<Batch>,
    val batchNum: String,
    val effectTime: String,
    val isSale: String,
    val saleWholePrice: String,
    val saleZeroPrice: String,
    val stock:String,
    val wholePrice: String,
    val zeroPrice: String
    )
