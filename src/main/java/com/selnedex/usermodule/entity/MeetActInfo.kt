/*
 * Holds one activity's times, title, image and price figures, all kept as strings, together with
 * its goods list; Serializable lets Java serialization write it out whole.
 */
package com.selnedex.usermodule.entity

import java.io.Serializable

/**
 * Serializing this fails at runtime unless the list and each ActCartGoods in it are serializable
 * too.
 */
data class MeetActInfo(
    val actBtime: String,                   // 活动开始时间
    val actCartGoodsList: List<ActCartGoods>,         // 活动商品列表
    val actEtime: String,                   // 活动结束时间
    val actId: String,                      // 活动ID
    val actImg: String,                     // 活动图片
    val actRealEtime: String,               // 活动真实结束时间
    val actTitle: String,                   // 活动标题
    val discAfterTotalPrice: String,        // 满减后总价
    val discountAmount: String,             // 优惠金额
    val goodsTotalPrice: String,            // 商品总价
    val requireAmount: String               // 最小起订量
): Serializable
