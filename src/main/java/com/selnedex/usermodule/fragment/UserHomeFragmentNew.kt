/*
 * Builds the user-side home screen: a banner, a four-column category grid, horizontal seckill and
 * group-booking strips, a vertical floor list, a two-column staggered hot-recommend list, and a
 * title bar that fades as the page scrolls. initKView creates each RecyclerView once, with an
 * adapter bound to a list the fragment owns. Later network callbacks therefore only clear, refill
 * and notify those same lists. initKData fires five independent requests, and each success
 * callback checks the view before touching widgets, because the view may be gone by then.
 * Pull-to-refresh reruns initKData, and sharing captures a layout into an image file that is saved
 * once and reused.
 */
package com.selnedex.usermodule.fragment

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import cn.sharesdk.wechat.friends.Wechat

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
import com.selnedex.usermodule.activity.GroupBookingActivity
import com.selnedex.usermodule.activity.InviterApplyActivity
import com.selnedex.usermodule.activity.InviterShareAppActivity
import com.selnedex.usermodule.activity.MessageCenterActivity
import com.selnedex.usermodule.activity.SecKillActivity
import com.selnedex.usermodule.activity.ShowCertificateActivity
import com.selnedex.usermodule.activity.UserActivityAreaActivity
import com.selnedex.usermodule.activity.UserCouponsCentreActivity
import com.selnedex.usermodule.activity.UserGoodsDetailActivity
import com.selnedex.usermodule.activity.UserGoodsTypeListActivity
import com.selnedex.usermodule.activity.UserLoginActivity
import com.selnedex.usermodule.activity.UserSearchActivity
import com.selnedex.usermodule.activity.UserStoreDetailActivity
import com.selnedex.usermodule.adapter.UserHomeGroupBookingAdapter
import com.selnedex.usermodule.adapter.UserHomeHotDrugAdapter
import com.selnedex.usermodule.adapter.UserHomeSeckillAdapter
import com.selnedex.usermodule.adapter.UserHomeSixDrugAdapter
import com.selnedex.usermodule.adapter.UserHomeSortAdapter
import com.selnedex.usermodule.entity.UserHomeSortBean
import com.selnedex.usermodule.localdata.FirstPageData
import com.selnedex.usermodule.localdata.UserAcInfo
import com.selnedex.usermodule.localdata.UserBannerInfo
import com.selnedex.usermodule.localdata.UserHomeSortData
import com.selnedex.util.EventMassage
import com.selnedex.util.GifUtil
import com.selnedex.util.GlideLoadImageUtils
import com.selnedex.util.HeightBarViewUtil
import com.selnedex.util.PermissionsMUtil
import com.selnedex.util.ShareUtil
import com.selnedex.util.TimeFormatUtil
import com.selnedex.view.ObservableScrollView
import com.selnedex.view.dialog.BaseDialog
import com.selnedex.view.dialog.NewShareDialog
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.umeng.analytics.MobclickAgent
import com.youth.banner.Transformer
import com.alsabex.base.Toast.ToastUtil
import com.alsabex.base.json.FastJsonUtil
import com.alsabex.base.log.XLog
import com.alsabex.base.util.DensityUtils
import com.alsabex.base.util.StringUtil

import java.util.Date

import kotlinx.android.synthetic.main.fragment_user_home_new.*

//用户端首页
class UserHomeFragmentNew : BaseFragment<Any>(), ViewPager.OnPageChangeListener {
    // Banner entries from the last successful banner response; onPageSelected and the banner click
    // handler both index into it by page position.
    private lateinit var mBannerInfo: List<UserBannerInfo>
    private lateinit var mSortList: MutableList<UserHomeSortBean>
    // Scroll distance over which the title bar fades from transparent to white; initKView sets it
    // once and the scroll listener reads it.
    private var titleFadeDistance = 0 //顶部区域与标题栏的高度差
    private lateinit var mSeckillAdapter: UserHomeSeckillAdapter
    private lateinit var mSecKillList: MutableList<FirstPageData.SeckillBean>
    private lateinit var mGroupBookingAdapter: UserHomeGroupBookingAdapter
    private lateinit var mGroupBookingList: MutableList<FirstPageData.CollageBean>
    private lateinit var mDrugSixAdapter: UserHomeSixDrugAdapter
    private lateinit var mDrugSortList: MutableList<FirstPageData.FloorDataBean>
    private lateinit var mDrugRecommendAdapter: UserHomeHotDrugAdapter
    private lateinit var mDrugRecommendList: MutableList<UserAcInfo>
    private lateinit var mSortAdapter: UserHomeSortAdapter
    private lateinit var mCouponsInfo: HomeCouponsInfo
    // Last state string from the inviter query. It stays empty until that query answers, and the
    // iv_th click handler routes on it, grouping the empty value with "0", "2" and "3".
    var inviterState = ""
    var failMessage = "" //认证失败原因
    // File path of the saved share image; once it is non-empty, share and shareMinPro reuse it
    // instead of capturing the layout again.
    var path = ""
    // Returns a bare object; every request here goes straight through ApiClient in the fetch
    // methods below.
    override fun initHttp(): Any {
        return Any()
    }

