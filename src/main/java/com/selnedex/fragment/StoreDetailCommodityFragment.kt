/*
 * Shows one supplier's products in a paged list with filters for promotion, sort order and
 * category. initKView loads the first page and the category tree. initSearch reloads page one
 * whenever a filter changes, and the load-more listener fetches later pages with the current
 * filters. All three post the same product request and pass parsed pages to initStoreList, which
 * appends them to mPageData3 and binds that list to the adapter. They share mCurrentPage and
 * mRequestSeq, so pages follow on in order and replies from an outdated query are ignored.
 */
package com.selnedex.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.selnedex.R
import com.selnedex.activity.GoodsDetailActivity
import com.selnedex.adapter.StoreDetailCommodity2Adapter
import com.selnedex.base.BaseFragment
import com.selnedex.entity.PageData3
import com.selnedex.entity.SearchSelectClassifayInfo
import com.selnedex.entity.SelectSortInfo
import com.selnedex.entity.StoreListInfo
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.other.SeacherResultOther
import com.selnedex.view.dialog.BasePopWindow
import com.alsabex.base.json.FastJsonUtil

import kotlinx.android.synthetic.main.fragment_store_detail_commodity.*

import org.json.JSONObject

/**
 * mFirmId, classifayId, isPromotion and sortSelect are read each time a request body is built, so
 * a change only takes effect on the next initSearch or load-more.
 */
class StoreDetailCommodityFragment : BaseFragment<Any>() {
    var mFirmId = ""
    var classifayId = ""
    /**
     * Filled by the goodsCat request in initKView and left uninitialized until that reply arrives.
     */
    lateinit var mSearchSelectClassifayInfo: MutableList<SearchSelectClassifayInfo>
    lateinit var mListData: List<String>
    var isPromotion = ""
    private lateinit var mSearchResultOther: SeacherResultOther
    private lateinit var selectSortList: MutableList<SelectSortInfo>
    /**
     * Sort index sent as a string; empty means the default order.
     */
    var sortSelect = ""

    /**
     * Page number the next request will ask for. It is set to 1 before a fresh query and raised by
     * one after each page that is appended.
     */
    var mCurrentPage = 1
    /**
     * Query generation counter. initKView and initSearch increment it and keep their own copy, so
     * any reply from an older query sees a different value and is dropped.
     */
    private var mRequestSeq = 0
    override fun setContentView(): Int = R.layout.fragment_store_detail_commodity
    override fun initHttp(): Any {
        return Any()
    }


    /**
     * Every product loaded so far for the current query, in page order; the adapter is given this
     * same list.
     */
    var mPageData3 = mutableListOf<PageData3>()

    var mStoreListInfo: StoreListInfo?=null

    override fun initKView() {
        mCurrentPage = 1
        val seq = ++mRequestSeq
        val storeListJo = JSONObject()
        // The first request sends empty catIds, promotion and sort values whatever the fields
        // hold, so page one is unfiltered.
        storeListJo.put("catIds", "")
        storeListJo.put("currentPage", mCurrentPage)
        storeListJo.put("entrance", "")
        storeListJo.put("goodsName", "")
        storeListJo.put("isCoupon", "")
        storeListJo.put("isPromotion", "")
        storeListJo.put("manufactory", "")
        storeListJo.put("packingSpec", "")
        storeListJo.put("prodType", "")
        storeListJo.put("sort", "")
        storeListJo.put("suppierFirmId", mFirmId)

        ApiClient.requestJsonNetHandle(
            context,
            "https://api.shop.example/product",
            "", storeListJo,
            object : ResultListener {
                override fun onSuccess(json: String, msg: String?) {
                    if (seq != mRequestSeq) return
                    mPageData3.clear()
                    // Clearing the adapter makes initStoreList build a new one and attach it to
                    // rc_list.
                    mStoreDetailCommodity2Adapter = null
                    // After page 1 loads, mCurrentPage becomes 2, so the first load-more asks for
                    // page 2.
                    mCurrentPage++
                    mStoreListInfo = FastJsonUtil.getObject(
                        json, StoreListInfo::class.java
                    )
                    initStoreList()


                }

                override fun onFailure(msg: String?) {
                    toast(msg)
                }
            })
        // The checkbox sets isPromotion to "1" or empty, then restarts the query from page one.
        cb_promotion.setOnClickListener {
            isPromotion = if (cb_promotion.isChecked) "1" else ""
            initSearch()
        }
        val goodCatMap = mapOf("catIds" to "0")
        // Its result is only stored; the category popup reads it later.
        ApiClient.requestJsonGetHandleHeader(
            context,
            "https://api.shop.example/common/goodsCat",
            "", goodCatMap,
            object : ResultListener {
                override fun onSuccess(json: String, msg: String?) {
                    mSearchSelectClassifayInfo = FastJsonUtil.getList(
                        json, SearchSelectClassifayInfo::class.java
                    )
                }

                override fun onFailure(msg: String?) {
                    toast(msg)
                }
            })
    }

