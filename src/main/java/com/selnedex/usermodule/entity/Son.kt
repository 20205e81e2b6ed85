/*
 * A category node that holds its parent id and a list of child categories.
 */
package com.selnedex.usermodule.entity

data class Son(
    val catId: String,
    val catName: String,
    val catPic: String,
    val pcatId: String,
    val searchCatId: String,
    val son: List<SonX>
)
