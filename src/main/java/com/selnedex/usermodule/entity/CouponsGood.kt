package com.selnedex.usermodule.entity

/**
 * couponsId	字符串(Long)	优惠券id
 * discountAmount	字符串(Number(6,2))	优惠金额
 * goodsId	 字符串(Long)	商品id
 * goodsImg1	 字符串(String)	商品图片1
 * goodsName	 字符串(String)	商品名称
 * isReceive	 字符串(String)	是否领取
 * requireAmount	 字符串(Number(6,2))	使用金额要求
 * useEndDate	 字符串(String)	使用结束时间
 * useStartDate	 字符串(String)	使用开始时间
 * firmId	 字符串(Long)	店铺id
 * orderId	 字符串(Long)	订单id
 */
data class CouponsGood(
    val couponsId: String,
    val discountAmount: String,
    val firmId: String,
    val goodsId: String,
    val orderId: String,
    val goodsImg1: String,
    val goodsName: String,
    val isReceive: String,
    val isconsume: String,
    val requireAmount: String,
    val useEndDate:String,
    val useStartDate:String,
)
