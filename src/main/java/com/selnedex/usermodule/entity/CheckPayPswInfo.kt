/*
 * Carries a payment password check result; every field, counts included, is a string.
 */
package com.selnedex.usermodule.entity

import java.io.Serializable

data class CheckPayPswInfo(
    val errorCount: String,
    val errorTime: String,
    val isRight: String,
    val limitErrorCount: String,
    val ts: String
) : Serializable
