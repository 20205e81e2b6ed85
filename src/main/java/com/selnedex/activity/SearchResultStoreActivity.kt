/*
 * Shows a paged list of stores matching a searched name and sends the chosen sort and filter
 * options to the store search endpoint. initBundle takes the name, and initView and initData build
 * the fixed sort and filter options. initData then requests the first page and the store feature
 * list. Pages pile up in mPageData6 and are shown through initStoreList. The search box, the sort
 * popup, the filter popup and pull-to-refresh all restart from page one through SearchStore, while
 * load-more asks for the page held in mCurrentPage. Every request reads the shared filter and sort
 * fields, so they must be set before SearchStore is called.
 */
package com.selnedex.activity

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import com.selnedex.R
import com.selnedex.adapter.SearchResultStoreListAdapter
import com.selnedex.base.BaseActivity
import com.selnedex.entity.MoneyScopeInfo
import com.selnedex.entity.PageData6
import com.selnedex.entity.SearchFactoryInfo
import com.selnedex.entity.SearchScreenInfo
import com.selnedex.entity.SearchStoreInfo
import com.selnedex.entity.SelectSortInfo
import com.selnedex.entity.StoreSpescInfo
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.SearchResultStpreHttp
import com.selnedex.other.SeacherResultOther
import com.selnedex.util.HeightBarViewUtil
import com.selnedex.view.XRecyclerView
import com.selnedex.view.dialog.BasePopWindow
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.alsabex.base.json.FastJsonUtil
import org.json.JSONObject

class SearchResultStoreActivity() : BaseActivity<SearchResultStpreHttp>(), View.OnClickListener {

    //搜索名称
    var mStoreName = ""

    //搜索结果管理
    private lateinit var mSearchResultOther: SeacherResultOther

    lateinit var mListData: MutableList<String>

    //排序数据
    private lateinit var selectSortList: MutableList<SelectSortInfo>

    //筛选数据
    lateinit var storeScreenList: MutableList<SearchScreenInfo>

    //优惠筛选项
    lateinit var mFirstInfo: MutableList<SearchFactoryInfo>

    //金额区间
    lateinit var mMoneyScopeInfo: MutableList<MoneyScopeInfo>

    //店铺特色
    lateinit var mStoreSpescInfo: MutableList<StoreSpescInfo>

    //当前筛选种类
    var isPromotion = ""
    /**
     * isCoupon and isPromotion are "1" when the matching offer toggle is chosen and empty
     * otherwise, as set by initScreen and reset by clearScreen.
     */
    var isCoupon = ""
    /**
     * maxMoney and minMoney stay "0" unless a price band is chosen, and are sent as strings.
     */
    var maxMoney = "0"
    var minMoney = "0"
    var storeSpesc = ""

    //当前页码
    var mCurrentPage = 1

    /**
     * The sort popup sets sortField and sortMode together. The initial "asc" is only used until a
     * sort choice is picked, because the first two choices set sortMode to empty.
     */
    var sortField = ""
    var sortMode = "asc"
    var mSearchStoreInfo: SearchStoreInfo? = null
    /**
     * Holds every page loaded since the last SearchStore; SearchStore clears it, and initStoreList
     * appends each new page.
     */
    var mPageData6: MutableList<PageData6> = ArrayList()
    /**
     * Stays null until the first non-empty result, when initStoreList creates it and binds it to
     * the list.
     */
    var mAdapter: SearchResultStoreListAdapter? = null


    override fun initBundle(bundle: Bundle) {
        // Falls back to an empty name when the bundle has no "goodsName" entry.
        mStoreName = bundle.getString("goodsName", "")
    }

    override fun initHttp(): SearchResultStpreHttp {
        return SearchResultStpreHttp()
    }

    override fun initView() {
        HeightBarViewUtil.barHeight(this, findViewById(R.id.view_top_index))
        mSearchResultOther = SeacherResultOther()
        mListData = ArrayList()
        selectSortList = ArrayList<SelectSortInfo>()
        storeScreenList = ArrayList<SearchScreenInfo>()
        mFirstInfo = ArrayList<SearchFactoryInfo>()
        mMoneyScopeInfo = ArrayList<MoneyScopeInfo>()
        mStoreSpescInfo = ArrayList<StoreSpescInfo>()
        // initScreen reads index 0 as the coupon toggle and index 1 as the promotion toggle, so
        // this order must stay.
        mFirstInfo.add(SearchFactoryInfo("有优惠券", false))
        mFirstInfo.add(SearchFactoryInfo("有促销活动", false))
        // Four price bands; initScreen copies the chosen band's maxMoney and minMoney into the
        // request.
        mMoneyScopeInfo.add(MoneyScopeInfo(false, "300", "0", "0-300"))
        mMoneyScopeInfo.add(MoneyScopeInfo(false, "500", "300", "300-500"))
        mMoneyScopeInfo.add(MoneyScopeInfo(false, "1000", "500", "500-1000"))
        mMoneyScopeInfo.add(MoneyScopeInfo(false, "0", "1000", "1000以上"))


    }

