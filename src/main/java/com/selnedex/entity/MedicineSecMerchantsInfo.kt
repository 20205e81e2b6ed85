/*
 * Carries one expo's text, image, dates, state and type, all as strings, plus its Info entries.
 */
package com.selnedex.entity

import java.io.Serializable

/**
 * Implements Serializable; infoList defaults to a new empty mutable list for each instance.
 */
data class MedicineSecMerchantsInfo(
    val expoContent: String,
    val expoEndDate: String,
    val expoId: String,
    val expoImg: String,
    val expoIntroduce: String,
    val expoStartDate: String,
    val expoState: String,
    val expoTitle: String,
    val expoType: String,
    val infoList: MutableList<Info> = mutableListOf()
): Serializable
