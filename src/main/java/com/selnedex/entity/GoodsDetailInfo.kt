/*
 * Holds one goods batch's detail data: batch and approval info, whole and loose prices, supplier
 * and store, promotion, and purchase-history and related-goods lists. It is Serializable, so
 * Order, Promotion, StoreInfo and the other nested types must be serializable too.
 */
package com.selnedex.entity

import java.io.Serializable

/**
 * Prices and counts are kept as strings. Promotion and suppierUserId default to null when omitted.
 */
data class GoodsDetailInfo(
    // 活动标题
    val actTitle: String,
    // 商品批号id
    val batchId: String,
    // 批号
    val batchNum: String,
    // 批号生产日期
    val batchProduceTime: String,
    // 批准文号
    val certifiNum: String,
    // 商品配送说明
    val deliveryExplain: String,
    // 效期
    val expireDate: String,
    // 商品正式名
    val goodsName: String,
    // 是否基药
    val isBasicMedc: String,
    // 是否有促销
    val isPromotion: String,
    // 生产商
    val manufactory: String,
    // 最小起售量
    val orderCount: String,
    // 历史购买过的订单号
    val orderList: MutableList<Order>,
    // 规格
    val packingSpec: String,
    // 商品图片列表
    val picUrl: List<String>,
    // 小包装(件套规)
    val pkgPackingNum: String,
    // 促销详情
    val promotion: Promotion? = null,
    // 四舍五入填充库存
    val quantityCount: String,
    // 买过这个商品还买过其他商品
    val recommendGoods: MutableList<RecommendGood>,
    // 整零标识
    val saleCtrl: String,
    // 销售类型
    val sellType: String,
    // 与该商品相似的药品
    val similarGoods: MutableList<SimilarGood>,
    val storeInfo: StoreInfo,
    val suppierFirmId: String,
    // 供应商名称
    val suppierFirmName: String,
    val suppierUserId: String? = null,
    val wholeMinBuyNum: String,
    // 整量价
    val wholePrice: String,
    val zeroMinBuy: String,
    val zeroMinType: String,
    val zeroPackNum: String,
    // 零量价
    val zeroPrice: String,
    val zeroSellType: String
): Serializable {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it. A copy gets an empty
     * goodsId, and two objects differing only here compare equal.
     */
    var goodsId = ""
}
