/*
 * Shows one of three coupon-centre lists (store, goods or platform), chosen by the integer
 * orderList read from the fragment arguments. initBundle has to set orderList before initData
 * runs; otherwise the default 0 picks the store list. initData posts a first-page request to the
 * matching endpoint. On success, the reply JSON is parsed into the matching info field, and the
 * matching init method builds an adapter, attaches it to rc_list and shows either nsv_view or
 * ll_no_date depending on whether pageData is empty. A failed request only shows a toast.
 */
package com.selnedex.usermodule.fragment

import android.os.Bundle
import android.view.View
import com.selnedex.R
import com.selnedex.base.BaseFragment
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.usermodule.adapter.UserGoodsCouponsCenterAdapter
import com.selnedex.usermodule.adapter.UserPlatCouponsCenterAdapter
import com.selnedex.usermodule.adapter.UserStoreCouponsCenterAdapter
import com.selnedex.usermodule.entity.CoponsCenterGoodsInfo
import com.selnedex.usermodule.entity.CouponsCenterPlatInfo
import com.selnedex.usermodule.entity.CouponsCenterStoreInfo
import com.alsabex.base.json.FastJsonUtil
import kotlinx.android.synthetic.main.fragment_usher_user_coupons.*
import org.json.JSONObject

class UserCouponsCentreFragment:BaseFragment<Any>() {
    /**
     *  订单模块区分
     */
    var orderList: Int = 0
    //此界面得数据集合
    lateinit var mListData:List<String>
    //    商铺
    lateinit var mUserStoreCouponsCenterAdapter: UserStoreCouponsCenterAdapter
    /**
     * Assigned only in the store request's success handler, so reading it earlier throws
     * UninitializedPropertyAccessException; the goods and platform fields below follow the same
     * rule.
     */
    lateinit var mCouponsCenterStoreInfo: CouponsCenterStoreInfo
    //    商品
    lateinit var mUserGoodsCouponsCenterAdapter: UserGoodsCouponsCenterAdapter
    lateinit var mCouponsCenterGoodsInfo: CoponsCenterGoodsInfo
    //    平台
    lateinit var mUserPlatCouponsCenterAdapter: UserPlatCouponsCenterAdapter
    lateinit var mCouponsCenterPlatInfo: CouponsCenterPlatInfo

    /**
     * This layout provides the rc_list, nsv_view and ll_no_date views that the three init methods
     * use.
     */
    override fun setContentView(): Int {
        return R.layout.fragment_usher_user_coupons
    }

    /**
     * The fragment's type parameter is Any, so a plain new object is returned here.
     */
    override fun initHttp(): Any {
        return Any()
    }

    override fun initBundle(bundle: Bundle) {
        // A missing key gives 0, which selects the store list in initData.
        orderList = bundle.getInt("orderList",0)

    }


    override fun initData() {
//    获取优惠券数据
        val jsonObject = JSONObject()
        // Only 0, 1 and 2 have branches; any other value sends no request and leaves the list
        // unbound.
        when (orderList) {
            0 -> {
                // Only page "1" is requested, and the body carries no other key.
                jsonObject.put("currentPage", "1")
                ApiClient.requestJsonNetHandle(
                    context,
                    "https://api.shop.example/activity/coupon/center/store",
                    "",
                    jsonObject,
                    object : ResultListener {
                        override fun onSuccess(json: String, msg: String) {
                            // The parse has to happen before initStoreAdapter, because that method
                            // reads this field and its pageData straight away.
                            mCouponsCenterStoreInfo = FastJsonUtil.getObject(
                                    json,
                                    CouponsCenterStoreInfo::class.java
                            )
                            initStoreAdapter()
                        }
                        override fun onFailure(msg: String) {
                            // On failure no adapter is built, so the lateinit info field stays
                            // unassigned and the views keep their layout defaults.
                            toast(msg)
                        }
                    })
            }
            1 -> {
                jsonObject.put("currentPage", "1")
                // For example, orderList 1 posts to the goods endpoint, parses into
                // CoponsCenterGoodsInfo and binds through initGoodsAdapter.
                ApiClient.requestJsonNetHandle(
                    context,
                    "https://api.shop.example/activity/coupon/center/goods",
                    "",
                    jsonObject,
                    object : ResultListener {
                        override fun onSuccess(json: String, msg: String) {
                            mCouponsCenterGoodsInfo = FastJsonUtil.getObject(
                                    json,
                                    CoponsCenterGoodsInfo::class.java
                            )
                            initGoodsAdapter()
                        }
                        override fun onFailure(msg: String) {
                            toast(msg)
                        }
                    })
            }
            2 -> {
                jsonObject.put("currentPage", "1")
                ApiClient.requestJsonNetHandle(
                    context,
                    "https://api.shop.example/activity/coupon/center/plat",
                    "",
                    jsonObject,
                    object : ResultListener {
                        override fun onSuccess(json: String, msg: String) {
                            mCouponsCenterPlatInfo = FastJsonUtil.getObject(
                                    json,
                                    CouponsCenterPlatInfo::class.java
                            )
                            // Builds the platform list only after mCouponsCenterPlatInfo has been
                            // assigned on the line above.
                            initPlatAdapter()
                        }
                        override fun onFailure(msg: String) {
                            toast(msg)
                        }
                    })
            }
        }
    }

