/*
 * Shows a store's home tab: a paged goods list loaded on pull-up, a row of claimable coupons and
 * an optional notice banner. getIntance stores the firm id and notice that the requests and banner
 * read. initKView resets paging and sends a goods request and a coupon request. Each success
 * callback parses the JSON into a lateinit field, then calls initHome or initCoupon to bind it.
 * The load-more listener reuses mCurrentPage and mPageData8, so every page is appended to one list
 * shared with the goods adapter.
 */
package com.selnedex.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.selnedex.R
import com.selnedex.activity.GoodsDetailActivity
import com.selnedex.adapter.StoreDetailCommodityAdapter
import com.selnedex.adapter.StoreDetailDiscountsAdapter
import com.selnedex.base.BaseFragment
import com.selnedex.entity.PageData8
import com.selnedex.entity.StoreCouponInfo
import com.selnedex.entity.StoreDetailHomeInfo
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.alsabex.base.json.FastJsonUtil
import kotlinx.android.synthetic.main.fragment_store_detail_home.*
import org.json.JSONObject

class StoreDetailHomeFragment : BaseFragment<Any>() {

    /**
     * Sent as "firmId" in the goods and coupon-list requests; it stays empty until getIntance sets
     * it.
     */
    var mFirmId = ""

    var mPageData8 = mutableListOf<PageData8>()
    /**
     * Holds the next page to request: the first load sends 1 and moves it to 2 on success.
     */
    var mCurrentPage = 1//界面当前页
    /**
     * Replaced by each goods response and read by initHome, so it must be assigned before initHome
     * runs.
     */
    lateinit var mStoreDetailHomeInfo : StoreDetailHomeInfo
    lateinit var mStoreCouponInfo : MutableList<StoreCouponInfo>

    /**
     * An empty notice hides the notice row in initHome.
     */
    var notice = ""

    override fun initHttp(): Any {
        return Any()
    }

    override fun setContentView(): Int {
        return R.layout.fragment_store_detail_home
    }

    override fun initKData() {

    }

    override fun initKView() {
        // Resetting the page and list means a repeated initKView starts from page one instead of
        // appending the same items again.
        mCurrentPage =1
        mPageData8.clear()
        val params = JSONObject()
        params.put("currentPage", mCurrentPage)
        params.put("firmId", mFirmId)
        ApiClient.requestJsonNetHandle(context, "https://apis.store.example/firm/store/goods", "", params, object : ResultListener {
            override fun onSuccess(data: String?, desc: String?) {
                mStoreDetailHomeInfo = FastJsonUtil.getObject(data, StoreDetailHomeInfo::class.java)
                // Clearing the adapter makes initHome build a new one and rebind rc_list.
                mStoreDetailCommodityAdapter = null
                mCurrentPage+=1
                initHome()
            }

            override fun onFailure(desc: String?) {
                toast(desc)
            }


        })

        val par = mapOf<String, String>(
            Pair("firmId",mFirmId)
        )
        // This request does not wait for the goods request, so either callback may come first;
        // they fill separate views.
        ApiClient.requestJsonNetHandleHeader(context, "https://apis.store.example/activity/coupons/store/item", "", par, object : ResultListener {
            override fun onSuccess(data: String?, desc: String?) {
                mStoreCouponInfo = FastJsonUtil.getList(data, StoreCouponInfo::class.java)
                initCoupon()
            }

            override fun onFailure(desc: String?) {
                toast(desc)
            }

        })
    }

