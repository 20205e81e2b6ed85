/*
 * Shows a paged list of followed stores from a collection endpoint and lets the user select and
 * remove entries. initData requests the first page, sets up the title bar and wires the remove
 * button, while initListener fetches later pages on load-more. Each successful page is parsed into
 * mAttentionStoreInfo and passed to initAttention, which appends it to mAttStore and creates or
 * refreshes the adapter. mCurrentPage holds the next page to request, and setTitle must assign
 * mTlViewBuilder before the title's right-text click can toggle edit mode.
 */
package com.selnedex.activity

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.adapter.AttentionStoreAdapter
import com.selnedex.base.BaseActivity
import com.selnedex.entity.AttentionStoreInfo
import com.selnedex.entity.PageData10
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.view.TitleView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.alsabex.base.json.FastJsonUtil

import org.json.JSONArray
import org.json.JSONObject

class AttentionStoreActivity:BaseActivity<OnBaseActivityHttp<*>>() {
    lateinit var mTlViewBuilder:TitleView.Builder
    lateinit var mAttentionStoreInfo:AttentionStoreInfo
    var mAttentionStoreAdapter: AttentionStoreAdapter?=null
    override fun initHttp(): OnBaseActivityHttp<*> {
        return OnBaseActivityHttp<Any?>()
    }
    /**
     * Accumulates the items from every loaded page; each item's check flag is the selection state
     * that the remove, select-all and toggle logic all read.
     */
    var mAttStore: MutableList<PageData10> = ArrayList()
    var mCurrentPage:Int=1
    override fun initContentView(): Int {
        return R.layout.activity_attention_store
    }
    override fun initData() {
        val mOrderReq= JSONObject()
        mOrderReq.put("currentPage",mCurrentPage)
        ApiClient.requestJsonNetHandle(this, "https://api.shop.example/account/collection/firm", "", mOrderReq, object : ResultListener {
            override fun onSuccess(jsonStr: String?, message: String?) {
                // Clears the list before the first page is added, so a repeated initData does not
                // duplicate entries.
                mAttStore.clear()
                mCurrentPage++
                mAttentionStoreInfo= FastJsonUtil.getObject(jsonStr, AttentionStoreInfo::class.java)
                initAttention()
            }
            override fun onFailure(message: String?) {
                toast(message)
            }
        })
        findViewById<TextView>(R.id.tv_remove_collect).setOnClickListener {
            removeCollect()
        }

        setTitle(findViewById(R.id.tl_view), "关注店铺", R.color.white, "管理", 14f, R.color.black_303D55)
        findViewById<TitleView>(R.id.tl_view).setOnRigthTextClickListener (object : TitleView.OnRigthTextClickListener {
            override fun onClick() {
                // The right text doubles as the edit-mode flag: "管理" means browsing, and switching
                // to "完成" shows the remove bar and puts the adapter into delete mode.
                if(mTlViewBuilder.rigthText=="管理") {
                    mTlViewBuilder.rigthText="完成"
                    findViewById<LinearLayout>(R.id.ll_out_collect).visibility=View.VISIBLE
                    mAttentionStoreAdapter?.setDelete(true)
                }else{
                    mTlViewBuilder.rigthText="管理"
                    findViewById<LinearLayout>(R.id.ll_out_collect).visibility=View.GONE
                    mAttentionStoreAdapter?.setDelete(false)
                }
                // Re-applies the modified builder to the title view so the new right text is
                // shown.
                findViewById<TitleView>(R.id.tl_view).build(mTlViewBuilder).refershUI()
            }
        })
    }
    override fun initListener() {
        findViewById<SmartRefreshLayout>(R.id.sl_layout).setEnableRefresh(false)
        findViewById<SmartRefreshLayout>(R.id.sl_layout).setEnableLoadmore(true)
        findViewById<SmartRefreshLayout>(R.id.sl_layout).setOnLoadmoreListener {
            val mOrderReq = JSONObject()
            mOrderReq.put("currentPage", mCurrentPage)
            ApiClient.requestJsonNetHandle(this, "https://api.shop.example/account/collection/firm", "", mOrderReq, object : ResultListener {
                override fun onSuccess(jsonStr: String?, message: String?) {
                    // An empty JSON object body is treated as no further pages; load-more is
                    // closed without touching the list.
                    if (jsonStr == "{}") {
                        findViewById<SmartRefreshLayout>(R.id.sl_layout).setLoadmoreFinished(true)
                        return
                    }
                    mAttentionStoreInfo = FastJsonUtil.getObject(jsonStr, AttentionStoreInfo::class.java)
                    findViewById<SmartRefreshLayout>(R.id.sl_layout).finishLoadmore()
                    // After page 2 is loaded, mCurrentPage is 3. If the response reports
                    // currentPage 2, then 3 > 2, so load-more is marked finished and nothing is
                    // appended. Otherwise the counter advances and the page is appended.
                    if (mCurrentPage > mAttentionStoreInfo.currentPage.toInt()) {
                        findViewById<SmartRefreshLayout>(R.id.sl_layout).setLoadmoreFinished(true)
                    } else {
                        mCurrentPage++
                        initAttention()
                    }

                }

                override fun onFailure(message: String?) {
                    toast(message)
                    findViewById<SmartRefreshLayout>(R.id.sl_layout).finishLoadmore()
                }
            })
        }
    }
    /**
     * Sets every item's flag and redraws the list; this depends on the adapter existing, which it
     * does once a page has loaded.
     */
    private fun setAllSelect(isAll:Boolean){
        for (i in mAttStore){
            i.check=isAll
        }
        mAttentionStoreAdapter!!.notifyDataSetChanged()
    }
    fun removeCollect(){
        // Collects the collectionId of each checked item as an Int for the removal request.
        val idList=ArrayList<Int>()
        for (i in mAttStore){
            if(i.check!!) {
                idList.add(i.collectionId.toInt())
            }
        }
        // With nothing selected, the user is prompted and no request is sent.
        if(idList.size==0) {
            toast("请选择店铺")
            return
        }
        val mCollectionId=JSONArray(idList)
        val jsonObject=JSONObject().put("collectionId",mCollectionId)
        ApiClient.requestJsonNetHandle(this, "https://api.shop.example/account/collection/remove","取消中...",jsonObject, object : ResultListener {
            override fun onSuccess(jsonStr: String?,messgage:String?) {
                // Items are dropped locally only after the server reports success, using the same
                // check flags that built the request; an emptied list swaps in the no-data view.
                mAttStore.removeAll { it.check!! }
                if(mAttStore.size==0) {
                    findViewById<SmartRefreshLayout>(R.id.sl_layout).visibility=View.GONE
                    findViewById<View>(R.id.ll_no_date).visibility=View.VISIBLE
                }
                toast("取消成功")
                mAttentionStoreAdapter!!.setData(mAttStore)
            }
            override fun onFailure(message: String?) {
                toast(message)
            }
        })
    }
    fun initAttention(){
        mAttStore.addAll(mAttentionStoreInfo.pageData)
        if(mAttentionStoreAdapter==null) {
            // The adapter is created once, with the first page's list; later pages reach it
            // through setData with the whole mAttStore.
            mAttentionStoreAdapter= AttentionStoreAdapter().init(this,mAttentionStoreInfo.pageData as MutableList<PageData10>) as AttentionStoreAdapter?
            RclViewHelp.initRcLmVertical(this, findViewById<RecyclerView>(R.id.rv_collect_list), mAttentionStoreAdapter)
            mAttentionStoreAdapter!!.setAllItemViewClickListener { position, viewId ->
                if(viewId==com.selnedex.purchase.R.id.cb_checkbox) {
                    // A null flag is treated as false before toggling, so the first tap selects
                    // the item.
                    if(mAttStore.get(position).check==null) mAttStore.get(position).check=false
                    mAttStore.get(position).check=!mAttStore.get(position).check!!
                    // Keeps the select-all box in step with the individual selections.
                    initAllSelect()
                }else if(viewId==R.id.ll_firm) {
                var mdata=Bundle()
                mdata.putString("firmId",mAttStore.get(position).objectId)
                startXActivity(StoreDetailActivity::class.java,mdata)
            }


            }

        }else{
            mAttentionStoreAdapter!!.setData(mAttStore)
        }


        // The select-all box pushes its checked state to every item.
        findViewById<CheckBox>(R.id.cb_checkbox).setOnClickListener{
            setAllSelect(findViewById<CheckBox>(R.id.cb_checkbox).isChecked)
        }
        // Switches between the list and the empty view, depending on whether any items are loaded.
        if(mAttStore.size==0){
            findViewById<SmartRefreshLayout>(R.id.sl_layout).visibility=View.GONE
            findViewById<View>(R.id.ll_no_date).visibility=View.VISIBLE
        }else{
            findViewById<SmartRefreshLayout>(R.id.sl_layout).visibility=View.VISIBLE
            findViewById<View>(R.id.ll_no_date).visibility=View.GONE
        }
    }
    /**
     * The box ends up checked only if every item is checked. For [true, false, true] the loop
     * stops at the second item and the result is false, and an empty list leaves it true. Null
     * flags are normalised to false along the way.
     */
    private fun initAllSelect(){
        var isAllSelect=true
        for (i in mAttStore){
            if(i.check==null) i.check=false
            isAllSelect=i.check!!
            if(!isAllSelect) break
        }
        findViewById<CheckBox>(R.id.cb_checkbox).isChecked= isAllSelect
    }
    fun setTitle(
        tlView: TitleView,
        title: String,
        backgoundColor: Int,
        rigthText: String,
        rigthTextSize: Float,
        rigthTextColor: Int
    ) {
        // The builder is kept in a field so that the right-text click handler can later read and
        // change it.
        mTlViewBuilder=TitleView.Builder()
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
