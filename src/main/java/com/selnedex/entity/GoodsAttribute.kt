package com.selnedex.entity

/**
 * Quantities are Strings; convert them to numbers before doing any purchase-limit arithmetic.
 */
data class GoodsAttribute(
    val pkgPackingNum: String,    // 整盒包装数量
    val sellType: String,         // 销售类型
    val wholeMinBuyNum: String,   // 整箱最小购买数量
    val zeroMinBuy: String,       // 零售最小购买数量
    val zeroMinType: String,      // 零售最小购买类型
    val zeroPackNum: String,      // 零售包装数量
    val zeroSellType: String      // 零售销售类型
)
