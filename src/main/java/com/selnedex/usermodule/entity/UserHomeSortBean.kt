/*
 * Immutable record of an integer icon, a name, and tag text with a visibility flag.
 */
package com.selnedex.usermodule.entity

data class UserHomeSortBean(
    val imgIcon: Int,
    val tagVisible: Boolean,
    val tagText: String,
    val name: String
)
