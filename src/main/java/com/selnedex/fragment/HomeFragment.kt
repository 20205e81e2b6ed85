/*
 * Builds a scrolling home screen from one fixed icon grid and five server-fed sections: an ad
 * banner, a discount list, a two-column store grid, a goods list and a rotating news notice. Each
 * server-fed section follows the same path: a request sent with a key, a FastJsonUtil parse of the
 * reply into that section's list, then a builder that binds an adapter or view plus a click
 * handler that opens a detail screen with ids taken from the clicked item. The lateinit lists are
 * created in initKView, so the banner and notice callbacks that append to them depend on initKView
 * having run first. A scroll listener fades the toolbar and status bar from clear to white across
 * the banner, and pull-to-refresh repeats the whole setup.
 */
package com.selnedex.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.selnedex.R
import com.selnedex.activity.CollectionHerbsActivity
import com.selnedex.activity.CommodityDetailActivity
import com.selnedex.activity.GoodsDetailActivity
import com.selnedex.activity.HomeSortDetailActivity
import com.selnedex.activity.JinlidaWebViewActivity
import com.selnedex.activity.LoginSelectPageActivity
import com.selnedex.activity.MassageActivity
import com.selnedex.activity.MedicinePavilionActivity
import com.selnedex.activity.MedicinePlantingActivity
import com.selnedex.activity.MedicineSecMerchantsActivity
import com.selnedex.activity.NewInformationActivity
import com.selnedex.activity.SearchActivity
import com.selnedex.activity.StoreDetailActivity
import com.selnedex.adapter.HomeHighPromotionAdapter
import com.selnedex.adapter.HomeIconAdapter
import com.selnedex.adapter.HomePromotionAdapter
import com.selnedex.adapter.HomeRecommendAdapter
import com.selnedex.base.BaseFragment
import com.selnedex.base.MyApplication
import com.selnedex.entity.BannerInfo
import com.selnedex.entity.HomeHighPromotionInfo
import com.selnedex.entity.HomeIconInfo
import com.selnedex.entity.HomeNoticeInfo
import com.selnedex.entity.HomePromotionInfo
import com.selnedex.entity.HomeRecommendInfo
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.H5Url
import com.selnedex.http.ResultListener
import com.selnedex.sort.HomeIconStor
import com.selnedex.view.BannerHeadView
import com.selnedex.view.MyNotificationView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.youth.banner.Transformer
import com.alsabex.base.json.FastJsonUtil
import com.alsabex.base.util.DensityUtils

/**
 * The type argument Any matches initHttp, which returns a bare Any; the message and back icons are
 * routed through onClick, while every other click uses its own lambda.
 */
class HomeFragment : BaseFragment<Any>(), View.OnClickListener {
    var homeIconStor: HomeIconStor? = null
    /**
     * Keeps the parsed ads so that a banner click position can be mapped back to that ad's type,
     * id and link; bannerList holds only the adContent strings, at the same indices.
     */
    lateinit var mBannerInfo: MutableList<BannerInfo>
    lateinit var homeIconList: MutableList<HomeIconInfo>
    lateinit var mHomeHighPromotionAdapter: HomeHighPromotionAdapter
    lateinit var mHomeHighPromotionList: MutableList<HomeHighPromotionInfo>
    lateinit var mHomeIconAdapter: HomeIconAdapter
    lateinit var mHomePromotionAdapter: HomePromotionAdapter
    lateinit var mHomePromotionList: MutableList<HomePromotionInfo>
    lateinit var mHomeRecommendAdapter: HomeRecommendAdapter
    lateinit var mHomeRecommendList: MutableList<HomeRecommendInfo>
    lateinit var bannerList: MutableList<String>
    /**
     * Filled in step with mNoticeTimeList, so index i in both lists describes the same notice.
     */
    lateinit var mNoticeList: MutableList<String>
    lateinit var mNoticeTimeList: MutableList<String>
    lateinit var mHomeNoticeList: MutableList<HomeNoticeInfo>

