/*
 * Pairs a factory name with a mutable flag, and data-class equality compares both.
 */
package com.selnedex.entity

data class SearchFactoryInfo(
    val factoryName: String,
    var mselect:Boolean
)
