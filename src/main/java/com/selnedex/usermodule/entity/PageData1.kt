/*
 * Groups the Access records of one accessDate into a single entry.
 */
package com.selnedex.usermodule.entity

data class PageData1(
    val accessDate: String,
    val accessList: List<Access>
)