    // Wires every view once: banner paging, status-bar spacing, fade distance, each list with its
    // adapter, pull-to-refresh and the inviter icon. The adapters hold the lists created here, so
    // the fetch methods must change these lists in place rather than assign new ones.
    override fun initKView() {
        view_banner.initBanner()
        view_banner.getBanner().setBannerAnimation(Transformer.ForegroundToBackground)
        view_banner.getBanner().setOnPageChangeListener(this)
        HeightBarViewUtil.barHeight(requireContext(), view_index)
        var size = DensityUtils.getViewSize(llay_banner_top)
        var sizeTitle = DensityUtils.getViewSize(llay_title)
        // Uses the second value of each measured size; for example, values of 600 and 250 give a
        // titleFadeDistance of 350.
        titleFadeDistance = size[1] - sizeTitle[1]
        mSortList = UserHomeSortData.getList()
        mSortAdapter = UserHomeSortAdapter().init(requireContext(), mSortList) as UserHomeSortAdapter
        RclViewHelp.initRcLmGrid(requireContext(), rc_sort, 4, mSortAdapter)
        // Category taps are dispatched by type. 0 opens the goods type list, and 1 posts MAIN_TAB
        // with value 1 instead of starting an activity. 2 opens the coupon centre only when
        // checkUser passes and otherwise opens login, and 3 opens the activity area. Any other
        // type does nothing.
        mSortAdapter.setAllItemViewClickListener { type: Int, item: Any? ->
            if (type == 0) {
                startXActivity(UserGoodsTypeListActivity::class.java)
            } else if (type == 1) {
                sendMassage("MAIN_TAB", 1)
            } else if (type == 2) {
                if (MyApplication.getInstance().checkUser()) {
                    startXActivity(UserCouponsCentreActivity::class.java)
                } else {
                    startXActivity(UserLoginActivity::class.java)
                }
            } else if (type == 3) {
                startXActivity(UserActivityAreaActivity::class.java)
            }
        }

        mSecKillList = ArrayList()
        mSeckillAdapter = UserHomeSeckillAdapter().init(requireContext(), mSecKillList) as UserHomeSeckillAdapter
        RclViewHelp.initRcLmGridHorizontal(requireContext(), rc_secKill, 1, mSeckillAdapter)
        // The click index is read against mSecKillList, so this must stay the list the adapter
        // draws from; goodsId and batchId are both passed to the detail screen.
        mSeckillAdapter.setAllItemViewClickListener { i: Int, any: Any? ->
            var bundle = Bundle()
            bundle.putString("goodsId", mSecKillList[i].getGoodsId())
            bundle.putString("batchId", mSecKillList[i].getBatchId())
            startXActivity(UserGoodsDetailActivity::class.java, bundle)
        }
        mGroupBookingList = ArrayList()
        mGroupBookingAdapter = UserHomeGroupBookingAdapter().init(requireContext(), mGroupBookingList) as UserHomeGroupBookingAdapter
        RclViewHelp.initRcLmGridHorizontal(requireContext(), rc_groupBooking, 1, mGroupBookingAdapter)
        mGroupBookingAdapter.setAllItemViewClickListener { i: Int, any: Any? ->
            var bundle = Bundle()
            bundle.putString("goodsId", mGroupBookingList[i].getGoodsId())
            bundle.putString("batchId", mGroupBookingList[i].getBatchId())
            startXActivity(UserGoodsDetailActivity::class.java, bundle)
        }

        // initUI only appends to the floor list; the refresh listener clears it first, so a
        // refresh does not stack duplicate floors.
        mDrugSortList = ArrayList()
        mDrugSixAdapter = UserHomeSixDrugAdapter().init(requireContext(), mDrugSortList) as UserHomeSixDrugAdapter
        RclViewHelp.initRcLmVertical(requireContext(), rc_list, mDrugSixAdapter)
        mDrugRecommendList = ArrayList()
        mDrugRecommendAdapter = UserHomeHotDrugAdapter().init(requireContext(), mDrugRecommendList) as UserHomeHotDrugAdapter
        RclViewHelp.initRcStaggeredGrid(requireContext(), rc_hot_recommend, 2, mDrugRecommendAdapter)
        // Recommend taps are routed through startGo by the item's info type.
        mDrugRecommendAdapter.setAllItemViewClickListener { i: Int, any: Any? ->
            startGo(mDrugRecommendList[i])
        }
        // Load-more is off, so pull-to-refresh is the only reload path. It clears the floors,
        // redraws them empty and refetches everything through initKData; finishRefresh comes from
        // the first-page request's onFinsh.
        sl_layout.setEnableLoadmore(false)
        sl_layout.setOnRefreshListener { refresh: RefreshLayout? ->
            mDrugSortList.clear()
            mDrugSixAdapter.notifyDataSetChanged()
            initKData()
        }
        // checkUserLogin returning false ends the handler. States "", "0", "2" and "3" open the
        // application screen with the state and audit remark. "1" opens the share screen, "4" and
        // "5" show a toast, and any other value does nothing.
        iv_th.setOnClickListener {
            if (!MyApplication.getInstance().checkUserLogin(context)) return@setOnClickListener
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

    // Only onPageSelected is used from the page listener; this callback and onPageScrolled are
    // left empty.
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    /**
     * Banner 切换时，按当前页的背景色设置顶部区域背景
     */
    override fun onPageSelected(position: Int) {
        // The size check skips positions past the loaded list, and llay_banner_top is null-checked
        // in case the view is gone. Color.parseColor throws IllegalArgumentException on a colour
        // string it does not recognise.
        if (mBannerInfo.size > position) {
            if (llay_banner_top != null) {
                var bg = mBannerInfo[position].adBgcolor
                llay_banner_top.setBackgroundColor(Color.parseColor(bg))
            }
        }
    }

    // Maps an info type to a destination. "1" opens a store by infoId, while "2" and "4" both open
    // goods detail with infoId as goodsId. "3" opens a web activity page with the id appended, and
    // any other type is ignored.
    private fun startGo(beanInfo: UserAcInfo) {
        when (beanInfo.getInfoType()) {
            "1" -> { //店铺
                var bundle = Bundle()
                bundle.putString("storeId", beanInfo.infoId)
                startXActivity(UserStoreDetailActivity::class.java, bundle)
            }
            "2" -> { //商品
                var bundle = Bundle()
                bundle.putString("goodsId", beanInfo.infoId)
                startXActivity(UserGoodsDetailActivity::class.java, bundle)
            }
            "3" -> { //H5活动
                MyApplication.getInstance().startWebViewActivity(context, "https://apis.mall.example/shop202007/web/geren/activity_detail.html?&id=" + beanInfo.getInfoId())
            }
            "4" -> { //秒杀商品详情页
                var bundle = Bundle()
                bundle.putString("goodsId", beanInfo.infoId)
                startXActivity(UserGoodsDetailActivity::class.java, bundle)
            }
        }
    }


    // The five requests are sent without waiting on each other, so their callbacks can arrive in
    // any order; only getFirstPageData stops the refresh spinner.
    override fun initKData() {
        getBanner()
        getNoticeCount()
        getHomeCoupons()
        getFirstPageData()
        getInviterInfo()
    }

    //首页数据
    private fun getFirstPageData() {
        // Success is dropped once the view is destroyed; onFinsh uses ?. on sl_layout for the same
        // reason.
        val url = "https://apism.mall.example/recomm/index"
        val map: MutableMap<String, Any> = HashMap()
        ApiClient.requestJsonNetHandleHeader(context, url, "", map, object : ResultListener {
            //回调成功
            override fun onSuccess(result: String, msg: String) {
                if (view != null) initUI(result)
            }

            override fun onFinsh() {
                super.onFinsh()
                sl_layout?.finishRefresh()
            }

            override fun onFailure(msg: String) {
                ToastUtil.toast(msg)
            }
        })
    }

    // Parses the payload once into FirstPageData and also reads raw fields from the same JSON. A
    // field that is the empty object {} for midAd, seckillList, collageList or hotRec counts as no
    // data before the typed fields are used.
    private fun initUI(result: String) {
        XLog.d("sss - initUI")
        val homeDateInfo = FastJsonUtil.getObject(result, FirstPageData::class.java)
        var isMidAdEmpty = FastJsonUtil.getString(result, "midAd") == "{}"
        //首页的中间广告图
        if (isMidAdEmpty || homeDateInfo.midAd == null || homeDateInfo.midAd.dataList.size <= 0) {
            img_placeholder.visibility = View.GONE
        } else {
            if (StringUtil.isEmpty(homeDateInfo.midAd.dataList[0].imgUrl)) {
                img_placeholder.visibility = View.GONE
            } else {
                img_placeholder.visibility = View.VISIBLE
                val img = homeDateInfo.midAd.dataList[0].imgUrl
                if (img.endsWith(".gif")) {
                    GifUtil.loadImage(img_placeholder, homeDateInfo.midAd.dataList[0].imgUrl)
                } else {
                    GlideLoadImageUtils.glideLoadImageErrorImg(activity, homeDateInfo.midAd.dataList[0].imgUrl, img_placeholder, R.mipmap.gg_gif_man)
                }
                img_placeholder.setOnClickListener { startGo(homeDateInfo.midAd.dataList[0]) }
            }
        }

        // The list is cleared first, so each load replaces rather than appends. The inner catch
        // logs parse errors, while the finally still sets the strip's visibility from the list
        // size and notifies the adapter. The strip is hidden whenever the list ends up empty.
        try {
            try {
                mSecKillList.clear()
                if (FastJsonUtil.getString(result, "seckillList") != "{}" && homeDateInfo.seckillList != null && homeDateInfo.seckillList.size > 0) {
                    mSecKillList.addAll(homeDateInfo.seckillList)
                }
            } catch (e: Exception) {
                XLog.d("秒杀数据解析" + e.message)
            }
        } finally {
            rl_secKill.visibility = if (mSecKillList.size == 0) View.GONE else View.VISIBLE
            mSeckillAdapter.notifyDataSetChanged()
        }
        // Same clear, guarded add and finally-driven visibility as the seckill block, applied to
        // the group-booking strip.
        try {
            try {
                mGroupBookingList.clear()
                if (FastJsonUtil.getString(result, "collageList") != "{}" && homeDateInfo.collageList != null && homeDateInfo.collageList.size > 0) {
                    mGroupBookingList.addAll(homeDateInfo.collageList)
                }
            } catch (e: Exception) {
                XLog.d("拼团数据解析" + e.message)
            }
        } finally {
            rl_groupBooking.visibility = if (mGroupBookingList.size == 0) View.GONE else View.VISIBLE
            mGroupBookingAdapter.notifyDataSetChanged()
        }
        //楼层数据 相当于首页商品列表
        if (homeDateInfo.floorData != null) {
            for (info in homeDateInfo.floorData) {
                if (info.dataList.size > 0) {
                    mDrugSortList.add(info)
                }
            }
            mDrugSixAdapter.notifyDataSetChanged()
        }
        //首页热销推荐 首页底部 瀑布流效果
        mDrugRecommendList.clear()
        if (FastJsonUtil.getString(result, "hotRec") != "{}" && homeDateInfo.hotRec.dataList != null && homeDateInfo.hotRec.dataList.size > 0) {
            mDrugRecommendList.addAll(homeDateInfo.hotRec.dataList)
        }
        mDrugRecommendAdapter.notifyDataSetChanged()
        // The certification image is loaded from a constant, and its tap opens the certificate
        // screen; both are set again on every load.
        GlideLoadImageUtils.glideLoadImage(mContext, SyConstants.FIRST_SHOW_CERTIFICATION, iv_checkCertification)
        iv_checkCertification.setOnClickListener {
            startXActivity(ShowCertificateActivity::class.java)
        }
    }

    // Requests ads for the APP_AD_HOME code. mBannerInfo is assigned before the size check, so an
    // empty response still replaces it, but the banner view is only updated when at least one
    // entry exists.
    private fun getBanner() {
        val url = "https://apism.mall.example/info/ad"
        val map: MutableMap<String, Any> = HashMap()
        map["adCode"] = "APP_AD_HOME"
        ApiClient.requestJsonNetHandleHeader(context, url, "", map, object : ResultListener {
            override fun onSuccess(result: String, msg: String) {
                if (view == null) return
                mBannerInfo = FastJsonUtil.getList(result, UserBannerInfo::class.java)
                if (mBannerInfo.size > 0) {
                    view_banner.upDataBanner(mBannerInfo)
                    // Each banner tap first records an analytics event with the ad's id, title,
                    // content and a formatted local click time. It then hands the info type, id
                    // and title to MyApplication.startGo for routing.
                    view_banner.setOnItemClick {
                        val info: UserBannerInfo = mBannerInfo[it]

                        val dateStr = TimeFormatUtil.timeStamp2Date((Date().time), "yyyy-MM-dd HH:mm:ss")
                        var map = HashMap<String?, Any?>()
                        map["adId"] = info.adId
                        map["adTitle"] = info.adTitle
                        map["adContent"] = info.adContent
                        map["clickTime"] = dateStr
                        MobclickAgent.onEventObject(context, SyConstants.JLD_BANNER_CLICK, map)
                        MyApplication.getInstance().startGo(activity, info.infoType, info.infoId, info.adTitle)
                    }
                }
            }

            override fun onFailure(msg: String) {
                ToastUtil.toast(msg)
            }
        })
    }

    //获取首页券
    private fun getHomeCoupons() {
        // mCouponsInfo is assigned here before showHomeCouponsDialog reads it; the dialog opens
        // only when alert is "1" and the coupon list is non-empty.
        val url = "https://apism.mall.example/activity/coupon/couponsExtend"
        val map: MutableMap<String, Any> = HashMap()
        ApiClient.requestJsonNetHandleHeader(context, url, "", map, object : ResultListener {
            override fun onSuccess(result: String, msg: String) {
                if (view == null) return
                mCouponsInfo = FastJsonUtil.getObject(result, HomeCouponsInfo::class.java)
                if ("1" == mCouponsInfo.alert) {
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

    // Lists the stored coupons in a dialog with isCancelable(false) and setWindow factors 0.8 and
    // 0.6; the close icon calls dissmissDialog.
    private fun showHomeCouponsDialog() {
        val dialog = BaseDialog.getInstance()
        val dialogView: View = View.inflate(context, R.layout.dialog_home_coupons, null)
        val rc = dialogView.findViewById<RecyclerView>(R.id.rv)
        val couponsInfo = mCouponsInfo.coupons
        val adapter = HomeCouponsAdapter(couponsInfo)
        RclViewHelp.initRcLmVertical(requireContext(), rc, adapter)
        adapter.notifyDataSetChanged()
        dialog.isCancelable(false)
        dialog.setLayoutView(dialogView, context)
        dialog.setWindow(0.8, 0.6)
        val ivCancel = dialogView.findViewById<ImageView>(R.id.iv_cancel)
        ivCancel.setOnClickListener {
            dialog.dissmissDialog()
        }
        dialog.show()
    }


    // Runs on each return to the screen. It asks for the notice count with a null callback, and
    // shows the login button only when checkUser fails.
    override fun onResume() {
        super.onResume()
        MyApplication.getInstance().getNoticeCount(activity, null)
        val isLogin: Boolean = MyApplication.getInstance().checkUser()
        rl_loginBtn.visibility = if (isLogin) View.GONE else View.VISIBLE
    }

    // The callback can arrive after the view is destroyed, hence the view check. A count of zero
    // or less uses INVISIBLE, which hides the badge but keeps its layout space.
    private fun getNoticeCount() {
        MyApplication.getInstance().getNoticeCount(activity) { count ->
            if (view == null) return@getNoticeCount
            if (count > 0) {
                view_number.visibility = View.VISIBLE
            } else {
                view_number.visibility = View.INVISIBLE
            }
        }
    }

    // flush_message_count carries an Int count and toggles the same badge as getNoticeCount.
    // MY_PAGE_REFRESH re-queries inviter info, so the iv_th icon and click routing follow the new
    // state.
    override fun onMyEvent(massage: EventMassage<*>) {
        super.onMyEvent(massage)
        if ("flush_message_count" == massage.tag) {
            val count = massage.data as Int
            if (count > 0) {
                view_number.visibility = View.VISIBLE
            } else {
                view_number.visibility = View.INVISIBLE
            }
        } else if ("MY_PAGE_REFRESH" == massage.tag) {
            getInviterInfo()
        }
    }

    // Three scroll bands. At y of 0 or less the title is transparent, with the white search
    // background and the first icon set. Inside the fade range the white background's alpha
    // follows y, and the icons switch once past the midpoint. Beyond the range the title is opaque
    // white with the grey search background.
    override fun initKListener() { //监听KScrollView 页面滚动时，修改标题栏
        ob_scroll_view.setScrollViewListener { scrollView: ObservableScrollView?, x: Int, y: Int, oldX: Int, oldY: Int ->
            if (y <= 0) {   //设置标题的背景颜色
                llay_title.setBackgroundColor(resources.getColor(R.color.transparent, null))
                tv_search.setBackgroundResource(R.drawable.bg_white_180)
                img_back.setImageResource(R.mipmap.tuic)
                img_massage.setImageResource(R.mipmap.xiaoxi)
                img_share.setImageResource(R.mipmap.sy_fenx)
            } else if (y in 1..titleFadeDistance) { //滑动过程中 渐变
                // Fraction of the fade range already scrolled. With titleFadeDistance 350 and y 175
                // this is 0.5, so the title background becomes white at alpha 127.
                val scale = y.toFloat() / titleFadeDistance
                llay_title.setBackgroundColor(changeAlpha(Color.WHITE, scale))
                // Integer division: with titleFadeDistance 350 the midpoint is 175, so y of 176
                // and above shows the second icon set.
                if (y > titleFadeDistance / 2) {
                    img_back.setImageResource(R.mipmap.tuicblack)
                    img_massage.setImageResource(R.mipmap.xiaoxiblack)
                    img_share.setImageResource(R.mipmap.sy_fenxhei)
                } else {
                    img_back.setImageResource(R.mipmap.tuic)
                    img_massage.setImageResource(R.mipmap.xiaoxi)
                    img_share.setImageResource(R.mipmap.sy_fenx)
                }
            } else if (y > titleFadeDistance) {
                llay_title.setBackgroundColor(resources.getColor(R.color.white, null))
                tv_search.setBackgroundResource(R.drawable.bg_gray_180)
                img_back.setImageResource(R.mipmap.tuicblack)
                img_massage.setImageResource(R.mipmap.xiaoxiblack)
                img_share.setImageResource(R.mipmap.sy_fenxhei)
            }
        }
        tv_search.setOnClickListener { startXActivity(UserSearchActivity::class.java) }
        // Calls removeLogin, opens StartJumpActivity and finishes the host activity, so back
        // navigation does not return to this screen.
        img_back.setOnClickListener {
            MyApplication.getInstance().removeLogin()
            startXActivity(StartJumpActivity::class.java)
            activity?.finish()
        }
        // Sharing needs a network connection and both storage permissions. When a permission is
        // missing, checkPermission starts a request and returns false, so share only runs on a
        // later tap after the permissions are granted.
        img_share.setOnClickListener {
            //分享
            if (MyApplication.getInstance().isNetworkConnected()) {
                if (checkPermission()) {
                    share()
                }
            } else {
                ToastUtil.toast("网络连接异常,请检查您的网络设置")
            }
        }
        ll_message.setOnClickListener {
            if (MyApplication.getInstance().checkUser()) { //消息中心
                startXActivity(MessageCenterActivity::class.java)
            } else {
                startXActivity(UserLoginActivity::class.java)
            }
        }
        tv_moreSecKill.setOnClickListener { startXActivity(SecKillActivity::class.java) }
        tv_moreGroupBooking.setOnClickListener { startXActivity(GroupBookingActivity::class.java) }
        rl_loginBtn.setOnClickListener { startXActivity(UserLoginActivity::class.java) }
    }

    //改变颜色 透明度变化
    private fun changeAlpha(color: Int, fraction: Float): Int {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        val alpha = (Color.alpha(color) * fraction).toInt()
        return Color.argb(alpha, red, green, blue)
    }

    // The layout is captured and saved only while path is empty, and later shares reuse the file.
    // The dialog gets that image, a fixed title, the app name as content, a mini-program page
    // path, a share URL and type "2".
    private fun share() {
        if (path.isEmpty()) {
            val shareLayout = shareLayout as RelativeLayout
            val bitmap = getBitmapByView(shareLayout)
            path = ShareUtil.savePhotoToSDCard(activity, bitmap, false)
        }
        NewShareDialog.Builder<Any>()
                .setTitle("示例健康商城，致力健康生活")
                .setContext(context)
                .setContent(resources.getString(R.string.app_name))
                .setImgUrl(path)
                .setMinPath("/pages/index/index")
                .setType("2")
                .setUrl("https://apis.mall.example/shop202007/web/geren/share_registered.html?")
                .build().show()
    }

    /**
     * 查询创业者信息
     */
    private fun getInviterInfo() {
        // Stores state and auditRemark for the iv_th click handler and picks its icon. State "1"
        // gets icon_shareapp and every other state gets icon_getmoney.
        val url = "https://apism.mall.example/pioneer/view"
        ApiClient.requestJsonNetHandleHeader(context, url, "", object : ResultListener {
            override fun onSuccess(result: String, msg: String) {
                if (view == null) return
                val bean = FastJsonUtil.getObject(result, InviterDetailsInfo::class.java)
                inviterState = bean.state
                failMessage = bean.auditRemark
                if ("1" == inviterState) {
                    iv_th.setBackgroundResource(R.mipmap.icon_shareapp)
                } else {
                    iv_th.setBackgroundResource(R.mipmap.icon_getmoney)
                }
            }

            override fun onFailure(msg: String) {
                toast(msg)
            }
        })
    }


    // Returns true only when read and write external storage are both granted. Otherwise it starts
    // a permission request with code 111 and returns false without waiting for the result.
    private fun checkPermission(): Boolean {
        if (PermissionsMUtil.checkPermissions(activity, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return true
        } else {
            PermissionsMUtil.requestPermissions(activity, 111, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        return false
    }

    private var bitMap: Bitmap? = null

    /**
     * 获取图片 Bitmap
     */
    private fun getBitmapByView(shareLayout: RelativeLayout): Bitmap {
        // Draws the view at its current width and height onto a new ARGB_8888 bitmap. A view that
        // has not been laid out yet has zero size, and createBitmap throws
        // IllegalArgumentException for zero dimensions.
        val bitmap = Bitmap.createBitmap(shareLayout.width, shareLayout.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        shareLayout.draw(canvas)
        return bitmap
    }

    // Uses the same cached-image capture as share, then sends a WeChat mini-program share through
    // ShareUtil's builder with its own URL.
    private fun shareMinPro() {
        if (path.isEmpty()) {
            val shareLayout = shareLayout as RelativeLayout
            val bitmap = getBitmapByView(shareLayout)
            path = ShareUtil.savePhotoToSDCard(activity, bitmap, false)
        }
        ShareUtil.Builder<Any>()
                .setContext(activity)
                .setSHARE_media(Wechat.NAME)
                .setUrl("https://apis.mall.example/shop202007/web/geren/app_code.html?")
                .setTitle("示例健康商城，致力健康生活")
                .setContent(resources.getString(R.string.app_name))
                .setImgUrl(path)
                .setMinPath("/pages/index/index")
                .build()
                .shareToMiniProgram()
    }


    override fun setContentView(): Int {
        return R.layout.fragment_user_home_new
    }


    // Removes the folder holding saved share images before the base class tears down. path belongs
    // to this instance, so a new fragment starts empty and captures the layout again.
    override fun onDestroy() {
        bitMap?.recycle()
        ShareUtil.deleteDir() //删除存放图片的文件夹
        super.onDestroy()
    }
}
