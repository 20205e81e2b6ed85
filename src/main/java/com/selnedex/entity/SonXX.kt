/*
 * Deepest area level; its son list is untyped, which ends the typed nesting.
 */
package com.selnedex.entity

data class SonXX(
    val areaFullName: String,
    val areaId: String,
    val areaName: String,
    val pid: String,
    val son: List<Any>
)
