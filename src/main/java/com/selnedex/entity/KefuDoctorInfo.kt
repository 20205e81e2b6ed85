/*
 * Immutable record of five String fields describing a pharmacist contact.
 */
package com.selnedex.entity

data class KefuDoctorInfo(
    val certificatePic: String,
    val pharmacistId: String,
    val pharmacistNickname: String,
    val qq: String,
    val realName: String
)
