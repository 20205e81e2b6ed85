/*
 * Shows the user's own coupons, filtered by a couponsClass value that is derived from the
 * orderList fragment argument. initBundle sets orderList, and initData sends a single request to
 * the user coupon endpoint. The success handler parses the reply into mUserCouponsInfo before
 * initAdapter binds it to rc_list and toggles the empty view.
 */
package com.selnedex.usermodule.fragment

import android.os.Bundle
import android.view.View
import com.selnedex.R
import com.selnedex.base.BaseFragment
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.usermodule.adapter.UserCouponsCenterAdapter
import com.selnedex.usermodule.entity.UserCouponsInfo
import com.alsabex.base.json.FastJsonUtil
import kotlinx.android.synthetic.main.fragment_user_coupons.*
import org.json.JSONObject

class UserCouponsFragment : BaseFragment<Any>() {
    /**
     *  订单模块区分
     */
    var orderList: Int = 0
    //此界面得数据集合
    lateinit var mListData:List<String>
    lateinit var mUserCouponsCenterAdapter: UserCouponsCenterAdapter
    lateinit var mUserCouponsInfo: UserCouponsInfo

    override fun setContentView(): Int {
        return R.layout.fragment_user_coupons
    }

    override fun initHttp(): Any {
        return Any()
    }

    override fun initBundle(bundle: Bundle) {
        // A missing key gives 0, which maps to couponsClass "2" below.
        orderList = bundle.getInt("orderList",0)

    }


    override fun initData() {
//    获取优惠券数据
        val jsonObject = JSONObject()
        // Every tab asks for page "1" with isConsume "1"; only couponsClass differs between them.
        jsonObject.put("currentPage", "1")
        jsonObject.put("isConsume", "1")
        // Maps the tab to the request class: 0 gives "2", 1 gives "3" and 2 gives "1". Any other
        // value sends the request without a couponsClass key.
        when (orderList) {
            0 -> {
               jsonObject.put("couponsClass", "2")
            }
            1 -> {
                jsonObject.put("couponsClass", "3")
            }
            2 -> {
                jsonObject.put("couponsClass", "1")
            }
        }
        ApiClient.requestJsonNetHandle(
                context,
                "https://api.shop.example/activity/coupon/user",
            "获取中...",
                jsonObject,
                object : ResultListener {
                    override fun onSuccess(json: String, msg: String) {
                        // Parsing has to finish before initAdapter, which reads
                        // mUserCouponsInfo.pageData.
                        mUserCouponsInfo = FastJsonUtil.getObject(
                                json,
                                UserCouponsInfo::class.java
                        )
                        initAdapter()
                    }
                    override fun onFailure(msg: String) {
                        // On failure, initAdapter is not called and mUserCouponsInfo stays
                        // unassigned.
                        toast(msg)
                    }
                })
    }
    private fun initAdapter() {
        // context!! throws if the fragment has no context when the reply arrives.
        mUserCouponsCenterAdapter = UserCouponsCenterAdapter().init(
            context!!,
            mUserCouponsInfo.pageData as MutableList
        ) as UserCouponsCenterAdapter
        // The adapter receives the raw orderList, for example 1, not the mapped couponsClass "3".
        mUserCouponsCenterAdapter.setType(orderList)
        RclViewHelp.initRcLmVertical(
                context!!,
                rc_list,
            mUserCouponsCenterAdapter
        )
        mUserCouponsCenterAdapter.setAllItemViewClickListener { _, viewId ->
            when (viewId) {
                R.id.ll_order_detail -> {
                }
            }
        }
        // An empty page shows ll_no_date and hides nsv_view; otherwise the list is shown.
        if (mUserCouponsInfo.pageData.isEmpty()) {
            nsv_view.visibility = View.GONE
            ll_no_date.visibility = View.VISIBLE
        } else {
            nsv_view.visibility = View.VISIBLE
            ll_no_date.visibility = View.GONE
        }
    }

}
