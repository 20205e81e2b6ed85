/*
 * Drives the shopper home screen, which holds a banner, a four-entry navigation grid, two product
 * grids, a vertical list of category floors and a staggered recommendation grid, each backed by a
 * mutable list held in a field. initKView builds these views and adapters. initKData fires five
 * independent requests for the banner, message count, coupons, page content and inviter status.
 * Their callbacks fill the lists, toggle views or store state such as mBannerInfo and
 * inviterState, which later click and page listeners read. Pull-to-refresh clears the floor list
 * and reruns initKData, and initKListener fades the title bar with scroll position and wires the
 * header and "more" buttons.
 */
package com.selnedex.usermodule.fragment

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.selnedex.R
import com.selnedex.SyConstants
import com.selnedex.activity.StartJumpActivity
import com.selnedex.adapter.HomeCouponsAdapter
import com.selnedex.base.BaseFragment
import com.selnedex.base.MyApplication
import com.selnedex.entity.HomeCouponsInfo
import com.selnedex.entity.InviterDetailsInfo
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.usermodule.activity.InviterApplyActivity
import com.selnedex.usermodule.activity.InviterShareAppActivity
import com.selnedex.usermodule.activity.MessageCenterActivity
import com.selnedex.usermodule.activity.UserActivityAreaActivity
import com.selnedex.usermodule.activity.UserCouponsCentreActivity
import com.selnedex.usermodule.activity.UserGoodsDetailActivity
import com.selnedex.usermodule.activity.UserGoodsJiJieActivity
import com.selnedex.usermodule.activity.UserGoodsTypeListActivity
import com.selnedex.usermodule.activity.UserHotGoodsActivity
import com.selnedex.usermodule.activity.UserSearchActivity
import com.selnedex.usermodule.activity.UserStoreDetailActivity
import com.selnedex.usermodule.adapter.UserHomeDrugAdapter
import com.selnedex.usermodule.adapter.UserHomeHotDrugAdapter
import com.selnedex.usermodule.adapter.UserHomeSixDrugAdapter
import com.selnedex.usermodule.adapter.UserHomeSortAdapter
import com.selnedex.usermodule.entity.UserHomeSortBean
import com.selnedex.usermodule.localdata.FirstPageData
import com.selnedex.usermodule.localdata.UserAcInfo
import com.selnedex.usermodule.localdata.UserBannerInfo
import com.selnedex.usermodule.localdata.UserHomeSortData
import com.selnedex.usermodule.view.AttachButton
import com.selnedex.util.EventMassage
import com.selnedex.util.GifUtil
import com.selnedex.util.GlideLoadImageUtils
import com.selnedex.util.HeightBarViewUtil
import com.selnedex.util.ShareUtil
import com.selnedex.util.TimeFormatUtil
import com.selnedex.view.BannerHeadView
import com.selnedex.view.ObservableScrollView
import com.selnedex.view.dialog.BaseDialog
import com.selnedex.view.dialog.NewShareDialog
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.umeng.analytics.MobclickAgent
import com.youth.banner.Transformer
import com.alsabex.base.Toast.ToastUtil
import com.alsabex.base.json.FastJsonUtil
import com.alsabex.base.log.XLog
import com.alsabex.base.util.DensityUtils
import com.alsabex.base.util.StringUtil

import java.util.Date

import pl.droidsonroids.gif.GifImageView

/**
 * Implements ViewPager.OnPageChangeListener so banner page changes can recolor the area behind the
 * banner; only onPageSelected does any work.
 */