    override fun initKListener() {
        // Pull-down refresh is off; a new query starts only from the filter controls.
        sl_layout.setEnableRefresh(false)
        sl_layout.setEnableLoadmore(true)//设置是否启用上拉加载更多
        sl_layout.setOnLoadmoreListener { refreshLayout ->
            val seq = mRequestSeq
            val storelistJo1 = JSONObject()
            storelistJo1.put("catIds", classifayId)
            storelistJo1.put("currentPage", mCurrentPage)
            storelistJo1.put("entrance", "")
            storelistJo1.put("goodsName", "")
            storelistJo1.put("isCoupon", "")
            storelistJo1.put("isPromotion", isPromotion)
            storelistJo1.put("manufactory", "")
            storelistJo1.put("packingSpec", "")
            storelistJo1.put("prodType", "")
            storelistJo1.put("sort", sortSelect)
            storelistJo1.put("suppierFirmId", mFirmId)
            ApiClient.requestJsonNetHandle(
                context,
                "https://api.shop.example/product",
                "", storelistJo1,
                object : ResultListener {
                    override fun onSuccess(json: String, msg: String?) {

                        // finishLoadmore still runs on a stale reply, so the loading footer
                        // closes.
                        if (seq != mRequestSeq) {
                            sl_layout.finishLoadmore()
                            return
                        }
                        // An empty JSON object is treated as the end of the data.
                        if (json.equals("{}")) {
                            sl_layout.setLoadmoreFinished(true)
                        } else {

                            mStoreListInfo = FastJsonUtil.getObject(
                                json, StoreListInfo::class.java
                            )
                            sl_layout.finishLoadmore()

                            // Compares the page just requested with the server's currentPage.
                            // Asking for page 3 and getting "2" gives 3 > 2, so loading stops and
                            // nothing is appended. Getting "3" appends the page and moves
                            // mCurrentPage to 4.
                            if (mCurrentPage > mStoreListInfo!!.currentPage.toInt()
                            ) {
                                sl_layout.setLoadmoreFinished(true)
                            } else {
                                mCurrentPage++

                                initStoreList()


                            }
                        }
                    }

                    override fun onFailure(msg: String?) {
                        sl_layout.finishLoadmore()
                        toast(msg)
                    }
                })


        }
    }

    /**
     * Restarts the product query from page one with the current category, promotion and sort
     * values. Unlike initKView, it keeps the existing adapter, so initStoreList updates it through
     * setData.
     */
    private fun initSearch() {
        mCurrentPage = 1
        val seq = ++mRequestSeq
        val clear_storelistJo = JSONObject()
        clear_storelistJo.put("catIds", classifayId)
        clear_storelistJo.put("currentPage", mCurrentPage)
        clear_storelistJo.put("entrance", "")
        clear_storelistJo.put("goodsName", "")
        clear_storelistJo.put("isCoupon", "")
        clear_storelistJo.put("isPromotion", isPromotion)
        clear_storelistJo.put("manufactory", "")
        clear_storelistJo.put("packingSpec", "")
        clear_storelistJo.put("prodType", "")
        clear_storelistJo.put("sort", sortSelect)
        clear_storelistJo.put("suppierFirmId", mFirmId)

        ApiClient.requestJsonNetHandle(
            context,
            "https://api.shop.example/product",
            "", clear_storelistJo,
            object : ResultListener {
                override fun onSuccess(json: String, msg: String?) {
                    if (seq != mRequestSeq) return
                    mPageData3.clear()
                    // The counter moves to 2, then the end-of-list flag left by an earlier query
                    // is cleared so load-more works for the new results.
                    mCurrentPage++
                    sl_layout.setLoadmoreFinished(false)
                    // No matches: the list is hidden, the empty view is shown, and mPageData3
                    // stays cleared.
                    if (json.equals("{}")) {
                        mStoreListInfo = null

                        rc_list.visibility = View.GONE
                        ll_no_date.visibility = View.VISIBLE
                    } else {

                        mStoreListInfo = FastJsonUtil.getObject(
                            json, StoreListInfo::class.java
                        )

                        rc_list.visibility = View.VISIBLE
                        initStoreList()
                    }
                }

                override fun onFailure(msg: String?) {
                    toast(msg)

                }
            })
    }
    /**
     * Created once by initStoreList and refreshed through setData afterwards. initKView sets it to
     * null to force a new one.
     */
    var mStoreDetailCommodity2Adapter: StoreDetailCommodity2Adapter? =null

