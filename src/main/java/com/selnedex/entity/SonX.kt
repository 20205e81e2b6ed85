/*
 * Middle area level with the same fields as Son; its children are typed as SonXX.
 */
package com.selnedex.entity

data class SonX(
    val areaFullName: String,
    val areaId: String,
    val areaName: String,
    val pid: String,
    val son: List<SonXX>
)
