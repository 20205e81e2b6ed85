/*
 * Shows the user's collected goods as a paged list from a collection endpoint, and lets the user
 * filter by goods name, select rows and remove them. initData sends the first page request, wires
 * the title's right-hand toggle that shows or hides the removal bar and switches the adapter's
 * delete mode, and registers the search action. initListener drives load-more paging. Each
 * successful response is parsed into mCollectInfo and passed to initCollect, which appends its
 * page to the shared mCollectList, builds the adapter on first use and switches between the list
 * and the empty view. mCurrentPage holds the next page number to request and is set back to 1 only
 * by a search.
 */
package com.selnedex.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.adapter.CollectAdapter
import com.selnedex.base.BaseActivity
import com.selnedex.entity.CollectInfo
import com.selnedex.entity.PageData4
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.view.TitleView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.alsabex.base.json.FastJsonUtil

import org.json.JSONArray
import org.json.JSONObject

class CollectActivity : BaseActivity<OnBaseActivityHttp<*>>() {
    /**
     * Next page number to request. It starts at 1, advances after each accepted page and is set
     * back to 1 when a search runs.
     */
    var mCurrentPage = 1
    /**
     * Holds the last parsed response. Because it is lateinit, a success callback must assign it
     * before initCollect or the load-more check reads it.
     */
    lateinit var mCollectInfo: CollectInfo
    /**
     * Created by the first call to initCollect and null until a page has arrived, which is why the
     * title toggle checks it before use.
     */
    var mCollectAdapter: CollectAdapter? = null
    /**
     * One list shared with the adapter: pages are appended to it, the first load and each search
     * clear it, and selection and removal read and change its check flags in place.
     */
    var mCollectList: MutableList<PageData4> = ArrayList()
    /**
     * Kept so the title's right text can be read and rewritten. setTitle assigns it, and initData
     * calls setTitle before the toggle listener can fire.
     */
    lateinit var mTlViewBuilder: TitleView.Builder

    override fun initHttp(): OnBaseActivityHttp<*> {
        return OnBaseActivityHttp<Any?>()
    }

    override fun initContentView(): Int {
        return R.layout.activity_collect
    }

    override fun initData() {
        val tl_view = findViewById<TitleView>(R.id.tl_view)
        setTitle(tl_view, "收藏夹", R.color.white, "管理", 14f, R.color.black_303D55)
        // The first request always asks for page 1 with an empty name filter.
        val params = mapOf("currentPage" to mCurrentPage, "goodsName" to "")
        ApiClient.requestJsonNetHandleHeader(
            this@CollectActivity,
            "https://api.shop.example/account/collection",
            "",
            params,
            object : ResultListener {
                override fun onSuccess(json: String?, msg: String?) {
                    // Moves on to page 2 so the next load-more asks for the following page.
                    // Clearing the list first keeps a repeated first load from duplicating rows.
                    mCurrentPage++
                    mCollectList.clear()
                    mCollectInfo = FastJsonUtil.getObject(json, CollectInfo::class.java)
                    initCollect()
                }

                override fun onFailure(msg: String?) {
                    toast(msg)
                }
            })
        findViewById<View>(R.id.tv_remove_collect).setOnClickListener { removeCollect() }
        // The removal bar starts hidden and appears only in delete mode.
        findViewById<View>(R.id.ll_out_collect).visibility = View.GONE
        findViewById<View>(R.id.cb_checkbox).setOnClickListener {
            setAllSelect(findViewById<CheckBox>(R.id.cb_checkbox).isChecked)
        }
        findViewById<TitleView>(R.id.tl_view).setOnRigthTextClickListener(object : TitleView.OnRigthTextClickListener { override fun onClick() {
            if (mCollectAdapter != null) {
                // The right text doubles as the mode flag. While it holds the value set at
                // start-up, a tap shows the removal bar and turns on adapter delete mode;
                // otherwise the tap reverses both. The title is rebuilt afterwards so the new text
                // shows.
                if (mTlViewBuilder.rigthText == "管理") {
                    mTlViewBuilder.rigthText("完成")
                    findViewById<View>(R.id.ll_out_collect).visibility = View.VISIBLE
                    mCollectAdapter!!.setDelete(true)
                } else {
                    mTlViewBuilder.rigthText("管理")
                    findViewById<View>(R.id.ll_out_collect).visibility = View.GONE
                    mCollectAdapter!!.setDelete(false)
                }
                findViewById<TitleView>(R.id.tl_view).build(mTlViewBuilder).refershUI()
            }
        }})
        SearchListener()
    }