    /**
     * Needs a parsed, non-null mStoreListInfo. The first call creates the adapter, sets rc_list up
     * as a vertical list and registers the click handler; later calls pass the grown list to
     * setData.
     */
    internal fun initStoreList() {
        mPageData3.addAll(mStoreListInfo!!.pageData)
        if (mStoreDetailCommodity2Adapter == null) {
            mStoreDetailCommodity2Adapter =
                StoreDetailCommodity2Adapter().init(
                    context!!,
                    mPageData3
                ) as StoreDetailCommodity2Adapter
            RclViewHelp.initRcLmVertical(
                context!!,
                rc_list, mStoreDetailCommodity2Adapter
            )
            // Only clicks on ll_buy_goods are handled. Each opens the detail screen with the
            // goodsId and batchId at that position in mPageData3.
            mStoreDetailCommodity2Adapter!!.setAllItemViewClickListener { position, viewId ->
                when (viewId) {
                    com.selnedex.purchase.R.id.ll_buy_goods -> {
                        val bundle = Bundle()
                        bundle.putString("goodsId", mPageData3[position].goodsId)
                        bundle.putString("batchId", mPageData3[position].batchId)
                        startXActivity(GoodsDetailActivity::class.java, bundle)
                    }
                }
            }

        } else {
            mStoreDetailCommodity2Adapter!!.setData(mPageData3)
        }
        // Visibility follows the total number of items loaded, not the size of the last page.
        if (mPageData3.size == 0) {
            ll_no_date.visibility = View.VISIBLE
            rc_list.visibility = View.GONE
        } else {
            ll_no_date.visibility = View.GONE
            rc_list.visibility = View.VISIBLE
        }
    }

    override fun initKData() {
        mSearchResultOther = SeacherResultOther()
        selectSortList = java.util.ArrayList()

        // Labels mean default, sales, price high to low and price low to high. Each label's index
        // is the value sent as sort, and only index 0 starts selected.
        val sort_title = arrayOf<String>("默认", "销量", "价格从高到底", "价格从低到高")
        for (i in sort_title.indices) {
            var info = SelectSortInfo()
            info.name = sort_title[i]
            if (i == 0) {
                info.isClick = true
            } else {
                info.isClick = false
            }

            selectSortList.add(info)
        }

        llay_sorting.setOnClickListener {
            mSearchResultOther.showSelectSort(
                context as Activity,
                llay_sorting,
                selectSortList
            ) { position: Int, _: Int? ->
                for (i in selectSortList.indices) {
                    // Marks only the picked entry as selected. Picking price high to low (index 2)
                    // sets sortSelect to "2", while picking the default (index 0) leaves it empty.
                    // The popup then closes and the query restarts.
                    if (i == position) {
                        selectSortList[i].isClick = true
                        sortSelect = "" + i
                        if (i == 0) {
                            sortSelect = ""
                        }
                        BasePopWindow.getInstance().dismiss()
                        initSearch()
                    } else {
                        selectSortList[i].isClick = false
                    }
                }
                mSearchResultOther.getSortAdapter().notifyDataSetChanged()
            }
        }

        llay_select_type.setOnClickListener {
            // Taps are ignored until the category reply has arrived.
            if (!::mSearchSelectClassifayInfo.isInitialized) return@setOnClickListener
            mSearchResultOther.showSelectType(
                context as Activity,
                llay_select_type,
                mSearchSelectClassifayInfo
            ) { _: Int, i: Int? ->
                if (i != null) {
                    // Reset clears every child selection, confirm gathers the selected children
                    // into classifayId, and either one reloads; other ids do nothing.
                    if (i == com.selnedex.purchase.R.id.tv_reset) {
                        clearclassifayId()
                        initSearch()
                        BasePopWindow.getInstance().dismiss()
                    } else if (i != null) {
                        if (i == com.selnedex.purchase.R.id.tv_sure) {
                            initclassifayId()
                            initSearch()
                            BasePopWindow.getInstance().dismiss()
                        }
                    }
                }
            }
        }
    }

    /**
     * Joins the catId of each selected child category, with a trailing comma. Children 12 and 15
     * selected give "12,15,"; none selected gives an empty string.
     */
    private fun initclassifayId() {
        classifayId = ""
        for (i in mSearchSelectClassifayInfo.indices) {
            for (j in mSearchSelectClassifayInfo[i].son.indices) {
                if (mSearchSelectClassifayInfo[i].son[j].mselect) {
                    classifayId =
                        classifayId + mSearchSelectClassifayInfo[i].son[j].catId + ","
                }
            }
        }
    }

    /**
     * Unselects every child category and empties the category filter.
     */
    private fun clearclassifayId() {
        classifayId = ""
        for (i in mSearchSelectClassifayInfo.indices) {
            for (j in mSearchSelectClassifayInfo[i].son.indices) {
                mSearchSelectClassifayInfo[i].son[j].mselect = false
            }
        }
    }

    override fun onDestroy() {
        mSearchResultOther.destroy()
        super.onDestroy()
    }

    /**
     * Sets the supplier id on this same instance and returns it. It must run before initKView,
     * because the first product request reads mFirmId.
     */
    fun getIntance(firmId: String): Fragment {
        mFirmId = firmId
        return this
    }
}
