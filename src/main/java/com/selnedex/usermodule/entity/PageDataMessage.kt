/*
 * Holds one message as unparsed Strings; Serializable lets instances be written through standard
 * Java serialization.
 */
package com.selnedex.usermodule.entity

import java.io.Serializable

data class PageDataMessage(
    val hasRead: String,        //标记已读未读
    val msgContent: String,  //消息内容
    val msgId: String,
    val msgInfoId: String,
    val msgType: String,    //消息类型
    val goodsId: String,
    val batchId: String

    ) : Serializable
