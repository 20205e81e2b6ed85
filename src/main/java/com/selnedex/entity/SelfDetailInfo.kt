/*
 * Groups a user name and contact fields, all kept as immutable strings compared by value.
 */
package com.selnedex.entity

data class SelfDetailInfo(
        val cellphone: String,
        val email: String,
        val landline: String,
        val modifyTimeParam: String,
        val qq: String,
        val userName: String,
        val wechat: String
)
