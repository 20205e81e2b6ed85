/*
 * Serializable registration details whose fields all default to empty, so an instance can be
 * created without arguments and filled in later.
 */
package com.selnedex.usermodule.entity

import java.io.Serializable

data class RegisterMessageBean(
    var address: String = "",
    var cellphone: String = "",
    var fullName: String = "",
    var goodsList: List<VO> = arrayListOf(),
    var idCard: String = "",
    var temperature: String = ""
):Serializable