    private fun initStoreAdapter() {

        // The adapter's init result is cast back to the concrete adapter type. context!! throws if
        // the fragment has no context when the reply arrives.
        mUserStoreCouponsCenterAdapter = UserStoreCouponsCenterAdapter().init(
                context!!,
                mCouponsCenterStoreInfo.pageData as MutableList
        ) as UserStoreCouponsCenterAdapter
        // Binds the adapter to rc_list with a vertical layout; each successful reply replaces the
        // previous adapter.
        RclViewHelp.initRcLmVertical(
                context!!,
                rc_list,
                mUserStoreCouponsCenterAdapter
        )
        mUserStoreCouponsCenterAdapter.setAllItemViewClickListener { _, viewId ->
            when (viewId) {
                R.id.ll_order_detail -> {
                }
            }
        }
        // An empty pageData hides the scroll view and shows the no-data view; a non-empty one does
        // the reverse, so only one of them is ever visible.
        if (mCouponsCenterStoreInfo.pageData.isEmpty()) {
            nsv_view.visibility = View.GONE
            ll_no_date.visibility = View.VISIBLE
        } else {
            nsv_view.visibility = View.VISIBLE
            ll_no_date.visibility = View.GONE
        }
    }
    /**
     * Follows the same steps as initStoreAdapter but with the goods data, and sets no item click
     * listener.
     */
    private fun initGoodsAdapter() {
        mUserGoodsCouponsCenterAdapter = UserGoodsCouponsCenterAdapter().init(
                context!!,
                mCouponsCenterGoodsInfo.pageData as MutableList
        ) as UserGoodsCouponsCenterAdapter
        RclViewHelp.initRcLmVertical(
                context!!,
                rc_list,
                mUserGoodsCouponsCenterAdapter
        )
        if (mCouponsCenterGoodsInfo.pageData.isEmpty()) {
            nsv_view.visibility = View.GONE
            ll_no_date.visibility = View.VISIBLE
        } else {
            nsv_view.visibility = View.VISIBLE
            ll_no_date.visibility = View.GONE
        }
    }
    /**
     * Follows the same steps as initStoreAdapter, using the platform data and adapter.
     */
    private fun initPlatAdapter() {
        mUserPlatCouponsCenterAdapter = UserPlatCouponsCenterAdapter().init(
                context!!,
                mCouponsCenterPlatInfo.pageData as MutableList
        ) as UserPlatCouponsCenterAdapter
        RclViewHelp.initRcLmVertical(
                context!!,
                rc_list,
                mUserPlatCouponsCenterAdapter
        )
        mUserPlatCouponsCenterAdapter.setAllItemViewClickListener { _, viewId ->
            when (viewId) {
                R.id.ll_order_detail -> {
                }
            }
        }
        if (mCouponsCenterPlatInfo.pageData.isEmpty()) {
            nsv_view.visibility = View.GONE
            ll_no_date.visibility = View.VISIBLE
        } else {
            nsv_view.visibility = View.VISIBLE
            ll_no_date.visibility = View.GONE
        }
    }

}
