/*
 * Holds a spec string and its count as text; flipping mselect changes equals and hashCode.
 */
package com.selnedex.entity

data class SearchSpecsInfo(

        val specs: String,

        val valueCount: String,

        var mselect: Boolean
)