    override fun initListener() {
        // Pull-to-refresh is off, so the only way to get more data is loading further pages at the
        // bottom.
        findViewById<SmartRefreshLayout>(R.id.sl_layout).setEnableRefresh(false)
        findViewById<SmartRefreshLayout>(R.id.sl_layout).setEnableLoadmore(true)
        findViewById<SmartRefreshLayout>(R.id.sl_layout).setOnLoadmoreListener {
            // Load-more sends the current search text, so paging continues within the active
            // filter.
            val params = mapOf(
                "currentPage" to mCurrentPage,
                "goodsName" to findViewById<EditText>(R.id.et_search_collect).text.toString()
            )
            ApiClient.requestJsonNetHandleHeader(
                this@CollectActivity,
                "https://api.shop.example/account/collection",
                "",
                params,
                object : ResultListener {
                    override fun onSuccess(json: String?, msg: String?) {
                        mCollectInfo = FastJsonUtil.getObject(json, CollectInfo::class.java)
                        // mCurrentPage is still the page just requested. If it is larger than the
                        // page the server reports, the new page is not added and loading is marked
                        // finished. Example: after page 3 arrives, mCurrentPage becomes 4; if the
                        // next reply reports currentPage 3, then 4 > 3 and load-more stops.
                        if (mCurrentPage > mCollectInfo.currentPage.toInt()) {
                            findViewById<SmartRefreshLayout>(R.id.sl_layout).setLoadmoreFinished(true)
                        } else {
                            mCurrentPage++
                            initCollect()
                        }
                        // Called on both branches, and also on failure, so the footer spinner
                        // always stops.
                        findViewById<SmartRefreshLayout>(R.id.sl_layout).finishLoadmore()
                    }

                    override fun onFailure(msg: String?) {
                        toast(msg)
                        findViewById<SmartRefreshLayout>(R.id.sl_layout).finishLoadmore()
                    }
                })
        }
    }

