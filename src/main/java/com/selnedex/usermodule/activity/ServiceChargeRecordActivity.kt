/*
 * Fetches a service fee summary and fills six amount labels, each shown with a "￥" prefix. The
 * JSON reply is parsed with FastJsonUtil into InviterCenterTotalInfo inside the success callback,
 * and a failure shows the returned message as a toast.
 */
package com.selnedex.usermodule.activity

import android.widget.TextView
import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.usermodule.entity.InviterCenterTotalInfo
import com.selnedex.view.TitleView
import com.alsabex.base.json.FastJsonUtil

class ServiceChargeRecordActivity : BaseActivity<OnBaseActivityHttp<Any>>() {
    /**
     * Assigned only in onSuccess, so reading it before the reply arrives throws
     * UninitializedPropertyAccessException.
     */
    lateinit var data: InviterCenterTotalInfo


    override fun initHttp(): OnBaseActivityHttp<Any> {
        return OnBaseActivityHttp()
    }


    override fun initContentView(): Int {
        return R.layout.activity_service_charge_record
    }

    override fun initData() {
        setTitle(findViewById<TitleView>(R.id.tl_view), "服务费记录", false)
        // The request is sent with an empty string as its third argument.
        ApiClient.requestJsonNetHandleHeader(this,
            "https://apism.pharmacy.example/pioneer/service_fee", "", object : ResultListener {
                override fun onSuccess(json: String?, msg: String?) {
                    // If parsing returns null, the non-null cast throws before any label is set.
                    data = FastJsonUtil.getObject(
                        json,
                        InviterCenterTotalInfo::class.java
                    ) as InviterCenterTotalInfo
                    data
                    // The fields map to labels as total, not settled, settled, failed, can
                    // withdraw and withdrawn, in that order.
                    findViewById<TextView>(R.id.tv_total).text = "￥${data.totalFee}"
                    findViewById<TextView>(R.id.tv_todo).text = "￥${data.noSettleFee}"
                    findViewById<TextView>(R.id.tv_finish).text = "￥${data.settleFee}"
                    findViewById<TextView>(R.id.tv_noUse).text = "￥${data.failFee}"
                    findViewById<TextView>(R.id.tv_canGet).text = "￥${data.canWithdrawFee}"
                    findViewById<TextView>(R.id.tv_finishGet).text = "￥${data.withdrawFee}"
                }

                override fun onFailure(msg: String?) {
                    toast(msg)
                }

            })

    }

}
