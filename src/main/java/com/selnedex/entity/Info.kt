/*
 * Serializable type record; expoFirmList defaults empty, goodsList stays untyped.
 */
package com.selnedex.entity

import java.io.Serializable

data class Info(
    val expoFirmList: List<ExpoFirm> = ArrayList(),
    val goodsList: List<Any>,
    val type: String,
    val typeName: String
): Serializable
