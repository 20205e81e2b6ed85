/*
 * Shows a product list for one home-page category or search term and lets the user narrow it by
 * category, store, factory, packing spec, promotion and sort order, with paging and a fallback
 * list of other products when nothing matches. Launch extras supply the title, catIds, view type
 * and search text. initView maps the title to an entrance code and product type, then sends the
 * first product request and a category request whose success loads the store, factory and spec
 * options. Each popup's confirm or reset rewrites the filter strings and calls searchMoth, which
 * starts again from page 1. Load-more reuses the same filters with mCurrentPage, and every product
 * response is written into the shared mGoodsList that both adapters are given.
 */
package com.selnedex.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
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
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.other.SeacherResultOther
import com.selnedex.view.TitleView
import com.selnedex.view.XRecyclerView
import com.selnedex.view.dialog.BasePopWindow
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.alsabex.base.json.FastJsonUtil
import org.json.JSONObject

class HomeSortDetailActivity : BaseActivity<OnBaseActivityHttp<*>>(), View.OnClickListener, TextView.OnEditorActionListener{
    /**
     * 0 shows the merchant and sorting bars in initView; any other value hides both.
     */
    var viewType: Int? = 0
    var title: String? = ""
    var catIds: String? = ""
    var classifayId:String =""//商品品类最后的数据Id传递
    /**
     * Holds the tapped sort index as a string, or empty for the default entry at index 0; for
     * example, "价格从低到高" at index 3 gives "3".
     */
    var sortSelect: String = ""//排序筛选
    /**
     * Comma-joined suppierFirmId values with a trailing comma, for example "a,b," for two picked
     * stores; empty means no store filter.
     */
    var storeSelect:String =""//商家筛选
    /**
     * "1" when the promotion option is ticked in the screen popup, otherwise empty.
     */
    var selectPromotion: String = ""//是否是促销活动的商品
    var selectManufactory: String = ""//厂家名称筛选
    var selectPackingSpec: String = ""//包装规格
    /**
     * Sent as "entrance" with every product, store, factory and spec request; set from the title
     * in initView and left at 0 when no title matches.
     */
    private var mSelectItm: Int = 0
    var mGoodsName:String =""//搜索关键词
    /**
     * Page number of the next load-more request; each successful product response increments it,
     * so after the first page it is 2.
     */
    var mCurrentPage = 1//列表请求页数
    var mGoodsList = mutableListOf<PageData3>()
    var mStoreListAdapter: StoreListAdapter? =null
    var mNoDataAdapter:StoreListAdapter?= null
    /**
     * Last parsed product page; load-more and searchMoth set it to null when the server answers
     * "{}".
     */
    var mStoreListInfo: StoreListInfo? = null
    /**
     * Sent as "prodType"; set to "1" for some titles in initView, otherwise empty.
     */
    var isMedicine:String  = "" // 商品类型筛选
    override fun initHttp(): OnBaseActivityHttp<*> {
        return OnBaseActivityHttp<Any>()
    }

    /**
     * Missing keys fall back to 0 or empty strings; searchName also becomes the initial search
     * text.
     */
    override fun initBundle(bundle: Bundle) {
        viewType = bundle.getInt("viewType", 0)
        title = bundle.getString("title", "")
        catIds = bundle.getString("catIds", "")
        mGoodsName = bundle.getString("searchName", "")
    }

