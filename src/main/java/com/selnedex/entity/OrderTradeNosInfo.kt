package com.selnedex.entity

/**
 * 每笔支付的实体类
 * @param orderNo 订单号
 * @param paymentAmount 支付金额
 * @param repayment 还款金额
 * @param tradeType 订单类型
 */
data class OrderTradeNosInfo(
    val orderNo: String,
    val paymentAmount: String,
    val repayment: String,
    val tradeType: String
)