    private fun initCoupon() {
        // An empty coupon list hides the whole coupon row.
        if (mStoreCouponInfo.size == 0){
            ll_store_coupon.visibility = View.GONE
        }else{
            ll_store_coupon.visibility = View.VISIBLE//堆叠优惠
            mStoreDetailDiscountsAdapter = StoreDetailDiscountsAdapter().init(context!!, mStoreCouponInfo) as StoreDetailDiscountsAdapter
            RclViewHelp.initRcLmLevel(context!!, rc_discounts_list, mStoreDetailDiscountsAdapter)
            mStoreDetailDiscountsAdapter.setAllItemViewClickListener { position, viewId ->
                if (viewId == com.selnedex.purchase.R.id.tv_receive && mStoreCouponInfo[position].receive == "2"){//领取
                    val map = mapOf<String, String>(
                        Pair("couponId",mStoreCouponInfo[position].cashCouponId)
                    )
                    ApiClient.requestJsonNetHandleHeader(context, "https://apis.store.example/activity/coupons/store/receive", "", map, object : ResultListener {
                        override fun onSuccess(data: String?, desc: String?) {
                            mStoreCouponInfo[position].receive = "1"
                            mStoreDetailDiscountsAdapter.notifyDataSetChanged()
                            toast(desc)
                        }

                        override fun onFailure(desc: String?) {
                            toast(desc)
                        }

                    })
                }
            }


        }
    }

    var mStoreDetailCommodityAdapter : StoreDetailCommodityAdapter? = null
    lateinit var mStoreDetailDiscountsAdapter : StoreDetailDiscountsAdapter
    override fun initKListener() {
        sl_layout.setEnableRefresh(false)
        sl_layout.setEnableLoadmore(true)//上拉加载
        sl_layout.setOnLoadmoreListener { refreshLayout ->

            val params = JSONObject()
            params.put("currentPage", mCurrentPage)
            params.put("firmId", mFirmId)
            ApiClient.requestJsonNetHandle(context, "https://apis.store.example/firm/store/goods", "", params, object : ResultListener {
                override fun onSuccess(data: String?, desc: String?) {
                    sl_layout.finishLoadmore()
                    // A body of exactly "{}" ends loading without parsing or appending anything.
                    if (data == "{}") {
                        sl_layout.setLoadmoreFinished(true)//加载完成
                    } else {
                        mStoreDetailHomeInfo = FastJsonUtil.getObject(data, StoreDetailHomeInfo::class.java)
                        // Example: if the response reports currentPage 2 after page 3 was
                        // requested, 3 > 2 ends loading and this page's items are not appended.
                        if (mCurrentPage > mStoreDetailHomeInfo.currentPage.toInt()) {
                            sl_layout.setLoadmoreFinished(true)//加载完成
                        } else {
                            // The page number only advances after a page is appended, so a failed
                            // request retries the same page.
                            mCurrentPage += 1
                            initHome()
                        }
                    }
                }

                override fun onFailure(desc: String?) {
                    sl_layout.finishLoadmore()
                    toast(desc)
                }
            })
        }
    }

    fun initHome() {
        if (notice.length == 0){
            ll_store_notice.visibility = View.GONE
        }else{
            ll_store_notice.visibility = View.VISIBLE//通知
            tv_notice.text = notice
        }


        // Pages are appended, not swapped in, so adapter positions index into all loaded items.
        mPageData8.addAll(mStoreDetailHomeInfo.pageData)
        // The adapter and click listener are created once per initKView. Later pages only call
        // setData with the same growing list.
        if (mStoreDetailCommodityAdapter == null){
            mStoreDetailCommodityAdapter = StoreDetailCommodityAdapter().init(context!!, mPageData8) as StoreDetailCommodityAdapter
            RclViewHelp.initRcLmVertical(context!!, rc_list, mStoreDetailCommodityAdapter)
            mStoreDetailCommodityAdapter!!.setAllItemViewClickListener { position, viewId ->
                if (viewId == com.selnedex.purchase.R.id.ll_buy_goods){//商品

                    val bundle = Bundle()
                    // position indexes the shared mPageData8, which is the list the adapter
                    // displays.
                    bundle.putString("goodsId", mPageData8[position].goodsId)
                    bundle.putString("batchId", mPageData8[position].batchId)
                    startXActivity(GoodsDetailActivity::class.java, bundle)
                }
            }
        }else{
            mStoreDetailCommodityAdapter!!.setData(mPageData8)
        }
    }

    /**
     * Stores the arguments on this instance and returns it. initKView reads mFirmId, so this must
     * be called before the view is set up.
     */
    fun getIntance(firmId: String, notice:String): Fragment{
        mFirmId =firmId
        this.notice = notice
        return this
    }
}
