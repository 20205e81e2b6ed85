/*
 * Holds one order's amounts, number and times as serializable strings.
 */
package com.selnedex.usermodule.entity

import java.io.Serializable

data class PayCheckOrder(val key:String,val orderAmt:String,val orderNo:String,val orderTime:String,val orderTimeForShow:String,val payAmt:String) :Serializable