    /**
     * Keeps the RGB channels and scales only the alpha channel, truncating toward zero. For
     * example, white with alpha 255 and fraction 0.5 gives alpha 127, and fraction 0 gives a fully
     * clear color.
     */
    fun changeAlpha(color: Int, fraction: Float): Int {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        val alpha = (Color.alpha(color) * fraction).toInt()
        return Color.argb(alpha, red, green, blue)
    }

    override fun initData() {
        initBanner()
    }

    /**
     * Requests the home ad list by the code AD_APP_HOME. On success it fills the banner images and
     * installs a click handler; on failure it only shows the message.
     */
    private fun initBanner() {
        val hashMap = mapOf(
            "code" to "AD_APP_HOME"
        )
        ApiClient.requestJsonNetHandleHeader(context, "https://apis.shop.example/info/ad", "", hashMap, object : ResultListener {
            override fun onSuccess(json: String, msg: String) {
                // The !! throws if the parser returns null, so a reply that cannot be parsed ends
                // in an exception rather than an empty banner.
                mBannerInfo = FastJsonUtil.getList(json, BannerInfo::class.java)!!
                for (i in 0 until mBannerInfo.size) {
                    // Appends to bannerList instead of replacing it. The list is emptied only when
                    // initKView creates a new one.
                    bannerList.add(mBannerInfo[i].adContent)
                }
                requireView().findViewById<BannerHeadView>(R.id.home_bv_view).upData(bannerList)
                // The click position indexes mBannerInfo, so the banner must hold exactly the
                // images built from that list, in the same order.
                requireView().findViewById<BannerHeadView>(R.id.home_bv_view).setOnItemClick { position -> MyApplication.getInstance().startGFirmGo(context, mBannerInfo[position].adType, mBannerInfo[position].adInfoId, mBannerInfo[position].adLinkUrl)}
            }

            override fun onFailure(msg: String) {
                toast(msg)
            }
        })
    }

    override fun initHttp(): Any {
        return Any()
    }

