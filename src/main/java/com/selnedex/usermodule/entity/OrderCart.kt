package com.selnedex.usermodule.entity

/**
 * Only totalPrice is mutable; quantity, stock and prices are strings, so arithmetic needs parsing
 * first.
 */
data class OrderCart(
    val attrDesc: String,    //规格
    val cartId: String,
    val chargeUnit: String, //销售单位
    val isBatchInvalid: Boolean, //商品是否失效
    val isOverStock: Boolean, //装备商品库存不足
    val marketPrice: String,  //市场价
    val packingSpec: String,  //包装规格
    val quantity: String,   //购买数量
    val sellPrice: String,    //销售价
    val snapshotId: String,
    val stock: String,    //当前库存
    var totalPrice: String    //商品总金额
)
