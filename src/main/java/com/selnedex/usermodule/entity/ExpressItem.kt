/*
 * Immutable three-string value type that Java serialization can write and restore.
 */
package com.selnedex.usermodule.entity

import java.io.Serializable

data class ExpressItem(val context: String, val ftime: String, val time: String) : Serializable
