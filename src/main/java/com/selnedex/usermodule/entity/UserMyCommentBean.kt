package com.selnedex.usermodule.entity

import java.io.Serializable

/**
 * 描述　: 我的评价
 */
data class UserMyCommentBean(
    val createTime: String,//创建时间
    val evalContent: String,//评价内容
    val evalId: String,//评价Id
    val evalImgs: String,//晒图
    val goodsId: String,//商品Id
    val goodsImg: String,//商品图片
    val goodsTitle: String,//商品标题
    val packingSpec: String,//规格
    val quantity: String,//数量
    val sellPrice: String,//价格
    val sellerFirmId: String,//商家ID
    val sellerFirmImg: String,//商家Logo
    val sellerFirmName: String,//商家名字
    val star: String//评分星级
) : Serializable
