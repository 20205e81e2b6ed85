/*
 * Describes a firm with its introduction, image, goods list and link, and is marked Serializable.
 */
package com.selnedex.entity

import java.io.Serializable

data class ExpoFirm(
    val firmImg: String,
    val firmIntroduce: String,
    val firmName: String,
    val firmType: String,
    val goodsList: List<Goods>,
    val infoId: String,
    val url: String,
    val urlType: String
):Serializable