    override fun initKView() {
        getBarHeight(context!!, requireView().findViewById(R.id.view_status_bar))
        homeIconStor = HomeIconStor()
        requireView().findViewById<BannerHeadView>(R.id.home_bv_view).initBanner()
        requireView().findViewById<BannerHeadView>(R.id.home_bv_view).getBanner().setBannerAnimation(Transformer.ForegroundToBackground)
        mHomePromotionList = mutableListOf()
        mHomeRecommendList = mutableListOf()
        mHomeHighPromotionList = mutableListOf()
        mHomeNoticeList = mutableListOf()
        bannerList = mutableListOf()
        mNoticeList = mutableListOf()
        mNoticeTimeList = mutableListOf()
        // The !! throws if the store returns null. Icon clicks in initKListener index this same
        // list by position.
        homeIconList = homeIconStor?.get()!!
        mHomeIconAdapter = HomeIconAdapter().init(context!!, homeIconList) as HomeIconAdapter
        // Lays the icons out in a grid five columns wide.
        RclViewHelp.initRcLmGrid(context!!, requireView().findViewById(R.id.recyclerView_icon), 5,mHomeIconAdapter)

        // This request and the three after it share one pattern: a dataKey selects the section,
        // the parsed reply replaces the whole list field, and the section's builder then creates a
        // new adapter for it.
        val hashMapRecommPromotion = mapOf(
            "dataKey" to "RECOMM_APP_01"
        )
        ApiClient.requestJsonNetHandleHeader(context, "https://apis.shop.example/info/rec/discount", "", hashMapRecommPromotion, object : ResultListener {
            override fun onSuccess(json: String, msg: String) {
                // The new list replaces the empty one made above. initHomePromotion runs after the
                // assignment, so its adapter is bound to the parsed data.
                mHomePromotionList = FastJsonUtil.getList(json, HomePromotionInfo::class.java)!!
                initHomePromotion()
            }

            override fun onFailure(msg: String) {
                toast(msg)
            }
        })

        val hashMapRecommRecommend = mapOf(
            "dataKey" to "RECOMM_APP_02"
        )
        ApiClient.requestJsonNetHandleHeader(context, "https://apis.shop.example/info/rec/firm", "", hashMapRecommRecommend, object : ResultListener {
            override fun onSuccess(json: String, msg: String) {
                mHomeRecommendList = FastJsonUtil.getList(json, HomeRecommendInfo::class.java)!!
                initHomeRecommend()
            }

            override fun onFailure(msg: String) {
                toast(msg)
            }
        })

        val hashMapRecommHighPromotion = mapOf(
            "dataKey" to "RECOMM_APP_03"
        )
        ApiClient.requestJsonNetHandleHeader(context, "https://apis.shop.example/info/rec/goods", "", hashMapRecommHighPromotion, object : ResultListener {
            override fun onSuccess(json: String, msg: String) {
                mHomeHighPromotionList = FastJsonUtil.getList(json, HomeHighPromotionInfo::class.java)!!
                initHomeHighPromotion()
            }

            override fun onFailure(msg: String) {
                toast(msg)
            }
        })

        val hashMapRecommNotice = mapOf(
            "dataKey" to "RECOMM_APP_04"
        )
        ApiClient.requestJsonNetHandleHeader(context, "https://apis.shop.example/info/rec/news", "", hashMapRecommNotice, object : ResultListener {
            override fun onSuccess(json: String, msg: String) {
                mHomeNoticeList = FastJsonUtil.getList(json, HomeNoticeInfo::class.java)!!
                initNotice()
            }
            override fun onFailure(msg: String) {
                toast(msg)
            }
        })

        // Load-more is switched off, so the layout only supports pull-to-refresh.
        requireView().findViewById<SmartRefreshLayout>(R.id.sl_layout).setEnableLoadmore(false)
        // Refresh reloads the banner and calls initKView, initKListener and initKData again. This recreates the
        // lists, reissues every section request and re-measures the fade distance.
        requireView().findViewById<SmartRefreshLayout>(R.id.sl_layout).setOnRefreshListener { refreshLayout: RefreshLayout? ->
            initBanner()
            initKView()
            initKListener()
            initKData()
            // Called as soon as the calls above return, not from any request callback.
            requireView().findViewById<SmartRefreshLayout>(R.id.sl_layout).finishRefresh()
        }
    }

    /**
     * Adds one title per notice and an empty time string beside it, which keeps the two lists
     * passed to setList the same length.
     */
    private fun initNotice() {
        for (i in mHomeNoticeList.indices) {
            mNoticeList.add(mHomeNoticeList[i].newsTitle)
            mNoticeTimeList.add("")
        }
        requireView().findViewById<MyNotificationView>(R.id.tv_notice).setList(mNoticeList, mNoticeTimeList)

        requireView().findViewById<MyNotificationView>(R.id.tv_notice).setOnItemClickListener { position ->
            val bundle = Bundle()
            // The detail page address is H5Url.INFOR_DETAIL with the clicked notice's id appended
            // directly.
            bundle.putString("web_url", H5Url.INFOR_DETAIL + mHomeNoticeList[position].id)
            startXActivity(JinlidaWebViewActivity::class.java, bundle)
        }
    }

    private fun initHomeHighPromotion() {
        mHomeHighPromotionAdapter = HomeHighPromotionAdapter().init(context!!, mHomeHighPromotionList) as HomeHighPromotionAdapter
        RclViewHelp.initRcLmVertical(context!!, requireView().findViewById(R.id.recyclerView_high_promotion), mHomeHighPromotionAdapter)

        // Only taps on the buy view, whose id comes from com.selnedex.purchase.R, lead anywhere;
        // taps on other views in the row do nothing.
        mHomeHighPromotionAdapter.setAllItemViewClickListener { position, viewId ->
            if (viewId == com.selnedex.purchase.R.id.ll_buy_goods) {
                val bundle = Bundle()
                bundle.putString("goodsId",mHomeHighPromotionList[position].goodsId)
                startXActivity(GoodsDetailActivity::class.java, bundle)
            }
        }
    }