    override fun initData() {
        // The label order matches the index branches in onClick, and index 0 starts marked as
        // chosen.
        val sortNames = arrayOf("综合排序", "按销量排序", "按评价数从高到低", "按起配金额从低到高", "按入驻时间从新到旧")
        for (i in 0..4) {
            val selectSortInfo = SelectSortInfo()
            selectSortInfo.name = sortNames[i]
            selectSortInfo.click = i == 0
            selectSortList.add(selectSortInfo)
        }
        for (i in 0..8) {
            val selectInfo = SearchScreenInfo()
            selectInfo.conten = "有优惠券"
            selectInfo.click = i == 0
            storeScreenList.add(selectInfo)
        }
        findViewById<EditText>(R.id.et_search).setText(mStoreName)
        // Puts the cursor after the prefilled name.
        findViewById<EditText>(R.id.et_search).setSelection(mStoreName.length)
        mCurrentPage = 1
        // First page request, built from the default filter state: no offers, money "0" to "0",
        // empty scope, empty sortField and sortMode "asc".
        val param = JSONObject()
        param.put("coupon", isCoupon)
        param.put("currentPage", mCurrentPage)
        param.put("firmName", mStoreName)
        param.put("isShowGoods", "")
        param.put("maxMoney", maxMoney)
        param.put("minMoney", minMoney)
        param.put("promotion", isPromotion)
        param.put("scope", storeSpesc)
        param.put("sortField", sortField)
        param.put("sortMode", sortMode)
        ApiClient.requestJsonNetHandle(this@SearchResultStoreActivity, "https://api.shop.example/firm/store", "", param, object : ResultListener {
            override fun onSuccess(json: String, msg: String) {
                // Moves the counter to 2, so the first load-more asks for the next page.
                mCurrentPage++
                mSearchStoreInfo = FastJsonUtil.getObject(json, SearchStoreInfo::class.java)
                initStoreList()
            }

            override fun onFailure(msg: String) {
                toast(msg)

            }
        })
        // Loads the store feature options that the filter popup shows and that initScreen turns
        // into the scope value.
        ApiClient.requestJsonGetHandleHeader(this@SearchResultStoreActivity, "https://api.shop.example/common/scopes", "", object : ResultListener {
            override fun onSuccess(json: String, msg: String) {
                mStoreSpescInfo = FastJsonUtil.getList(json, StoreSpescInfo::class.java)
            }

            override fun onFailure(msg: String) {
                toast(msg)
            }
        })
    }

    /**
     * Appends the latest page's pageData to the gathered list, then shows either the list or the
     * empty view. The first non-empty call builds the adapter; later calls pass the whole list to
     * setData. For example, pages of 10 and 8 stores give setData a list of 18.
     */
    fun initStoreList() {
        mPageData6.addAll(mSearchStoreInfo!!.pageData)
        if (mPageData6.size > 0) {
            findViewById<View>(R.id.ll_no_date).visibility = View.GONE
            findViewById<SmartRefreshLayout>(R.id.sl_layout).visibility = View.VISIBLE
            if (mAdapter == null) {
                mAdapter = SearchResultStoreListAdapter()
                mAdapter = mAdapter!!.init(this, mPageData6) as SearchResultStoreListAdapter?
                RclViewHelp.initRcLmVertical(this, findViewById<XRecyclerView>(R.id.rc_list), mAdapter)
                // i indexes into mPageData6, so a tap on ll_firm opens StoreDetailActivity with
                // that store's firmId.
                mAdapter!!.setAllItemViewClickListener { i, id ->
                    when (id) {
                        R.id.ll_firm -> {
                            val bundle = Bundle()
                            bundle.putString("firmId", mPageData6[i].statistics.firmId)
                            startXActivity(StoreDetailActivity::class.java, bundle)
                        }
                    }
                }
            } else {
                mAdapter!!.setData(mPageData6)
            }
        } else {
            // Reached when nothing has been gathered, for example when SearchStore has cleared the
            // list and the first page comes back empty.
            findViewById<View>(R.id.ll_no_date).visibility = View.VISIBLE
            findViewById<SmartRefreshLayout>(R.id.sl_layout).visibility = View.GONE
        }

    }

