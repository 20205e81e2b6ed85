/*
 * Shows the service fee detail of one order, identified by the orderNo passed in the bundle.
 * initData sends a single request with that number, and a non-empty response fills the header
 * fields through initUI and then builds the goods list through initAdapter. A failure only shows
 * the message, leaving the screen unfilled.
 */
package com.selnedex.usermodule.activity

import android.graphics.Color
import android.os.Bundle

import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.entity.InvitePushOrderDetails
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.usermodule.adapter.InviterAccountCheckingOrderAdapter
import com.alsabex.base.json.FastJsonUtil
import kotlinx.android.synthetic.main.activity_inviter_account_checking_order.*

/**
 * 邀约者对账单订单服务费明细
 */
class InviterAccountCheckingOrderActivity : BaseActivity<OnBaseActivityHttp<Any>>() {

    override fun initHttp() = OnBaseActivityHttp<Any>()

    override fun initBundle(bundle: Bundle) {
        orderNo = bundle.getString("orderNo", "");
    }

    override fun initView() {
        setTitle(titleView, "服务费明细", false)
    }

    override fun initContentView() = R.layout.activity_inviter_account_checking_order

    override fun initData() {
        getListData()
    }

    private fun getListData() {
        // The request body carries only the order number from initBundle, which is an empty string
        // when the key was missing.
        val map = mapOf("orderNo" to orderNo)
        ApiClient.requestJsonNetHandleHeader(
            this,
            "https://api.example/pioneer/extend_order_detail",
            "获取中...",
            map,
            object : ResultListener {
                override fun onSuccess(json: String?, msg: String?) {
                    // A blank or "{}" response leaves the screen untouched and mAdapter never set.
                    if (!json.isNullOrBlank() && json != "{}") {
                        val details =
                            FastJsonUtil.getObject(json, InvitePushOrderDetails::class.java)
                        initUI(details)
                        initAdapter(details)
                    }
                }

                override fun onFailure(msg: String?) = toast(msg)
            })
    }

    lateinit var mAdapter: InviterAccountCheckingOrderAdapter
    private fun initAdapter(info: InvitePushOrderDetails?) {
        // The goods list is copied into a mutable list for the adapter; the adapter is created
        // only on a successful response.
        mAdapter = InviterAccountCheckingOrderAdapter(info!!.goodsList.toMutableList())
        RclViewHelp.initRcLmVertical(
            this,
            recyclerViewAccountCheckingOrder,
            mAdapter
        )
        mAdapter.bindToRecyclerView(recyclerViewAccountCheckingOrder)
        mAdapter.setEmptyView(R.layout.layout_empty)
    }

    lateinit var orderNo: String

    private fun initUI(info: InvitePushOrderDetails?) {
        tv_showState.apply {
            text = info?.orderStateStr
        }
        tv_orderNo.text = "订单编号: ${info?.orderNo}"
        tv_showTime.text = "订单时间: ${info?.orderTime}"
        tv_source.apply {
            text = info?.custType?.trim()
        }
        tv_state.text = info?.settleStateStr
        tv_amount.text = "共 ${info?.goodsCount} 件商品"
        tv_orderPrice.text = "￥${info?.orderAmount}"
        tv_serviceCharge.text = "￥${info?.extendAmount}"
        // orderState is compared as a string: "7" selects the fail icon with red-orange text, and
        // any other value, including null, the success icon with blue text.
        if (info?.orderState == "7") {
            iv_icon.setImageResource(R.mipmap.icon_trade_fail)
            tv_showState.setTextColor(Color.parseColor("#FB3A08"))
        } else {
            iv_icon.setImageResource(R.mipmap.icon_trade_success)
            tv_showState.setTextColor(Color.parseColor("#35A4FF"))
        }
    }
}
