/*
 * Four string fields; implements Serializable, so Order instances can be serialized whole.
 */
package com.selnedex.entity

import java.io.Serializable

data class Order(val orderTime: String,
                 val purchaserFirmName: String,
                 val purchaserFirmPhone: String,
                 val quantity: String):Serializable
