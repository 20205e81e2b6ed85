/*
 * Loads a store's group-purchase activities into the hosting fragment's list, one page per
 * request. getHttp sets up the RecyclerView, attaches the fragment's adapter, turns on item
 * animation and calls getList. getList posts the page and storeId, and the callback appends the
 * parsed items to the fragment's mListData. It then marks the adapter's load-more as complete or
 * ended. The fragment must already have its view, because requireView throws otherwise.
 */
package com.selnedex.usermodule.http

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selnedex.R
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseFragmentHttp
import com.selnedex.usermodule.fragment.PurchaseGroupFragment
import com.selnedex.usermodule.localdata.UserActivtyInfo
import com.alsabex.base.Toast.ToastUtil
import com.alsabex.base.json.FastJsonUtil

class PurchaseGroupHttp : OnBaseFragmentHttp<PurchaseGroupFragment>() {

    /**
     * Page number sent as currentPage, starting at 1; this class never changes it.
     */
    var page = 1

    override fun postHttp(a: Fragment, vararg o: Any?) {
        super.postHttp(a, *o)
        // The argument array is passed on as a single element
        getHttp(a, o)
    }

    override fun getHttp(a: Fragment, vararg o: Any?) {
        super.getHttp(a, *o)

        // requireView throws IllegalStateException before the fragment's view exists, so this must
        // run after the view is created. The ?. that follows it only guards a missing fragment.
        fragment?.requireView()?.findViewById<RecyclerView>(R.id.rc_list)
            ?.setHasFixedSize(true)
        fragment?.requireView()?.findViewById<RecyclerView>(R.id.rc_list)
            ?.setNestedScrollingEnabled(false)
        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        fragment?.requireView()?.findViewById<RecyclerView>(R.id.rc_list)?.layoutManager =
            linearLayoutManager
        // The adapter is attached after the layout manager, so the list is ready when data comes
        // in.
        fragment?.requireView()?.findViewById<RecyclerView>(R.id.rc_list)
            ?.adapter = fragment?.mAdapter


        // Animation is switched on before any data arrives, so the first items are animated as
        // they appear.
        fragment?.mAdapter?.openLoadAnimation()
        getList()
    }

    private fun getList() {
        // With page 1 and storeId 7, the request carries currentPage=1 and firmId=7.
        val map = mapOf("currentPage" to page, "firmId" to fragment?.storeId)
        ApiClient.requestJsonNetHandle(
            activity,
            "https://api.shop.example/firm/shop/act/group",
            "",
            map,
            object : ResultListener {
                override fun onSuccess(json: String, msg: String) {
                    val actList =
                        FastJsonUtil.getList(json, "pageData", UserActivtyInfo::class.java)
                    // A null or empty page ends load-more. Otherwise the items are appended to the
                    // existing list, and loadMoreComplete allows the next page to be requested.
                    if (actList != null && actList.size > 0) {
                        fragment?.mListData?.addAll(actList)
                        fragment?.mAdapter?.notifyDataSetChanged()
                        fragment?.mAdapter?.loadMoreComplete()
                    } else {
                        fragment?.mAdapter?.loadMoreEnd()
                    }
                }

                // Shows the error and ends load-more, so a failed request stops further paging.
                override fun onFailure(msg: String) {
                    ToastUtil.toast(msg)
                    fragment?.mAdapter?.loadMoreEnd()
                }
            })
    }

}
