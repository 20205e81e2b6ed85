/*
 * Holds buy limits and return values as strings, so arithmetic needs parsing.
 */
package com.selnedex.entity

data class Role(
    val buyMaxAmount: String,
    val buyMinAmount: String,
    val returnAmount: String,
    val returnRatio: String
)
