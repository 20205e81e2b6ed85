/*
 * Immutable address record whose fields are all Strings, marked Serializable so Java serialization
 * can write it.
 */
package com.selnedex.entity

import java.io.Serializable

data class AddressSelfInfo(val addrId: String, val areaId: String, val areaName: String, val cellphone: String, val isDefault: String, val phone: String, val recevier: String, val streetInfo: String) : Serializable
