/*
 * One seller firm's freight, kept as a string; both fields are mutable.
 */
package com.selnedex.usermodule.entity

import java.io.Serializable

data class FreightBeanBackItem(
    var freight: String,
    var sellerFirmId: String
) : Serializable