class UserHomeFragment : BaseFragment<Any?>(), ViewPager.OnPageChangeListener {
    /**
     * Scroll distance over which the title bar fades from transparent to white, measured once in
     * initKView. If it comes out 0 or negative, the range 1..titleFadeDistance is empty and the
     * title jumps straight from the transparent state to the white one.
     */
    private var titleFadeDistance = 0
    private lateinit var mSortList: MutableList<UserHomeSortBean>
    private lateinit var mSortAdapter: UserHomeSortAdapter
    /**
     * Set only by a successful banner request; onPageSelected and the banner click handler both
     * index into it by page position.
     */
    private lateinit var mBannerInfo: List<UserBannerInfo>
    /**
     * Each list below is handed to its adapter in initKView and later cleared or filled in place
     * before notifyDataSetChanged, so these fields are never reassigned after setup.
     */
    private lateinit var mDrugList: MutableList<UserAcInfo>
    private lateinit var mDrugAdapter: UserHomeDrugAdapter
    private var bitMap: Bitmap? = null
    private lateinit var mDrugHotList: MutableList<UserAcInfo>
    private lateinit var mDrugHotAdapter: UserHomeDrugAdapter
    private lateinit var mDrugSortList: MutableList<FirstPageData.FloorDataBean>
    private lateinit var mDrugSixAdapter: UserHomeSixDrugAdapter
    private lateinit var mDrugRecommendList: MutableList<UserAcInfo>
    private lateinit var mDrugRecommendAdapter: UserHomeHotDrugAdapter
    private lateinit var mCouponsInfo: HomeCouponsInfo
    /**
     * Stays uninitialized until the inviter request succeeds, which is why the floating button's
     * click handler checks isInitialized before reading it.
     */
    lateinit var inviterState: String //成为创业者状态
    /**
     * Audit remark from the inviter request, passed to the application screen together with
     * inviterState.
     */
    var failMessage = ""

    override fun setContentView(): Int {
        return R.layout.fragment_user_home
    }

    override fun initHttp(): Any? {
        return Any()
    }