    override fun initView() {
        val map = mapOf("catIds" to catIds)
        // The store, factory and spec option lists load only after this category request succeeds.
        // Until they arrive, these lists and the category list stay empty.
        ApiClient.requestJsonGetHandleHeader(this, "https://apis.shop.example/common/goodsCat", "", map, object : ResultListener {
            override fun onSuccess(json: String, msg: String) {
                mSearchSelectClassifayInfo = FastJsonUtil.getList(json, SearchSelectClassifayInfo::class.java)
                searchStore()
                searchFactory()
            }

            override fun onFailure(msg: String) {
                toast(msg)
            }
        })

        val titleView: TitleView = findViewById(R.id.tl_view)
        setTitle(titleView, title ?: "", false)
        findViewById<ImageView>(R.id.img_back).visibility = View.GONE
        val llSelectMenchants: RelativeLayout = findViewById(R.id.llay_merchants)
        // Only viewType 0 shows the merchant filter bar.
        llSelectMenchants.visibility = if (viewType != null && viewType == 0) View.VISIBLE else View.GONE
        val llSelectType: RelativeLayout = findViewById(R.id.llay_sorting)
        llSelectType.visibility = if (viewType == 0) View.VISIBLE else View.GONE
        // initData and onClick use these lateinit lists, so they must be created before either
        // runs, or Kotlin throws UninitializedPropertyAccessException.
        mSearchResultOther = SeacherResultOther()
        selectSortList = mutableListOf()
        manchantList = mutableListOf()
        screenList = mutableListOf()
        mFirstInfo = mutableListOf()
        // The screen popup's promotion choice is this single entry; initScreen reads it at index
        // 0.
        mFirstInfo.add(SearchFactoryInfo("有促销活动", false))
        // Maps the title to the entrance code and product type; for example, "最受欢迎" gives entrance
        // 6 and prodType "1", and an unmatched title keeps entrance 0 and an empty prodType.
        when (title) {
            "精品推荐"  -> {
                isMedicine = "1"
                mSelectItm = 7
            }
            "最受欢迎" -> {
                isMedicine = "1"
               mSelectItm = 6
            }
            "药控销" -> {
                mSelectItm = 1
            }
            "药招标" -> {
                mSelectItm = 2
            }
            "热卖上新" -> {
                mSelectItm = 3
            }
            "优惠促销" -> {
                mSelectItm = 4
            }
            "今日特惠" -> {
                isMedicine = "1"
                mSelectItm = 5
            }
            "药健康" -> {
                mSelectItm = 0
            }
            "中药馆" -> {
                isMedicine = "1"
                mSelectItm = 5
            }
        }


        // The first product request sends the bundle's catIds directly, and the filter fields are
        // still empty here.
        val jsonObject = JSONObject()
        jsonObject.put("catIds", catIds)
        jsonObject.put("currentPage", mCurrentPage)
        jsonObject.put("entrance", mSelectItm)
        jsonObject.put("goodsName", mGoodsName)
        jsonObject.put("isCoupon", "")
        jsonObject.put("isPromotion", selectPromotion)
        jsonObject.put("manufactory", selectManufactory)
        jsonObject.put("packingSpec", selectPackingSpec)
        jsonObject.put("prodType", isMedicine)
        jsonObject.put("sort", sortSelect)
        jsonObject.put("suppierFirmId", storeSelect)
        ApiClient.requestJsonNetHandle(this, "https://apis.shop.example/product", "请求中...", jsonObject, object : ResultListener {
            override fun onSuccess(json: String, msg: String) {
                // The next load-more asks for page 2.
                mCurrentPage++
                mStoreListInfo = FastJsonUtil.getObject(json, StoreListInfo::class.java)
                // Clearing before initStoreList appends pageData makes the first page replace any
                // earlier rows.
                mGoodsList.clear()
                initStoreList()

            }

            override fun onFailure(msg: String) {
                toast(msg)
            }
        })
        val editText:EditText = findViewById(R.id.et_search)
        // Prefills the search box with the term passed in the bundle.
        editText.setText(mGoodsName)
    }

