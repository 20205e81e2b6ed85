package com.selnedex.usermodule.entity

import java.io.Serializable

/*代金券信息*/
data class UserCouponInfo(
    val couponsClass: String,
    val couponsId: String,
    val couponsIssue: String,
    val couponsType: String,
    val delFlag: String,
    val discountAmount: String,
    val firmId: String,
    val firmName: String,
    val goodsId: String,
    val isGive: String,
    val isSupportAct: String,
    val issueQuantity: String,
    val receiveQuantity: String,
    val receiveType: String,
    val releaseEndDate: String,
    val remark: String,//优惠券说明
    var isSelect: Boolean? = false,//是否选中
    var isUse: Boolean? = false,//是否可用
    var isUsed: Boolean? = false,//是否已使用
    val requireAmount: String,//消费满
    val state: String,//券状态
    val supportPlatform: String,
    val useEndDate: String,//到期时间
    val useLimit: String,
    val useStartDate: String
): Serializable
