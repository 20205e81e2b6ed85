/*
 * Shows the user's withdrawal records as a paged list with pull-to-refresh and load-more.
 * currentPage is shared by the refresh and load-more listeners and the request callback. Each
 * successful response replaces the list or appends to it, then advances the page. It enables
 * load-more only while pages remain, based on totalPage. Tapping a row opens the detail screen for
 * that record's withdrawId.
 */
package com.selnedex.usermodule.activity

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.usermodule.adapter.InviterWithdrawRecordAdapter
import com.selnedex.usermodule.entity.InviterWithdrawRecordListInfo
import com.selnedex.view.TitleView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.alsabex.base.json.FastJsonUtil
import org.json.JSONObject

/**
 * 提现记录
 */
class InviterWithdrawRecordActivity : BaseActivity<OnBaseActivityHttp<Any>>() {
    /**
     * Holds the most recently parsed page; its totalPage decides whether load-more stays enabled.
     */
    var data: InviterWithdrawRecordListInfo =
        InviterWithdrawRecordListInfo()
    /**
     * This is the same list object the adapter holds. It is changed in place, and the adapter is
     * then notified.
     */
    var mList: MutableList<InviterWithdrawRecordListInfo.PageDataBean> =
        ArrayList()
    lateinit var adapter: InviterWithdrawRecordAdapter
    
    /**
     * The next page to request. Refresh sets it back to 1, and each successful response adds one.
     */
    var currentPage = 1

    override fun initHttp(): OnBaseActivityHttp<Any> {
        return OnBaseActivityHttp()
    }

    override fun initContentView(): Int {
        return R.layout.activity_inviter_withdraw_record
    }
    
    override fun initData() {
        setTitle(findViewById<TitleView>(R.id.titleView), "提现记录", false)
        
        getListData()
    }

    override fun initListener() {
        findViewById<SmartRefreshLayout>(R.id.smartRefresh).setEnableRefresh(true)
        findViewById<SmartRefreshLayout>(R.id.smartRefresh).setEnableLoadmore(true)
        findViewById<SmartRefreshLayout>(R.id.smartRefresh).setOnRefreshListener {
            currentPage = 1
            getListData()
        }
        // Load-more sends currentPage unchanged, because onSuccess has already moved it past the
        // last page loaded.
        findViewById<SmartRefreshLayout>(R.id.smartRefresh).setOnLoadmoreListener { getListData() }
        // The adapter must exist before the first response arrives, because onSuccess calls
        // notifyDataSetChanged on it.
        initAdapter()
    }

    private fun getListData() {
        val obj = JSONObject()
        obj.put("currentPage", currentPage)

        ApiClient.requestJsonNetHandle(
            this,
            "https://api.shop.example/pioneer/withdraw/list",
            "申请中...",
            obj,
            object : ResultListener {
                override fun onSuccess(data: String?, msg: String?) {
                    // Qualified with the activity name because the callback's data parameter hides
                    // the field.
                    this@InviterWithdrawRecordActivity.data =
                        FastJsonUtil.getObject(data, InviterWithdrawRecordListInfo::class.java)
                    // Page 1 replaces the list and later pages append to it. A failed request
                    // leaves both the list and currentPage as they were.
                    if (currentPage == 1) mList.clear()
                    if (this@InviterWithdrawRecordActivity.data.pageData.size > 0) {
                        mList.addAll(this@InviterWithdrawRecordActivity.data.pageData)
                    }
                    adapter.notifyDataSetChanged()
                    // For example, after page 3 of 3 loads, currentPage becomes 4 and load-more is
                    // turned off because 4 > 3.
                    currentPage++
                    findViewById<SmartRefreshLayout>(R.id.smartRefresh).setEnableLoadmore(currentPage <= this@InviterWithdrawRecordActivity.data.totalPage.toInt())
                }

                override fun onFailure(msg: String?) {
                    toast(msg)
                }

                // Stops both indicators, whichever of them started the request.
                override fun onFinsh() {
                    super.onFinsh()
                    findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishRefresh()
                    findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishLoadmore()
                }
            })
    }

    /**
     * 初始化设置适配器
     */
    private fun initAdapter() {
        adapter = InviterWithdrawRecordAdapter(mList)
        RclViewHelp.initRcLmVertical(this, findViewById<RecyclerView>(R.id.recyclerView), adapter)
        adapter.bindToRecyclerView(findViewById<RecyclerView>(R.id.recyclerView))
        adapter.setEmptyView(R.layout.layout_empty)
        adapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                val bundle = Bundle()
                // The key "withdrawId" is the one the detail screen reads in initBundle.
                bundle.putString("withdrawId", mList[position].withdrawId)
                startXActivity(InviterWithdrawRecordDetailsActivity::class.java, bundle)
            }

    }
    
}
