/*
 * Plain string-only record: user ID, names, cellphone, creation time and total service fee.
 */
package com.selnedex.usermodule.entity

data class PageDataInviterMyPassage(val cellphone:String,val createTime:String,val loginName:String,val totalServiceFee:String
, val userId:String,val userName:String)
