/*
 * Shows the goods search results for a keyword and category taken from the launch bundle, with
 * popups that narrow the results by category, sort order, merchant and a screen of promotion,
 * manufacturer and packing spec. Each popup writes its choice into string fields such as
 * classifayId, sortSelect, storeSelect and the select* filters, and searchMoth then reruns page
 * one of the product request with all of them. Results land in mGoodsList, which initStoreList
 * feeds to the adapter or, when it is empty, replaces with a no-result view filled by a second
 * request. Paging shares mCurrentPage: every successful page load raises it, and each fresh search
 * resets it to 1. The category, merchant, factory and specs option lists come from separate
 * requests that are first sent once the goodsCat call in initView succeeds.
 */
package com.selnedex.activity

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView.OnEditorActionListener
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.selnedex.R
import com.selnedex.adapter.StoreListAdapter
import com.selnedex.base.BaseActivity
import com.selnedex.entity.PageData3
import com.selnedex.entity.SearchFactoryInfo
import com.selnedex.entity.SearchResultMerchantInfo
import com.selnedex.entity.SearchScreenInfo
import com.selnedex.entity.SearchSelectClassifayInfo
import com.selnedex.entity.SearchSpecsInfo
import com.selnedex.entity.SearchStoreSelectInfo
import com.selnedex.entity.SelectSortInfo
import com.selnedex.entity.StoreListInfo
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.SearchResultsGoodsHttp
import com.selnedex.other.SeacherResultOther
import com.selnedex.util.HeightBarViewUtil
import com.selnedex.view.XRecyclerView
import com.selnedex.view.dialog.BasePopWindow
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.alsabex.base.json.FastJsonUtil
import com.alsabex.base.log.XLog
import org.json.JSONObject

/**
 * 描述：搜索结果页面--商品
 */
class SearchResultGoodsActivity : BaseActivity<SearchResultsGoodsHttp>(), View.OnClickListener {
    ///====分类======================================================================================
    var classifayId = ""

    ///======================================================================================

    ///=====商家===============================================================================================
    var mSearchStoreSelectInfo: MutableList<SearchStoreSelectInfo> = mutableListOf()
    ///=====商家===============================================================================================

    //=====筛选===============================================================================================
    lateinit var mFirstInfo: MutableList<SearchFactoryInfo>
    /**
     * Assigned only from the factory request. Until then it stays empty, so clearScreen and the
     * screen popup see no factories.
     */
    var mSearchFactoryInfo: MutableList<SearchFactoryInfo> = mutableListOf()

    /**
     * Packing spec options from the specs request; initScreen joins the ticked ones into
     * selectPackingSpec.
     */
    var mSearchSpecsInfo: MutableList<SearchSpecsInfo> = mutableListOf()
    /**
     * Created in initView and released in onDestroy; every popup is shown through it.
     */
    private lateinit var mSearchResultOther: SeacherResultOther
    /**
     * Value sent as "sort": empty for the first option, otherwise that option's index as text. For
     * example, picking the third option gives "2".
     */
    var sortSelect = ""
    /**
     * 商家选择
     */
    var storeSelect = ""
    /**
     * Set to "1" when the single promotion entry in mFirstInfo is ticked, otherwise empty.
     * storeSelect, selectManufactory and selectPackingSpec are comma-terminated joins built in
     * initStoreSelectList and initScreen. For example, two specs "A" and "B" give "A,B,".
     */
    var selectPromotion = ""

    /**
     * 生产厂家
     */
    var selectManufactory = ""

    /**
     * 包装规格
     */
    var selectPackingSpec = ""
    private var manchantList: MutableList<SearchResultMerchantInfo>? = null
    private var screenList: MutableList<SearchScreenInfo>? = null
    private var selectList: MutableList<String>? = null
    /**
     * Four sort options built in initData. The sort callback flips their click flags so that only
     * the chosen option is set.
     */
    private lateinit var selectSortList: MutableList<SelectSortInfo>
    lateinit var mListData: MutableList<String>
    /**
     * Sent as goodsName. It comes from the bundle and is replaced by the search box text when the
     * IME search action fires.
     */
    var mGoodsName = ""

