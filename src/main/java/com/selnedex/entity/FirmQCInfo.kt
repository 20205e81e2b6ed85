/*
 * Pairs a code and name with a picture value; only qcPic is var, so it can be replaced after
 * construction.
 */
package com.selnedex.entity

data class FirmQCInfo(
    val isRequired: String,
    val qcCode: String,
    val qcName: String,
    var qcPic: String
)
