/*
 * Area record of String fields plus a nested list of Son entries.
 */
package com.selnedex.entity

data class AreasInfo(val areaFullName: String, val areaId: String, val areaName: String, val pid: String, val son: List<Son>)
