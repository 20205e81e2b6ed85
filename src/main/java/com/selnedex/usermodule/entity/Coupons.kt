package com.selnedex.usermodule.entity

/**
 * couponsId	优惠券id
 * couponsType	优惠券类型
 * discountAmount	优惠金额
 * firmId	店铺id
 * goodsList	商品信息集合
 * isReceive	是否已领取
 * orderId	订单编号
 * requireAmount	使用金额要求
 * useEndDate	使用结束时间
 * useStartDate	使用开始时间
 */
data class Coupons(
    val couponsId: Int,
    val couponsType: Int,
    val discountAmount: String,
    val firmId: Int,
    val goodsList: List<Goods1>,
    var isReceive: String,
    val isconsume: String,
    val orderId: Int,
    val requireAmount: String,
    val useEndDate: String,
    val useStartDate: String,
)
