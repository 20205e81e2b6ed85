/*
 * Holds one shopping-cart line with its goods, pricing, seller and marketing-mix details, and
 * implements Serializable so instances can go through Java serialization; the nested marketingMix
 * object must also be serializable, or writing fails with NotSerializableException.
 */
package com.selnedex.usermodule.entity

import com.selnedex.entity.GuiGeModel
import java.io.Serializable

/**
 * Only quantity, goodsSubtotal and isCheck are var, so cart edits change them in place; as
 * data-class fields they feed equals and hashCode, so mutating one changes the hash of an instance
 * already held in a set or map.
 */
data class GoodsShopping(
        val batchId: String,            //批次id
        val cartId: String,             //cartId
        val certifiNum: String,          //证明
        val chargeUnit: String,      //"盒",
        val goodsId: String,          //": "1210",
        val goodsImg: String,       //"79f941465e839f82e0480a739b5a6a57.jpg",
        var goodsSubtotal: String,    //小计
        val goodsTitle: String,      //"走马胎盘丸",
        val goodsWeight: String,         //重量
        val groupPrice: String,      // "0.0000",
        val isGroup: Boolean,       // false,
        val isMedical: Boolean,      //false,
        val isOtc: String,           //"0",
        val logisticsTplId: String,     //0，
        val manufactory: String,
        val marketPrice: String,      //"5.0000",
        val packingSpec: String,     //"0.35g*18袋",
        var quantity: Int,          //": 2,
        val sellPrice: String,       //"5.0000",
        val sellerFirmId: String,    // "1", 商家的id
        val stock: String,           //"200",
        val symptom: String,         //""
        val tips: String,               //非正式单号 单号：10005225
        val freeShippingId: String,      //满减商品减去邮费对应的ID
        val mixTip: String,              //弹框内容
        val marketingMix: GuiGeModel.MarketingMixBean,      //存储商品的数据
        var isCheck: Boolean, //是否选中
):Serializable
