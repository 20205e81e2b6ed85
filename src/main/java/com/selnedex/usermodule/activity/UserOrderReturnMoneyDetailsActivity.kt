/*
 * Shows after-sale refund details for one ordered item, under a header with the store's logo and
 * name. initBundle reads the order number, item id and store fields from the launch bundle as
 * strings, with "" for any missing key. initView draws the header from those fields. initData
 * builds the list adapter, then getData posts the two ids and hands the parsed list to the
 * adapter. A failed request only shows the message as a toast.
 */
package com.selnedex.usermodule.activity

import android.os.Bundle
import android.view.View

import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.usermodule.adapter.UserOrderReturnMoneyDetailsAdapter
import com.selnedex.usermodule.entity.UserOrderReturnMoneyInfo
import com.selnedex.util.GlideLoadImageUtils
import com.alsabex.base.Toast.ToastUtil
import com.alsabex.base.json.FastJsonUtil

import kotlinx.android.synthetic.main.activity_user_order_return_money_details.*

/**
 * 售后退款详情页
 */
class UserOrderReturnMoneyDetailsActivity : BaseActivity<OnBaseActivityHttp<Any>>() {


    override fun initHttp(): OnBaseActivityHttp<Any> {
        return OnBaseActivityHttp()
    }

    // These are filled in initBundle and must be set before initView and getData read them.
    lateinit var orderNo: String
    lateinit var orderGoodsId: String
    lateinit var storePic: String
    lateinit var storeName: String

    override fun initBundle(bundle: Bundle) {
        orderNo = bundle.getString("orderNo", "")
        orderGoodsId = bundle.getString("orderGoodsId", "")
        storePic = bundle.getString("storePic", "")
        storeName = bundle.getString("storeName", "")
    }

    override fun initView() {
        // Sizes the view_bar placeholder to the status bar height.
        getBarHeight(this, view_bar)
        GlideLoadImageUtils.glideLoadImage(baseContext, storePic, iv_sellerFirm)
        tv_sellerFirm.text = storeName
    }

    lateinit var mAdapter: UserOrderReturnMoneyDetailsAdapter
    lateinit var mList: MutableList<UserOrderReturnMoneyInfo>

    override fun initContentView(): Int {
        return R.layout.activity_user_order_return_money_details
    }

    override fun initData() {

        mList = arrayListOf()
        // The result of init is cast back to the concrete adapter type so that setData and the
        // click setter can be called on it.
        mAdapter = UserOrderReturnMoneyDetailsAdapter().init(
            this,
            mList
        ) as UserOrderReturnMoneyDetailsAdapter
        RclViewHelp.initRcLmVertical(this, rv_orderGoods, mAdapter)
        // Item clicks are registered with an empty handler.
        mAdapter.setAllItemViewClickListener { _, _ ->

        }
        getData()
    }

    fun onClick(view: View) {
        when (view.id) {
            // This id comes from the com.selnedex.purchase resource class. Any other view id does
            // nothing.
            com.selnedex.purchase.R.id.iv_back -> {
                finish()
            }
        }
    }

    private fun getData() {

        // Both ids are sent even if they are "" from a missing bundle key.
        val map = mapOf(
            Pair("orderGoodsId", orderGoodsId),
            Pair("orderNo", orderNo)
        )

        ApiClient.requestJsonNetHandle(
            this,
            "https://api.example/order/manage/detailOrderGoodsReturn",
            "",
            map as Map<String, Any>?,
            object : ResultListener {

                override fun onSuccess(json: String, msg: String) {
                    // A blank body keeps the current list on screen.
                    if (!json.isBlank()) {
                        // Replaces mList with the newly parsed list, and setData passes that list
                        // to the adapter.
                        mList = FastJsonUtil.getList(json, UserOrderReturnMoneyInfo::class.java)
                        mAdapter.setData(mList)
                    }
                }

                override fun onFailure(msg: String) {
                    ToastUtil.toast(msg)
                }

            })
    }
}
