/*
 * Fills UserSearchActivity with hot search words and with suggestion words for the typed text.
 * getHttp loads the hot words once. getLianXiangWord is called with the current search text and
 * rebuilds mSearchGoodsInfo from the dropdown endpoint, then switches between the hot-word scroll
 * area and the suggestion panel. Both results go into the activity's lists and their adapters are
 * notified, and failures are toasted.
 */
package com.selnedex.usermodule.http

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.ScrollView
import com.selnedex.R
import com.selnedex.entity.WordModel
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.usermodule.activity.UserSearchActivity
import com.selnedex.usermodule.localdata.SearchWordInfo
import com.alsabex.base.Toast.ToastUtil
import com.alsabex.base.json.FastJsonUtil
import com.alsabex.base.log.XLog

class UserSearchHttp : OnBaseActivityHttp<UserSearchActivity>() {
    override fun postHttp(
        activity: Activity,
        vararg parameters: Any?
    ) {
        super.postHttp(activity, *parameters)
        getHttp(activity, parameters)
    }

    override fun getHttp(
        activity: Activity,
        vararg parameters: Any?
    ) {
        super.getHttp(activity, *parameters)
        getHotSearchData()
    }

    fun getHotSearchData() {
        // Only page 1 is requested, with the page number sent as a string.
        val map = mapOf("currentPage" to "1")
        ApiClient.requestJsonNetHandle(
            activity,
            "https://api.shop.example/product/hotword",
            "",
            map,
            object : ResultListener {

                override fun onSuccess(json: String, msg: String) {
                    val list = FastJsonUtil.getList(json, "pageData", SearchWordInfo::class.java)
                    // Hot words are appended to mListData rather than replacing it, so a second
                    // call to getHotSearchData adds the same words again. The adapter is refreshed
                    // even when nothing was added.
                    if (list != null && list.size > 0) {
                        activity?.mListData?.addAll(list)
                    }
                    activity?.mAdapter?.notifyDataSetChanged()
                }

                override fun onFailure(msg: String) {
                    ToastUtil.toast(msg)
                }

            })
    }

    fun getLianXiangWord(searchName: String) {
        val map = mapOf("key" to searchName)
        ApiClient.requestJsonGetHandleHeader(
            activity,
            "https://api.shop.example/product/dropdown",
            "",
            map,
            object : ResultListener {
                override fun onSuccess(json: String, msg: String) {

                    XLog.json(json)
                    val list = FastJsonUtil.getList(json, WordModel::class.java)
                    // Old suggestions are cleared before new ones are added, so an empty or
                    // unparsable reply leaves the suggestion list empty.
                    if (activity?.mSearchGoodsInfo != null) {
                        activity?.mSearchGoodsInfo?.clear()
                    }
                    if (list != null && list.size > 0) {
                        activity?.mSearchGoodsInfo?.addAll(list)
                    }
                    // Visibility only changes when suggestions exist, and the !! throws if
                    // activity or mSearchGoodsInfo is null. With an empty search box the scroll
                    // area sl_layout shows and the tip panel llay_rc_tip hides. With text such as
                    // "asp", the reverse happens.
                    if (!activity?.mSearchGoodsInfo?.isEmpty()!!) {
                        activity?.findViewById<ScrollView>(R.id.sl_layout)?.visibility =
                            if (activity?.findViewById<EditText>(R.id.et_search)?.text?.toString()?.isEmpty() == true) View.VISIBLE else View.GONE
                        activity?.findViewById<RelativeLayout>(R.id.llay_rc_tip)?.visibility =
                            if (activity?.findViewById<EditText>(R.id.et_search)?.text?.toString()?.isEmpty() == true) View.GONE else View.VISIBLE
                    }
                    activity?.mSearchTipAdapter?.notifyDataSetChanged()
                }

                override fun onFailure(msg: String) {
                    ToastUtil.toast(msg)
                }
            })
    }

}
