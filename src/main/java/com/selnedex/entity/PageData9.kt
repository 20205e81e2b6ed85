/*
 * Immutable data class whose three values, including star, are all strings.
 */
package com.selnedex.entity

data class PageData9(
		val evalTime: String,
		val purchaser: String,
		val star: String
)
