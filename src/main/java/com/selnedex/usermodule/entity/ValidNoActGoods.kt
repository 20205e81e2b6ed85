/*
 * Holds one cart goods entry with its prices, stock and flags, plus nested child entries in
 * orderCartList, and is Serializable so it can pass through Java serialization.
 */
package com.selnedex.usermodule.entity

import java.io.Serializable

/**
 * Only quantity, isCheck and totalPrice are var, so they can change in place; prices and stock are
 * Strings, so callers must parse them before doing arithmetic.
 */
data class ValidNoActGoods(
    val actGroupId: String,
    val actGroupPrice: String,
    val actId: String,
    val attrDesc: String,
    val cartId: String,
    val chargeUnit: String,
    val goodsId: String,
    val goodsImg: String,
    val goodsImg1Small: String,
    val goodsTitle: String,
    val isOtc: String,
    val isActGroup: Boolean,
    val isBatchInvalid: Boolean, //产品否失效
    val isGoodsInvalid: Boolean, //商品否无效
    val isMedicalGoods: Boolean,
    val isOverStock: Boolean, //购买数量是否超过库存
    val logisticsTplId: String, //商品运费Id
    val marketPrice: String, //市场价
    val orderCartList: List<OrderCartXX>, //子商品信息
    val packingSpec: String, //包装规格
    var quantity: Int, //购买数量
    val sellPrice: String,	//销售价
    val snapshotId: String,
    val stock: String, //	商品剩余库存
    var isCheck:Boolean,//是否被选中
    var totalPrice:String,//小计
): Serializable
