/*
 * Holds one patient profile, covering identity, contact, age, complaint, illness and allergy
 * history, and liver, renal and lactation flags, as an immutable Serializable value where every
 * field is a String.
 */
package com.selnedex.usermodule.entity

import java.io.Serializable

/**
 * As a data class it gets value-based equals, hashCode and copy, and its String-only fields all
 * serialize with standard Java serialization.
 */
data class DrugJsonBean(
    val idCard: String,
    val patientGende: String,
    val modifierLoginName: String,
    val birthTime: String,
    val delFlag: String,
    val chiefComplaint: String,
    val liverUnusual: String,
    val relation: String,
    val historyIllness: String,
    val isHistoryAllergic: String,
    val modifyTime: String,
    val lactationFlag: String,
    val patientAge: String,
    val creatorLoginName: String,
    val isHistoryIllness: String,
    val patientName: String,
    val historyAllergic: String,//过敏史
    val isDefault: String,
    val nowIllness: String,
    val createTime: String,
    val patientTel: String,
    val drugId: String,
    val buyerUserId: String,
    val renalUnusual: String,
    val isNowIllness: String
):Serializable
