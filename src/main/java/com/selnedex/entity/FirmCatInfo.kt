/*
 * Holds a firm category with its parent id and its child categories in son.
 */
package com.selnedex.entity

data class FirmCatInfo(
    val catId: String,
    val catName: String,
    val pcatId: String,
    val son: List<SonFirmCat>
)
