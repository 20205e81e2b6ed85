/*
 * Top level of a three-deep area tree; each node nests SonX children.
 */
package com.selnedex.entity

data class Son(
    val areaFullName: String,
    val areaId: String,
    val areaName: String,
    val pid: String,
    val son: List<SonX>
)
