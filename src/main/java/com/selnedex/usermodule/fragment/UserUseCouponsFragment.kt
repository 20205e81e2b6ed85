/*
 * Shows the user's coupons: the "coupons" argument picks the isConsume filter, and initData
 * requests page 1 with couponsClass "0". The success callback parses UserCouponsInfo and only then
 * builds the adapter and list, and switches between the list and the empty view. The lateinit
 * fields therefore stay unset until a response succeeds, and a failure only shows a toast.
 */
package com.selnedex.usermodule.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.core.widget.NestedScrollView

import com.selnedex.R
import com.selnedex.base.BaseFragment
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.usermodule.adapter.UserUseCouponsCenterAdapter
import com.selnedex.usermodule.entity.UserCouponsInfo
import com.selnedex.view.MyRecyclerview
import com.alsabex.base.json.FastJsonUtil

import org.json.JSONObject

class UserUseCouponsFragment : BaseFragment<Any>() {

    /**
     * Defaults to 0; also passed to the adapter through setType to pick its display type.
     */
    var coupons: Int = 0
    lateinit var mUserCouponsInfo: UserCouponsInfo
    lateinit var mUserUseCouponsCenterAdapter: UserUseCouponsCenterAdapter
    lateinit var mListData: MutableList<String>
    /**
     * No http helper is used, so a plain Any is returned.
     */
    override fun initHttp(): Any {
        return Any()
    }

    override fun initBundle(bundle: Bundle) {
        coupons = bundle.getInt("coupons", 0)
    }

    /**
     * Only the first page is requested; nothing here loads more pages.
     */
    override fun initData() {
        var params = JSONObject()
        params.put("currentPage", "1")
        params.put("couponsClass", "0")
        // The when has no else: 0 sends "2", 1 sends "4", and any other value sends no isConsume
        // at all.
        when (coupons) {
            0 -> {
                params.put("isConsume", "2")
            }
            1 -> {
                params.put("isConsume", "4")
            }
        }
        ApiClient.requestJsonNetHandle(context, "https://api.shop.example/activity/coupon/user", "获取中...", params, object : ResultListener {
            override fun onSuccess(json: String, msg: String) {
                mUserCouponsInfo = FastJsonUtil.getObject(json, UserCouponsInfo::class.java)
                initAdapter()
            }

            override fun onFailure(msg: String) {
                toast(msg)
            }
        })
    }

    private fun initAdapter() {
        // pageData is cast to MutableList for the adapter, and init's result is cast back to the
        // adapter type.
        mUserUseCouponsCenterAdapter = UserUseCouponsCenterAdapter().init(
            requireContext(),
            mUserCouponsInfo.pageData as MutableList
        ) as UserUseCouponsCenterAdapter
        mUserUseCouponsCenterAdapter.setType(coupons)
        RclViewHelp.initRcLmVertical(requireContext(), requireView().findViewById<MyRecyclerview>(R.id.rc_list), mUserUseCouponsCenterAdapter)
        // 注册item子控件view的监听器
        mUserUseCouponsCenterAdapter.setAllItemViewClickListener { position, viewId ->
            when (viewId) {
                R.id.ll_order_detail -> {

                }
            }
        }
        // An empty page hides the scroll view and shows ll_no_date; otherwise the reverse, so a
        // reload sets both views again.
        if (mUserCouponsInfo.pageData.isEmpty()) {
            requireView().findViewById<NestedScrollView>(R.id.nsv_view).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_no_date).visibility = View.VISIBLE
        } else {
            requireView().findViewById<NestedScrollView>(R.id.nsv_view).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ll_no_date).visibility = View.GONE
        }
    }

    override fun setContentView(): Int {
        return R.layout.fragment_user_use_coupons
    }
}
