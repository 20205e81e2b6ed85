/*
 * Category node with catId, catName, pcatId and an untyped son list.
 */
package com.selnedex.entity

data class SonFirmCat(
    val catId: String,
    val catName: String,
    val pcatId: String,
    val son: List<Any>
)
