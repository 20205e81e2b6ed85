/*
 * Immutable String record; unlike the neighbouring entities here, it does not implement
 * Serializable.
 */
package com.selnedex.usermodule.entity

data class AutonymInfo(
    val frontPic: String,
    val idCard: String,
    val idCardFacePic: String,
    val idCardFrontPic: String,
    val modifyTime: String,
    val userName: String
)
