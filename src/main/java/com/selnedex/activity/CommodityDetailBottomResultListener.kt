/*
 * Handles the batch-info response for the commodity detail dialog. The parsed BatchIdInfo is
 * stored on the activity, and the dialog view is filled with stock, validity and a total price.
 * The total is also written into a shared float holder. The Ref holders are the same boxed objects
 * the caller holds, so whatever is written to their element is visible to the caller afterwards.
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

 class CommodityDetailBottomResultListener(
    private var commodityDetail:CommodityDetailActivity,
    private var dialog: Ref.ObjectRef<View>,
    private var pice: Ref.FloatRef,
    private var wholeNum: Ref.IntRef
) : ResultListener {
    override fun onSuccess(json: String?, msg: String?) {
        commodityDetail.mBatchIdInfo = FastJsonUtil.getObject(json, BatchIdInfo::class.java) as BatchIdInfo
        commodityDetail.initDialog(dialog.element)
        dialog.element.findViewById<TextView>(R.id.tv_inventory)
            .setText("库存：" + commodityDetail.mBatchIdInfo.stock)
        dialog.element.findViewById<TextView>(R.id.tv_validity)
            .setText("有效期至 " + commodityDetail.mBatchIdInfo.effectTime)
        // An empty zeroPrice gives a total of quantity times 1.0. Otherwise, quantities below
        // wholeNum use the single-piece price and the rest use the whole price. For example, with
        // zeroPrice 10, wholePrice 8 and wholeNum 5, 4 pieces cost 40 and 5 pieces also cost 40.
        if (commodityDetail.mBatchIdInfo.zeroPrice.length == 0) {
            pice.element = 1.0f * commodityDetail.mSelectNum
        } else {
            //判断特惠装数量是否开启
            if (commodityDetail.mBatchIdInfo.isSale == "1") {
                pice.element = if (commodityDetail.mSelectNum < wholeNum.element) {
                    commodityDetail.mBatchIdInfo.saleZeroPrice.toFloat() * commodityDetail.mSelectNum
                } else {
                    commodityDetail.mBatchIdInfo.saleWholePrice.toFloat() * commodityDetail.mSelectNum
                }
            } else {
                pice.element = if (commodityDetail.mSelectNum < wholeNum.element) {
                    commodityDetail.mBatchIdInfo.zeroPrice.toFloat() * commodityDetail.mSelectNum
                } else {
                    commodityDetail.mBatchIdInfo.wholePrice.toFloat() * commodityDetail.mSelectNum
                }
            }

        }
        dialog.element.findViewById<TextView>(R.id.tv_buy_money).setText(
            NumberUntil.NumberTwo(pice.element.toString())
        )
    }

    /**
     * On failure, pice and the dialog are left unchanged and only the message is shown.
     */
    override fun onFailure(msg: String?) {
        commodityDetail.toast(msg)
    }
}
