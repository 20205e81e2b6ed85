/*
 * Pairs a supplier firm id and name with a count; only mselect can change.
 */
package com.selnedex.entity

data class SearchStoreSelectInfo(

        val suppierFirmId: String,

        val suppierFirmName: String,

        val valueCount: String,

        var mselect: Boolean
)
