/*
 * Immutable user profile record that keeps every field, including sex and ID state, as an unparsed
 * string.
 */
package com.selnedex.usermodule.entity

data class UserInfo(
    val cellphone : String,
    val idCard : String,
    val idState : String,
    val idStateDesc : String,
    val modifyTime : String,
    val nickName : String,
    val qq : String,
    val sex : String,
    val userImg : String,
    val userName : String,
    val wechat : String,
    val extendType : String
)
