/*
 * Single-field immutable holder for a goods name search value.
 */
package com.selnedex.entity

data class StoreSearchInfo(
    val goodsName: String
)
