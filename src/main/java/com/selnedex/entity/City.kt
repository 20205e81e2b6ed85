/*
 * Pairs a name with a list of area strings.
 */
package com.selnedex.entity

/**
 * Instances nest inside CityJson.city.
 */
data class City(
    val area: List<String>,
    val name: String
)
