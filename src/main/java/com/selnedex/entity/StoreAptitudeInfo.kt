/*
 * Holds one firm's details and apply state as read-only strings; firmCat2List stays a plain String
 * while qcList is typed.
 */
package com.selnedex.entity

data class StoreAptitudeInfo(
        val applyState: String,
        val firmAddress: String,
        val firmArea: String,
        val firmAreaId: String,
        val firmCat1: String,
        val firmCat1Name: String,
        val firmCat2List: String,
        val firmCatName: String,
        val firmContact: String,
        val firmId: String,
        val firmName: String,
        val qcList: List<Qc>,
        val remark: String
)
