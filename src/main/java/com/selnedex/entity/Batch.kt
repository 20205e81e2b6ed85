/*
 * Two String fields; the generated copy() changes either one without altering the original.
 */
package com.selnedex.entity

data class Batch(val batchId: String, val batchNum: String)
