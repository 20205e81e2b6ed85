/*
 * One category with its parent id, picture and nested child list.
 */
package com.selnedex.usermodule.entity

data class UserSortInfo(
    val catId: String,
    val catName: String,
    val catPic: String,
    val pcatId: String,
    val searchCatId: String,
    val son: List<Son>
)
