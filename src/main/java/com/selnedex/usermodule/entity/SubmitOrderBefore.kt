/*
 * Payload before order submission: a list of VO plus ts and type strings, Java-serializable.
 */
package com.selnedex.usermodule.entity

import java.io.Serializable

data class SubmitOrderBefore(val listVO: List<VO>, val ts: String, val type: String) :
    Serializable
