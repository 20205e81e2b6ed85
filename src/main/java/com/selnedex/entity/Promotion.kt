/*
 * Four string fields, Serializable so instances can pass through Java object serialization.
 */
package com.selnedex.entity

import java.io.Serializable

data class Promotion(
		val endTime: String,
		val quantity: String,
		val wholePrice: String,
		val zeroPrice: String
) : Serializable
