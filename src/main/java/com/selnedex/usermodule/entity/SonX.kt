/*
 * A category level with the same fields as Son, but its child list is untyped.
 */
package com.selnedex.usermodule.entity

data class SonX(
    val catId: String,
    val catName: String,
    val catPic: String,
    val pcatId: String,
    val searchCatId: String,
    val son: List<Any>
)
