/*
 * Describes one goods item, with every scalar value as non-null text plus a list of Role entries.
 */
package com.selnedex.entity

/**
 * Since price and buyAmount are strings, any arithmetic on them needs parsing first.
 */
data class Good(
        val buyAmount: String,
        val chargeUnit: String,
        val goodsId: String,
        val goodsImg: String,
        val goodsName: String,
        val manufactory: String,
        val packingSpec: String,
        val pkgPackingNum: String,
        val price: String,
        val roles: List<Role>
)
