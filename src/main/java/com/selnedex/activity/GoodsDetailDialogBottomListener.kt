/*
 * Handles the batch lookup result for a goods-detail purchase dialog. It stores the parsed
 * BatchIdInfo on the activity, fills in stock and expiry, and writes the total into the shared
 * FloatRef so the caller holding that reference sees the new price.
 */
package com.selnedex.activity

import android.view.View
import android.widget.TextView
import com.selnedex.R
import com.selnedex.entity.BatchIdInfo
import com.selnedex.http.ResultListener
import com.selnedex.util.NumberUntil
import com.alsabex.base.json.FastJsonUtil
import kotlin.jvm.internal.Ref

class GoodsDetailDialogBottomListener(private val goodsDetail: GoodsDetailActivity, private val commodityDialog: Ref.ObjectRef<View>, private val price: Ref.FloatRef, private val wholeNum: Ref.IntRef) : ResultListener {


    override fun onSuccess(json: String, msg: String) {
        goodsDetail.mBatchIdInfo = FastJsonUtil.getObject(json, BatchIdInfo::class.java)
        goodsDetail.initDialog(commodityDialog.element)
        (commodityDialog.element.findViewById(R.id.tv_inventory) as TextView).setText("库存：" + goodsDetail.mBatchIdInfo!!.stock)
        (commodityDialog.element.findViewById(R.id.tv_validity) as TextView).setText("有效期至 " + goodsDetail.mBatchIdInfo!!.effectTime)
        // An empty zeroPrice prices each unit at 1. Otherwise isSale "1" selects the sale prices,
        // and a quantity below wholeNum uses the zero price while wholeNum or more uses the whole
        // price. For example, with zeroPrice 2.5, wholePrice 2.0 and wholeNum 10, 4 units cost
        // 10.0 and 10 units cost 20.0.
        if (goodsDetail.mBatchIdInfo!!.zeroPrice.length == 0) {
            price.element = 1f * goodsDetail.mSelectNum
        } else {
            val batchIdInfo = goodsDetail.mBatchIdInfo!!
            price.element = if (batchIdInfo.isSale == "1") {
                if (goodsDetail.mSelectNum < wholeNum.element) {
                    batchIdInfo.saleZeroPrice.toFloat() * goodsDetail.mSelectNum
                } else {
                    batchIdInfo.saleWholePrice.toFloat() * goodsDetail.mSelectNum
                }
            } else {
                if (goodsDetail.mSelectNum < wholeNum.element) {
                    batchIdInfo.zeroPrice.toFloat() * goodsDetail.mSelectNum
                } else {
                    batchIdInfo.wholePrice.toFloat() * goodsDetail.mSelectNum
                }
            }
        }
        (commodityDialog.element.findViewById(R.id.tv_buy_money) as TextView).setText(NumberUntil.NumberTwo(price.element.toString()))
    }

    override fun onFailure(msg: String) {
        goodsDetail.toast(msg)
    }
}