    /**
     * Appends the current page's pageData to mGoodsList. Callers decide between replace and
     * append: initView and searchMoth clear the list first, and load-more does not. When the list
     * is still empty, it hides the refresh layout, shows the no-data panel and requests the
     * fallback products.
     */
    fun initStoreList() {
        if (mStoreListInfo != null) mGoodsList.addAll(mStoreListInfo!!.pageData)
        if (mGoodsList.size == 0) {
            findViewById<SmartRefreshLayout>(R.id.sl_layout).visibility = View.GONE
            findViewById<View>(R.id.ll_no_date).visibility = View.VISIBLE
            initNoData()
        } else {
            findViewById<SmartRefreshLayout>(R.id.sl_layout).visibility = View.VISIBLE
            findViewById<View>(R.id.ll_no_date).visibility = View.GONE
            // The adapter and click handler are built once, on the first non-empty result. Later
            // calls only push the same list again.
            if (mStoreListAdapter == null) {
                mStoreListAdapter = StoreListAdapter().init(this, mGoodsList) as StoreListAdapter
                mStoreListAdapter!!.set(1)
                RclViewHelp.initRcLmVertical(this, findViewById<XRecyclerView>(R.id.rc_list), mStoreListAdapter)
                // A tap on ll_buy_goods opens GoodsDetailActivity with the goodsId and batchId of
                // the row at that position in mGoodsList.
                mStoreListAdapter!!.setAllItemViewClickListener { iPosition, iViewId ->
                    if (iViewId == com.selnedex.purchase.R.id.ll_buy_goods) {
                        val bundle = Bundle()
                        bundle.putString("goodsId", mGoodsList[iPosition].goodsId)
                        bundle.putString("batchId", mGoodsList[iPosition].batchId)
                        startXActivity(GoodsDetailActivity::class.java, bundle)
                    }
                }

            } else mStoreListAdapter!!.setData(mGoodsList)
        }
    }

    /**
     * Requests page 1 of entrance 3 with no other filters and shows it in rvHot. It resets
     * mCurrentPage to 1 and re-enables load-more. It refills the shared mGoodsList and
     * mStoreListInfo, so afterwards they hold the fallback items, and the fallback click handler
     * reads from that list.
     */
    private fun initNoData() { //无数据时热卖商品
        findViewById<NestedScrollView>(R.id.ll_showNoData).visibility = View.VISIBLE
        mCurrentPage = 1
        findViewById<SmartRefreshLayout>(R.id.sl_layout).setLoadmoreFinished(false )
        ApiClient.requestJsonNetHandle(this, "https://apis.shop.example/product", "请求中...", JSONObject().put("currentPage", "1").put("entrance", "3"), object : ResultListener {
            override fun onSuccess(json: String, msg: String) {
                mGoodsList.clear()
                mStoreListInfo = FastJsonUtil.getObject(json, StoreListInfo::class.java)
                mGoodsList.addAll(mStoreListInfo!!.pageData)
                if (mNoDataAdapter == null) {
                    mNoDataAdapter = StoreListAdapter().init(this@HomeSortDetailActivity, mGoodsList) as StoreListAdapter
                    RclViewHelp.initRcLmVertical(this@HomeSortDetailActivity, findViewById<RecyclerView>(R.id.rvHot), mNoDataAdapter)
                    mNoDataAdapter!!.setAllItemViewClickListener { iPosition, iViewId ->
                        if (iViewId == com.selnedex.purchase.R.id.ll_buy_goods) {
                            val bundle = Bundle()
                            bundle.putString("goodsId", mGoodsList[iPosition].goodsId)
                            bundle.putString("batchId", mGoodsList[iPosition].batchId)
                            startXActivity(GoodsDetailActivity::class.java, bundle)
                        }
                    }
                } else mNoDataAdapter!!.setData(mGoodsList)
            }

            override fun onFailure(msg: String) {
                toast(msg)
            }
        })
    }