    override fun initKView() {
        // Sets up the banner and registers this fragment as its page listener, so selecting a page
        // triggers onPageSelected.
        view!!.findViewById<BannerHeadView>(R.id.view_banner).initBanner()
        view!!.findViewById<BannerHeadView>(R.id.view_banner).banner.setBannerAnimation(Transformer.ForegroundToBackground)
        view!!.findViewById<BannerHeadView>(R.id.view_banner).banner.setOnPageChangeListener(this)
        HeightBarViewUtil.barHeight(context!!, view!!.findViewById<View>(R.id.view_index))
        // Height is taken as index 1 of getViewSize; for example, a 600 px banner top and a 150 px
        // title bar give a fade distance of 450 px.
        titleFadeDistance = DensityUtils.getViewSize(view!!.findViewById<LinearLayout>(R.id.llay_banner_top))[1] - DensityUtils.getViewSize(view!!.findViewById<LinearLayout>(R.id.llay_title))[1]

        //导航分类
        mSortList = UserHomeSortData.getList()
        mSortAdapter = UserHomeSortAdapter().init(context!!, mSortList) as UserHomeSortAdapter
        // Four-column grid, one cell per entry of the local navigation data.
        RclViewHelp.initRcLmGrid(context!!, view!!.findViewById(R.id.rc_sort), 4, mSortAdapter)
        // Positions map to fixed entries: 0 opens the category list, 1 posts a MAIN_TAB message
        // with value 1 instead of opening a screen, 2 opens the coupon centre and 3 the activity
        // area; any other position does nothing.
        mSortAdapter.setAllItemViewClickListener { pos, view ->
            when (pos) {
                0 -> startXActivity(UserGoodsTypeListActivity::class.java)
                1 -> sendMassage("MAIN_TAB", 1)
                2 -> startXActivity(UserCouponsCentreActivity::class.java)
                3 -> startXActivity(UserActivityAreaActivity::class.java)
            }
        }

        //为你优选
        mDrugList = mutableListOf()
        mDrugAdapter = UserHomeDrugAdapter().init(context!!, mDrugList) as UserHomeDrugAdapter
        // The hot-sales grid below uses the same adapter class with type 1; type is the only
        // setting that differs between the two.
        mDrugAdapter.type = 0
        RclViewHelp.initRcLmGrid(context!!, view!!.findViewById(R.id.rc_drug_list), 4, mDrugAdapter)
        // The click looks the item up in the same list the adapter displays, so positions match
        // only while that list is changed in place.
        mDrugAdapter.setAllItemViewClickListener { position, view -> startGo(mDrugList[position]) }

        //热卖产品
        mDrugHotList = mutableListOf()
        mDrugHotAdapter = UserHomeDrugAdapter().init(context!!, mDrugHotList) as UserHomeDrugAdapter
        mDrugHotAdapter.type = 1
        RclViewHelp.initRcLmGrid(context!!, view!!.findViewById(R.id.rc_hot_cakes), 4, mDrugHotAdapter)
        mDrugHotAdapter.setAllItemViewClickListener { position, view -> startGo(mDrugHotList[position]) }

        //滚动分类模块商品
        mDrugSortList = mutableListOf()
        mDrugSixAdapter = UserHomeSixDrugAdapter().init(context!!, mDrugSortList) as UserHomeSixDrugAdapter
        // initUI only appends to this floor list and never clears it; the refresh listener is the
        // only place that empties it.
        RclViewHelp.initRcLmVertical(context!!, view!!.findViewById(R.id.rc_list), mDrugSixAdapter)

        //热销产品
        mDrugRecommendList = mutableListOf()
        mDrugRecommendAdapter = UserHomeHotDrugAdapter().init(context!!, mDrugRecommendList) as UserHomeHotDrugAdapter
        // Two-column staggered grid for the recommended products.
        RclViewHelp.initRcStaggeredGrid(context!!, view!!.findViewById(R.id.rc_hot_recommend), 2, mDrugRecommendAdapter)
        mDrugRecommendAdapter.setAllItemViewClickListener { position, view -> startGo(mDrugRecommendList[position]) }


        //刷新监听
        view!!.findViewById<SmartRefreshLayout>(R.id.sl_layout).setEnableLoadmore(false)
        view!!.findViewById<SmartRefreshLayout>(R.id.sl_layout).setOnRefreshListener { onRefreshLayout: RefreshLayout? ->
            mDrugSortList.clear()
            mDrugSixAdapter.notifyDataSetChanged()
            initKData()
        }
        //成为创业者
        view!!.findViewById<AttachButton>(R.id.iv_th).setOnClickListener { clickedView ->
            if (!::inviterState.isInitialized) return@setOnClickListener
            // State codes: empty, 0, 2 and 3 open the application screen with the state and audit
            // remark, 1 opens the app-share screen, and 4 and 5 only show a message. Any other
            // value does nothing.
            when (inviterState) {
                "", "0", "2", "3" -> {
                    val bundle = Bundle()
                    bundle.putString("inviterState", inviterState)
                    bundle.putString("auditRemark", failMessage)
                    startXActivity(InviterApplyActivity::class.java, bundle)
                }
                "1" -> startXActivity(InviterShareAppActivity::class.java)
                "4", "5" -> toast("你无法申请为创业者，请咨询客服人员")
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {
        // Paints the banner's top area with the selected ad's adBgcolor through Color.parseColor.
        // The size check skips positions beyond the loaded list, and after an empty banner
        // response it skips every position.
        if (mBannerInfo.size > position && view!!.findViewById<View>(R.id.llay_banner_top) != null) {
            view!!.findViewById<LinearLayout>(R.id.llay_banner_top).setBackgroundColor(Color.parseColor(mBannerInfo[position].adBgcolor))
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}

    /**
     * 去热销、季节、六个分类界面
     */
    private fun startGo(beanInfo: UserAcInfo) {
        // infoType picks the target. 1 opens store detail with infoId as storeId, 2 and 4 open
        // goods detail with infoId as goodsId, and 3 opens a web page with infoId appended as its
        // id parameter. Any other value falls to the empty else branch.
        when (beanInfo.infoType) {
            "1" -> {
                val bundle = Bundle()
                bundle.putString("storeId", beanInfo.infoId)
                startXActivity(UserStoreDetailActivity::class.java, bundle)
            }
            "2" -> {
                val bundle = Bundle()
                bundle.putString("goodsId", beanInfo.infoId)
                startXActivity(UserGoodsDetailActivity::class.java, bundle)
            }
            "3" -> MyApplication.getInstance().startWebViewActivity(context, "https://h5.shop.example/app202007/web/geren/activity_detail.html?&id=" + beanInfo.infoId)
            "4" -> {
                val bundle = Bundle()
                bundle.putString("goodsId", beanInfo.infoId)
                startXActivity(UserGoodsDetailActivity::class.java, bundle)
            }
            else -> {}
        }
    }

    override fun initKData() {
        // The five requests run with no ordering between them. Each callback updates only its own
        // part of the screen, so they may complete in any order.
        XLog.d("sss - initKData")
        getBanner()
        getNoticeCount()
        getHomeCoupons()
        getFirstPageData()
        getInviterInfo()
    }

    /**
     * 获取精选商品数据列表
     */
    private fun getFirstPageData() {
        val map = HashMap<String, Any>()
        // Sends an empty parameter map; the whole response JSON goes to initUI.
        ApiClient.requestJsonNetHandleHeader(context, "https://api.shop.example/recomm/index", "", map, object : ResultListener {
            override fun onSuccess(json: String, msg: String) {
                initUI(json)
            }

            // The pull-to-refresh spinner is stopped here, not in onSuccess or onFailure, and the
            // null check skips that step when the layout cannot be found.
            override fun onFinsh() {
                super.onFinsh()
                if (view!!.findViewById<SmartRefreshLayout>(R.id.sl_layout) != null) {
                    view!!.findViewById<SmartRefreshLayout>(R.id.sl_layout).finishRefresh()
                }
            }

            override fun onFailure(msg: String) {
                ToastUtil.toast(msg)
            }
        })
    }

    /**
     * 根据最新数据更新界面
     */
    private fun initUI(json: String) {
        XLog.d("sss - initUI")
        // The JSON is parsed once into FirstPageData, but each section is also checked against the
        // raw JSON, because a section sent as the literal empty object {} is treated as absent.
        val pageData = FastJsonUtil.getObject(json, FirstPageData::class.java)
        val isNull = FastJsonUtil.getString(json, "midAd") == "{}"
        // Only the first midAd entry is shown. With no usable entry, or an empty image URL, the
        // placeholder view is hidden.
        if (!isNull && pageData.midAd != null && pageData.midAd.dataList.size > 0) {
            if (StringUtil.isEmpty(pageData.midAd.dataList[0].imgUrl)) {
                view!!.findViewById<GifImageView>(R.id.img_placeholder).visibility = View.GONE
            } else {
                view!!.findViewById<GifImageView>(R.id.img_placeholder).visibility = View.VISIBLE
                val s = pageData.midAd.dataList[0].imgUrl
                // A URL ending in ".gif" (case-sensitive) goes through GifUtil so it animates in
                // the GifImageView. Any other URL loads through Glide, with R.mipmap.gg_gif_man as
                // the error image.
                if (s.endsWith(".gif")) {
                    GifUtil.loadImage(view!!.findViewById(R.id.img_placeholder), pageData.midAd.dataList[0].imgUrl)
                } else {
                    GlideLoadImageUtils.glideLoadImageErrorImg(activity, pageData.midAd.dataList[0].imgUrl, view!!.findViewById(R.id.img_placeholder), R.mipmap.gg_gif_man)
                }
                // The ad click reuses startGo, so it follows the same infoType routing as the
                // product cells.
                view!!.findViewById<GifImageView>(R.id.img_placeholder).setOnClickListener { startGo(pageData.midAd.dataList[0]) }
            }
        } else {
            view!!.findViewById<GifImageView>(R.id.img_placeholder).visibility = View.GONE
        }
        // Unlike floors, the season and hot-sales lists are cleared and refilled here, so a
        // response replaces their contents instead of adding to them.
        mDrugList.clear()
        if (FastJsonUtil.getString(json, "season") != "{}" && pageData.season.dataList != null && pageData.season.dataList.size > 0) {
            mDrugList.addAll(pageData.season.dataList)
        }
        // The section title is set from spaceName even when its list stays empty.
        view!!.findViewById<TextView>(R.id.tv_jijie_title).text = pageData.season.spaceName
        mDrugAdapter.notifyDataSetChanged()
        mDrugHotList.clear()
        if (FastJsonUtil.getString(json, "hotSales") != "{}" && pageData.hotSales.dataList != null && pageData.hotSales.dataList.size > 0) {
            mDrugHotList.addAll(pageData.hotSales.dataList)
        }
        view!!.findViewById<TextView>(R.id.tv_rexiao_title).text = pageData.hotSales.spaceName
        mDrugHotAdapter.notifyDataSetChanged()
        // Floors are appended to whatever mDrugSortList already holds; the refresh listener clears
        // it before requesting again.
        if (pageData.floorData != null) {
            for (fbean in pageData.floorData) {
                mDrugSortList.add(fbean)
            }
            mDrugSixAdapter.notifyDataSetChanged()
        }
        // The recommendation list follows the same clear-then-fill rule as the season and
        // hot-sales lists.
        mDrugRecommendList.clear()
        if (FastJsonUtil.getString(json, "hotRec") != "{}" && pageData.hotRec.dataList != null && pageData.hotRec.dataList.size > 0) {
            mDrugRecommendList.addAll(pageData.hotRec.dataList)
        }
        mDrugRecommendAdapter.notifyDataSetChanged()
    }


    /**
     * 获取banner数据
     */
    private fun getBanner() {
        XLog.d("sss - getBanner")
        val map = HashMap<String, Any>()
        map["adCode"] = "APP_AD_HOME" //首页广告码
        ApiClient.requestJsonNetHandleHeader(context, "https://api.shop.example/info/ad", "", map, object : ResultListener {
            override fun onSuccess(json: String, msg: String) {
                // mBannerInfo is replaced on every success. An empty list leaves the banner views
                // and the earlier click handler untouched.
                mBannerInfo = FastJsonUtil.getList(json, UserBannerInfo::class.java)
                if (mBannerInfo.size > 0) {
                    view!!.findViewById<BannerHeadView>(R.id.view_banner).upDataBanner(mBannerInfo)
                    // A click logs the item and records an analytics event with the ad id, title,
                    // content and a click time formatted as yyyy-MM-dd HH:mm:ss. It then hands
                    // infoType, infoId and adTitle to the application's startGo for navigation.
                    view!!.findViewById<BannerHeadView>(R.id.view_banner).setOnItemClick { position: Int ->
                        val bean = mBannerInfo[position]
                        XLog.d("sss - getBanner 点击了$position")
                        XLog.d("sss - getBanner 点击了" + bean.adTitle)
                        val currentTime = TimeFormatUtil.timeStamp2Date(Date().time, "yyyy-MM-dd HH:mm:ss") // 当期日期
                        XLog.d("sss - getBanner 点击时间$currentTime")
                        //友盟埋点
                        val map = HashMap<String, Any>()
                        map["adId"] = bean.adId
                        map["adTitle"] = bean.adTitle
                        map["adContent"] = bean.adContent
                        map["clickTime"] = currentTime
                        MobclickAgent.onEventObject(context, SyConstants.JLD_BANNER_CLICK, map)
                        MyApplication.getInstance().startGo(activity, bean.infoType, bean.infoId, bean.adTitle)
                    }
                }
            }

            override fun onFailure(msg: String) {
                ToastUtil.toast(msg)
            }
        })
    }


    /**
     * 获取首页的优惠券
     */
    private fun getHomeCoupons() {
        val map = HashMap<String, Any>()
        ApiClient.requestJsonNetHandleHeader(context, "https://api.shop.example/activity/coupon/couponsExtend", "", map, object : ResultListener {
            override fun onSuccess(json: String, msg: String) {
                mCouponsInfo = FastJsonUtil.getObject(json, HomeCouponsInfo::class.java)
                // The dialog appears only when alert is "1" and at least one coupon came back;
                // otherwise the parsed info is just stored.
                if (mCouponsInfo.alert == "1") {
                    if (mCouponsInfo.coupons.size > 0) {
                        showHomeCouponsDialog()
                    }
                }
            }

            override fun onFailure(msg: String) {
                ToastUtil.toast(msg)
            }
        })
    }

    /**
     * 显示首页优惠券弹窗
     */
    private fun showHomeCouponsDialog() {
        // The dialog is built fresh on each call from dialog_home_coupons, with a vertical list of
        // the coupons.
        val dialogUtils = BaseDialog.getInstance()
        val inflate = View.inflate(context, R.layout.dialog_home_coupons, null)
        val list = mCouponsInfo.coupons
        val adapter = HomeCouponsAdapter(list)
        RclViewHelp.initRcLmVertical(context!!, inflate.findViewById(R.id.rv), adapter)
        adapter.notifyDataSetChanged()
        // Set as not cancelable, so the iv_cancel image is the only close action wired here.
        dialogUtils.isCancelable(false)
        dialogUtils.setLayoutView(inflate, context)
        dialogUtils.setWindow(0.8, 0.6)
        inflate.findViewById<ImageView>(R.id.iv_cancel).setOnClickListener { dialogUtils.dissmissDialog() }
        dialogUtils.show()
    }


    override fun onResume() {
        super.onResume()
        // Calls the application's notice-count request with a null callback, so nothing here
        // touches the badge. The badge changes through getNoticeCount's callback or the
        // flush_message_count event.
        MyApplication.getInstance().getNoticeCount(activity, null)
    }

    /**
     * 获取消息数量
     */
    private fun getNoticeCount() {
        // The badge is visible for any count above zero. INVISIBLE rather than GONE keeps its
        // layout space, so the header does not shift.
        MyApplication.getInstance().getNoticeCount(activity) { i ->
            if (i > 0) {
                view!!.findViewById<View>(R.id.view_number).visibility = View.VISIBLE
            } else {
                view!!.findViewById<View>(R.id.view_number).visibility = View.INVISIBLE
            }
        }
    }

    /**
     * 处理信息
     */
    override fun onMyEvent(massage: EventMassage<*>) {
        super.onMyEvent(massage)
        // Handles flush_message_count events whose data is the unread count as an Int. It applies
        // the same badge rule as getNoticeCount.
        if (massage.tag == "flush_message_count") {
            val count = massage.data as Int
            if (count > 0) {
                view!!.findViewById<View>(R.id.view_number).visibility = View.VISIBLE
            } else {
                view!!.findViewById<View>(R.id.view_number).visibility = View.INVISIBLE
            }
        }
    }

    override fun initKListener() {
        // Splits the vertical scroll y into three bands. At or above the top, the title is
        // transparent with light icons. Within 1..titleFadeDistance, it is white with alpha
        // proportional to y. Beyond that, it is opaque white with a gray search box and dark
        // icons.
        view!!.findViewById<ObservableScrollView>(R.id.ob_scroll_view).setScrollViewListener { scrollView: ObservableScrollView?, x: Int, y: Int, oldx: Int, oldy: Int ->
            if (y <= 0) {   //设置标题的背景颜色
                view!!.findViewById<LinearLayout>(R.id.llay_title).setBackgroundColor(resources.getColor(R.color.transparent))
                view!!.findViewById<TextView>(R.id.tv_search).setBackgroundResource(R.drawable.bg_white_180)
                view!!.findViewById<ImageView>(R.id.img_back).setImageResource(R.mipmap.tuic)
                view!!.findViewById<ImageView>(R.id.img_massage).setImageResource(R.mipmap.xiaoxi)
                view!!.findViewById<ImageView>(R.id.img_share).setImageResource(R.mipmap.sy_fenx)
            } else if (y in 1..titleFadeDistance) {   //滑动范围内 渐变
                // With titleFadeDistance = 450 and y = 225, scale = 0.5; white then gets alpha 127
                // from changeAlpha().
                val scale = y / titleFadeDistance.toFloat()
                view!!.findViewById<LinearLayout>(R.id.llay_title).setBackgroundColor(changeAlpha(Color.WHITE, scale))
                // The midpoint uses integer division: with a distance of 450 it is 225, so dark
                // icons appear from y 226 onward.
                if (y > titleFadeDistance / 2) {
                    view!!.findViewById<ImageView>(R.id.img_back).setImageResource(R.mipmap.tuicblack)
                    view!!.findViewById<ImageView>(R.id.img_massage).setImageResource(R.mipmap.xiaoxiblack)
                    view!!.findViewById<ImageView>(R.id.img_share).setImageResource(R.mipmap.sy_fenxhei)
                } else {
                    view!!.findViewById<ImageView>(R.id.img_back).setImageResource(R.mipmap.tuic)
                    view!!.findViewById<ImageView>(R.id.img_massage).setImageResource(R.mipmap.xiaoxi)
                    view!!.findViewById<ImageView>(R.id.img_share).setImageResource(R.mipmap.sy_fenx)
                }
            } else if (y > titleFadeDistance) {   //滑动范围外 设置常用色值
                view!!.findViewById<LinearLayout>(R.id.llay_title).setBackgroundColor(resources.getColor(R.color.white))
                // The search box background changes only in the two end bands; inside the fade
                // band it keeps whichever background was set last.
                view!!.findViewById<TextView>(R.id.tv_search).setBackgroundResource(R.drawable.bg_gray_180)
                view!!.findViewById<ImageView>(R.id.img_back).setImageResource(R.mipmap.tuicblack)
                view!!.findViewById<ImageView>(R.id.img_massage).setImageResource(R.mipmap.xiaoxiblack)
                view!!.findViewById<ImageView>(R.id.img_share).setImageResource(R.mipmap.sy_fenxhei)
            }
        }
        view!!.findViewById<TextView>(R.id.tv_search).setOnClickListener { startXActivity(UserSearchActivity::class.java) }
        // Clears the login through the application object, opens StartJumpActivity and finishes
        // the host activity.
        view!!.findViewById<ImageView>(R.id.img_back).setOnClickListener {
            MyApplication.getInstance().removeLogin()
            startXActivity(StartJumpActivity::class.java)
            activity?.finish()
        }
        //分享
        view!!.findViewById<ImageView>(R.id.img_share).setOnClickListener {
            // Opens the share dialog only while the network is connected; otherwise it shows a
            // connection message.
            if (MyApplication.getInstance().isNetworkConnected) {
                share()
            } else {
                ToastUtil.toast("网络连接异常,请检查您的网络设置")
            }
        }
        view!!.findViewById<LinearLayout>(R.id.ll_message).setOnClickListener { startXActivity(MessageCenterActivity::class.java) }
        //更多优推
        view!!.findViewById<TextView>(R.id.tv_more_season_drugs).setOnClickListener {
            val bundle = Bundle()
            // Passes the current section title, trimmed, so the list screen shows the same heading
            // as the home section.
            bundle.putString("title", view!!.findViewById<TextView>(R.id.tv_jijie_title).text.toString().trim())
            startXActivity(UserGoodsJiJieActivity::class.java, bundle)
        }
        view!!.findViewById<TextView>(R.id.tv_more_hot_cakes).setOnClickListener {
            val bundle = Bundle()
            bundle.putString("title", view!!.findViewById<TextView>(R.id.tv_rexiao_title).text.toString().trim())
            startXActivity(UserHotGoodsActivity::class.java, bundle)
        }
    }

    /**
     * Scales only the alpha channel by fraction, truncating toward zero, and keeps the RGB
     * channels. For example, white (alpha 255) with fraction 0.2 gives alpha 51. The scroll
     * handler passes fractions in (0, 1] because y never exceeds titleFadeDistance there.
     */
    private fun changeAlpha(color: Int, fraction: Float): Int {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        val alpha = (Color.alpha(color) * fraction).toInt()
        return Color.argb(alpha, red, green, blue)
    }

    private fun share() {
        // Builds the share dialog with a fixed title, the app name as content, a fixed image, the
        // path "/pages/index/index" set through setMinPath, type "2" and a fixed page URL.
        NewShareDialog.Builder<Any?>().setTitle("示例商城，致力健康生活").setContext(context)
                .setContent(resources.getString(R.string.app_name))
                .setImgUrl("https://img.shop.example/sys/share.png")
                .setMinPath("/pages/index/index")
                .setType("2")
                .setUrl("https://h5.shop.example/app202007/web/geren/share_registered.html?")
                .build().show()
    }


    /**
     * 获取推广者信息，判断是否成为创业者
     */
    private fun getInviterInfo() {
        // Uses the overload without a parameter map, unlike the other requests in this class.
        ApiClient.requestJsonNetHandleHeader(context, "https://api.shop.example/pioneer/view", "", object : ResultListener {
            override fun onSuccess(json: String?, msg: String?) {
                val inviterDetailsInfo = FastJsonUtil.getObject(json, InviterDetailsInfo::class.java)
                // Stores the state and remark for the floating button's click handler. State "1"
                // shows the share icon, and every other state shows the other icon.
                inviterState = inviterDetailsInfo.state
                failMessage = inviterDetailsInfo.auditRemark
                if (inviterState == "1") {
                    view!!.findViewById<AttachButton>(R.id.iv_th).setBackgroundResource(R.mipmap.icon_shareapp)
                } else {
                    view!!.findViewById<AttachButton>(R.id.iv_th).setBackgroundResource(R.mipmap.icon_getmoney)
                }
            }

            override fun onFailure(msg: String?) {
                toast(msg)
            }
        })
    }

    override fun onDestroy() {
        if (bitMap != null) {
            bitMap!!.recycle()
        }
        // ShareUtil.deleteDir runs on every destroy, before the base class's own onDestroy.
        ShareUtil.deleteDir()
        super.onDestroy()
    }
}
