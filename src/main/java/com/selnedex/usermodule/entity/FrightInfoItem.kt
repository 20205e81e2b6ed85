/*
 * Has the same fields as FreightBeanBackItem, but both are read-only once built.
 */
package com.selnedex.usermodule.entity

import java.io.Serializable

data class FrightInfoItem(
    val freight: String,
    val sellerFirmId: String
) : Serializable
