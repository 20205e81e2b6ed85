/*
 * Pairs a goods id with symptom text; both fields are mutable and the class is Java-serializable.
 */
package com.selnedex.usermodule.entity

import java.io.Serializable

data class SymptomPost(
    var goodsId: String,
    var symptom: String
) : Serializable