    /**
     * Last parsed product page. searchMoth and the load-more path set it to null when the response
     * is "{}".
     */
    var mStoreListInfo: StoreListInfo? = null
    var mStoreListAdapter: StoreListAdapter? = null
    /**
     * Adapter for the fallback list on the no-result view (rvHot). It is built over the same
     * mGoodsList as mStoreListAdapter.
     */
    var mNoDataAdapter: StoreListAdapter? = null
    /**
     * Category id sent with the goodsCat request and restored by clearclassifayId. When mSelect is
     * set it is cut to its first two characters.
     */
    var mCatId = ""
    /**
     * Index of the child category to preselect in each category group; -1 preselects none.
     */
    var mSelect = -1
    /**
     * Next page to request. Each success increments it, so after the first page it is 2 and
     * load-more asks for page 2.
     */
    var mCurrentPage = 1
    var mGoodsList: MutableList<PageData3> = ArrayList()

    override fun initHttp(): SearchResultsGoodsHttp {
        return SearchResultsGoodsHttp()
    }

    /**
     * When mSelect is set, classifayId keeps the full catId while mCatId is cut to two characters.
     * For example, catId "0102" with mSelect 0 gives classifayId "0102" and mCatId "01". In that
     * case a catId shorter than two characters makes substring throw.
     */
    override fun initBundle(bundle: Bundle) {
        mGoodsName = bundle.getString("goodsName", "")
        mCatId = bundle.getString("catId", "")
        mSelect = bundle.getInt("mSelect", -1)
        classifayId = mCatId
        if (mSelect >= 0) {
            mCatId = classifayId.substring(0, 2)
        }
    }

    override fun initView() {
        // The option lists depend on this response: only after it arrives are the merchant,
        // factory and specs requests sent. Those requests use classifayId as it stands, before
        // clearClassifyId replaces it with the preselected child's catId.
        ApiClient.requestJsonGetHandleHeader(this,
            "https://apis.shop.example/common/goodsCat",
            "",
            mapOf("catIds" to mCatId),
            object : ResultListener {
                override fun onSuccess(json: String, msg: String) {
                    mSearchSelectClassifayInfo =
                        FastJsonUtil.getList(json, SearchSelectClassifayInfo::class.java)
                    searchStore()
                    searchFactory()
                    clearClassifyId()
                }

                override fun onFailure(msg: String) {
                    toast(msg)
                }
            })
        findViewById<EditText>(R.id.et_search).setText(mGoodsName)
        // Places the cursor after the prefilled keyword.
        findViewById<EditText>(R.id.et_search).setSelection(mGoodsName.length)
        HeightBarViewUtil.barHeight(this,
            findViewById<View>(R.id.view_top_index))
        mListData = ArrayList()
        selectList = ArrayList()
        selectSortList = ArrayList()
        manchantList = ArrayList()
        screenList = ArrayList()
        mFirstInfo = ArrayList()
        // mFirstInfo holds this one entry, the promotion toggle in the screen popup; initScreen
        // and clearScreen rely on it being at index 0.
        mFirstInfo.add(SearchFactoryInfo("有促销活动", false))
        mSearchResultOther = SeacherResultOther()
    }

    override fun initData() {
        // The list index becomes the sort value, so reordering these labels changes what each
        // option sends.
        val sortInfo = arrayOf<String>("默认", "销量", "价格从高到底", "价格从低到高")
        for (i in 0..3) {
            val info = SelectSortInfo()
            info.setName(sortInfo[i])
            info.setClick(i == 0)
            selectSortList.add(info)
        }
        // The first page load runs here, after initView has created the lists it uses.
        initInfo()
    }

