/*
 * Carries a background string and a content string as one value.
 */
package com.selnedex.usermodule.entity

data class InviterRuleInfo(
    val background: String,
    val content: String
)
