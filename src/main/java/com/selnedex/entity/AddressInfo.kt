/*
 * Holds a list of CityJson entries as its only property, fixed at construction.
 */
package com.selnedex.entity

data class AddressInfo(val city_json: List<CityJson>)
