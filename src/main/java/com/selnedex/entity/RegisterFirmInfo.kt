/*
 * Holds a firm's registration details as immutable, non-null strings. Because it implements
 * Serializable, the whole record can go through Java serialization, so any field added later must
 * be serializable too.
 */
package com.selnedex.entity

import java.io.Serializable

data class RegisterFirmInfo(
        val applyType: String,
        val cellphone: String,
        val firmAddress: String,
        val firmArea: String,
        val firmAreaId: String,
        val firmCat1: String,
        val firmCat2List: String,
        val firmContact: String,
        val firmLoginPwd: String,
        val firmName: String,
        val loginName: String,
        val pwdSalt: String,
        val tempUserId: String,
        val time: String,
        val validInfo: String
):Serializable
