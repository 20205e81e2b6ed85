/*
 * Pairs a tab id with a tab name, both kept as strings.
 */
package com.selnedex.usermodule.entity

data class InviterNewsTitlesItem(
    val tabId: String,
    val tabName: String
)
