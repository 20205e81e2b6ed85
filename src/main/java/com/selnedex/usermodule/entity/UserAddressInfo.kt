/*
 * Holds one Serializable address record in which every field, including the default flag, is a
 * non-null String.
 */
package com.selnedex.usermodule.entity

import java.io.Serializable

data class UserAddressInfo(
    val addrId: String,
    val areaId: String,
    val areaName: String,
    val cellphone: String,
    val isDefault: String,
    val recevier: String,
    val streetInfo: String
) : Serializable
