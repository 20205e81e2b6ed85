package com.selnedex.entity

import java.util.HashMap

/**
 * 购物车商品
 */
data class CartGoods(
    //批次ID
    val batchId: String,

    //批号
    val batchNum: String,

    //购物车id
    val cartId: String,

    //批准文号
    val certifiNum: String,

    //控销价
    var ctrlPrice: String,

    //有效期
    val effectTime: String,

    //商品属性
    val goodsAttribute: HashMap<String, String>,

    //商品id
    val goodsId: String,

    //商品图片
    val goodsImg: String,

    //商品名称
    val goodsName: String,

    //是否控销
    val hasCtrl: Boolean,

    //生产厂家
    val manufactory: String,

    //包装规格
    val packingSpec: String,

    //单价
    var price: String,

    //价格类型
    val priceType: String,

    //购买数量
    var quantity: Int?,

    //小计
    var money: Double?,

    //是否选中
    var isCheck: Boolean?,

    //是否是OTC
    var isOtc: String
)