    private fun initHomeRecommend() {
        mHomeRecommendAdapter = HomeRecommendAdapter().init(context!!, mHomeRecommendList) as HomeRecommendAdapter
        // Shows the recommended stores in a grid two columns wide.
        RclViewHelp.initRcLmGrid(context!!, requireView().findViewById(R.id.recyclerView_recommend), 2, mHomeRecommendAdapter)
        mHomeRecommendAdapter.setAllItemViewClickListener { position, viewId ->
            if (viewId == R.id.item_cl_home_recommend) {
                val bundle = Bundle()
                bundle.putString("firmId", mHomeRecommendList[position].id)
                startXActivity(StoreDetailActivity::class.java, bundle)
            }
        }
    }

    private fun initHomePromotion() {
        mHomePromotionAdapter = HomePromotionAdapter().init(context!!, mHomePromotionList) as HomePromotionAdapter
        RclViewHelp.initRcLmVertical(context!!,requireView().findViewById(R.id.recyclerView_promotion),mHomePromotionAdapter)
        // The commodity screen receives both the goodsId and the batchId of the tapped row,
        // whereas the high-promotion list passes only goodsId to a different screen.
        mHomePromotionAdapter.setAllItemViewClickListener { position, viewId ->
            if (viewId == com.selnedex.purchase.R.id.ll_buy_goods) {
                val bundle = Bundle()
                bundle.putString("goodsId", mHomePromotionList[position].goodsId)
                bundle.putString("batchId", mHomePromotionList[position].batchId)
                startXActivity(CommodityDetailActivity::class.java, bundle)
            }
        }
    }

