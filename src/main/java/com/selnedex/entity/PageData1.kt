/*
 * Holds a grower's contact, address, licence and planting-range details as read-only, non-null
 * String values.
 */
package com.selnedex.entity

data class PageData1(
    val address: String,
    val areaName: String,
    val contactName: String,
    val contactPhone: String,
    val growerId: String,
    val growerName: String,
    val introduce: String,
    val license: String,
    val planRange: String
)
