/*
 * Pairs an Int icon, a name and an Int massage value.
 */
package com.selnedex.usermodule.entity

data class UserPopBean(var icon:Int, var name:String,var massage:Int)