    override fun initListener() {
        findViewById<RelativeLayout>(R.id.llay_select_type).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.llay_sorting).setOnClickListener(this)
        findViewById<ImageView>(R.id.img_back).setOnClickListener(this)
        // Only the search key starts a new search with the typed name. Returning false leaves the
        // default handling of the action in place.
        findViewById<EditText>(R.id.et_search).setOnEditorActionListener { view, i, keyEvent ->
            when (i) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    hideKeyboard()
                    mStoreName = view.text.toString()
                    SearchStore()
                }

                else -> {}
            }
            false
        }
        // Asks for the page in mCurrentPage with the same filters as the last search, so the
        // results keep their order.
        findViewById<SmartRefreshLayout>(R.id.sl_layout).setOnLoadmoreListener {
            val param = JSONObject()
            param.put("coupon", isCoupon)
            param.put("currentPage", mCurrentPage)
            param.put("firmName", mStoreName)
            param.put("isShowGoods", "")
            param.put("maxMoney", maxMoney)
            param.put("minMoney", minMoney)
            param.put("promotion", isPromotion)
            param.put("scope", storeSpesc)
            param.put("sortField", sortField)
            param.put("sortMode", sortMode)
            ApiClient.requestJsonNetHandle(this@SearchResultStoreActivity, "https://api.shop.example/firm/store", "", param, object : ResultListener {
                override fun onSuccess(json: String, msg: String) {
                    // A "{}" body counts as no more data.
                    mSearchStoreInfo = if (json == "{}") null else FastJsonUtil.getObject(json, SearchStoreInfo::class.java)
                    when (mSearchStoreInfo != null) {
                        true -> {
                            // Only a page whose echoed currentPage equals the one requested is
                            // appended, and only then does the counter advance. For example,
                            // asking for page 3 and getting 3 appends it and sets the counter to
                            // 4; getting any other page number stops further load-more.
                            when (mSearchStoreInfo!!.currentPage.toInt() == mCurrentPage) {
                                true -> {
                                    mCurrentPage += 1
                                    initStoreList()
                                }

                                false -> {
                                    findViewById<SmartRefreshLayout>(R.id.sl_layout).setLoadmoreFinished(true)
                                }
                            }
                        }

                        false -> {
                            findViewById<SmartRefreshLayout>(R.id.sl_layout).setLoadmoreFinished(true)
                        }
                    }
                    // Ends the load-more indicator after every success branch; onFailure ends it
                    // too.
                    findViewById<SmartRefreshLayout>(R.id.sl_layout).finishLoadmore()
                }

                override fun onFailure(msg: String) {
                    toast(msg)
                    findViewById<SmartRefreshLayout>(R.id.sl_layout).finishLoadmore()

                }
            })
        }
        findViewById<SmartRefreshLayout>(R.id.sl_layout).setOnRefreshListener {
            // finishRefresh is called right after the request is sent, so the indicator closes
            // before the new first page arrives.
            SearchStore()
            findViewById<SmartRefreshLayout>(R.id.sl_layout).finishRefresh()
        }
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            com.selnedex.purchase.R.id.llay_select_type -> {
                // i is the chosen sort index. The loop sets the sort fields for it and clears the
                // mark on every other entry, so only one entry shows as chosen.
                mSearchResultOther.showSelectSort(this, findViewById(R.id.llay_sorting), selectSortList) { i, viewId ->
                    for (j in selectSortList.indices) {
                        if (j == i) {
                            // Index 0 sends no sort field, index 1 sorts by sales with no
                            // direction, and indexes 2 to 4 each set a field and a direction that
                            // match the label.
                            when (j) {
                                0 -> {
                                    //综合排序
                                    sortField = ""
                                    sortMode = ""
                                }

                                1 -> {
                                    //按销量排序
                                    sortField = "sales"
                                    sortMode = ""
                                }

                                2 -> {
                                    //按评价数从高到低
                                    sortField = "evalCount"
                                    sortMode = "desc"
                                }

                                3 -> {
                                    //按起配金额从低到高
                                    sortField = "deliveryMoney"
                                    sortMode = "asc"
                                }

                                4 -> {
                                    //按入驻时间从新到旧
                                    sortField = "createTime"
                                    sortMode = "desc"

                                }
                            }
                            selectSortList[j].click = true
                        } else {
                            selectSortList[j].click = false
                        }
                    }
                    // Restarts from page one with the new sort, closes the popup and redraws the
                    // sort list so the new mark shows.
                    SearchStore()
                    BasePopWindow.getInstance().dismiss()
                    mSearchResultOther.getSortAdapter().notifyDataSetChanged()
                }
            }
            com.selnedex.purchase.R.id.llay_sorting -> {
                mSearchResultOther.showStoreScreen(this, findViewById(R.id.llay_sorting), mFirstInfo, mMoneyScopeInfo, mStoreSpescInfo) { i, viewId ->
                    when (viewId) {
                        com.selnedex.purchase.R.id.tv_reset3 -> {
                            //重置
                            clearScreen()
                            SearchStore()
                            BasePopWindow.getInstance().dismiss()
                        }

                        com.selnedex.purchase.R.id.tv_sure3 -> {
                            //确定
                            initScreen()
                            SearchStore()
                            BasePopWindow.getInstance().dismiss()
                        }
                    }
                }
            }
            com.selnedex.purchase.R.id.img_back -> {
                finish()
            }

        }
    }

    //根据选中项设置筛选条件
    private fun initScreen() {
        // Resets the band to "0" first, so with no band chosen the request sends 0 and 0. If
        // several bands are marked, the last one in the list wins.
        maxMoney = "0"
        minMoney = "0"
        isPromotion = if (mFirstInfo[1].mselect) "1" else ""
        isCoupon = if (mFirstInfo[0].mselect) "1" else ""
        for (i in mMoneyScopeInfo.indices) {
            if (mMoneyScopeInfo[i].mselect) {
                maxMoney = mMoneyScopeInfo[i].maxMoney.toString()
                minMoney = mMoneyScopeInfo[i].minMoney.toString()
            }

        }
        // Builds the scope as selected keys, each followed by a comma. For example, keys a and b
        // give "a,b,".
        storeSpesc = ""
        // mStoreSpescInfo starts empty and is filled when the scopes request succeeds, so until
        // then no feature is selected here, in clearScreen or in the filter popup.
        for (i in mStoreSpescInfo) {
            if (i.mselect) {
                storeSpesc += i.key + ","
            }
        }
    }

    //清除所有筛选
    private fun clearScreen() {
        // Resets both the request values and the selection flags, so the popup shows nothing
        // chosen when it is next opened.
        storeSpesc = ""
        maxMoney = "0"
        minMoney = "0"
        isPromotion = ""
        isCoupon = ""
        for (i in mFirstInfo.indices) {
            mFirstInfo[i].mselect = false
        }
        for (i in mMoneyScopeInfo.indices) {
            mMoneyScopeInfo[i].mselect = false
        }
        for (i in mStoreSpescInfo.indices) {
            mStoreSpescInfo[i].mselect = false
        }
    }


    override fun initContentView(): Int {
        return R.layout.activity_search_results_store
    }

    //从第一页重新搜索店铺
    fun SearchStore() {
        // Turns load-more back on, since an earlier load may have marked it finished, and empties
        // the shown list before the new first page arrives.
        findViewById<SmartRefreshLayout>(R.id.sl_layout).setLoadmoreFinished(false)
        mPageData6.clear()
        mAdapter?.setData(mPageData6)
        mCurrentPage = 1
        val param = JSONObject()
        param.put("coupon", isCoupon)
        param.put("currentPage", mCurrentPage)
        param.put("firmName", mStoreName)
        param.put("isShowGoods", "")
        param.put("maxMoney", maxMoney)
        param.put("minMoney", minMoney)
        param.put("promotion", isPromotion)
        param.put("scope", storeSpesc)
        param.put("sortField", sortField)
        param.put("sortMode", sortMode)
        ApiClient.requestJsonNetHandle(this@SearchResultStoreActivity, "https://api.shop.example/firm/store", "", param, object : ResultListener {
            override fun onSuccess(json: String, msg: String) {
                // Moves the counter to 2 once page one has loaded, so the next load-more asks for
                // page 2.
                mCurrentPage++
                mSearchStoreInfo = FastJsonUtil.getObject(json, SearchStoreInfo::class.java)
                initStoreList()
            }

            override fun onFailure(msg: String) {
                toast(msg)

            }
        })
    }
}
