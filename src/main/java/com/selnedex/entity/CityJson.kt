/*
 * Groups named City entries under one name, forming a two-level hierarchy.
 */
package com.selnedex.entity

/**
 * Name, then cities, then areas.
 */
data class CityJson(
    val city: List<City>,
    val name: String
)
