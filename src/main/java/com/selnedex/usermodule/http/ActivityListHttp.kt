/*
 * Loads one page of a store's activities into the hosting fragment's list. postHttp hands off to
 * getHttp, which sets up the RecyclerView layout and then calls getList. getList posts the current
 * page and the fragment's storeId, and the callback appends the parsed items to the fragment's
 * mListData. It then moves the fragment's adapter into its load-more complete or end state.
 */
package com.selnedex.usermodule.http

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selnedex.R
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseFragmentHttp
import com.selnedex.usermodule.fragment.ActivityListFragment
import com.selnedex.usermodule.localdata.UserActivtyInfo
import com.alsabex.base.Toast.ToastUtil
import com.alsabex.base.json.FastJsonUtil

class ActivityListHttp : OnBaseFragmentHttp<ActivityListFragment>() {

    /**
     * Page number sent as currentPage, starting at 1; it is public, and this class only reads it.
     */
    var page = 1

    override fun postHttp(a: Fragment, vararg o: Any?) {
        super.postHttp(a, *o)
        // The argument array is passed on as a single element
        getHttp(a, o)
    }

    override fun getHttp(a: Fragment, vararg o: Any?) {
        super.getHttp(a, *o)
        (a.view?.findViewById<RecyclerView>(R.id.rc_list) as RecyclerView).setHasFixedSize(true)
        (a.view?.findViewById<RecyclerView>(R.id.rc_list) as RecyclerView).setNestedScrollingEnabled(false)
        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        (a.view?.findViewById<RecyclerView>(R.id.rc_list) as RecyclerView).layoutManager =
            linearLayoutManager
        // The request is sent only after the view setup above; its result arrives later in the
        // callback.
        getList()
    }

    private fun getList() {
        // For example, page 1 with storeId 7 sends currentPage=1 and firmId=7; firmId is null when
        // no fragment is attached.
        val map = mapOf("currentPage" to page, "firmId" to fragment?.storeId)
        ApiClient.requestJsonNetHandle(
            activity,
            "https://api.shop.example/firm/shop/act/act",
            "",
            map,
            object : ResultListener {
                override fun onSuccess(json: String, msg: String) {
                    val actList =
                        FastJsonUtil.getList(json, "pageData", UserActivtyInfo::class.java)
                    // A null or empty result is treated as having no further pages. Otherwise the
                    // items are appended, so earlier pages stay in the list, and loadMoreComplete
                    // lets the adapter trigger the next load.
                    if (actList != null && actList.size > 0) {
                        fragment?.mListData?.addAll(actList)
                        fragment?.mAdapter?.notifyDataSetChanged()
                        fragment?.mAdapter?.loadMoreComplete()
                    } else {
                        fragment?.mAdapter?.loadMoreEnd()
                    }
                }

                // On failure the user sees the message, and load-more is ended so the adapter does
                // not keep retrying.
                override fun onFailure(msg: String) {
                    ToastUtil.toast(msg)
                    fragment?.mAdapter?.loadMoreEnd()
                }
            })
    }
}