    override fun initKData() {
        // The fade distance is the second value from DensityUtils.getViewSize for the banner minus
        // that for the title bar. With values of 600 and 150 it is 450 pixels. It is measured
        // once, so it reflects the views' sizes at the moment this runs.
        val bannerHeight = DensityUtils.getViewSize(requireView().findViewById(R.id.home_bv_view))[1] - DensityUtils.getViewSize(requireView().findViewById(R.id.llay_title))[1]
        requireView().findViewById<NestedScrollView>(R.id.nsv_view).setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY <= 0) {   //滑动距离小于等于0，ToolBar完全透明
                requireView().findViewById<TextView>(R.id.tv_search).setBackgroundResource(R.drawable.share_15_white)
                // At the top the fraction is 0, so changeAlpha returns clear white and the banner
                // shows through.
                requireView().findViewById<ConstraintLayout>(R.id.cl_toolbar_bg).setBackgroundColor(changeAlpha(Color.WHITE, (scrollY * 1.0 / bannerHeight).toFloat()))
                requireView().findViewById<View>(R.id.view_status_bar).setBackgroundColor(changeAlpha(Color.WHITE, (scrollY * 1.0 / bannerHeight).toFloat()))
            } else if (1 <= scrollY && scrollY <= bannerHeight) {   //滑动距离小于等于Header高度，改变alpha
                // Opacity grows linearly with scroll. With a distance of 450, scrollY 100 gives a
                // fraction of about 0.222 and an alpha of 56.
                requireView().findViewById<ConstraintLayout>(R.id.cl_toolbar_bg).setBackgroundColor(changeAlpha(Color.WHITE, (scrollY * 1.0 / bannerHeight).toFloat()))
                requireView().findViewById<View>(R.id.view_status_bar).setBackgroundColor(changeAlpha(Color.WHITE, (scrollY * 1.0 / bannerHeight).toFloat()))
                // The halfway mark uses integer division, so a distance of 451 gives 225. At
                // scrollY 225 the check fails and the search box switches to the gray background.
                if (scrollY < (bannerHeight / 2)) {
                    requireView().findViewById<TextView>(R.id.tv_search).setBackgroundResource(R.drawable.share_15_white)
                } else {
                    requireView().findViewById<TextView>(R.id.tv_search).setBackgroundResource(R.drawable.share_15_gray)
                }
            } else if (scrollY > bannerHeight) {   //滑动距离大于Header高度，ToolBar完全不透明
                requireView().findViewById<TextView>(R.id.tv_search).setBackgroundResource(R.drawable.share_15_gray)
                // A fraction of 1.0 keeps white's full alpha of 255, so the bar becomes solid once
                // scrolling passes the banner.
                requireView().findViewById<ConstraintLayout>(R.id.cl_toolbar_bg).setBackgroundColor(changeAlpha(Color.WHITE, 1.0f))
                requireView().findViewById<View>(R.id.view_status_bar).setBackgroundColor(changeAlpha(Color.WHITE, 1.0.toFloat()))
            }
        })
    }

    /**
     * mHomeIconAdapter is a lateinit set in initKView, so this must run after initKView or the
     * first line that touches the adapter throws.
     */
    override fun initKListener() {
        requireView().findViewById<TextView>(R.id.tv_search).setOnClickListener { startXActivity(SearchActivity::class.java) }
        requireView().findViewById<ImageView>(R.id.img_massage).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.home_back).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_notice).setOnClickListener { startXActivity(NewInformationActivity::class.java) }
        // The target screen is chosen by matching the tapped icon's title string. A title that
        // matches no branch does nothing.
        mHomeIconAdapter.setAllItemViewClickListener { position, viewId ->
            val bundle = Bundle()
            val title: String? = homeIconList[position].title
            // viewType and title go into the shared bundle, but only the branches that open
            // HomeSortDetailActivity pass this bundle on; the other branches start their screens
            // with no extras.
            bundle.putInt("viewType", 0)
            bundle.putString("title", title)
            when (title) {
                "药资讯" -> {
                     startXActivity(NewInformationActivity::class.java)
                }
                "药集采" -> {
                    startXActivity(CollectionHerbsActivity::class.java)
                }
                "药交会" -> {
                    startXActivity(MedicineSecMerchantsActivity::class.java)
                }
                "药控销" -> {
                    // Some icons share a catIds string, so their entries open the same sort screen
                    // with the same categories and differ only in the title passed along.
                    bundle.putString("catIds", "11,12,16,26")
                    startXActivity(HomeSortDetailActivity::class.java, bundle)
                }
                "药招标" -> {
                    bundle.putString("catIds", "11,12,16,26")
                    startXActivity(HomeSortDetailActivity::class.java, bundle)
                }
                "药种植" -> {
                    startXActivity(MedicinePlantingActivity::class.java)
                }
                "中药材" -> {
                    startXActivity(MedicinePavilionActivity::class.java)
                }
                "优惠促销" -> {
                    bundle.putString("catIds", "11,12,16,26,14,15,25,24")
                    startXActivity(HomeSortDetailActivity::class.java, bundle)
                }
                "热卖上新" -> {
                    bundle.putString("catIds", "11,12,16,26,14,15,25,24")
                    startXActivity(HomeSortDetailActivity::class.java, bundle)
                }
                "药健康" -> {
                    bundle.putString("catIds", "13,23,15,24,25")
                    startXActivity(HomeSortDetailActivity::class.java, bundle)
                }
                "领券中心" -> {
                    // Uses a fresh bundle, so the web view receives only web_url and none of the
                    // viewType or title extras.
                    val bundle1 = Bundle()
                    bundle1.putString("web_url", H5Url.GET_TICKET)
                    startXActivity(JinlidaWebViewActivity::class.java, bundle1)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // These cases use com.selnedex.purchase.R ids. A branch runs only if they equal the R ids
            // the listeners were registered on.
            com.selnedex.purchase.R.id.img_massage -> {
                startXActivity(MassageActivity::class.java)
            }
            com.selnedex.purchase.R.id.home_back -> {
                //退出 回到类型登录列表页面
                startXActivity(LoginSelectPageActivity::class.java)
                // The safe call makes finish a no-op when the fragment has no host activity.
                activity?.finish()
            }
        }
    }

    override fun setContentView(): Int {
        // The layout must contain every view id looked up in this class, or findViewById returns
        // null and the typed lookups fail.
        return R.layout.fragment_home
    }
}
