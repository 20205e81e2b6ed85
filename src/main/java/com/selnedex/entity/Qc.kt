/*
 * Three read-only strings plus qcPic, the only field that can be reassigned.
 */
package com.selnedex.entity

data class Qc(
		val isRequired: String,
		val qcCode: String,
		val qcName: String,
		var qcPic: String//质检图片
)