    /**
     * Loads page one with the same filters as searchMoth, but shows a loading message. It has no
     * "{}" check, so an empty object goes to the parser instead of being treated as no data.
     */
    private fun initInfo() {
        mCurrentPage = 1
        findViewById<SmartRefreshLayout>(R.id.sl_layout).setLoadmoreFinished(false)
        val params = JSONObject()
        params.put("catIds", classifayId)
        params.put("currentPage", mCurrentPage)
        params.put("entrance", "")
        params.put("goodsName", mGoodsName)
        params.put("isCoupon", "")
        params.put("isPromotion", selectPromotion)
        params.put("manufactory", selectManufactory)
        params.put("packingSpec", selectPackingSpec)
        params.put("prodType", "")
        params.put("sort", sortSelect)
        params.put("suppierFirmId", storeSelect)
        ApiClient.requestJsonNetHandle(this, "https://apis.shop.example/product", "请求中...", params, object : ResultListener {
            override fun onSuccess(json: String, msg: String) {
                // After the first success the counter is 2, ready for load-more. Clearing before
                // initStoreList makes the new page replace the list instead of being appended to
                // it.
                mCurrentPage++
                mGoodsList.clear()
                mStoreListInfo = FastJsonUtil.getObject(json, StoreListInfo::class.java)
                initStoreList()
            }

            override fun onFailure(msg: String) {
                toast(msg)
            }
        })
    }