    /**
     * Builds the popup option lists, marking only index 0 of each as selected. The sort names line
     * up with the indices that become sortSelect: 0 default, 1 sales, 2 price high to low, 3 price
     * low to high. The merchant list gets ten identical entries and the screen list gets nine.
     */
    override fun initData() {
        val selectSort = arrayOf("默认", "销量", "价格从高到底", "价格从低到高")
        for (i in 0..3) {
            var info: SelectSortInfo = SelectSortInfo()
            info.name = selectSort[i]
            info.click = if (i == 0) true else false
            selectSortList.add(info)
        }


        for (i in 0..9) {
            var info: SearchResultMerchantInfo = SearchResultMerchantInfo()
            info.name = "通企旗舰店"
            info.count = 2019
            info.click = if (i == 0) true else false
            manchantList.add(info)
        }

        for (i in 0..8) {
            var info: SearchScreenInfo = SearchScreenInfo()
            info.conten = "仅看有货"
            info.click = if (i == 0) true else false
            screenList.add(info)
        }
    }

    /**
     * Routes the four filter bars and the back icon to onClick, and the search field to
     * onEditorAction.
     */
    override fun initListener() {
        val llSelectType:RelativeLayout = findViewById(R.id.llay_select_type)
        llSelectType.setOnClickListener(this)
        val llSorting:RelativeLayout = findViewById(R.id.llay_sorting)
        llSorting.setOnClickListener(this)
        val llMerchants:RelativeLayout =findViewById(R.id.llay_merchants)
        llMerchants.setOnClickListener(this)
        val llScreening:RelativeLayout =findViewById(R.id.llay_screening)
        llScreening.setOnClickListener(this)
        val img_back:ImageView = findViewById(R.id.img_back)
        img_back.setOnClickListener(this)
        val et_search:EditText = findViewById(R.id.et_search)
        et_search.setOnEditorActionListener(this)
        findViewById<SmartRefreshLayout>(R.id.sl_layout).setEnableLoadmore(true)
        // Repeats the current filters with mCurrentPage. The category sent is classifayId from the
        // popup, or the catIds taken from the bundle when none is chosen.
        findViewById<SmartRefreshLayout>(R.id.sl_layout).setOnLoadmoreListener {
            val jsonObject = JSONObject()
            jsonObject.put("catIds", if (classifayId.isEmpty()) catIds else classifayId)
            jsonObject.put("currentPage", mCurrentPage)
            jsonObject.put("entrance", mSelectItm)
            jsonObject.put("goodsName", mGoodsName)
            jsonObject.put("isCoupon", "")
            jsonObject.put("isPromotion", selectPromotion)
            jsonObject.put("manufactory", selectManufactory)
            jsonObject.put("packingSpec", selectPackingSpec)
            jsonObject.put("prodType", isMedicine)
            jsonObject.put("sort",sortSelect)
            jsonObject.put("suppierFirmId", storeSelect)
            ApiClient.requestJsonNetHandle(this, "https://apis.shop.example/product", "", jsonObject, object : ResultListener {
                override fun onSuccess(json: String, msg: String) {
                    mCurrentPage++
                    mStoreListInfo = if (json == "{}") null else FastJsonUtil.getObject(json, StoreListInfo::class.java)
                    // A non-null page goes through initStoreList without clearing, so page 3 is
                    // appended after page 2. A null page marks load-more finished, so the footer
                    // stops requesting.
                    if (mStoreListInfo != null) initStoreList() else findViewById<SmartRefreshLayout>(R.id.sl_layout).setLoadmoreFinished(true)
                    // Ends the footer's loading state on success; the failure path does the same
                    // below, so the footer never stays in the loading state.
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
     * Only the keyboard's search action starts a new search. Returning true for every action
     * consumes the event whatever the action is.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideKeyboard()
            mGoodsName = v!!.text.toString()
            searchMoth()
        }
        return true
    }

    private lateinit var mSearchResultOther: SeacherResultOther
    private lateinit var selectSortList: MutableList<SelectSortInfo>
    private lateinit var manchantList: MutableList<SearchResultMerchantInfo>
    private lateinit var screenList: MutableList<SearchScreenInfo>
    /**
     * Replaced by a new list on each /firm response, so ticks made in the merchant popup do not
     * survive a reload.
     */
    var mSearchStoreSelectInfo: MutableList<SearchStoreSelectInfo> = mutableListOf()
    var mSearchSelectClassifayInfo: MutableList<SearchSelectClassifayInfo> = mutableListOf()

    /**
     * Replaced by the factory response; the ticked entries are read by initScreen.
     */
    var mSearchFactoryInfo: MutableList<SearchFactoryInfo> = mutableListOf()
    /**
     * Replaced by the specs response; the ticked entries are read by initScreen.
     */
    var mSearchSpecsInfo: MutableList<SearchSpecsInfo> = mutableListOf()
    lateinit var  mFirstInfo: MutableList<SearchFactoryInfo>


    /**
     * Each filter bar opens its popup. Reset clears that filter, confirm rebuilds it from the
     * ticked entries, and both then re-run searchMoth and dismiss the popup.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            com.selnedex.purchase.R.id.llay_select_type -> {
                mSearchResultOther.showSelectType(this, findViewById(R.id.llay_select_type), mSearchSelectClassifayInfo) { iPosition, iViewId ->
                    if (iViewId == com.selnedex.purchase.R.id.tv_reset) {
                        // Resetting the category also clears the store and screen choices through
                        // clearStoreList and clearScreen. searchStore then reloads the store
                        // options for the now-empty category.
                        clearclassifayId()
                        searchMoth()
                        searchStore()
                        BasePopWindow.getInstance().dismiss()
                    } else if (iViewId == com.selnedex.purchase.R.id.tv_sure) {
                        // Confirming a category also drops the store and screen choices before the
                        // new search, and the store options are reloaded for the chosen
                        // categories.
                        initclassifayId()
                        searchMoth()
                        searchStore()
                        BasePopWindow.getInstance().dismiss()
                    }
                }
            }
            com.selnedex.purchase.R.id.llay_sorting -> {
                mSearchResultOther.showSelectSort(this, findViewById(R.id.llay_sorting), selectSortList) { iPosition, iViewId ->
                    for (i in 0 until selectSortList.size) {
                        if (i == iPosition) {
                            selectSortList[i].click = true
                            sortSelect = i.toString()
                            if (i == 0) {
                                sortSelect = ""
                            }
                            BasePopWindow.getInstance().dismiss()
                            searchMoth()
                        } else selectSortList[i].click = false
                    }
                    // Redraws the sort popup after every click flag has been updated.
                    mSearchResultOther.getSortAdapter().notifyDataSetChanged()
                }
            }
            com.selnedex.purchase.R.id.llay_merchants -> {
                mSearchResultOther.showSelectMenchants(this, findViewById(R.id.llay_sorting), mSearchStoreSelectInfo) { iPosition, iViewId ->
                    if (iViewId == com.selnedex.purchase.R.id.tv_reset1) {
                        clearStoreList()
                        searchMoth()
                        BasePopWindow.getInstance().dismiss()
                    } else if (iViewId == com.selnedex.purchase.R.id.tv_sure1) {
                        initStoreSelectList()
                        searchMoth()
                        BasePopWindow.getInstance().dismiss()
                    }
                }
            }
            com.selnedex.purchase.R.id.llay_screening -> {
                mSearchResultOther.showSelectScreen(this, findViewById<RelativeLayout>(R.id.llay_screening), mFirstInfo, mSearchFactoryInfo, mSearchSpecsInfo) { iPosition, iViewId ->
                    if (iViewId == com.selnedex.purchase.R.id.tv_reset2) {
                        clearScreen()
                        searchMoth()
                        BasePopWindow.getInstance().dismiss()
                    } else if (iViewId == com.selnedex.purchase.R.id.tv_sure2) {
                        initScreen()
                        searchMoth()
                        BasePopWindow.getInstance().dismiss()
                    }
                }
            }
        }
    }

    /**
     * Empties the three screen filter strings and unticks every promotion, spec and factory
     * option, so the popup reopens blank.
     */
    private fun clearScreen() {
        selectPromotion = ""
        selectManufactory  = ""
        selectPackingSpec = ""
        for (i in 0 until mFirstInfo.size) {
            mFirstInfo[i].mselect = false
        }
        for (i in 0 until mSearchSpecsInfo.size) mSearchSpecsInfo[i].mselect = false
        for (i in 0 until mSearchFactoryInfo.size) mSearchFactoryInfo[i].mselect = false
    }

    /**
     * Rebuilds the filters from the ticks, starting from empty strings so that repeated confirms
     * do not pile up values. For example, ticking specs "10g" and "20g" gives packingSpec
     * "10g,20g,", and a ticked promotion entry gives isPromotion "1".
     */
    private fun initScreen() {
        selectPromotion = ""
        selectManufactory  = ""
        selectPackingSpec = ""
        if (mFirstInfo[0].mselect) {
            selectPromotion  = "1"
        }
        for (i in 0 until mSearchSpecsInfo.size) if (mSearchSpecsInfo[i].mselect) selectPackingSpec += mSearchSpecsInfo[i].specs + ","
        for (i in 0 until mSearchFactoryInfo.size) if (mSearchFactoryInfo[i].mselect) selectManufactory += mSearchFactoryInfo[i].factoryName + ","
    }

    /**
     * Choosing stores first clears every screen filter, strings and ticks alike, so factory, spec
     * and promotion choices are dropped. The ticked suppierFirmId values are then joined with
     * trailing commas.
     */
    private fun initStoreSelectList() {
        clearScreen()
        storeSelect = ""
        for (i in 0 until mSearchStoreSelectInfo.size) {
            if (mSearchStoreSelectInfo[i].mselect) {
                storeSelect = storeSelect+mSearchStoreSelectInfo[i].suppierFirmId + ","
            }
        }
    }

    /**
     * Also clears the screen filters, so a store reset drops them as well.
     */
    private fun clearStoreList() {
        clearScreen()
        storeSelect = ""
        for (i in 0 until mSearchStoreSelectInfo.size) {
            mSearchStoreSelectInfo[i].mselect = false
        }
    }

    /**
     * A category reset cascades to the store and screen filters. Only the second-level son entries
     * are unticked; the top-level entries' flags are left as they are.
     */
    private fun clearclassifayId() {
        clearStoreList()
        classifayId = ""
        for (i in mSearchSelectClassifayInfo.indices) {
            val info = mSearchSelectClassifayInfo[i].son
            for (i1 in info.indices) {
                info[i1].mselect = false
            }
        }
    }

    /**
     * Joins the catId of each ticked son entry with a trailing comma, for example "12,15,". Ticks
     * on top-level entries are not read.
     */
    private fun initclassifayId() {
        clearStoreList()
        classifayId = ""
        for (i in mSearchSelectClassifayInfo.indices) {
            val info = mSearchSelectClassifayInfo[i].son
            for (i1 in info.indices) {
                if (info[i1].mselect) {
                    classifayId += info[i1].catId + ","
                }
            }
        }
    }

    /**
     * Sends the current category, search term, sort and store choice, but blank promotion,
     * manufactory and spec fields, so the request carries none of the screen choices. The same
     * JSON body goes to both the factory and specs endpoints. It is called only from the category
     * callback in initView, so these options are not reloaded after a filter change.
     */
    private fun searchFactory() {
        val jsonObject = JSONObject()
        jsonObject.put("catIds", classifayId)
        jsonObject.put("currentPage", mCurrentPage)
        jsonObject.put("entrance", mSelectItm)
        jsonObject.put("goodsName", mGoodsName)
        jsonObject.put("isCoupon", "")
        jsonObject.put("isPromotion", "")
        jsonObject.put("manufactory", "")
        jsonObject.put("packingSpec", "")
        jsonObject.put("prodType", isMedicine)
        jsonObject.put("sort",sortSelect)
        jsonObject.put("suppierFirmId", storeSelect )
        ApiClient.requestJsonNetHandle(this, "https://apis.shop.example/product/factory", "", jsonObject, object : ResultListener {
            override fun onSuccess(json: String, msg: String) {
                mSearchFactoryInfo = FastJsonUtil.getList(json, SearchFactoryInfo::class.java)
            }

            override fun onFailure(msg: String) {
                toast(msg)
            }
        })

        ApiClient.requestJsonNetHandle(this, "https://apis.shop.example/product/specs", "", jsonObject, object : ResultListener {
            override fun onSuccess(json: String, msg: String) {
                mSearchSpecsInfo = FastJsonUtil.getList(json, SearchSpecsInfo::class.java)
            }

            override fun onFailure(msg: String) {
                toast(msg)
            }
        })
    }

    /**
     * Sends the current category, sort and search term, with a blank store id and blank screen
     * fields. It runs after the category list loads and after every category reset or confirm, so
     * the store options follow classifayId.
     */
    private fun searchStore() {
        val jsonObject = JSONObject()
        jsonObject.put("catIds", classifayId)
        jsonObject.put("currentPage", mCurrentPage)
        jsonObject.put("entrance", mSelectItm)
        jsonObject.put("goodsName", mGoodsName)
        jsonObject.put("isCoupon", "")
        jsonObject.put("isPromotion", "")
        jsonObject.put("manufactory", "")
        jsonObject.put("packingSpec", "")
        jsonObject.put("prodType", isMedicine)
        jsonObject.put("sort",sortSelect)
        jsonObject.put("suppierFirmId", "")
        ApiClient.requestJsonNetHandle(this, "https://apis.shop.example/product/firm", "", jsonObject, object : ResultListener {
            override fun onSuccess(json: String, msg: String) {
                mSearchStoreSelectInfo = FastJsonUtil.getList(json, SearchStoreSelectInfo::class.java)
            }

            override fun onFailure(msg: String) {
                toast(msg)
            }
        })
    }

    /**
     * Starts a fresh search from page 1. It clears mGoodsList and pushes the empty list to both
     * adapters so the old rows disappear before the response arrives, and it re-enables load-more.
     * The category falls back to the bundle's catIds when none is picked.
     */
    private fun searchMoth() {
        findViewById<SmartRefreshLayout>(R.id.sl_layout).setLoadmoreFinished(false )
        mCurrentPage = 1
        mGoodsList.clear()
        mStoreListAdapter?.setData(mGoodsList)
        mNoDataAdapter?.setData(mGoodsList)
        val jsonObject = JSONObject()
        jsonObject.put("catIds", if (classifayId.isEmpty()) catIds else classifayId)
        jsonObject.put("currentPage", mCurrentPage)
        jsonObject.put("entrance", mSelectItm)
        jsonObject.put("goodsName", mGoodsName)
        jsonObject.put("isCoupon", "")
        jsonObject.put("isPromotion", selectPromotion)
        jsonObject.put("manufactory", selectManufactory)
        jsonObject.put("packingSpec", selectPackingSpec)
        jsonObject.put("prodType", isMedicine)
        jsonObject.put("sort", sortSelect)
        jsonObject.put("suppierFirmId", storeSelect)
        ApiClient.requestJsonNetHandle(this, "https://apis.shop.example/product", "", jsonObject, object : ResultListener {
            override fun onSuccess(json: String, msg: String) {
                mCurrentPage++
                mStoreListInfo = if (json == "{}") null else FastJsonUtil.getObject(json, StoreListInfo::class.java)

                mGoodsList.clear()
                initStoreList()
            }

            override fun onFailure(msg: String) {
                toast(msg)
            }
        })

    }

    override fun initContentView(): Int {
        return R.layout.activity_home_sort_detail
    }
}
