/*
 * Shows a paged list of activities that loads more items as the user scrolls. initData fetches the
 * first page, and each load-more gesture on the SmartRefreshLayout requests the current page
 * counter. Every accepted response is parsed into mInfo, advances page and goes through upDataUI.
 * upDataUI appends the new items to mPageData and either creates the adapter or hands it the
 * enlarged list. The shared page counter and mPageData link the first load to later pages, and an
 * empty list swaps the list for the no-data view.
 */
package com.selnedex.usermodule.activity

import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.usermodule.adapter.UserActivityAreaAdapter
import com.selnedex.usermodule.entity.PageDataActivityArea
import com.selnedex.usermodule.entity.UserActivityAreaInfo
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * @Description 类的描述：活动专区
 */
class UserActivityAreaActivity : BaseActivity<OnBaseActivityHttp<Any>>() {
    lateinit var mInfo: UserActivityAreaInfo

    override fun initContentView(): Int {
        return R.layout.activity_user_area
    }

    override fun initHttp(): OnBaseActivityHttp<Any> {
        return OnBaseActivityHttp()
    }


    override fun initView() {
        getBarHeight(this, findViewById(R.id.view_bar))
    }

    override fun initData() {
        // The first request always asks for page "1" whatever page holds. page is still
        // incremented on success, so load-more continues from the value after it.
        val map = mapOf("currentPage" to "1")
        ApiClient.requestJsonNetHandle(
            this,
            "https://api.shop.example/activity",
            "",
            map,
            object : ResultListener {
                override fun onSuccess(json: String, msg: String) {
                    mInfo = Gson().fromJson(json, UserActivityAreaInfo::class.java)
                    page++
                    upDataUI()
                }

                override fun onFailure(msg: String) {
                    toast(msg)
                }
            })
    }

    /**
     * Collects items from every loaded page. Nothing here clears it, so each upDataUI call only
     * adds to it.
     */
    var mPageData: MutableList<PageDataActivityArea> = mutableListOf()
    var mAdapter: UserActivityAreaAdapter? = null
    fun upDataUI() {
        mPageData.addAll(mInfo.pageData)
        // The first call attaches the adapter to recyclerView. Later calls pass the same
        // accumulated list through setData.
        if (mAdapter == null) {
            mAdapter = UserActivityAreaAdapter().init(
                this,
                mPageData
            ) as UserActivityAreaAdapter
            RclViewHelp.initRcLmVertical(
                this,
                findViewById<RecyclerView>(R.id.recyclerView),
                mAdapter
            )
        } else {
            mAdapter!!.setData(mPageData)
        }
        // Checked on the accumulated list, so once any page has returned items the empty view
        // stays hidden.
        if (mPageData.size == 0) {
            findViewById<SmartRefreshLayout>(
                R.id.sl_layout
            ).visibility = View.GONE
            findViewById<LinearLayout>(
                R.id.ll_no_date
            ).visibility = View.VISIBLE
        } else {
            findViewById<SmartRefreshLayout>(
                R.id.sl_layout
            ).visibility = View.VISIBLE
            findViewById<LinearLayout>(
                R.id.ll_no_date
            ).visibility = View.GONE
        }
    }

    override fun initListener() {
        // Pull-to-refresh is turned off and only load-more is enabled, because the data flow here
        // only appends.
        findViewById<SmartRefreshLayout>(
            R.id.sl_layout
        ).setEnableRefresh(false)
        findViewById<SmartRefreshLayout>(
            R.id.sl_layout
        ).setEnableLoadmore(
            true
        )
        findViewById<SmartRefreshLayout>(
            R.id.sl_layout
        ).setOnLoadmoreListener {
            val map = mapOf("currentPage" to page)
            ApiClient.requestJsonNetHandle(
                this,
                "https://api.shop.example/activity",
                "",
                map,
                object : ResultListener {
                    override fun onSuccess(json: String, msg: String) {
                        mInfo = Gson().fromJson(json, UserActivityAreaInfo::class.java)
                        // A page counter beyond the server's currentPage means no further page
                        // exists. For example, page 4 against currentPage "3" marks loading as
                        // finished and appends nothing, while page 3 against "3" appends and
                        // advances. currentPage must parse as an integer or toInt throws.
                        if (page > mInfo.currentPage.toInt()) {
                            findViewById<SmartRefreshLayout>(
                                R.id.sl_layout
                            ).isLoadmoreFinished = true
                        } else {
                            page++
                            upDataUI()
                        }
                        // Ends the load-more animation in both branches, and again in onFailure,
                        // so the footer does not keep spinning.
                        findViewById<SmartRefreshLayout>(
                            R.id.sl_layout
                        ).finishLoadmore()
                    }

                    override fun onFailure(msg: String) {
                        toast(msg)
                        findViewById<SmartRefreshLayout>(
                            R.id.sl_layout
                        ).finishLoadmore()
                    }
                })
        }
    }

    fun onClick(view: View) {
        // Only the back button id from the com.selnedex.purchase R class closes the screen.
        if (view.id == com.selnedex.purchase.R.id.iv_back) {
            finish()
        }
    }
}