    override fun initListener() {
        findViewById<RelativeLayout>(R.id.llay_select_type).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.llay_sorting).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.llay_merchants).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.llay_screening).setOnClickListener(this)
        findViewById<ImageView>(R.id.img_back).setOnClickListener(this)
        findViewById<EditText>(R.id.et_search)
            .setOnEditorActionListener(OnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // On the search action, the box text becomes the keyword and page one is rerun
                    // with the current filters. Returning false lets the editor also run its
                    // default handling.
                    hideKeyboard()
                    mGoodsName = v.text.toString()
                    searchMoth()
                }
                false
            })
        // Sends the same params as searchMoth, but with the current mCurrentPage instead of 1. The
        // list is not cleared, so initStoreList appends the new page.
        findViewById<SmartRefreshLayout>(R.id.sl_layout)
            .setOnLoadmoreListener { refreshLayout ->
                val params = JSONObject()
                params.put("catIds", classifayId)
                params.put("currentPage", mCurrentPage)
                params.put("entrance", "")
                params.put("goodsName", mGoodsName)
                params.put("isCoupon", "")
                params.put("isPromotion", selectPromotion)
                params.put("manufactory", selectManufactory)
                params.put("packingSpec", selectPackingSpec)
                params.put("prodType", "")
                params.put("sort", sortSelect)
                params.put("suppierFirmId", storeSelect)
                ApiClient.requestJsonNetHandle(this, "https://apis.shop.example/product", "", params, object : ResultListener {
                    override fun onSuccess(json: String, msg: String) {
                        mCurrentPage++
                        mStoreListInfo =
                            if (json == "{}") null else FastJsonUtil.getObject(json, StoreListInfo::class.java)
                        // A "{}" response counts as the end: load-more stays disabled until a
                        // fresh search or initInfo re-enables it.
                        if (mStoreListInfo != null) {
                            initStoreList()
                        } else {
                            findViewById<SmartRefreshLayout>(R.id.sl_layout).setLoadmoreFinished(true)
                        }
                        // finishLoadmore runs on both success and failure, so the footer never
                        // stays in the loading state.
                        findViewById<SmartRefreshLayout>(R.id.sl_layout).finishLoadmore()
                    }

                    override fun onFailure(msg: String) {
                        toast(msg)
                        findViewById<SmartRefreshLayout>(R.id.sl_layout).finishLoadmore()
                    }
                })
            }
    }

    /**
     * Filled from the goodsCat response in initView. Until then it stays empty for the category
     * popup and the classify helpers.
     */
    var mSearchSelectClassifayInfo: MutableList<SearchSelectClassifayInfo> = mutableListOf()
    /**
     * Appends the current page to mGoodsList and then picks the view. An empty list switches to
     * the no-data view and fetches a fallback list. Otherwise the adapter is created on the first
     * call and receives the same list through setData on later calls.
     */
    fun initStoreList() {
        if (mStoreListInfo != null) {
            mGoodsList.addAll(mStoreListInfo!!.pageData)
        }
        if (mGoodsList.size == 0) {
            findViewById<SmartRefreshLayout>(R.id.sl_layout).visibility = View.GONE
            findViewById<View>(R.id.ll_no_date).visibility = View.VISIBLE
            initNoData()
        } else {
            findViewById<SmartRefreshLayout>(R.id.sl_layout).visibility = View.VISIBLE
            findViewById<View>(R.id.ll_no_date).visibility = View.GONE
            if (mStoreListAdapter == null) {
                // The click handler reads mGoodsList by position, so it uses whatever the list
                // holds at the moment of the click.
                mStoreListAdapter = StoreListAdapter().init(this, mGoodsList) as StoreListAdapter
                RclViewHelp.initRcLmVertical(this, findViewById<View>(R.id.rc_list) as XRecyclerView?, mStoreListAdapter)
                mStoreListAdapter!!.setAllItemViewClickListener { p, viewId ->
                    if (viewId == com.selnedex.purchase.R.id.ll_buy_goods) {
                        val bundle = Bundle()
                        bundle.putString("goodsId", mGoodsList[p].goodsId)
                        bundle.putString("batchId", mGoodsList[p].batchId)
                        startXActivity(GoodsDetailActivity::class.java, bundle)
                    }
                }
            } else {
                mStoreListAdapter!!.setData(mGoodsList)
            }
        }
    }

    /**
     * Requests page "1" with entrance "3" and no keyword or filters, after resetting mCurrentPage
     * and re-enabling load-more. On success it clears mGoodsList, fills it with these items and
     * replaces mStoreListInfo, so the list behind the search adapter now holds the fallback items.
     */
    private fun initNoData() {
        findViewById<NestedScrollView>(R.id.ll_showNoData).visibility = View.VISIBLE
        mCurrentPage = 1
        findViewById<SmartRefreshLayout>(R.id.sl_layout).setLoadmoreFinished(false)
        val params = JSONObject()
        params.put("currentPage", "1")
        params.put("entrance", "3")
        ApiClient.requestJsonNetHandle(this, "https://apis.shop.example/product", "请求中...", params, object : ResultListener {
            override fun onSuccess(json: String, msg: String) {
                mGoodsList.clear()
                mStoreListInfo = FastJsonUtil.getObject(json, StoreListInfo::class.java)
                mGoodsList.addAll(mStoreListInfo!!.pageData)
                if (mNoDataAdapter == null) {
                    mNoDataAdapter = StoreListAdapter().init(this@SearchResultGoodsActivity, mGoodsList) as StoreListAdapter
                    RclViewHelp.initRcLmVertical(this@SearchResultGoodsActivity, findViewById<View>(R.id.rvHot) as RecyclerView, mNoDataAdapter)
                    mNoDataAdapter!!.setAllItemViewClickListener { p, viewId ->
                        if (viewId == com.selnedex.purchase.R.id.ll_buy_goods) {
                            val bundle = Bundle()
                            bundle.putString("goodsId", mGoodsList[p].goodsId)
                            bundle.putString("batchId", mGoodsList[p].batchId)
                            startXActivity(GoodsDetailActivity::class.java, bundle)
                        }
                    }
                } else {
                    XLog.d("ssss mStoreListAdapter：非空！")
                    mNoDataAdapter!!.setData(mGoodsList)
                }
            }

            override fun onFailure(msg: String) {
                toast(msg)
            }
        })
    }

    /**
     * Each popup callback maps the tapped button id to a filter update; searchMoth then reloads
     * page one and the popup is dismissed.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            com.selnedex.purchase.R.id.img_back -> finish()

            com.selnedex.purchase.R.id.llay_select_type -> mSearchResultOther.showSelectType(this, findViewById<View>(
                    R.id.llay_select_type),
                    mSearchSelectClassifayInfo,
                    { position, viewId ->
                        when (viewId) {
                            // Reset restores the launch category and its preselected child.
                            // Through clearStoreList it also clears the merchant and screen
                            // filters, and the merchant options are requested again for the
                            // restored category.
                            com.selnedex.purchase.R.id.tv_reset -> {
                                clearclassifayId()
                                searchMoth()
                                searchStore()
                                BasePopWindow.getInstance().dismiss()
                            }

                            // Confirm joins the ticked children into classifayId and also clears
                            // the merchant and screen filters before reloading.
                            com.selnedex.purchase.R.id.tv_sure -> {
                                initclassifayId()
                                searchMoth()
                                searchStore()
                                BasePopWindow.getInstance().dismiss()
                            }
                        }
                    })

            com.selnedex.purchase.R.id.llay_sorting -> mSearchResultOther.showSelectSort(this, findViewById<View>(R.id.llay_sorting),
                    selectSortList,
                    { position, viewId ->
                        for (i in selectSortList.indices) {
                            // Only the tapped index gets its flag set and triggers searchMoth, so
                            // each tap runs one search.
                            if (i == position) {
                                selectSortList[i].setClick(true)
                                sortSelect = i.toString()
                                if (i == 0) {
                                    sortSelect = ""
                                }
                                BasePopWindow.getInstance().dismiss()
                                searchMoth()
                            } else {
                                selectSortList[i].setClick(false)
                            }
                        }
                        // Redraws after the loop so that every option shows its updated flag.
                        mSearchResultOther.getSortAdapter()!!.notifyDataSetChanged()
                    })

            com.selnedex.purchase.R.id.llay_merchants -> mSearchResultOther.showSelectMenchants(this,
                    findViewById<View>(R.id.llay_sorting),
                    mSearchStoreSelectInfo,
                    { position, viewId ->
                        when (viewId) {
                            // Resetting or confirming merchants also clears the screen filters,
                            // because both helpers call clearScreen.
                            com.selnedex.purchase.R.id.tv_reset1 -> {
                                clearStoreList()
                                searchMoth()
                                BasePopWindow.getInstance().dismiss()
                            }

                            com.selnedex.purchase.R.id.tv_sure1 -> {
                                initStoreSelectList()
                                searchMoth()
                                BasePopWindow.getInstance().dismiss()
                            }
                        }
                    })

            com.selnedex.purchase.R.id.llay_screening -> mSearchResultOther.showSelectScreen(this, findViewById<View>(R.id.llay_screening),
                    mFirstInfo,
                    mSearchFactoryInfo,
                    mSearchSpecsInfo,
                    { position, viewId ->
                        when (viewId) {
                            com.selnedex.purchase.R.id.tv_reset2 -> {
                                clearScreen()
                                searchMoth()
                                BasePopWindow.getInstance().dismiss()
                            }

                            com.selnedex.purchase.R.id.tv_sure2 -> {
                                initScreen()
                                searchMoth()
                                BasePopWindow.getInstance().dismiss()
                            }
                        }
                    })
        }
    }

    /**
     * Empties the promotion, manufacturer and spec filters and unticks every option, so the screen
     * popup opens with nothing selected. Merchant and category choices are kept.
     */
    private fun clearScreen() {
        selectPromotion = ""
        selectManufactory = ""
        selectPackingSpec = ""
        for (i in mFirstInfo.indices) {
            mFirstInfo[i].mselect = false
        }
        for (i in mSearchSpecsInfo.indices) {
            mSearchSpecsInfo[i].mselect = false
        }
        for (i in mSearchFactoryInfo.indices) {
            mSearchFactoryInfo[i].mselect = false
        }
    }

    /**
     * Rebuilds the three screen strings from the tick flags, starting from empty each time; with
     * nothing ticked all three stay empty. For example, ticking factories "X" and "Y" gives
     * selectManufactory "X,Y," with a trailing comma.
     */
    private fun initScreen() {
        selectPromotion = ""
        selectManufactory = ""
        selectPackingSpec = ""
        if (mFirstInfo[0].mselect) {
            selectPromotion = "1"
        }
        for (i in mSearchSpecsInfo.indices) {
            if (mSearchSpecsInfo[i].mselect) {
                selectPackingSpec += mSearchSpecsInfo[i].specs + ","
            }
        }
        for (i in mSearchFactoryInfo.indices) {
            if (mSearchFactoryInfo[i].mselect) {
                selectManufactory += mSearchFactoryInfo[i].factoryName + ","
            }
        }
    }

    /**
     * Clears the screen filters first, so choosing merchants drops any promotion, manufacturer or
     * spec choice. storeSelect becomes the ticked suppierFirmIds, each followed by a comma, or
     * stays empty.
     */
    private fun initStoreSelectList() {
        clearScreen()
        storeSelect = ""
        for (i in mSearchStoreSelectInfo.indices) {
            if (mSearchStoreSelectInfo[i].mselect) {
                storeSelect += mSearchStoreSelectInfo[i].suppierFirmId + ","
            }
        }
    }

    /**
     * Does the same as initStoreSelectList, but unticks every merchant and leaves storeSelect
     * empty.
     */
    private fun clearStoreList() {
        clearScreen()
        storeSelect = ""
        for (i in mSearchStoreSelectInfo.indices) {
            mSearchStoreSelectInfo[i].mselect = false
        }
    }

    /**
     * Unticks every child, then ticks the child at index mSelect in each group and takes its
     * catId. If several groups have a child at that index, the last group's catId wins. With
     * mSelect -1 no child matches, so classifayId stays mCatId.
     */
    private fun clearclassifayId() {
        clearStoreList()
        classifayId = mCatId
        for (i in mSearchSelectClassifayInfo.indices) {
            for (i1 in mSearchSelectClassifayInfo[i].son.indices) {
                mSearchSelectClassifayInfo[i].son[i1].mselect = false
                if (mSelect == i1) {
                    mSearchSelectClassifayInfo[i].son[i1].mselect = true
                    classifayId = mSearchSelectClassifayInfo[i].son[i1].catId
                }
            }
        }
    }

    /**
     * Applies the same preselection as clearclassifayId, but keeps the merchant and screen filters
     * and does not reset classifayId first. With mSelect -1, classifayId therefore keeps the
     * bundle's catId.
     */
    private fun clearClassifyId() {
        for (i in mSearchSelectClassifayInfo.indices) {
            for (i1 in mSearchSelectClassifayInfo[i].son.indices) {
                mSearchSelectClassifayInfo[i].son[i1].mselect = false
                if (mSelect == i1) {
                    mSearchSelectClassifayInfo[i].son[i1].mselect = true
                    classifayId = mSearchSelectClassifayInfo[i].son[i1].catId
                }
            }
        }
    }

    /**
     * classifayId becomes the ticked children's catIds, each followed by a comma, such as
     * "11,12,". With none ticked it is empty, and catIds is sent empty.
     */
    private fun initclassifayId() {
        clearStoreList()
        classifayId = ""
        for (i in mSearchSelectClassifayInfo.indices) {
            for (i1 in mSearchSelectClassifayInfo[i].son.indices) {
                if (mSearchSelectClassifayInfo[i].son[i1].mselect) {
                    classifayId += mSearchSelectClassifayInfo[i].son[i1].catId + ","
                }
            }
        }
    }

    /**
     * Sends the current category, keyword, sort and merchant, but blank screen filters and page
     * "0", so the options are not narrowed by the screen popup's own choices. Both responses
     * replace their lists with new objects, which the screen popup receives the next time it
     * opens. It is called only from the goodsCat success.
     */
    private fun searchFactory() {
        val params = JSONObject()
        params.put("catIds", classifayId)
        params.put("currentPage", "0")
        params.put("entrance", "")
        params.put("goodsName", mGoodsName)
        params.put("isCoupon", "")
        params.put("isPromotion", "")
        params.put("manufactory", "")
        params.put("packingSpec", "")
        params.put("prodType", "")
        params.put("sort", sortSelect)
        params.put("suppierFirmId", storeSelect)
        ApiClient.requestJsonNetHandle(this, "https://apis.shop.example/product/factory", "", params, object : ResultListener {
            override fun onSuccess(json: String, msg: String) {
                mSearchFactoryInfo = FastJsonUtil.getList(json, SearchFactoryInfo::class.java)
            }

            override fun onFailure(msg: String) {
                toast(msg)
            }
        })
        ApiClient.requestJsonNetHandle(this, "https://apis.shop.example/product/specs", "", params, object : ResultListener {
            override fun onSuccess(json: String, msg: String) {
                mSearchSpecsInfo = FastJsonUtil.getList(json, SearchSpecsInfo::class.java)
            }

            override fun onFailure(msg: String) {
                toast(msg)
            }
        })
    }

    /**
     * Works like searchFactory, but leaves suppierFirmId blank so the merchant options are not
     * narrowed by the merchants already chosen. The category popup's reset and confirm call it
     * again after the category changes.
     */
    private fun searchStore() {
        val params = JSONObject()
        params.put("catIds", classifayId)
        params.put("currentPage", "0")
        params.put("entrance", "")
        params.put("goodsName", mGoodsName)
        params.put("isCoupon", "")
        params.put("isPromotion", "")
        params.put("manufactory", "")
        params.put("packingSpec", "")
        params.put("prodType", "")
        params.put("sort", sortSelect)
        params.put("suppierFirmId", "")
        ApiClient.requestJsonNetHandle(this, "https://apis.shop.example/product/firm", "", params, object : ResultListener {
            override fun onSuccess(json: String, msg: String) {
                mSearchStoreSelectInfo = FastJsonUtil.getList(json, SearchStoreSelectInfo::class.java)
            }

            override fun onFailure(msg: String) {
                toast(msg)
            }
        })
    }

    /**
     * Runs a fresh search: it resets to page 1 and re-enables load-more before the request, then
     * sends every current filter. On success it clears the list so the new results replace the old
     * ones. A "{}" response leaves mGoodsList empty, which switches to the no-data view.
     */
    private fun searchMoth() {
        mCurrentPage = 1
        findViewById<SmartRefreshLayout>(R.id.sl_layout).setLoadmoreFinished(false)
        val params = JSONObject()
        params.put("catIds", classifayId)
        params.put("currentPage", mCurrentPage)
        params.put("entrance", "")
        params.put("goodsName", mGoodsName)
        params.put("isCoupon", "")
        params.put("isPromotion", selectPromotion)
        params.put("manufactory", selectManufactory)
        params.put("packingSpec", selectPackingSpec)
        params.put("prodType", "")
        params.put("sort", sortSelect)
        params.put("suppierFirmId", storeSelect)
        ApiClient.requestJsonNetHandle(this, "https://apis.shop.example/product", "", params, object : ResultListener {
            override fun onSuccess(json: String, msg: String) {
                mCurrentPage++
                mGoodsList.clear()
                mStoreListInfo = if (json == "{}") null else FastJsonUtil.getObject(json, StoreListInfo::class.java)
                initStoreList()
            }

            override fun onFailure(msg: String) {
                toast(msg)
            }
        })
    }

    override fun onDestroy() {
        // Releases the popup helper and hides the keyboard before the base class teardown.
        mSearchResultOther.destroy()
        hideKeyboard()
        super.onDestroy()
    }

    override fun initContentView(): Int {
        return R.layout.activity_search_results_goods
    }
}
