/*
 * One item to submit: goods id, name and quantity, all strings, Java-serializable.
 */
package com.selnedex.usermodule.entity

import java.io.Serializable

data class SubmitGoodsBean(val buyNum: String,
                           val goodsId: String,
                           val goodsName: String):Serializable
