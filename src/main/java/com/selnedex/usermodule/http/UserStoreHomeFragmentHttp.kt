/*
 * Loads the store home screen data for UserStoreHomeFragment: a group-purchase area, coupons, two
 * promotion areas and the floor list, each request sending the fragment's storeId as firmId.
 * getHttp starts the requests one after another without waiting, so their replies can arrive in
 * any order. The exception is the second promotion request, which is only sent from the first
 * one's success handler. Each reply is appended to a list held by the fragment and that list's
 * adapter is notified, and failures are toasted.
 */
package com.selnedex.usermodule.http

import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.selnedex.R
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseFragmentHttp
import com.selnedex.usermodule.fragment.UserStoreHomeFragment
import com.selnedex.usermodule.localdata.StoreFloorInfo
import com.selnedex.usermodule.localdata.UserAcInfo
import com.selnedex.usermodule.localdata.UserGoodsDetailInfo
import com.alsabex.base.Toast.ToastUtil
import com.alsabex.base.json.FastJsonUtil
import com.alsabex.base.log.XLog

class UserStoreHomeFragmentHttp : OnBaseFragmentHttp<UserStoreHomeFragment>() {
    override fun postHttp(
        fragment: Fragment,
        vararg parameters: Any?
    ) {
        super.postHttp(fragment, *parameters)
        getHttp(fragment, parameters)
    }

    override fun getHttp(
        fragment: Fragment,
        vararg parameters: Any?
    ) {
        super.getHttp(fragment, *parameters)
        getPurchaseGroup()
        getCoupon()
        getCuxiao1("DEFAULT_APP_INDEX_02")
        getFloor()
    }

    //获取拼团专区数据
    private fun getPurchaseGroup() {
        // firmId is read from the fragment's storeId when the request is built. If the fragment is
        // null, the value sent is null.
        val map = mapOf(
            "spaceCode" to "DEFAULT_APP_INDEX_01",
            "firmId" to fragment?.storeId
        )
        ApiClient.requestJsonNetHandleHeader(
            activity,
            "https://api.shop.example/firm/shop/index/rec",
            "",
            map,
            object : ResultListener {

                override fun onSuccess(json: String, msg: String) {
                    XLog.json(json)
                    val list = FastJsonUtil.getList(json, "dataList", UserAcInfo::class.java)
                    // Entries are appended to grouppurchList, so calling getHttp again without
                    // clearing the list shows them twice.
                    if (list != null && list.size > 0) {
                        fragment?.grouppurchList?.addAll(list)
                    }
                    fragment?.groupPurchaseAdapter?.notifyDataSetChanged()
                }

                override fun onFailure(msg: String) {
                    ToastUtil.toast(msg)
                }
            })
    }

    //获取促销数据，DEFAULT_APP_INDEX_02 完成后再取 DEFAULT_APP_INDEX_03
    private fun getCuxiao1(spaceCode: String) {
        val map = mapOf(
            "spaceCode" to spaceCode,
            "firmId" to fragment?.storeId
        )
        ApiClient.requestJsonNetHandleHeader(
            activity,
            "https://api.shop.example/firm/shop/index/rec",
            "",
            map,
            object : ResultListener {

                override fun onSuccess(json: String, msg: String) {
                    XLog.json(json)
                    val list =
                        FastJsonUtil.getList(json, "dataList", UserAcInfo::class.java)
                    if (list != null && list.size > 0) {
                        fragment?.promotionList?.addAll(list)
                    }
                    fragment?.promotionAdapter?.notifyDataSetChanged()
                    // For example, the call with DEFAULT_APP_INDEX_02 adds its items and then
                    // issues the DEFAULT_APP_INDEX_03 request. Only that second reply decides
                    // whether rel_cuxiao is shown. If the 02 request fails, 03 is never sent and
                    // the section's visibility stays as it was.
                    if (spaceCode == "DEFAULT_APP_INDEX_02") {
                        getCuxiao1("DEFAULT_APP_INDEX_03")
                    } else {
                        // The section hides only when promotionList exists and holds no items
                        // after both replies, such as 0 items from 02 plus 0 from 03. A null list
                        // or any item shows it.
                        if (fragment?.promotionList != null && fragment?.promotionList?.size == 0) {
                            // The fragment's view may already be gone when the response arrives.
                            fragment?.let { it.view?.findViewById<RelativeLayout>(R.id.rel_cuxiao) }?.visibility =
                                View.GONE
                        } else {
                            fragment?.let { it.view?.findViewById<RelativeLayout>(R.id.rel_cuxiao) }?.visibility =
                                View.VISIBLE
                        }
                    }
                }

                override fun onFailure(msg: String) {
                    ToastUtil.toast(msg)
                }
            })
    }

    //获取首页楼层数据
    private fun getFloor() {
        val map = mapOf("firmId" to fragment?.storeId)
        ApiClient.requestJsonNetHandleHeader(
            activity,
            "https://api.shop.example/firm/shop/index/floor",
            "",
            map,
            object : ResultListener {

                override fun onSuccess(json: String, msg: String) {
                    XLog.json(json)
                    // Unlike the recommendation requests, the floor reply is parsed as a top-level
                    // list rather than from a dataList key.
                    val list = FastJsonUtil.getList(json, StoreFloorInfo::class.java)

                    if (list != null && list.size > 0) {
                        fragment?.goodsList?.addAll(list)
                    }
                    fragment?.storeFloorAdapter?.notifyDataSetChanged()
                }

                override fun onFailure(msg: String) {
                    ToastUtil.toast(msg)
                }
            })
    }

    //获取优惠券数据
    private fun getCoupon() {
        // currentPage is sent as the number 1, so only the first page is requested. This call uses
        // requestJsonNetHandle rather than requestJsonNetHandleHeader, which the other three
        // requests use.
        val map = mapOf("currentPage" to 1, "firmId" to fragment?.storeId)
        ApiClient.requestJsonNetHandle(
            activity,
            "https://api.shop.example/activity/coupon/store/item",
            "",
            map,
            object : ResultListener {

                override fun onSuccess(json: String, msg: String) {
                    val list = FastJsonUtil.getList(
                        json,
                        "pageData",
                        UserGoodsDetailInfo.CouponsBean::class.java
                    )
                    // Coupons parsed from pageData are appended to couponList. An empty or null
                    // parse still refreshes the adapter.
                    if (list != null && list.size > 0) {
                        fragment?.couponList?.addAll(list)
                    }
                    fragment?.couponAdapter?.notifyDataSetChanged()

                }

                override fun onFailure(msg: String) {
                    ToastUtil.toast(msg)
                }
            })
    }


}
