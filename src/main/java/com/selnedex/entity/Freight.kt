/*
 * Holds freight text and a required amount, both nullable and empty by default.
 */
package com.selnedex.entity

data class Freight(
        val freight: String? ="",
        val requireAmount: String? =""
)
