/*
 * Shows the user's browsing footprints as a paged list with load-more, and lets each entry be
 * deleted, added to collections, or opened as a goods detail. The first page is fetched in
 * initData and later pages on each load-more pull. Both paths parse a TrackInfo, advance
 * mCurrentPage and hand the page to initTrackInfo, which appends to mPageDataX and creates or
 * refreshes the adapter. Click positions index into mPageDataX, and when it is empty the refresh
 * layout is hidden and the no-data view shown.
 */
package com.selnedex.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selnedex.R
import com.selnedex.adapter.TrackAdapter
import com.selnedex.base.BaseActivity
import com.selnedex.entity.PageDataX
import com.selnedex.entity.TrackInfo
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.library.flowlayout.SpaceItemDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.alsabex.base.json.FastJsonUtil
import org.json.JSONObject

class MyTrackActivity : BaseActivity<OnBaseActivityHttp<*>>(){

    var mTrackAdapter: TrackAdapter? = null
    lateinit var mTrackInfo:TrackInfo
    var mPageDataX: MutableList<PageDataX> = ArrayList()
    /**
     * Next page number to request; it starts at 1 and rises after every page that is appended, so
     * after the first load it is 2.
     */
    var mCurrentPage = 1
    override fun initHttp(): OnBaseActivityHttp<*> {
        return OnBaseActivityHttp<Any>()
    }

    override fun initContentView(): Int {
        return R.layout.activity_my_track
    }

    override fun initData() {
        mPageDataX = ArrayList()
        setTitle(findViewById(R.id.tl_view),"我的足迹",false,false)
        val jsonObject = JSONObject().apply {
            put("currentPage",mCurrentPage)
        }
        ApiClient.requestJsonNetHandle(
            this@MyTrackActivity,
            "https://apis.shop.example/account/accesses",
            "",
            jsonObject,object: ResultListener{
                override fun onSuccess(json: String?, msg: String?) {
                    // The first page replaces whatever the list holds rather than appending to it.
                    mPageDataX.clear()
                    mTrackInfo = FastJsonUtil.getObject(json,TrackInfo::class.java)
                    mCurrentPage ++
                    initTrackInfo()
                }
                override fun onFailure(msg: String?) {
                    toast(msg)
                }
            })

    }

    override fun initListener() {
        // Pull-to-refresh is off; only loading more pages at the bottom is enabled.
        findViewById<SmartRefreshLayout>(R.id.sl_layout).setEnableRefresh(false)
        findViewById<SmartRefreshLayout>(R.id.sl_layout).setEnableLoadmore(true)
        findViewById<SmartRefreshLayout>(R.id.sl_layout).setOnLoadmoreListener {
            val jsonObject = JSONObject().apply {
                put("currentPage",mCurrentPage)
            }
            ApiClient.requestJsonNetHandle(
                this@MyTrackActivity,
                "https://apis.shop.example/account/accesses",
                "",
                jsonObject,object: ResultListener{
                    override fun onSuccess(json: String?, msg: String?) {
                        mTrackInfo = FastJsonUtil.getObject(json,TrackInfo::class.java)
                        // Compares the page just requested with the page number the server
                        // reports. After the first load mCurrentPage is 2, so a reply with
                        // currentPage 2 appends and moves on to 3. A reply with currentPage 2 to a
                        // request for page 3 marks loading finished and appends nothing.
                        if (mCurrentPage > mTrackInfo.currentPage.toInt()) {
                            // 全部加载完成了，可以简单设置一聊全部加载完成将不会再次触发加载更多事件
                            findViewById<SmartRefreshLayout>(R.id.sl_layout).setLoadmoreFinished( true);
                        } else {
                            mCurrentPage ++
                            initTrackInfo()
                        }
                        // Ends the load-more animation whether or not more pages remain; the
                        // failure path does the same.
                        findViewById<SmartRefreshLayout>(R.id.sl_layout).finishLoadmore();
                    }
                    override fun onFailure(msg: String?) {
                        toast(msg)
                        findViewById<SmartRefreshLayout>(R.id.sl_layout).finishLoadmore();
                    }
                })
        }
    }

    private fun initTrackInfo(){
        mPageDataX.addAll(mTrackInfo.pageData)
        // Adapter, item spacing of 10, layout and click routing are set up only for the first
        // page, so the decoration is not added again for later pages.
        if (mTrackAdapter == null) {
            mTrackAdapter=TrackAdapter().init(this@MyTrackActivity, mPageDataX) as TrackAdapter?
            findViewById<RecyclerView>(R.id.rv_track_recycler_view).addItemDecoration(SpaceItemDecoration(10))
            RclViewHelp.initRcLmVertical(this,findViewById(R.id.rv_track_recycler_view),mTrackAdapter)
            mTrackAdapter!!.setAllItemViewClickListener { position, viewId ->
                when(viewId){
                    R.id.tv_collect -> getCollect(position)
                    // This id comes from com.selnedex.purchase.R, not this module's R.
                    com.selnedex.purchase.R.id.tv_delete -> getDelete(position)
                    R.id.cl_goods -> {
                        val bundle = Bundle()
                        bundle.putString("goodsId",mPageDataX[position].goodsId)
                        startXActivity(GoodsDetailActivity::class.java,bundle)
                    }
                }
            }
        }else{
            // Later pages hand the same grown list back to the adapter.
            mTrackAdapter!!.setData(mPageDataX)
        }
        if(mPageDataX.size == 0){
            findViewById<SmartRefreshLayout>(R.id.sl_layout).visibility = View.GONE
            findViewById<View>(R.id.ll_no_date).visibility = View.VISIBLE
        }else{
            findViewById<SmartRefreshLayout>(R.id.sl_layout).visibility = View.VISIBLE
            findViewById<View>(R.id.ll_no_date).visibility = View.GONE
        }
    }


    /*删除足迹*/
    private fun getDelete(position: Int) {
        // The entry is identified by its accessId; position is the one captured when the delete
        // view was tapped.
        val map = mapOf("accessId" to mPageDataX[position].accessId)
        ApiClient.requestJsonNetHandleHeader(
            this@MyTrackActivity,
            "https://apis.shop.example/account/accesses/remove",
            "",
            map, object : ResultListener {
                override fun onSuccess(json: String?, msg: String?) {
                    // The adapter is told about the removal before the entry is dropped from
                    // mPageDataX.
                    mTrackAdapter!!.setDelete(position)
                    mPageDataX.remove(mPageDataX[position])
                    toast(msg)
                }

                override fun onFailure(msg: String?) {
                    toast(msg)
                }
            })
    }

    /*收藏*/
    private fun getCollect(position: Int) {
        // Collecting sends the goods id as infoId. On success only the adapter's collect state at
        // that position changes, and the list itself is left as is.
        val map = mapOf("infoId" to mPageDataX[position].goodsId)
        ApiClient.requestJsonNetHandleHeader(
            this@MyTrackActivity,
            "https://apis.shop.example/account/collection/add",
            "",
            map, object : ResultListener {
                override fun onSuccess(json: String?, msg: String?) {
                    mTrackAdapter!!.setCollect(position)
                    toast(msg)
                }

                override fun onFailure(msg: String?) {
                    toast(msg)
                }
            })
    }
}
