package com.selnedex.entity

import java.io.Serializable

/**
 * Serializable holds because every field is a String; new fields must be serializable too.
 */
data class Goods(
    val goodsImg: String,        // 商品图片
    val goodsIntroduce: String,  // 商品描述
    val goodsTitle: String,      // 商品标题
    val infoId: String,          // 商品信息ID
    val price: String,           // 商品价格
    val url: String,             // 商品URL
    val urlType: String         // URL类型
) : Serializable