    private fun SearchListener() {
        findViewById<EditText>(R.id.et_search_collect).setOnEditorActionListener(object :
            TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard()
                    // A new search starts again from page 1. On success the counter moves to 2,
                    // and load-more is enabled again because an earlier search may have marked it
                    // finished.
                    mCurrentPage = 1
                    val params = mapOf(
                        "currentPage" to 1,
                        "goodsName" to findViewById<EditText>(R.id.et_search_collect).text.toString()
                    )
                    ApiClient.requestJsonNetHandleHeader(
                        this@CollectActivity,
                        "https://api.shop.example/account/collection",
                        "",
                        params,
                        object : ResultListener {
                            override fun onSuccess(json: String?, msg: String?) {
                                mCurrentPage++
                                findViewById<SmartRefreshLayout>(R.id.sl_layout).setLoadmoreFinished(false)
                                mCollectList.clear()
                                mCollectInfo = FastJsonUtil.getObject(json, CollectInfo::class.java)
                                initCollect()
                            }

                            override fun onFailure(msg: String?) {
                                toast(msg)
                            }
                        })
                }
                // Returning false lets the editor also run its default handling for the action.
                return false
            }
        })
    }

    /**
     * Sets every row's check flag to the header checkbox state and redraws the list. The adapter
     * must already exist, so a page must have loaded first.
     */
    private fun setAllSelect(checked: Boolean) {
        for (data in mCollectList) {
            data.check = checked
        }
        mCollectAdapter!!.notifyDataSetChanged()
    }

    /**
     * Collects the ids of checked rows into a JSON body {"collectionId": [ids]} and sends it with
     * a progress message. On success it drops the same checked rows locally instead of reloading.
     * Example: rows with ids 5, 8 and 9, where 5 and 9 are checked, send [5,9] and leave only row
     * 8.
     */
    fun removeCollect() {
        val collectionId: MutableList<Int?> = ArrayList()
        for (data in mCollectList) {
            if (data.check!!) {
                collectionId.add(data.collectionId.toInt())
            }
        }
        var jsonArray = JSONArray(collectionId)
        var jsonObject = JSONObject().put("collectionId",jsonArray)
        ApiClient.requestJsonNetHandle(this@CollectActivity,
                "https://api.shop.example/account/collection/remove",
                "取消中...",
                jsonObject,
                object : ResultListener {
                    override fun onSuccess(json: String?, msg: String?) {
                        // Remove through the iterator so the list can shrink while walking it
                        val iterator = mCollectList.iterator()
                        while (iterator.hasNext()) {
                            if (iterator.next().check!!) {
                                iterator.remove()
                            }
                        }
                        // An emptied list replaces the list view with the empty-state view,
                        // matching what initCollect does.
                        if (mCollectList.size == 0) {
                            findViewById<SmartRefreshLayout>(R.id.sl_layout).visibility = View.GONE
                            findViewById<View>(R.id.ll_no_date).visibility = View.VISIBLE
                        }
                        toast("取消完成")
                        mCollectAdapter!!.setData(mCollectList)
                    }

                    override fun onFailure(msg: String?) {
                        toast(msg)
                    }
                })
    }

    /**
     * Appends the latest page from mCollectInfo to mCollectList. Callers that need a fresh list
     * must clear it first, as the first load and search do.
     */
    fun initCollect() {
        mCollectList.addAll(mCollectInfo.pageData)
        if (mCollectAdapter == null) {
            // Adapter and RecyclerView setup and the row click handler run only once. Later pages
            // hand the same list back through setData.
            mCollectAdapter = CollectAdapter().init(this, mCollectList) as CollectAdapter
            RclViewHelp.initRcLmVertical(
                this,
                findViewById<View>(R.id.rv_collect_list) as RecyclerView?,
                mCollectAdapter
            )
            mCollectAdapter!!.setAllItemViewClickListener { position, id ->
                if (id == com.selnedex.purchase.R.id.cb_checkbox) {
                    if (mCollectList[position].check == null) {
                        mCollectList[position].check = false
                    }
                    mCollectList[position].check = !mCollectList[position].check!!
                    initAllSelect()
                } else if (id == com.selnedex.purchase.R.id.ll_buy_goods) {
                    val bundle = Bundle()
                    bundle.putString("goodsId", mCollectList[position].goodsId)
                    startXActivity(GoodsDetailActivity::class.java, bundle)
                }
            }
        } else {
            mCollectAdapter!!.setData(mCollectList)
        }
        // Visibility is decided from the whole accumulated list, not only the new page.
        if (mCollectList.size == 0) {
            findViewById<SmartRefreshLayout>(R.id.sl_layout).visibility = View.GONE
            findViewById<View>(R.id.ll_no_date).visibility = View.VISIBLE
        } else {
            findViewById<SmartRefreshLayout>(R.id.sl_layout).visibility = View.VISIBLE
            findViewById<View>(R.id.ll_no_date).visibility = View.GONE
        }
    }

    /**
     * The header checkbox is checked only when every row is checked. Null flags are set to false
     * along the way, but the scan stops at the first unchecked row, so rows after it keep null.
     * With an empty list the loop never runs and the header ends up checked.
     */
    private fun initAllSelect() {
        var isAllSelect = true
        for (data in mCollectList) {
            if (data.check == null) {
                data.check = false
            }
            isAllSelect = isAllSelect && data.check!!
            if (!isAllSelect) {
                break
            }
        }
        findViewById<CheckBox>(R.id.cb_checkbox).setChecked(isAllSelect)
    }

    /**
     * Builds the title bar with the back button and right image hidden and the right text shown.
     * The builder is kept in mTlViewBuilder for later text changes.
     */
    fun setTitle(
        tlView: TitleView,
        title: String,
        backgoundColor: Int,
        rigthText: String,
        rigthTextSize: Float,
        rigthTextColor: Int
    ) {
        mTlViewBuilder = TitleView.Builder()
            .leftBackGons(false)
            .title(title)
            .titieBackGound(backgoundColor)
            .rigthTextSize(rigthTextSize)
            .rigthText(rigthText)
            .rigthImageGons(true)
            .rigthTextGons(false)
            .rigthTextColor(rigthTextColor)
        tlView.build(mTlViewBuilder).refershUI()
    }
}
