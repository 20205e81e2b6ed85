/*
 * Shows one goods item: it loads the detail through UserGoodsDetailHttp, paints the banner, price,
 * activity, stock, coupon and shop views, and lets the user pick a spec and quantity in a bottom
 * sheet before adding to the cart or buying. Request results land in userGoodsDetailInfoNew,
 * userGoodsDetailsOtherInfo and ggList, and initGoodsDetailsNew paints only from those fields, so
 * it has nothing to show until they are set. The spec sheet built by dialogPay shares payNum,
 * mixId, actType, actId, batchId and mMarkMixList with the page, so a choice made there changes
 * what later cart and buy requests send. Seckill and group activities each run a one-second Timer
 * whose ticks reach the views only through mHandler. Scroll offsets measured in viewHeight decide
 * which title tab is marked and where tab clicks scroll to.
 */
package com.selnedex.usermodule.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.hyphenate.chat.ChatClient
import com.hyphenate.helpdesk.easeui.util.IntentBuilder
import com.hyphenate.helpdesk.model.ContentFactory
import com.selnedex.R
import com.selnedex.SyConstants
import com.selnedex.adapter.GuiGeAdapter
import com.selnedex.adapter.GuiGeMarketingMixAdapter
import com.selnedex.adapter.ViewPageAdapter
import com.selnedex.base.BaseActivity
import com.selnedex.base.MyApplication
import com.selnedex.entity.GuiGeModel
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.hxy.HMSPushHelper
import com.selnedex.hxy.demo.DemoHelper
import com.selnedex.hxy.demo.Preferences
import com.selnedex.hxy.demo.ui.ChatActivity
import com.selnedex.interfaces.OnCallBackListener
import com.selnedex.interfaces.OnGetGoodsSpecificationListener
import com.selnedex.usermodule.adapter.EnsureAdapter
import com.selnedex.usermodule.adapter.UserCommentAdapter
import com.selnedex.usermodule.adapter.UserCouponsAdapter
import com.selnedex.usermodule.adapter.UserHaveToBuyAdapter
import com.selnedex.usermodule.adapter.UserNoGoodsRecommendAdapter
import com.selnedex.usermodule.adapter.UserPrescriptionTieAdapter
import com.selnedex.usermodule.adapter.UserStoreCouponAdapter
import com.selnedex.usermodule.adapter.UserStoreGoodsCouponAdapter
import com.selnedex.usermodule.entity.RecommendGoods
import com.selnedex.usermodule.entity.UesrShopCarCouponInfo
import com.selnedex.usermodule.fragment.UserDrugLikeFragment
import com.selnedex.usermodule.fragment.UserGoodsAftermarketFragment
import com.selnedex.usermodule.fragment.UserGoodsWebFragment
import com.selnedex.usermodule.http.UserGoodsDetailHttp
import com.selnedex.usermodule.localdata.ServerMessageInfo
import com.selnedex.usermodule.localdata.UserGoodsDetailInfoNew
import com.selnedex.usermodule.localdata.UserGoodsDetailsOtherInfo
import com.selnedex.usermodule.view.AttachButton
import com.selnedex.usermodule.view.CouponDialog
import com.selnedex.util.EventMassage
import com.selnedex.util.GlideLoadImageUtils
import com.selnedex.util.HeightBarViewUtil
import com.selnedex.util.KeyBoardUtils
import com.selnedex.util.NumberUntil
import com.selnedex.util.ReadBigImageUtil
import com.selnedex.util.RecycleUtil
import com.selnedex.util.TimeFormatUtil
import com.selnedex.view.BannerHeadView
import com.selnedex.view.MyRecyclerview
import com.selnedex.view.ObservableScrollView
import com.selnedex.view.TagTextVvView
import com.selnedex.view.XRecyclerView
import com.selnedex.view.XViewPage
import com.selnedex.view.dialog.BaseDialog
import com.selnedex.view.dialog.ShareVsMakeMoneyDialog
import com.umeng.analytics.MobclickAgent
import com.alsabex.base.Toast.ToastUtil
import com.alsabex.base.json.FastJsonUtil
import com.alsabex.base.log.XLog
import com.alsabex.base.util.DensityUtils
import com.alsabex.base.util.StringUtil
import java.io.Serializable
import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Ref
import kotlin.text.isNullOrBlank
import org.json.JSONException

/**
 * 商品详情
 *
 * Goods detail screen. The share, chat, coupon and recommendation actions all read
 * userGoodsDetailInfoNew, and share() requires it to be non-null.
 */
class UserGoodsDetailActivity : BaseActivity<UserGoodsDetailHttp>(), View.OnClickListener {
    /**
     * Bound over view_bg in initView and hidden again at the end of initBanner, so the shimmer
     * placeholder stays on screen from creation until the first detail data has been painted into
     * the banner.
     */
    lateinit var skeletonScreen: ViewSkeletonScreen

    /**
     * 处方搭配
     */
    lateinit var mPrescriptionTieAdapter: UserPrescriptionTieAdapter

    /**
     * Backing list handed to mPrescriptionTieAdapter in initView; the item click listener indexes
     * this same list by the clicked position to read the id of the goods whose detail page it
     * opens.
     */
    lateinit var mPrescriptionTieList: MutableList<UserGoodsDetailsOtherInfo.PrescriptBean.GoodsListBean>

    /**
     * The list handed to mCommentAdapter in initView; rows added to this instance are what the
     * comment list can show, and the adapter has no click handler.
     */
    lateinit var mCommentList: MutableList<UserGoodsDetailsOtherInfo.EvalBean.EvalListBean>

    lateinit var mCommentAdapter: UserCommentAdapter

    /**
     * 购买了该商品的用户还买
     */
    lateinit var mHaveToBuyAdapter: UserHaveToBuyAdapter

    /**
     * Backing list handed to mHaveToBuyAdapter in initView; a click reads goodsId from this list
     * at the clicked position and opens another detail page for that goods.
     */
    lateinit var mHaveBuyList: MutableList<UserGoodsDetailsOtherInfo.OrderGoodsBean>

    /**
     * 获取商品详情数据
     */
    var userGoodsDetailInfoNew: UserGoodsDetailInfoNew? = null //商品基础信息

    /**
     * Secondary detail data; initShopHotGoods reads its shopHotGoods list to build the
     * recommendation pages and its hotGoodsTitle for the tip text above them.
     */
    var userGoodsDetailsOtherInfo: UserGoodsDetailsOtherInfo? = null

    /**
     * 轮播图
     */
    // banner资源
    private var bannerImgList: MutableList<String> = ArrayList()//存放图片的集合

    // 详情高度
    private var detailHeight = 0f
    /**
     * Height of the white title bar, measured in viewHeight. It is added to the banner height to
     * give bannerHeight and subtracted from the comment block height to give commentHeight.
     */
    private var whiteHeight = 0f
    // 全部评价 高度
    private var commentHeight = 0f
    /**
     * Scroll offset where the "more" tab takes over from the comment tab; viewHeight sets it to
     * commentHeight plus the measured height of the detail block.
     */
    private var moreHeight = 0f
    /**
     * Title bar height plus banner height; scroll offsets between 1 and this value fade the title
     * bar in proportionally, and offsets at or beyond it make it fully opaque.
     */
    private var bannerHeight = 0f


    //你可能喜欢
    private var youLikeHeight = 0f
    /**
     * Last height reported through a UserDrugLikeFragment callback. The tv_detail click scrolls
     * only when this exceeds youLikeHeight, which stays 0 in this class, so only after a page has
     * reported a positive height.
     */
    private var youLikeHeight1 = 0f

    /**
     * lateinit and first assigned in initData from the user's extendType; the share branches of
     * onClick read it, so they depend on initData having run before the first click.
     */
    private lateinit var inviterState: String     // 创业者申请状态
    /**
     * Passed as auditRemark every time InviterApplyActivity is opened from the share button or the
     * share dialog.
     */
    private var inviterFail = ""    // 审核失败的原因

    /**
     * Both fragments are added to recl_content in initView and stay attached; hideShowFragment
     * switches between them by showing one and hiding the other rather than replacing them.
     */
    private lateinit var goodProductionFragment: UserGoodsWebFragment
    private lateinit var afterSaleProtectionFragment: UserGoodsAftermarketFragment

    //弹框
    private lateinit var couponDialog: CouponDialog

    //弹框列表数据
    private lateinit var mCouponsList: MutableList<UserGoodsDetailInfoNew.CouponsBean>
    /**
     * Built on mCouponsList in initView; initGoodsBaseUI clears and refills that same list and
     * then calls notifyDataSetChanged, so the adapter never receives a new list object.
     */
    private lateinit var mCouponsAdapter: UserCouponsAdapter

    /*******推荐商品*************/
    private lateinit var mVpLikeList: MutableList<Fragment>//喜欢页面
    // 替代商品推荐
    /**
     * 无货推荐商品列表
     */
    var mNoGoodsRecommendList: MutableList<RecommendGoods> = ArrayList()
    /**
     * Adapter over mNoGoodsRecommendList; dialogScanOtherGoods attaches it to a new list in the
     * out-of-stock sheet, and a click opens the detail page of the recommendation at that
     * position.
     */
    private lateinit var mNoGoodsRecommendAdapter: UserNoGoodsRecommendAdapter
    /**
     * Pager adapter over mVpLikeList; initShopHotGoods appends one page per six hot goods and then
     * notifies it so the pager picks the new pages up.
     */
    private lateinit var mLikeVpAdapter: ViewPageAdapter
    /**
     * Page index last recorded by onPageScrolled; comparing it with the new position decides
     * whether the indicator jumps to the new page's slot or steps back one slot.
     */
    var vpLikePosition = 0//vp当前状态
    /**
     * Number of like pages, used as the divisor of vpLikeWith; it starts at 1 so that the Int
     * division in onPageScrolled is defined before initShopHotGoods has set the real count.
     */
    var likeSize = 1//喜欢数量size
    var isGetOtherInfo = false
    // 猜你喜欢
    var vpLikeWith = 0//vp宽度


    /**
     * Goods id taken from the launching bundle; every cart, buy and arrival-notice request sends
     * it, and choosing a spec of a medical item replaces it with that spec's goodsId before the
     * detail is fetched again.
     */
    var goodsId: String? = ""//商品ID
    /** 批次id  有批次号直接为选中,  规格选中标记 */
    var batchId: String = ""
    /**
     * Region id passed to getFreight each time the quantity is changed by the increase and
     * decrease helpers.
     */
    var areaId: String = ""
    var defaultAddressJson = ""
    /**
     * Quantity shown in the spec sheet. initMix multiplies it by the selected mix size right
     * before a request, while choosing another spec or mix resets it to 1; the plus, minus and
     * number controls keep it within the mix floor and 999.
     */
    var payNum = 1//购买数量
    /** 规格选中字段 */
    var ggList: List<GuiGeModel> = ArrayList() //规格列表
    /** 规格的SerialID */
    var serialIdSelected: String = ""//选中的商品规格ID serialId

    //营销模块
    // 营销组合列表须在适配器创建之前初始化
    private var mMarkMixList: MutableList<GuiGeModel.MarketingMixBean> = ArrayList()//营销规格集合
    /**
     * Property initialisers run in declaration order, so this line must stay below mMarkMixList or
     * the adapter would receive null. It is built before onCreate with the empty list.
     *
     * The adapter is built on this same list instance, so changes to the beans' isSelected flags
     * show up after notifyDataSetChanged without handing the adapter a new list.
     *
     * The adapter holds this list object, so spec changes clear and refill it in place rather than
     * assigning a new list.
     */
    private var guiGeMarketingMixAdapter = GuiGeMarketingMixAdapter(this, mMarkMixList)//初始化营销规格Adapter
    // 包邮免邮Id
    var freeShippingId = ""
    /**
     * Labels drawn in front of the goods title. initGoodsPriceUI clears it on every paint,
     * initActivity may then add a free-postage tip, and the front class name is appended last.
     */
    var tags: MutableList<String> = ArrayList()
    /**
     * Id of the chosen marketing mix, written by initMix when a mix is selected and cleared when a
     * mix is deselected or another spec is picked; every cart and buy request sends it.
     */
    var mixId = ""
    /**活动相关*/
    // 1--秒杀商品 2--拼团商品 3--团购商品
    var actType = ""//营销活动类型      //1-秒杀; 2-拼团; 3-开团订购
    // 活动id
    var actId = ""
    /**
     * Sent with every cart and buy request alongside actType and actId.
     */
    var joinId = ""//拼团id

    //商品详情倒计时
    var day = 0
    var hour = 0
    var minute = 0
    var second = 0
    /**
     * Countdown state for the seckill bar. Each NotAlready flag says whether that unit or a larger
     * one still has time to hand down; once secondNotAlready turns false the timer keeps running
     * but stops posting updates.
     */
    var dayNotAlready = true
    var hourNotAlready = true
    var minuteNotAlready = true
    var secondNotAlready = true

    /**
     * The same countdown fields for the group-buy bar, counted down by getTimeHolderT and shown
     * through message 1 of mHandler.
     */
    var dayT = 0
    var hourT = 0
    var minuteT = 0
    var secondT = 0
    var dayNotAlreadyT = true
    var hourNotAlreadyT = true
    var minuteNotAlreadyT = true
    var secondNotAlreadyT = true

    // The timers of the two countdowns; a new countdown and onDestroy cancel the running one.
    private var countdownTimer: Timer? = null
    private var countdownTimerT: Timer? = null

    /**
     * 倒计时
     */
    val mHandler: Handler = object : Handler() {
        // The handler is created while the activity is constructed, so it runs on that thread's
        // looper and the Timer threads never write views themselves; message 0 refreshes the
        // seckill clock and message 1 the group-buy clock.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Any exception while writing the clock views is caught and dropped, so a tick that
            // arrives while the views cannot be written does not end the app.
            try {
                when (msg.what) {
                    0 -> {
                        // Each unit is padded to two digits: a value of 7 shows as "07" and 12
                        // shows as "12"; the same rule repeats for hours, minutes and seconds of
                        // both clocks.
                        if (day < 10) {
                            findViewById<TextView>(R.id.tv_day).text = "0$day"
                        } else {
                            findViewById<TextView>(R.id.tv_day).text = "$day"
                        }
                        if (hour < 10) {
                            findViewById<TextView>(R.id.tv_hour).text = "0$hour"
                        } else {
                            findViewById<TextView>(R.id.tv_hour).text = "$hour"
                        }
                        if (minute < 10) {
                            findViewById<TextView>(R.id.tv_minute).text = "0$minute"
                        } else {
                            findViewById<TextView>(R.id.tv_minute).text = "$minute"
                        }
                        if (second < 10) {
                            findViewById<TextView>(R.id.tv_second).text = "0$second"
                        } else {
                            findViewById<TextView>(R.id.tv_second).text = "$second"
                        }
                    }
                    1 -> {
                        if (dayT < 10) {
                            findViewById<TextView>(R.id.tv_dayT).text = "0$dayT"
                        } else {
                            findViewById<TextView>(R.id.tv_dayT).text = "$dayT"
                        }
                        if (hourT < 10) {
                            findViewById<TextView>(R.id.tv_hourT).text = "0$hourT"
                        } else {
                            findViewById<TextView>(R.id.tv_hourT).text = "$hourT"
                        }
                        if (minuteT < 10) {
                            findViewById<TextView>(R.id.tv_minuteT).text = "0$minuteT"
                        } else {
                            findViewById<TextView>(R.id.tv_minuteT).text = "$minuteT"
                        }
                        if (secondT < 10) {
                            findViewById<TextView>(R.id.tv_secondT).text = "0$secondT"
                        } else {
                            findViewById<TextView>(R.id.tv_secondT).text = "$secondT"
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Label sent with shares. initGoodsPriceUI writes the full-minus tips and then the coupon
     * tips, initActivity may overwrite it with an activity label, and tv_share replaces it when a
     * mix price exists, so the last assignment wins.
     */
    private var shareTitle = ""
    /**
     * Price text for shares, filled by the tv_share click from the displayed price or from the mix
     * price; the share button branch sends whatever value it holds at that moment.
     */
    private var sharePrice = ""
    /**
     * Sign text for shares, set by initActivity to the first tip of a free-postage activity.
     */
    private var shareSign = ""

    /**
     * Supplies the UserGoodsDetailHttp helper for this screen; its requests fill the detail fields
     * and run the cart and buy calls.
     */
    override fun initHttp(): UserGoodsDetailHttp {
        return UserGoodsDetailHttp()
    }

    override fun initBundle(bundle: Bundle) {
        //获取跳转时界面传递的数据
        goodsId = bundle.getString("goodsId", "")
        // Both ids default to "" when the bundle lacks them. A non-empty batchId preselects the
        // spec of that batch and limits which activities initGoodsPriceUI applies to non-medical
        // goods.
        batchId = bundle.getString("batchId", "")
        XLog.d("产品详情页 initBundle: batchId - $batchId")
    }

    /*
     * This part of the class sets up the coupon, have-to-buy, prescription, comment and fragment
     * areas, handles the tab switch, and fills the banner, price and title views.
     */
    override fun initView() {
        // Lays the goods-detail skeleton layout over view_bg with a shimmer at a 20 degree angle
        // sweeping every 1000 ms; initBanner hides it once data has been painted.
        skeletonScreen = Skeleton.bind(findViewById<View>(R.id.view_bg))
            .load(R.layout.layout_skeleton_goodsdetail)
            .shimmer(true)
            .angle(20)
            .duration(1000)
            .color(R.color.shimmer_color)
            .show()

        // 消息通知
        meanListWindow.showSelectType(
            this,
            findViewById<LinearLayout>(R.id.llay_massage)
        )

        // Creates the coupon dialog helper once and prepares it with this activity as context.
        couponDialog = CouponDialog()
        couponDialog.dialogCoupon(this)

        // 商品下返券
        mCouponsList = ArrayList()
        // The cast narrows the adapter returned by init; the list it wraps is refilled from the
        // goods, store and boss coupons in initGoodsBaseUI.
        mCouponsAdapter =
            UserCouponsAdapter().init(
                this,
                mCouponsList
            ) as UserCouponsAdapter
        RclViewHelp.initRcLmVertical(
            this,
            findViewById<MyRecyclerview>(R.id.rc_coupons),
            mCouponsAdapter
        )
        // A tap on any coupon row opens the coupon sheet for the seller of this goods; the tapped
        // position and item are not used.
        mCouponsAdapter.setAllItemViewClickListener { pos, item ->
            dialogBottomCoupon(userGoodsDetailInfoNew?.sellerFirmId)
        }

        // 购买此商品的用户还购买了
        mHaveBuyList = ArrayList()
        // Horizontal single-row list of goods bought together with this one, bound to
        // mHaveBuyList.
        mHaveToBuyAdapter =
            UserHaveToBuyAdapter().init(
                this,
                mHaveBuyList
            ) as UserHaveToBuyAdapter
        RclViewHelp.initRcLmGridHorizontal(
            this,
            findViewById<XRecyclerView>(R.id.rc_user_have_buy),
            1, mHaveToBuyAdapter
        )
        // Each item opens a detail page for its goodsId with no batchId, so that page selects its
        // spec by the default rules.
        mHaveToBuyAdapter.setAllItemViewClickListener { pos, item ->
            val bundle = Bundle()
            bundle.putString("goodsId", mHaveBuyList.get(pos).goodsId)
            startXActivity(UserGoodsDetailActivity::class.java, bundle)
        }

        // 替代商品推荐
        mNoGoodsRecommendAdapter = UserNoGoodsRecommendAdapter()
            .init(this, mNoGoodsRecommendList) as UserNoGoodsRecommendAdapter
        // 点击跳转至商品详情
        mNoGoodsRecommendAdapter.setAllItemViewClickListener { pos, item ->
            val bundle = Bundle()
            // Reads the id of the recommendation at the clicked position and opens its detail
            // page.
            bundle.putString("goodsId", mNoGoodsRecommendList[pos].id)
            startXActivity(UserGoodsDetailActivity::class.java, bundle)
        }

        // 使用此药品的处方药品还关联了
        mPrescriptionTieList = ArrayList()
        // Horizontal single-row list of goods tied to this item through prescriptions, bound to
        // mPrescriptionTieList.
        mPrescriptionTieAdapter =
            UserPrescriptionTieAdapter().init(
                this,
                mPrescriptionTieList
            ) as UserPrescriptionTieAdapter
        RclViewHelp.initRcLmGridHorizontal(
            this,
            findViewById<XRecyclerView>(R.id.rc_drug_type),
            1, mPrescriptionTieAdapter
        )
        // Opens the detail page of the tied goods at the clicked position.
        mPrescriptionTieAdapter.setAllItemViewClickListener { pos, item ->
            val bundle = Bundle()
            bundle.putString("goodsId", mPrescriptionTieList.get(pos).id)
            startXActivity(UserGoodsDetailActivity::class.java, bundle)
        }

        // 评价
        mCommentList = ArrayList()
        // Vertical comment list; rows have no click handler.
        mCommentAdapter = UserCommentAdapter().init(
            this,
            mCommentList
        ) as UserCommentAdapter
        RclViewHelp.initRcLmVertical(
            this,
            findViewById<MyRecyclerview>(R.id.rc_comments),
            mCommentAdapter
        )

        // 猜你喜欢
        mVpLikeList = ArrayList()
        // The pager adapter shares mVpLikeList, so pages appended later by initShopHotGoods appear
        // after notifyDataSetChanged.
        mLikeVpAdapter = ViewPageAdapter(
            supportFragmentManager, this,
            mVpLikeList
        )

        // Attaches the like-pager adapter; the pager starts with no pages.
        findViewById<XViewPage>(R.id.vp_like)
            .adapter = mLikeVpAdapter

        //  商品详情fragment
        val beginTransaction = supportFragmentManager.beginTransaction()

        // 初始化Web
        goodProductionFragment = UserGoodsWebFragment()
        // Both fragments are added to the same container in one transaction; this transaction
        // shows the product fragment, and hideShowFragment then hides the after-sale one.
        beginTransaction.add(R.id.recl_content, goodProductionFragment)
        // 初始化售后保护
        afterSaleProtectionFragment = UserGoodsAftermarketFragment()
        beginTransaction.add(R.id.recl_content, afterSaleProtectionFragment)
        // 默认选中商品详情
        beginTransaction.show(goodProductionFragment)
        // 提交更改
        beginTransaction.commit()

        // 默认选中商品详情
        hideShowFragment(0)

        // 设置bar高度
        HeightBarViewUtil.barHeight(
            this,
            findViewById(R.id.view_index)
        )
        // The second title bar gets the same bar height as the first, so both line up when
        // switched by the scroll listener.
        HeightBarViewUtil.barHeight(
            this,
            findViewById(R.id.view_index_2)
        )

        // 获取猜你喜欢的宽度
        val wAndH =
            DensityUtils.getViewSize(findViewById<LinearLayout>(R.id.llay_like_label))
        // Width of the like-label row, read once here; initShopHotGoods divides it by the page
        // count to size the indicator, and onPageScrolled moves the indicator by that same step.
        vpLikeWith = wAndH[0]
    }

    /**
     * 隐藏fragment显示其中一个
     */
    private fun hideShowFragment(position: Int) {
        // 显示隐藏Fragment
        val beginTransaction = supportFragmentManager.beginTransaction()
        // Position 0 shows the product fragment and hides the after-sale one, 1 does the reverse;
        // the two tab texts are then restyled so only the active one is marked.
        beginTransaction.show(if (position == 0) goodProductionFragment else afterSaleProtectionFragment)
        beginTransaction.hide(if (position == 1) goodProductionFragment else afterSaleProtectionFragment)
        beginTransaction.commit()

        initTextViewItem(findViewById(R.id.tv_goods_product_tab), position == 0)
        initTextViewItem(findViewById(R.id.tv_goods_shouhou_tab), position == 1)
    }

    /**
     * Loads the image shown behind a hidden banner, prepares the banner without autoplay, starts
     * the page requests and reads the user's extendType.
     */
    override fun initData() {
        GlideLoadImageUtils.glideLoadImage(
            this,
            "https://img0.pharmacy.example/sys/rxbg.png",
            findViewById<ImageView>(R.id.iv_bannerHind)
        )
        findViewById<BannerHeadView>(R.id.bv_banner).initBanner(1f)
        findViewById<BannerHeadView>(R.id.bv_banner).setAutoPlay(false)

        // Starts the page requests through the helper, passing this activity; their results fill
        // the fields that initGoodsDetailsNew and the other painters read.
        http.getHttp(this)

        // First assignment of inviterState; the share clicks in onClick and the share dialog read
        // it.
        inviterState = MyApplication
            .getInstance()
            .userInfo
            .extendType
    }

    /**
     * 事件通知 消息
     */
    override fun onMyEvent(massage: EventMassage<*>) {
        super.onMyEvent(massage)
        // Only the message-count event is handled here; every event also goes to the base class
        // first.
        if (massage.getTag() == "flush_message_count") {
            // The event data must be an Int. A positive count is written to both badges and shows
            // them; zero or less hides both and leaves their old text.
            val num = massage.data as Int
            if (num > 0) {
                findViewById<TextView>(R.id.tv_message_number)
                    .setText(
                        num.toString()
                    )
                findViewById<TextView>(R.id.tv_massage_num)
                    .setText(
                        num.toString()
                    )
            }
            findViewById<TextView>(R.id.tv_message_number)
                .setVisibility(
                    if (num > 0) View.VISIBLE else View.GONE
                )
            findViewById<TextView>(R.id.tv_massage_num)
                .setVisibility(
                    if (num > 0) View.VISIBLE else View.GONE
                )
        }
    }

    /**
     * Order matters: initBanner hides the skeleton, initGoodsPriceUI may show ll_groupBooking for
     * a collage activity, and initGoodsBaseUI then hides the buy buttons when that bar is visible.
     */
    fun initGoodsDetailsNew() {
        initBanner()
        initGoodsPriceUI() //价格
        initGoodsBaseUI() //基本信息
    }

    //-----------------initGoodsDetailsNew--------------------------------------------
    private fun initBanner() {
        // Cleared first so a repaint does not append to the previous images; when goodsImgs is
        // null the banner is not refreshed and keeps its old content.
        bannerImgList.clear()
        if (userGoodsDetailInfoNew?.goodsImgs != null) {
            // goodsImgs is a comma-separated string, so "a.jpg,b.jpg" gives two banner entries in
            // that order.
            bannerImgList.addAll(userGoodsDetailInfoNew!!.goodsImgs.split(","))
            findViewById<BannerHeadView>(R.id.bv_banner)
                .upData(bannerImgList)

            // The big-image viewer gets each banner URL with its "_420x420" part removed, so
            // "x_420x420.jpg" opens as "x.jpg"; URLs without that part pass unchanged.
            val bigImgList = mutableListOf<String>()
            for (str in bannerImgList) {
                bigImgList.add(str.replace("_420x420",""))
            }

            findViewById<BannerHeadView>(R.id.bv_banner)
                .setOnItemClick { i ->
                    ReadBigImageUtil.readingBigImage(this, bigImgList, i)
                }

        }


        // 骨骼图隐藏
        findViewById<View>(R.id.view_bg)
            .setVisibility(
                View.GONE
            )
        // Runs whether or not there were images, so the skeleton is gone once any detail data has
        // been painted.
        skeletonScreen.hide()
    }

    private fun initGoodsPriceUI() {
        userGoodsDetailInfoNew?.let {

            // Labels are rebuilt from scratch on every paint; initActivity may add a free-postage
            // tip before the front class name is appended.
            tags.clear()
            // initFont draws this price with a small "¥", a large integer part and small decimals.
            var priceStr = "¥" + StringUtil.getFormatValue2IgnoreError(it?.sellPrice)
            initFont(priceStr, findViewById<TextView>(R.id.tv_mall2_price))
            findViewById<TextView>(R.id.tv_market2_price).text =
                "¥" + StringUtil.getFormatValue2IgnoreError(it?.marketPrice)
            findViewById<TextView>(R.id.tv_market2_price).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            findViewById<TextView>(R.id.tv_marketPrice).text =
                "¥" + StringUtil.getFormatValue2IgnoreError(it?.marketPrice)
            findViewById<TextView>(R.id.tv_marketPrice).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG

            // All activity bars start hidden; initActivity then shows the bars that match the
            // activity entries applied below.
            findViewById<LinearLayout>(R.id.rl_groupOrSecKill).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rl_groupBooking).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_secKill).visibility = View.GONE
            findViewById<LinearLayout>(R.id.rl_groupBuy).visibility = View.GONE

            findViewById<RelativeLayout>(R.id.rl_liaochengyouhui).visibility =
                if (!it.mixTips.isNullOrBlank()) View.VISIBLE else View.GONE
            findViewById<TextView>(R.id.tv_liaochengyouhui).text = it.mixTips

            findViewById<RelativeLayout>(R.id.rl_fullMinus).visibility =
                if (!it.fullMinusTips.isNullOrBlank()) View.VISIBLE else View.GONE
            findViewById<TextView>(R.id.tv_fullMinus).text = it.fullMinusTips
            // The coupon tips assignment right below overwrites this, and initActivity may
            // overwrite it again, so only the last assignment stays in shareTitle.
            shareTitle = it.fullMinusTips ?: ""

            findViewById<RelativeLayout>(R.id.rl_coupon).visibility =
                if (!it.couponTips.isNullOrBlank()) View.VISIBLE else View.GONE
            findViewById<TextView>(R.id.tv_coupon).text = it.couponTips
            shareTitle = it.couponTips ?: ""

            // Medical goods apply every activity. Other goods apply activities only when a batchId
            // was passed, and then only those for the current attr's batch plus free postage; with
            // no batchId none are applied.
            if (it.isMedical == "1") {
                it.activities?.forEach {
                    initActivity(it)
                }
            } else if (batchId.length > 0) {
                it.attr?.let { attr ->
                    it.activities?.forEach {

                        // Free-postage entries pass regardless of batch, so their tip reaches tags
                        // and shareSign.
                        if (it.batchId == attr.batchId || it.actType == "freePostage")
                            initActivity(it)

                    }
                }
            }

            //前端分类名称
            if (!it.frontClassName.isNullOrBlank()) {
                // Appended after any free-postage tip, so it becomes the last label before the
                // title.
                tags.add(it.frontClassName!!)
            }

            // With labels, TagTextVvView draws them ahead of the title; without any, the title is
            // set as plain text.
            if (tags.size > 0) {
                XLog.d("vv 产品名称1："+it?.goodsTitle)
                findViewById<TagTextVvView>(R.id.tv_goods_name)
                    .setContentAndTag(
                        it?.goodsTitle,
                        tags
                    )
            } else {
                XLog.d("vv 产品名称2："+it?.goodsTitle)
                findViewById<TagTextVvView>(R.id.tv_goods_name)
                    .text = it?.goodsTitle
            }
        }
    }


    @SuppressLint("SetTextI18n")
    private fun initActivity(data: UserGoodsDetailInfoNew.ActivitiesBean) {
        // This first pass handles the price bar: seckill, collage and group show it with the
        // activity price and priceTips, every other type hides it, so the last processed entry
        // decides whether it shows.
        when (data.actType) {
            "seckill", "collage", "group" -> {
                actId = data.actId
                findViewById<LinearLayout>(R.id.rl_groupOrSecKill).visibility = View.VISIBLE
                val sbPrice = "¥" + StringUtil.getFormatValue2IgnoreError(data.actSellPrice)
                initFont(sbPrice, findViewById(R.id.tv_mall2_price))
                // 显示 拼团价 秒杀价
                findViewById<TextView>(R.id.tv_titleType).text = data.priceTips.trim()
            }
            else -> {
                findViewById<LinearLayout>(R.id.rl_groupOrSecKill).visibility = View.GONE
            }
        }
        // Second pass maps the type to actType ("1" seckill, "2" collage, "3" group), shows the
        // matching bar and sets shareTitle; fullMinus changes nothing here.
        when (data.actType) {
            "freePostage" -> {
                freeShippingId = data.actId
                // tips must hold at least one entry; its first entry becomes both a title label
                // and shareSign.
                tags.add(data.tips[0])
                shareSign = data.tips[0]
            }
            "collage" -> {
                actType = "2"
                // A collage hides the normal buy buttons and shows the group-booking bar instead;
                // initGoodsBaseUI keeps them hidden by checking this bar.
                findViewById<LinearLayout>(R.id.ll_groupBooking).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_goodsBtn).visibility = View.GONE
                shareTitle = "拼团价"
            }
            "fullMinus" -> {

            }
            "seckill" -> {
                actType = "1"
                findViewById<LinearLayout>(R.id.ll_secKill).visibility = View.VISIBLE
                // endTime is split into "d", "h", "m" and "s" strings; each must be present and
                // numeric for the !! and toInt calls.
                val timeS = TimeFormatUtil.formatTimeDay(data.endTime)
                day = timeS["d"]!!.toInt()
                hour = timeS["h"]!!.toInt()
                minute = timeS["m"]!!.toInt()
                second = timeS["s"]!!.toInt()
                // A unit counts as unfinished if it or any larger unit still has time: 0 d 2 h 0 m
                // gives day false, hour true and minute true.
                dayNotAlready = day > 0
                hourNotAlready = dayNotAlready || hour > 0
                minuteNotAlready = hourNotAlready || minute > 0
                // An end time already reached hides the bar and starts no timer.
                if (day == 0 && hour == 0 && minute == 0 && second == 0) {
                    findViewById<LinearLayout>(R.id.ll_secKill).visibility = View.GONE
                } else {
                    getTimeHolder()
                }
                shareTitle = "秒杀价"
            }
            "group" -> {
                // Same as seckill, but on the T fields and rl_groupBuy, ticking through
                // getTimeHolderT.
                actType = "3"
                findViewById<LinearLayout>(R.id.rl_groupBuy).visibility = View.VISIBLE
                val timeS = TimeFormatUtil.formatTimeDay(data.endTime)
                dayT = timeS["d"]!!.toInt()
                hourT = timeS["h"]!!.toInt()
                minuteT = timeS["m"]!!.toInt()
                secondT = timeS["s"]!!.toInt()
                dayNotAlreadyT = dayT > 0
                hourNotAlreadyT = dayNotAlreadyT || hourT > 0
                minuteNotAlreadyT = hourNotAlreadyT || minuteT > 0
                if (dayT == 0 && hourT == 0 && minuteT == 0 && secondT == 0) {
                    findViewById<LinearLayout>(R.id.rl_groupBuy).visibility = View.GONE
                } else {
                    getTimeHolderT()
                }
                shareTitle = "团购价"
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initGoodsBaseUI() {
        userGoodsDetailInfoNew?.run {
            // isOtc为2时隐藏轮播图
            if ("2" == isOtc) {
                // isOtc "2" covers the banner with rl_hind; the btn_showBanner click removes the
                // cover and shows the banner.
                findViewById<RelativeLayout>(R.id.rl_hind).visibility = View.VISIBLE
                findViewById<BannerHeadView>(R.id.bv_banner).visibility = View.GONE
            } else {
                findViewById<RelativeLayout>(R.id.rl_hind).visibility = View.GONE
                findViewById<BannerHeadView>(R.id.bv_banner).visibility = View.VISIBLE
            }
            // 显示处方药提示
            val show = "2" == isOtc
            // The same isOtc "2" check shows the prescription notice and relabels the buy button
            // to the re-visit text.
            findViewById<TextView>(R.id.tv_showMedicine).visibility = if (show) View.VISIBLE else View.GONE
            // otc=2 显示去复诊开方
            findViewById<TextView>(R.id.tv_immediately_buy).text = if (show) "去复诊开方" else "立即购买"
            // 处方药标识
            findViewById<TextView>(R.id.iv_isMedicine).visibility = if ("1" == isMedical) View.VISIBLE else View.GONE
            // 商品是否可以购买
            if (totalStock.toInt() > 0) {
                // 非拼团时才显示购买按钮
                findViewById<LinearLayout>(R.id.ll_goodsBtn).visibility = if (findViewById<LinearLayout>(R.id.ll_groupBooking).visibility == View.VISIBLE) View.GONE else View.VISIBLE
            } else {
                // Out-of-stock goods hide the buy buttons regardless of any activity.
                findViewById<LinearLayout>(R.id.ll_goodsBtn).visibility = View.GONE
            }
            // 处方药提示文字
            changeText(findViewById<TextView>(R.id.tv_showMedicine).text.toString(), "处方药须凭处方在药师指导下购买和使用！")
            // 规格信息  处方药显示packingSpec
            if ("1" == isMedical) {
                // Medical goods show packingSpec, falling back to the activity title when it is
                // blank; other goods show the attr text or, when that is empty, the goods title.
                findViewById<TextView>(R.id.tv_guige).text = if (packingSpec.isNullOrBlank()) this@UserGoodsDetailActivity.title else packingSpec
            } else {
                findViewById<TextView>(R.id.tv_guige).text = if (attr?.attr.isNullOrEmpty()) goodsTitle else attr.attr
            }
            //********************是否显示赚钱金额********************//
            // 无分销金额但有分级分销金额时显示各级金额
            if (MyApplication.getInstance().userInfo.extendType == "1") {
                // The earning label is shown only for users whose extendType is "1"; its text is
                // still set below for everyone.
                findViewById<TextView>(R.id.tv_spreadAmount).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.tv_spreadAmount).visibility = View.GONE
            }
            // When spreadAmount is set, or there is no first-level amount, the label shows
            // sellPrice times spreadRate: "100" and "0.05" give 5.0, shown as "5.00". Otherwise
            // the three tier amounts replace it.
            if (!spreadAmount.isNullOrBlank() || belongSpreadAmount1.isNullOrBlank()) {
                findViewById<TextView>(R.id.tv_spreadAmount).text = "赚￥" + formatData(sellPrice!!.toDouble() * spreadRate!!.toDouble())
            } else {
                findViewById<TextView>(R.id.tv_spreadAmount).visibility = View.GONE
                findViewById<TextView>(R.id.tv_belongSpreadAmounts).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_belongSpreadAmounts).text =
                        "一级$belongSpreadAmount1/二级$belongSpreadAmount2/三级$belongSpreadAmount3"
            }
            //********************库存********************//
            findViewById<RelativeLayout>(R.id.rl_notification).visibility = if (totalStock.toInt() > 0) View.GONE else View.VISIBLE
            // Out-of-stock goods show the arrival-notice row and the link to other goods, and
            // request replacement recommendations.
            findViewById<TextView>(R.id.tv_otherGoods).visibility = if (totalStock.toInt() > 0) View.GONE else View.VISIBLE
            // 无货 ↓
            if (totalStock.toInt() <= 0) {
                // Inside run, goodsId and goodsName resolve to the detail object's own properties.
                http.getRecommendGoodsList(goodsId, goodsName)
            }
            //********************配送时间********************//
            findViewById<TextView>(R.id.tv_delivery_time).text = deliveryTime
            /******************    优惠券列表  ******************/
            val couponsList = mutableListOf<UserGoodsDetailInfoNew.CouponsBean>()
            // Tags each coupon source with its type, 1 goods, 2 store, 3 boss, before the ones
            // with a non-empty couponsId are listed in that order.
            goodsCoupons?.type = 1
            storeCoupons?.type = 2
            bossCoupons?.type = 3
            if (!goodsCoupons?.couponsId.isNullOrEmpty()) {
                goodsCoupons?.let { couponsList.add(it) }
            }
            if (!StringUtil.isEmpty(storeCoupons?.couponsId)) {
                storeCoupons?.let { couponsList.add(it) }
            }
            if (!StringUtil.isEmpty(bossCoupons?.couponsId)) {
                bossCoupons?.let { couponsList.add(it) }
            }
            // Refilled in place because mCouponsAdapter was built on this list instance.
            mCouponsList.clear()
            mCouponsList.addAll(couponsList)
            mCouponsAdapter.notifyDataSetChanged()
            /******************    商品详细介绍  ******************/
            goodProductionFragment.setIntroduceData(this)
            // 富文本
            goodsDesc?.let { goodProductionFragment.initWebView(it) }
            //********************店铺信息********************//
            shopInfo?.run {
                // Inside shopInfo?.run, so the scroll thresholds are first computed here only when
                // shop info exists; the like block's measured height is the extra below the detail
                // block.
                val llayYouLike = findViewById<LinearLayout>(R.id.llay_you_like)
                val llayYouLikeHeight = DensityUtils.getViewSize(llayYouLike)
                viewHeight(llayYouLikeHeight[1].toFloat())
                GlideLoadImageUtils.glideLoadImage(baseContext, logoImg, findViewById<ImageView>(R.id.img_store_label))
                findViewById<TextView>(R.id.tv_store_name).text = shopName
                findViewById<TextView>(R.id.tv_focus_number).text = "$collectionCount 人关注"
            }
            //********************是否为处方药********************//
            if (!StringUtil.isEmpty(isMedical) && "1" == isMedical) {
                // 标签
                findViewById<TextView>(R.id.tv_label_one).text = "暂不支持医保支付"
                // Medical goods list no insurance payment, merchant shipping and no seven-day
                // returns, with only the shipping line marked supported; the pharmacist button
                // shows only for them.
                findViewById<TextView>(R.id.tv_label_three).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.tv_label_two).text = "由商家负责发货及售后"
                findViewById<TextView>(R.id.tv_label_four).text = "不支持7天无理由退换商品"
                setIcon(false, findViewById<TextView>(R.id.tv_label_one))
                setIcon(true, findViewById<TextView>(R.id.tv_label_two))
                setIcon(false, findViewById<TextView>(R.id.tv_label_four))
                findViewById<TextView>(R.id.tv_pharmacist).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.tv_label_one).text = "由商家负责发货及售后"
                findViewById<TextView>(R.id.tv_label_three).text = "支持7天无理由退换商品（未拆封）"
                findViewById<TextView>(R.id.tv_label_two).visibility = View.GONE
                findViewById<TextView>(R.id.tv_label_four).visibility = View.GONE
                setIcon(true, findViewById<TextView>(R.id.tv_label_one))
                setIcon(true, findViewById<TextView>(R.id.tv_label_three))
                findViewById<TextView>(R.id.tv_pharmacist).visibility = View.GONE
            }
            // Reports the page view to the analytics agent with the detail's title, id and seller.
            collectData(goodsTitle, goodsId, sellerFirmId)
        }
    }


    fun initShopHotGoods() {
        // Nothing is paged when the hot-goods list is null or empty, but the tip text is still
        // written.
        val shopHotGoods = userGoodsDetailsOtherInfo?.shopHotGoods
        if (shopHotGoods != null && shopHotGoods.size > 0) {
            // Pages of six: 13 goods give 13 / 6 + 1 = 3 pages, while 12 goods give exactly 2.
            val number = if (shopHotGoods.size % 6 == 0) shopHotGoods.size / 6 else shopHotGoods.size / 6 + 1
            initShopHotGoods(shopHotGoods, number)
        }
        findViewById<TextView>(R.id.tv_recommendTips).text = userGoodsDetailsOtherInfo?.hotGoodsTitle?.toString()

    }

    private fun initShopHotGoods(goodsList: List<UserGoodsDetailsOtherInfo.ShopHotGoodsBean>, number: Int) {
        // The page count also becomes the divisor for the indicator step.
        likeSize = number//设置vp页面数量
        var i = 0
        while (i < number) {
            val likeFragment = UserDrugLikeFragment()
            // Each page reports its content height; the pager's extra height is that plus
            // youLikeHeight, fed back into the scroll thresholds.
            likeFragment.listener = OnCallBackListener { t ->
                youLikeHeight1 = t as Float
                viewHeight(youLikeHeight1 + youLikeHeight)//商品和页面高度设置
            }
            // 每页最多 6 个商品，最后一页取到列表末尾
            likeFragment.getGoodsLove(goodsList.subList(i * 6, if (i < number - 1) i * 6 + 6 else goodsList.size))
            // Pages are appended to mVpLikeList, which the pager adapter shares.
            mVpLikeList.add(likeFragment)
            i++
        }
        mLikeVpAdapter.notifyDataSetChanged()
        // An offscreen limit equal to the page count keeps every page loaded at once.
        findViewById<XViewPage>(R.id.vp_like).offscreenPageLimit = number//预加载界面
        findViewById<XViewPage>(R.id.vp_like).isEditHieght = true
        val params: ViewGroup.LayoutParams = findViewById<View>(R.id.view_like_label).layoutParams
        // Indicator width is vpLikeWith divided by the page count, as an Int: 600 px over 3 pages
        // gives 200.
        params.width = vpLikeWith / number//设置滚动条宽度
        findViewById<View>(R.id.view_like_label).layoutParams = params
    }

    /**设置图标*/
    private fun setIcon(isHave: Boolean, text: TextView) {
        // The tick image stands for true and the cross for false; bounds are set from the
        // drawable's minimum size because setCompoundDrawables draws nothing without bounds.
        val drawable: Drawable? = AppCompatResources.getDrawable(baseContext, if (isHave) R.mipmap.zhichi else R.mipmap.buzhic)
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight) //给该图片设置好大小和位置
        text.setCompoundDrawables(drawable, null, null, null)
    }

    /***vp添加监听事件 */
    override fun initListener() {
        findViewById<XViewPage>(R.id.vp_like).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            // Logs the scroll offset and moves the like indicator to match the page.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                Log.i("滑动===", "${positionOffset}\n${positionOffsetPixels}")
                // Moving forward or staying puts the indicator at step times position: step 200
                // and position 2 give x 400. Moving back shifts it one step left. Position 0
                // returns early without recording it.
                if (position >= vpLikePosition) {
                    if (position == 0) return
                    findViewById<View>(R.id.view_like_label).x = (vpLikeWith / likeSize).toFloat() * position
                } else findViewById<View>(R.id.view_like_label).x -= vpLikeWith / likeSize
                vpLikePosition = position
            }

            override fun onPageSelected(position: Int) {

            }
        })
        // The scroll offset y picks the title state: transparent at the top, a fade across the
        // banner, then the tab of the section that y has reached.
        findViewById<ObservableScrollView>(R.id.sl_layout).setScrollViewListener { _, _, y, _, _ ->
            if (y <= 0) {
                findViewById<LinearLayout>(R.id.llay_title).alpha = 0.0f//全透明
                findViewById<RelativeLayout>(R.id.llay_black_title).visibility = View.VISIBLE//商品
                initTitleTabUI(findViewById<TextView>(R.id.tv_goods))
            } else if (y in 1 until bannerHeight.toInt()) {
                // An Int divided by a Float gives a Float alpha: bannerHeight 600 and y 150 give
                // 0.25.
                val alpha = y / bannerHeight
                findViewById<LinearLayout>(R.id.llay_title).alpha = alpha//透明度渐变
                findViewById<RelativeLayout>(R.id.llay_black_title).visibility = View.GONE//商品
                initTitleTabUI(findViewById<TextView>(R.id.tv_goods))
                // Requested on every scroll event while y is inside the banner band.
                http.getQuestionsCommonsScans()
            } else if (y.toFloat() >= bannerHeight && y.toFloat() < commentHeight) {
                findViewById<LinearLayout>(R.id.llay_title).alpha = 1.0f//全不透明
                initTitleTabUI(findViewById<TextView>(R.id.tv_goods))
            } else if (y.toFloat() >= commentHeight && y.toFloat() < moreHeight) {
                initTitleTabUI(findViewById<TextView>(R.id.tv_comment_title))
            } else if (y.toFloat() >= moreHeight && y.toFloat() < detailHeight) {
                initTitleTabUI(findViewById<TextView>(R.id.tv_more))
            } else if (y.toFloat() >= detailHeight) {
                initTitleTabUI(findViewById<TextView>(R.id.tv_detail))
            }
        }
    }

    /**
     * Resets all four title tabs before marking the given one, so exactly one is marked.
     */
    private fun initTitleTabUI(textView: TextView) {
        initTextViewItem(findViewById<TextView>(R.id.tv_goods), false)
        initTextViewItem(findViewById<TextView>(R.id.tv_comment_title), false)
        initTextViewItem(findViewById<TextView>(R.id.tv_more), false)
        initTextViewItem(findViewById<TextView>(R.id.tv_detail), false)
        initTextViewItem(textView, true)
    }

    private fun initTextViewItem(textView: TextView, isSelected: Boolean) {
        // Selected tabs get the blue underline drawable and teal text; others get a transparent
        // underline and dark grey text.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, if (isSelected) R.drawable.bg_blue_indicator else R.drawable.bg_transparent_indicator)
        textView.setTextColor(Color.parseColor(if (isSelected) "#00BEB3" else "#333333"))
    }
    /**
     * Recomputes all thresholds from measured views: title 100, banner 750, comment block 1500,
     * detail 800, like 400 give banner 850, comment 1400, more 2200 and detail 2600. The parameter
     * shadows the field of the same name.
     */
    private fun viewHeight(youLikeHeight: Float) {
        whiteHeight = (DensityUtils.getViewSize(findViewById<LinearLayout>(R.id.llay_title))[1]).toFloat()//白色导航条高度
        bannerHeight = whiteHeight + DensityUtils.getViewSize(findViewById<BannerHeadView>(R.id.bv_banner))[1].toFloat()
        commentHeight = DensityUtils.getViewSize(findViewById<LinearLayout>(R.id.llay_comment_height))[1].toFloat() - whiteHeight
        detailHeight = commentHeight + DensityUtils.getViewSize(findViewById<LinearLayout>(R.id.llay_detail_height))[1].toFloat() + youLikeHeight
        moreHeight = commentHeight + DensityUtils.getViewSize(findViewById<LinearLayout>(R.id.llay_detail_height))[1].toFloat()
    }



    @Throws(JSONException::class)
    override fun onClick(v: View?) {
        // Dispatches every clickable view on the page by id; several branches first require a
        // logged-in user.
        when (v?.id) {
            R.id.btn_showBanner -> {
                findViewById<RelativeLayout>(R.id.rl_hind).visibility = View.GONE
                findViewById<BannerHeadView>(R.id.bv_banner).visibility = View.VISIBLE
            }

            R.id.img_back, R.id.img_back_two -> finish()
            // Login-gated actions return early when checkUserLogin reports false.
            R.id.img_massage, R.id.llay_massage -> {
                if (!MyApplication.getInstance().checkUserLogin(this))
                    return
                meanListWindow.show(this)
            }

            R.id.tv_goods -> findViewById<ObservableScrollView>(R.id.sl_layout).scrollTo(0, 0)

            R.id.tv_share -> {
                if (!MyApplication.getInstance().checkUserLogin(this))
                    return

                // The price text is copied from the displayed price view, so it carries whatever
                // activity or mix price is shown.
                sharePrice = findViewById<TextView>(R.id.tv_mall2_price).text.toString()
                // A non-blank mix price replaces both the title and the price: mixPrice "59.9"
                // shares as "￥59.9起".
                if (!userGoodsDetailInfoNew!!.mixPrice.isBlank()) {
                    shareTitle = "疗程优惠"
                    sharePrice = "￥${userGoodsDetailInfoNew!!.mixPrice}起"
                }
                // Users whose extendType is "1" share through ShareGoodsActivity with the first
                // banner image; everyone else gets the share dialog.
                if (inviterState == "1") {
                    val bundle = Bundle()
                    bundle.putString("goodsId", userGoodsDetailInfoNew?.goodsId)
                    bundle.putString("shareTitle", shareTitle)
                    bundle.putString("sharePic", bannerImgList[0])
                    bundle.putString("sharePrice", sharePrice)
                    bundle.putString("shareSign", shareSign)
                    startXActivity(ShareGoodsActivity::class.java, bundle)
                } else {
                    share()
                }
            }

            /** 全部评价 */
            R.id.tv_more_evaluate -> {
                MyApplication.getInstance().startWebViewActivity(
                    this,
                    "https://apis.shop.example/app/web/geren/all_evaluate.html?&id=$goodsId&sellerFirmId=${userGoodsDetailInfoNew?.sellerFirmId}"
                )

            }

            // Scroll targets are the thresholds computed in viewHeight.
            R.id.tv_comment_title -> findViewById<ObservableScrollView>(R.id.sl_layout).scrollTo(0, commentHeight.toInt())

            R.id.tv_more -> findViewById<ObservableScrollView>(R.id.sl_layout).scrollTo(0, moreHeight.toInt())

            R.id.tv_detail -> {
                // The detail tab scrolls only after a like page has reported a positive height.
                if (youLikeHeight1 > youLikeHeight)
                    findViewById<ObservableScrollView>(R.id.sl_layout).scrollTo(0, detailHeight.toInt())
            }


            // Spec sheet types: 0 chooses a spec only, 1 adds to the cart, 2 buys now.
            R.id.tv_join_shop_car -> {
                if (!MyApplication.getInstance().checkUserLogin(this))
                    return
                getGoodsSpecification(1)
            }

            R.id.tv_immediately_buy, R.id.tv_left -> {
                if (!MyApplication.getInstance().checkUserLogin(this))
                    return
                getGoodsSpecification(2)
            }

            // Opens a group at once with the limit quantity, without showing the spec sheet.
            R.id.tv_right -> {
                if (!MyApplication.getInstance().checkUserLogin(this))
                    return

                groupBookingBuy()
            }

            R.id.rel_ensure -> dialogEnsure()

            R.id.tv_all_question -> MyApplication.getInstance().startWebViewActivity(
                this,
                "https://apis.shop.example/app/web/geren/quest_answer.html?&id=$goodsId"
            )

            R.id.rl_fullMinus -> dialogFullMinusActivity()

            // Opens the store page only when the detail has loaded, passing the seller firm id.
            R.id.rel_store -> {
                if (userGoodsDetailInfoNew != null) {
                    val bundle = Bundle()
                    bundle.putString("storeId", userGoodsDetailInfoNew!!.sellerFirmId)

                    startXActivity(UserStoreDetailActivity::class.java, bundle)
                }
            }

            R.id.tv_shop_car -> {
                if (!MyApplication.getInstance().checkUserLogin(this))
                    return
                startXActivity(UserShopCarActivity::class.java)
            }

            //收藏
            R.id.tv_collection -> {
                if (!MyApplication.getInstance().checkUserLogin(this))
                    return
                // A non-blank isCollection other than "0" counts as collected and triggers
                // removal; anything else adds the goods to the collection.
                if (userGoodsDetailInfoNew?.isCollection.isNullOrBlank() == false && "0" != userGoodsDetailInfoNew?.isCollection)
                    http.removeFollow(userGoodsDetailInfoNew!!.goodsId, true)
                else
                    http.addCollection()
            }

            //转发
            R.id.ab_shareGoods -> {
                // States "", "0", "2" and "3" open the application screen with the state and
                // remark; "1" goes to the share screen with the stored share fields; "4" and "5"
                // only show a notice; anything else does nothing.
                when (inviterState) {
                    "", "0" -> {
                        val bundle = Bundle()
                        bundle.putString("inviterState", inviterState)
                        bundle.putString("auditRemark", inviterFail)
                        startXActivity(InviterApplyActivity::class.java, bundle)
                    }
                    "1" -> {
                        val bundle = Bundle()
                        bundle.putString("goodsId", userGoodsDetailInfoNew?.goodsId)
                        bundle.putString("shareTitle", shareTitle)
                        bundle.putString("sharePic", bannerImgList[0])
                        bundle.putString("sharePrice", sharePrice)
                        bundle.putString("shareSign", shareSign)
                        startXActivity(ShareGoodsActivity::class.java, bundle)
                    }
                    "2" -> {
                        val bundle = Bundle()
                        bundle.putString("inviterState", inviterState)
                        bundle.putString("auditRemark", inviterFail)
                        startXActivity(InviterApplyActivity::class.java, bundle)
                    }
                    "3" -> {
                        val bundle = Bundle()
                        bundle.putString("inviterState", inviterState)
                        bundle.putString("auditRemark", inviterFail)
                        startXActivity(InviterApplyActivity::class.java, bundle)
                    }
                    "4" -> toast("你无法申请为创业者，请咨询客服人员")
                    "5" -> toast("你无法申请为创业者，请咨询客服人员")
                }
            }
            //联系药师
            R.id.tv_pharmacist -> {
                // false opens a chat with the merchant, while the service button below passes true
                // for the customer service chat.
                openChatActivity(false)
            }

            //点击进入客服
            R.id.tv_service -> {
                openChatActivity(true)
            }

            //商品信息
            R.id.tv_goods_product_tab -> {
                hideShowFragment(0)
            }

            //售后保障
            R.id.tv_goods_shouhou_tab -> {
                hideShowFragment(1)
            }

            //弹出商品规格
            R.id.rl_selectedGuiGe, R.id.rl_liaochengyouhui -> {
                // Both the spec row and the mix tip row open the sheet in choose-only mode.
                getGoodsSpecification(0)
            }

            R.id.btn_arrivalNotice -> {
                if (!MyApplication.getInstance().checkUserLogin(this))
                    return

                val bundle = Bundle()
                bundle.putString("goodsId", userGoodsDetailInfoNew?.goodsId)
                bundle.putString("goodsPrice", userGoodsDetailInfoNew?.sellPrice)
                // For isMedical "2" the notice needs a serialId; without a chosen one, the specs
                // are fetched and the first spec is used.
                if ("2" == userGoodsDetailInfoNew?.isMedical) {
                    if (serialIdSelected.isNullOrBlank()) {
                        try {
                            http.getGoodsSpecification(object : OnGetGoodsSpecificationListener() {
                                override fun OnSuccess(isHaveData: Boolean) {

                                    // The callback checks the detail again because it runs after
                                    // the request returns.
                                    if (userGoodsDetailInfoNew == null || userGoodsDetailInfoNew?.goodsId == null)
                                        return
                                    //默认选中下标第0个
                                    serialIdSelected = ggList[0].serialId
                                    bundle.putString("serialId", serialIdSelected)
                                    startXActivity(ArrivalNoticeActivity::class.java, bundle)
                                }

                                override fun OnFailure(messsage: String) {
                                }
                            })
                        } catch (e: Exception) {
                            XLog.d("ssss 获取规格出错 ${e.message}")
                        }
                    } else {
                        bundle.putString("serialId", serialIdSelected)
                        startXActivity(ArrivalNoticeActivity::class.java, bundle)
                    }
                } else {
                    startXActivity(ArrivalNoticeActivity::class.java, bundle)
                }
            }

            // The other-goods sheet opens only when recommendations have been loaded.
            R.id.tv_otherGoods -> {
                if (mNoGoodsRecommendList.size > 0)
                    dialogScanOtherGoods()
            }

            R.id.rl_groupBooking -> {
                showGroupRule()
            }
            R.id.rl_coupon -> {
                //获取优惠券
                dialogBottomCoupon(userGoodsDetailInfoNew?.sellerFirmId)
            }
        }
    }

    /**
     * 获取规格
     * @param type 0 选择规格      1 加入购物车      2 立即购买
     */
    @Throws(JSONException::class)
    private fun getGoodsSpecification(type: Int) {
        // Specs are fetched only when none are cached or the detail is missing; otherwise the
        // sheet opens at once.
        if (userGoodsDetailInfoNew == null || ggList.isEmpty()) {
            http.getGoodsSpecification(object : OnGetGoodsSpecificationListener() {
                override fun OnSuccess(isHaveData: Boolean) {
                    // After the fetch, medical goods select the specs whose goodsId matches this
                    // page's goods; others select the first spec, or with a batchId the spec of
                    // that batch, and take its serialId.
                    if (userGoodsDetailInfoNew != null && userGoodsDetailInfoNew?.goodsId != null) {
                        val goodsId = userGoodsDetailInfoNew?.goodsId!!
                        if ("1" == userGoodsDetailInfoNew?.isMedical) {//有规格
                            for (item in ggList) {
                                item.select = item.goodsId.trim() == goodsId.trim()
                            }
                        } else {
                            // If ggList is empty, indexing [0] throws and is caught here, so
                            // serialIdSelected keeps its old value and dialogPay still runs.
                            try {
                                if (batchId.isNullOrEmpty()) {
                                    ggList[0].select = true
                                    serialIdSelected = ggList[0].serialId
                                } else {
                                    for (item in ggList) {
                                        item.select = item.batchId == batchId
                                        if (item.batchId == batchId)
                                            serialIdSelected = item.serialId
                                    }
                                }
                            } catch (e: Exception) {
                            }
                        }
                    }
                    // Runs after any success, even when the detail was missing; dialogPay then
                    // reports that case itself.
                    dialogPay(type)
                }

                override fun OnFailure(messsage: String) {
                    XLog.d("规格:10 ${messsage}")
                    XLog.d("获取规格 message:" + messsage)
                    toast("当前商品没有规格或者获取失败")
                }
            })
            // Returns so dialogPay runs only from the callback when a fetch was needed.
            return
        }
        dialogPay(type)
    }


    /**
     * Turns the selected mix into request fields: payNum 2 with a 3-piece mix becomes 6, and mixId
     * takes that mix's id. With no mix selected both stay unchanged.
     */
    private fun initMix() {
        mMarkMixList.forEach {
            if (it.isSelected) {
                mixId = it.mixId
                payNum = payNum * it.mixNum.toInt()
            }
        }
    }

    /**
     * Size of the first selected mix, or 1 when none is selected; the quantity controls use it as
     * their floor.
     */
    private fun getSelectedMixNum(): Int {
        mMarkMixList.forEach {
            if (it.isSelected) {
                return it.mixNum.toInt()
            }
        }
        return 1
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    private fun dialogPay(type: Int) {
        XLog.d("ssss - 0")
        // Both the detail and a spec list are needed; a toast and return cover either missing.
        if (userGoodsDetailInfoNew == null) {
            toast("商品信息异常")
            return
        }
        XLog.d("ssss - 1")
        if (ggList.isEmpty()) {
            toast("当前商品没有规格或者获取失败")
            return
        }
        // Every opening starts with no mix chosen in the shared list.
        mMarkMixList.forEach {
            it.isSelected = false
        }
        val commodityDialog = BaseDialog.getUnInstance()
        //加载底部菜单筛选布局
        val itemView = View.inflate(this, R.layout.dialog_pay, null)
        // Holds the spec chosen in this sheet; the click handlers read its batchId when they fire,
        // so they see choices made after the sheet opened.
        val guige: Ref.ObjectRef<GuiGeModel> = Ref.ObjectRef()
        commodityDialog.setLayoutView(itemView, this)
        // The cart button sends permisId "1" with the quantity after initMix.
        itemView.findViewById<TextView>(R.id.tv_addShopCar).setOnClickListener {
            //加入购物车
            if(MyApplication.getInstance().checkUserLogin(this)){
                initMix()
                http.addCarOrCheckBuy(
                    true,
                    guige.element?.batchId!!,
                    goodsId!!,
                    payNum.toString(),
                    userGoodsDetailInfoNew?.sellerFirmId!!,
                    permisId = "1", mixId, actType, actId,joinId)
            }
        }
        // Buying sends 1 as the first argument for seckill ("1") and group ("3") actTypes and 0
        // otherwise; isOtc "2" goes through buyChufang instead of buy.
        itemView.findViewById<TextView>(R.id.tv_buy).setOnClickListener {
            //立即购买
            if(MyApplication.getInstance().checkUserLogin(this)){
                initMix()
                if (userGoodsDetailInfoNew?.isOtc == "2") {
                    //处方购买
                    http.buyChufang(if(actType == "1" || actType == "3") 1 else 0,
                        guige.element?.batchId!!,
                        goodsId!!, payNum.toString(),
                        userGoodsDetailInfoNew?.sellerFirmId!!,
                        mixId, actType, actId,joinId)
                    return@setOnClickListener
                }
                http.buy(if(actType == "1" || actType == "3") 1 else 0,
                    guige.element?.batchId!!, goodsId!!,
                    payNum.toString(), userGoodsDetailInfoNew?.sellerFirmId!!, mixId,
                    actType, actId,joinId)
            }
        }
        // The left button always sends 0 as the first argument, with the same isOtc "2" split as
        // the buy button.
        itemView.findViewById<TextView>(R.id.tv_left_btn).setOnClickListener {
            //立即购买
            if(MyApplication.getInstance().checkUserLogin(this)){
                initMix()
                if (userGoodsDetailInfoNew?.isOtc == "2") {
                    //处方购买
                    http.buyChufang(0, guige.element?.batchId!!, goodsId!!,
                        payNum.toString(), userGoodsDetailInfoNew?.sellerFirmId!!,
                        mixId, actType, actId,joinId)
                    return@setOnClickListener
                }
                http.buy(0, guige.element?.batchId!!, goodsId!!,
                    payNum.toString(), userGoodsDetailInfoNew?.sellerFirmId!!,
                    mixId, actType, actId,joinId)
            }
        }
        // Opening a group always sends quantity "1"; with payNum above 1 the user must first
        // confirm the one-piece limit.
        itemView.findViewById<TextView>(R.id.tv_right_btn).setOnClickListener {
            //开团
            if(MyApplication.getInstance().checkUserLogin(this)){
                if (payNum > 1){
                    showAlertDialog(
                        str = "拼团商品每次拼团限购1件",
                        leftBtnText = "取消",
                        rightBtnText = "继续拼团",
                        onNegativeListener = {
                            it.isClickable = false

                        },
                        onPositiveListener = {
                            it.isClickable = false
                                http.buy(1, guige.element?.batchId!!, goodsId!!,
                                    "1", userGoodsDetailInfoNew?.sellerFirmId!!, mixId, actType, actId,joinId)

                        }
                    )
                }else{
                    http.buy(1, guige.element?.batchId!!, goodsId!!,
                        "1", userGoodsDetailInfoNew?.sellerFirmId!!, mixId, actType, actId,joinId)

                }
            }
        }
        itemView.findViewById<TextView>(R.id.tv_submits).setOnClickListener {
            if(MyApplication.getInstance().checkUserLogin(this)){
                // The one-piece warning applies only to actType "3". After it, type 0 adds to the
                // cart with permisId "3". isOtc "2" goes through the check-buy path with "3", and
                // anything else uses "1". Without the warning, type 1 adds to the cart with "3",
                // isOtc "2" checks the buy with "3", and anything else buys at once.
                if (payNum > 1 && actType == "3"){
                    showAlertDialog(
                        str = "拼团商品每次拼团限购1件",
                        leftBtnText = "取消",
                        rightBtnText = "继续拼团",
                        onNegativeListener = {
                            it.isClickable = false
                        },
                        onPositiveListener = {
                            it.isClickable = false
                            if (type == 0) {
                                //加入购物车
                                http.addCarOrCheckBuy(
                                    true,
                                    guige.element!!.batchId,
                                    goodsId!!,
                                    payNum.toString(),
                                    userGoodsDetailInfoNew?.sellerFirmId!!,
                                    permisId = "3", mixId, actType, actId,joinId)
                                return@showAlertDialog
                            }
                            if (userGoodsDetailInfoNew?.isOtc == "2") {
                                http.addCarOrCheckBuy(
                                    false,
                                    guige.element!!.batchId,
                                    goodsId!!,
                                    payNum.toString(),
                                    userGoodsDetailInfoNew?.sellerFirmId!!,
                                    permisId = "3", mixId, actType, actId,joinId
                                )
                                return@showAlertDialog
                            }
                            http.addCarOrCheckBuy(
                                false,
                                guige.element!!.batchId,
                                goodsId!!,
                                payNum.toString(),
                                userGoodsDetailInfoNew?.sellerFirmId!!,
                                permisId = "1", mixId, actType, actId,joinId
                            )
                        }
                    )
                }else{
                    if (type == 1) {
                        //加入购物车
                        http.addCarOrCheckBuy(
                            true,
                            guige.element!!.batchId,
                            goodsId!!,
                            payNum.toString(),
                            userGoodsDetailInfoNew?.sellerFirmId!!,
                            permisId = "3", mixId, actType, actId,joinId)
                        return@setOnClickListener
                    }
                    if (userGoodsDetailInfoNew?.isOtc == "2") {
                        http.addCarOrCheckBuy(
                            false,
                            guige.element!!.batchId,
                            goodsId!!,
                            payNum.toString(),
                            userGoodsDetailInfoNew?.sellerFirmId!!,
                            permisId = "3", mixId, actType, actId,joinId
                        )
                        return@setOnClickListener
                    }
                    http.buy(0, guige.element!!.batchId, goodsId!!,
                        payNum.toString(), userGoodsDetailInfoNew?.sellerFirmId!!,
                        mixId, actType, actId,joinId)

                }
            }

        }

        // Out-of-stock path: after the notice text is confirmed, registers an arrival notice with
        // permisId "4" and quantity "1", using the page's batchId rather than the sheet's spec.
        itemView.findViewById<TextView>(R.id.tv_arriveNotice).setOnClickListener {
            if(MyApplication.getInstance().checkUserLogin(this)){
                showAlertDialog(
                    str = "1、当前商品库存不足无法下单；\n2、点击\"到货通知\"，商品到货后系统将会短信通知您；\n3、无需担心，今日内保证到货情况下，今日依旧保留您的到货通知。",
                    rightBtnText = "到货通知", onNegativeListener = null
                )
            {
                http.addCarOrCheckBuy(
                    true,
                    batchId,
                    goodsId!!,
                    permisId = "4", sellerFirmId = userGoodsDetailInfoNew?.sellerFirmId!!,
                    quantity = "1", mixId = mixId, actType = actType, actId = actId, joinId = joinId
                )
            }
            }

        }
        // Base prices and stock come from the detail; a selected spec further down overrides them.
        userGoodsDetailInfoNew?.let {
            val groupInfo =
                FastJsonUtil.getString(
                    FastJsonUtil.toJSONString(it), "groupInfo"
                )
            itemView.findViewById<TextView>(R.id.tv_price).text =
                "¥" + NumberUntil.NumberTwoNull(it.sellPrice)
            itemView.findViewById<TextView>(R.id.tv_yuan_price).text =
                "¥" + NumberUntil.NumberTwoNull(it.marketPrice)
            itemView.findViewById<TextView>(R.id.tv_kucun).text =
                "库存 ${it.totalStock}"

            // A blank or "0" stock shows only the arrival notice; otherwise type 0 shows the
            // two-button row and types 1 and 2 the single submit button.
            if (!it.totalStock.isNullOrBlank() && it.totalStock != "0") {
                itemView.findViewById<TextView>(R.id.tv_arriveNotice).visibility = View.GONE
                itemView.findViewById<LinearLayout>(R.id.ll_twoLayout).visibility =
                    if (type == 0) View.VISIBLE else View.GONE
                itemView.findViewById<TextView>(R.id.tv_submits).visibility =
                    if (type == 0) View.GONE else View.VISIBLE
            } else {
                itemView.findViewById<TextView>(R.id.tv_arriveNotice).visibility = View.VISIBLE
                itemView.findViewById<LinearLayout>(R.id.ll_twoLayout).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.tv_submits).visibility = View.GONE
            }
        }

        itemView.findViewById<TextView>(R.id.tv_qixian).text = ""
        itemView.findViewById<TextView>(R.id.tv_goods_number).text = payNum.toString()
        // guige is still empty at this point, so the first banner image is loaded; a selected spec
        // below loads its own image instead.
        GlideLoadImageUtils.glideLoadImageErrorImg(
            baseContext,
            if (guige.element?.img.isNullOrBlank()) bannerImgList[0] else guige.element?.img,
            itemView.findViewById<ImageView>(R.id.img_pic),
            R.drawable.img_defult_user_goods
        )
        if (userGoodsDetailInfoNew?.isMedical != null) {
            if ("1" == userGoodsDetailInfoNew?.isMedical) {
                itemView.findViewById<TextView>(R.id.tv_goods_title).text = guige.element?.goodsTitle
            } else {
                itemView.findViewById<TextView>(R.id.tv_goods_title).text =
                    userGoodsDetailInfoNew?.goodsName
            }
        }
        itemView.findViewById<TextView>(R.id.tv_deliverTime).text =
            guige.element?.deliveryTime
        // The last spec with isSelect set becomes the sheet's spec; when none is set, the base
        // values stay.
        if (ggList.isNotEmpty()) {
            ggList.forEach {
                if (it.isSelect) {
                    guige.element = it
                }
            }
            guige.element?.let {
                itemView.findViewById<TextView>(R.id.tv_deliverTime).text =
                    it.deliveryTime
                findViewById<TextView>(R.id.tv_guige).text =
                    it.attr
                if (userGoodsDetailInfoNew?.isMedical != null) {
                    if ("1" == userGoodsDetailInfoNew?.isMedical) {
                        itemView.findViewById<TextView>(R.id.tv_goods_title).text =
                            guige.element?.goodsTitle
                    } else {
                        itemView.findViewById<TextView>(R.id.tv_goods_title).text =
                            userGoodsDetailInfoNew?.goodsName
                    }
                }
                itemView.findViewById<TextView>(R.id.tv_price).text =
                    "¥" + NumberUntil.NumberTwoNull(it.sellPrice)
                itemView.findViewById<TextView>(R.id.tv_yuan_price).text =
                    "¥" + NumberUntil.NumberTwoNull(it.marketPrice)
                itemView.findViewById<TextView>(R.id.tv_kucun).text =
                    "库存 ${it.stock}"
                if (guige.element?.effectMonths != "") {
                    itemView.findViewById<TextView>(R.id.tv_qixian).text =
                        "（有效期: ${guige.element?.effectMonths}）"
                } else {
                    itemView.findViewById<TextView>(R.id.tv_qixian).text = ""
                }
                GlideLoadImageUtils.glideLoadImageErrorImg(
                    baseContext,
                    if (it.img.isNullOrBlank()) bannerImgList[0] else it.img,
                    itemView.findViewById<ImageView>(R.id.img_pic),
                    R.drawable.img_defult_user_goods
                )
                // Refilled in place because guiGeMarketingMixAdapter holds this list.
                mMarkMixList.clear()
                mMarkMixList.addAll(it.marketingMixList)
                RclViewHelp.initRcLmGridWrap(
                    this@UserGoodsDetailActivity,
                    itemView.findViewById<RecyclerView>(R.id.rv),
                    guiGeMarketingMixAdapter, 0
                )
                itemView.findViewById<TextView>(R.id.position_1).visibility =
                    if (mMarkMixList.size == 0) View.GONE else View.VISIBLE
                initGuigeUI(it, itemView)
            }

        }
        // Clicking a mix selects only it; clicking the selected one again clears all. With A
        // selected, a click on B leaves only B, and a second click on B leaves none. The quantity
        // resets to 1 either way.
        guiGeMarketingMixAdapter.setOnItemClickListener { model ->
            model?.let {
                //同一个组合再次点击则取消选中,点击其他组合则只选中该组合
                mMarkMixList.forEach {
                    it.isSelected = it.mixId == model.mixId && !it.isSelected
                }
                guiGeMarketingMixAdapter.notifyDataSetChanged()
                // 取消选中时清空组合id
                if(!model.isSelected){
                    mixId = ""
                }
                itemView.findViewById<TextView>(R.id.tv_goods_number).text =
                    "1"
                payNum = 1
            }
        }
        itemView.findViewById<ImageView>(R.id.img_jian).setOnClickListener {
            // The floor is the selected mix size when above 1, else 1: with a 3-piece mix, 5
            // becomes 4, 3 stays 3 and 2 is raised to 3.
            if (payNum <= if (getSelectedMixNum() > 1) getSelectedMixNum() else 1){

                payNum = if (getSelectedMixNum() > 1) getSelectedMixNum() else 1
            }else{
                payNum -= 1
            }

            //最低1
            itemView.findViewById<TextView>(R.id.tv_goods_number).text =
                payNum.toString()
        }
        itemView.findViewById<ImageView>(R.id.img_add).setOnClickListener {
            // At 999 or above the next press wraps to the floor: 999 becomes 1 with no mix
            // selected.
            if (payNum >= 999){
                payNum = if (getSelectedMixNum() > 1) getSelectedMixNum() else 1
            }else{
                payNum += 1
            }
            itemView.findViewById<TextView>(R.id.tv_goods_number).text =
                payNum.toString()
        }

        //直接点击数字改变数值
        itemView.findViewById<TextView>(R.id.tv_goods_number).setOnClickListener { view ->
            XLog.d("numberInput 赋值之前 payNum ： " + payNum)
            var num = 1
            if (payNum > 999){
                payNum = if (getSelectedMixNum() > 1) getSelectedMixNum() else 1
            }
            payNum.toString().let {
                KeyBoardUtils.openKeybord(this, view){stringOut ->
                    num = stringOut.trim().toInt()
                }
            }
            XLog.d("numberInput num :  " + num)
            itemView.findViewById<TextView>(R.id.tv_goods_number).text =
                num.toString()
            payNum = num
            XLog.d("numberInput payNum :  " + payNum)

        }

        itemView.findViewById<TextView>(R.id.tv_yuan_price).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);// 中划线
        itemView.findViewById<TextView>(R.id.tv_yuan_price).getPaint().setAntiAlias(true);// 抗锯齿

        // Closes the sheet through the dialog the base dialog holds.
        itemView.findViewById<ImageView>(R.id.img_close).setOnClickListener {
            commodityDialog!!.dialog!!.dismiss()
        }

        // The sheet is shown before the spec list is attached; the spec adapter is bound right
        // after.
        commodityDialog.bottomShow()
        val guigeTwoAdapter = GuiGeAdapter(mActivity, ggList)
        RclViewHelp.initRcLmGridWrap(
            this@UserGoodsDetailActivity,
            itemView.findViewById<RecyclerView>(R.id.recycle), guigeTwoAdapter, 0
        )
        // A spec click swaps in that spec's mixes, resets the quantity and mixId, and makes the
        // clicked spec the only selected one, since every flag is cleared before it flips its own
        // from false to true.
        guigeTwoAdapter.setOnItemClickListener { model ->
                mMarkMixList.clear()
                mMarkMixList.addAll(model!!.marketingMixList)
                RclViewHelp.initRcLmGridWrap(
                    this@UserGoodsDetailActivity,
                    itemView.findViewById(R.id.rv),
                    guiGeMarketingMixAdapter, 0
                )
                itemView.findViewById<TextView>(R.id.position_1).visibility =
                    if (mMarkMixList.size == 0) View.GONE else View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_goods_number).text =
                    "1"
                payNum = 1
                ggList.forEach {
                    it.isSelect = false
                    if (it == model) {
                        it.isSelect = !model.isSelect
                    }
                }
                guige.element = null
                guige.element = model
                mixId = ""
                itemView.findViewById<TextView>(R.id.tv_deliverTime).text =
                    guige.element?.deliveryTime
                findViewById<TextView>(R.id.tv_guige).text =
                    guige.element?.attr
                if (userGoodsDetailInfoNew?.isMedical != null) {
                    if ("1" == userGoodsDetailInfoNew?.isMedical) {
                        itemView.findViewById<TextView>(R.id.tv_goods_title).text =
                            guige.element?.goodsTitle
                    } else {
                        itemView.findViewById<TextView>(R.id.tv_goods_title).text =
                            userGoodsDetailInfoNew?.goodsName
                    }
                }
                itemView.findViewById<TextView>(R.id.tv_price).text =
                    "¥" + NumberUntil.NumberTwoNull(model?.sellPrice)
                itemView.findViewById<TextView>(R.id.tv_yuan_price).text =
                    "¥" + NumberUntil.NumberTwoNull(model?.marketPrice)
                itemView.findViewById<TextView>(R.id.tv_kucun).text =
                    "库存 ${model?.stock}"
                if (model?.effectMonths != "") {
                    itemView.findViewById<TextView>(R.id.tv_qixian).text =
                        "（有效期: ${model?.effectMonths}）"
                } else {
                    itemView.findViewById<TextView>(R.id.tv_qixian).text = ""
                }
                GlideLoadImageUtils.glideLoadImageErrorImg(
                    baseContext,
                    if (model?.img.isNullOrBlank()) bannerImgList[0] else model?.img,
                    itemView.findViewById<ImageView>(R.id.img_pic),
                    R.drawable.img_defult_user_goods
                )
                // Stock here comes from the spec's total; blank or "0" switches the sheet to the
                // arrival notice.
                if (!model!!.total.isNullOrBlank() && model!!.total != "0") {
                    itemView.findViewById<TextView>(R.id.tv_arriveNotice).visibility = View.GONE
                    itemView.findViewById<LinearLayout>(R.id.ll_twoLayout).visibility =
                        if (type == 0) View.VISIBLE else View.GONE
                    itemView.findViewById<TextView>(R.id.tv_submits).visibility =
                        if (type == 0) View.GONE else View.VISIBLE
                    initGuigeUI(model, itemView)
                } else {
                    itemView.findViewById<LinearLayout>(R.id.ll_twoLayout).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tv_submits).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tv_arriveNotice).visibility = View.VISIBLE
                }
        }
    }


    /**
     * Helpers that act on the activity passed in, reading and writing its shared fields.
     */
    companion object {
        private fun buyGuige(
            mActivity: UserGoodsDetailActivity,
            guige: Ref.ObjectRef<GuiGeModel?>,
            it: View
        ) {
            // Buys with quantity "1" and first argument 1, using the spec's batch.
            mActivity.http.buy(
                1,
                guige.element?.batchId!!,
                mActivity.goodsId!!,
                "1",
                mActivity.userGoodsDetailInfoNew?.sellerFirmId!!,mActivity.mixId,mActivity.actType,mActivity.actId,mActivity.joinId
                )

        }

        private fun payClick(
            mActivity: UserGoodsDetailActivity,
            guige: Ref.ObjectRef<GuiGeModel?>,
            type: Int,
            it: View
        ) {
            if (MyApplication.getInstance().checkUserLogin(mActivity)) {
                // Refuses to act without a chosen spec; type 1 adds to the cart with permisId "1",
                // type 2 buys with the same seckill and group rule as the sheet.
                if (guige.element == null) {
                    mActivity.toast("请选择规格")
                    return
                }
                mActivity.initMix()
                when (type) {
                    1 ->
                        mActivity.http.addCarOrCheckBuy(
                            true,
                            guige.element?.batchId!!,
                            mActivity.goodsId!!,
                            mActivity.payNum.toString(),
                            mActivity.userGoodsDetailInfoNew?.sellerFirmId!!,"1",
                            mActivity.mixId,mActivity.actType,mActivity.actId,mActivity.joinId)
                    2 -> {
                        if (mActivity.userGoodsDetailInfoNew?.isOtc == "2") {
                            //2为处方药 走校验处方药规则
                            mActivity.http.buyChufang(if (mActivity.actType == "1"||mActivity.actType == "3") 1 else 0,guige.element?.batchId!!,
                                mActivity.goodsId!!,
                                mActivity.payNum.toString(),
                                mActivity.userGoodsDetailInfoNew?.sellerFirmId!!,mActivity.mixId,mActivity.actType,mActivity.actId,mActivity.joinId)
                        } else {
                            mActivity.http.buy(if (mActivity.actType == "1"||mActivity.actType == "3") 1 else 0,guige.element?.batchId!!,
                                mActivity.goodsId!!,
                                mActivity.payNum.toString(),
                                mActivity.userGoodsDetailInfoNew?.sellerFirmId!!,mActivity.mixId,mActivity.actType,mActivity.actId,mActivity.joinId)
                        }
                    }
                }
            }
        }

        private fun arrivalNoticeClick(mActivity: UserGoodsDetailActivity, it: View) {
            if (MyApplication.getInstance().checkUserLogin(mActivity)) {
                val mBundle = Bundle()
                mBundle.putString("goodsId", mActivity.userGoodsDetailInfoNew?.goodsId)
                mBundle.putString("goodsPrice", mActivity.userGoodsDetailInfoNew?.sellPrice)
                mBundle.putString("serialId", mActivity.serialIdSelected)
                mActivity.startXActivity(ArrivalNoticeActivity::class.java, mBundle)
            }
        }

        /**
         * 营销组合规格选择
         */
        private fun    mixSelected( guige: Ref.ObjectRef<GuiGeModel?>,commodityDialog: View,mActivity: UserGoodsDetailActivity,type: Int,bean: GuiGeModel.MarketingMixBean) {
            // Clicking a selected mix deselects it and restores the spec's own price and spec
            // label.
            if (bean.isSelected){
                bean.isSelected = false

                guige.element?.let {
                    //显示原价
                    commodityDialog.findViewById<TextView>(R.id.tv_price).text = "¥"+NumberUntil.NumberTwoNull(it.sellPrice)
                    mActivity.initGuigeUI(guige.element!!,commodityDialog)
                    //更新规格
                    mActivity.findViewById<TextView>(R.id.tv_guige).text = guige.element?.attr.toString()
                }

                //不选中
                commodityDialog.findViewById<TextView>(R.id.tv_save).text = ""
            }else{
                //列表所有选中清除
                for (marketingMixBean in mActivity.mMarkMixList) {
                    marketingMixBean.isSelected = false
                }
                // Otherwise only this mix is selected and its total price becomes the sheet price
                // and the page price.
                bean.isSelected = true
                //选择该规格
                //显示现价  营销组合总价

                commodityDialog.findViewById<TextView>(R.id.tv_price).text = "¥"+NumberUntil.NumberTwoNull(bean.totalPrice)
                commodityDialog.findViewById<TextView>(R.id.tv_priceType).text = ""
                val  mCurrentPrice =
                    "¥" + StringUtil.getFormatValue2IgnoreError(bean.totalPrice)
                mActivity.initFont(
                    mCurrentPrice,
                    mActivity.findViewById<TextView>(R.id.tv_mall2_price)
                )

                //推广收益
                mActivity.userGoodsDetailInfoNew?.let {detailInfo->
                    if (detailInfo.spreadAmount.isNullOrBlank()&&detailInfo.belongSpreadAmount1.isNullOrBlank().not()){
                        // Tier earnings scale by the mix size: a tier amount of 2 with a 3-piece
                        // mix shows 6.00.
                        mActivity.findViewById<TextView>(R.id.tv_belongSpreadAmounts).text="一级"+mActivity.formatData(detailInfo.belongSpreadAmount1.toDouble()*(bean.mixNum.toDouble()))+"/二级"+mActivity.formatData(detailInfo.belongSpreadAmount2.toDouble()*(bean.mixNum.toDouble()))+"/三级"+mActivity.formatData(detailInfo.belongSpreadAmount3.toDouble()*(bean.mixNum.toDouble()))

                        mActivity.findViewById<TextView>(R.id.tv_spreadAmount).text = "赚￥"+mActivity.formatData(bean.totalPrice!!.toDouble()*detailInfo.spreadRate!!.toDouble())
                    }

                }
                //选中状态  根据组合拼接
                mActivity.findViewById<TextView>(R.id.tv_guige).text = "${guige.element?.attr.toString()} [${bean.mixTip}]"

                //省钱   商品单价*组合多少件-组合总价
                try {
                    // The saving is unit price times pieces minus the mix total: 30 × 3 − 80 = 10;
                    // a saving of 0 or less hides the label.
                    guige.element?.let {guige->
                         val saveSum =
                             guige.sellPrice!!.toDouble() * bean.mixNum.toDouble() - bean.totalPrice.toDouble()
                        commodityDialog.findViewById<TextView>(R.id.tv_save).text = "省￥"+ StringUtil.getFormatValue2IgnoreError(saveSum.toString())
                        commodityDialog.findViewById<TextView>(R.id.tv_yuan_price).text = ""
                         commodityDialog.findViewById<TextView>(R.id.tv_save).visibility = if (saveSum<=0) RelativeLayout.GONE else RelativeLayout.VISIBLE
                    }
                }catch (e:Exception){
                    XLog.d("省钱  ${e.message}")
                }

                //隐藏原价
                mActivity.findViewById<TextView>(R.id.tv_market2_price).visibility = RelativeLayout.GONE
                //隐藏拼团/秒杀
                mActivity.findViewById<RelativeLayout>(R.id.rl_groupBooking).visibility = RelativeLayout.GONE //拼团
                // Choosing a mix hides the original price and every activity bar on the page and
                // in the sheet.
                mActivity.findViewById<LinearLayout>(R.id.ll_secKill).visibility = RelativeLayout.GONE//秒杀
                mActivity.findViewById<LinearLayout>(R.id.rl_groupBuy).visibility = RelativeLayout.GONE
                mActivity.findViewById<LinearLayout>(R.id.rl_groupOrSecKill).visibility = RelativeLayout.GONE
                commodityDialog.findViewById<LinearLayout>(R.id.ll_groupBooking).visibility = RelativeLayout.GONE//拼团

                guige.element?.let {
                    //库存不足 到货通知
                    if (it.stock.isNullOrBlank()||it.stock=="0"){
                        commodityDialog.findViewById<TextView>(R.id.tv_arriveNotice).visibility = RelativeLayout.VISIBLE
                        commodityDialog.findViewById<LinearLayout>(R.id.ll_twoLayout).visibility = RelativeLayout.GONE  //购物车 立即购买
                        commodityDialog.findViewById<TextView>(R.id.tv_submits).visibility = RelativeLayout.GONE

                    }else{
                        commodityDialog.findViewById<TextView>(R.id.tv_arriveNotice).visibility = RelativeLayout.GONE//到货通知
                        commodityDialog.findViewById<LinearLayout>(R.id.ll_twoLayout).visibility = if (type==0) RelativeLayout.VISIBLE else RelativeLayout.GONE  //购物车 立即购买
                        commodityDialog.findViewById<TextView>(R.id.tv_submits).visibility = if (type==0) RelativeLayout.GONE else RelativeLayout.VISIBLE
                    }
                }
            }
            // Redraws the mix list after either branch changed the flags.
            mActivity.guiGeMarketingMixAdapter.notifyDataSetChanged()
        }

        /**
         * 减少
         */
        private fun decreaseNum(mActivity: UserGoodsDetailActivity,commodityDialog: View,it: View) {
            // Decreasing stops at 1, and each press refreshes the freight for areaId.
            if (mActivity.payNum > 1) {
                mActivity.payNum--
            }
            commodityDialog.findViewById<TextView>(R.id.tv_goods_number).text =
                mActivity.payNum.toString()

            //修改了商品数量，重新获取运费
            mActivity.http.getFreight(mActivity.areaId)
        }

        /**
         * 增加
         */
        private fun increaseNum(mActivity: UserGoodsDetailActivity,commodityDialog: View,it: View) {
            mActivity.userGoodsDetailInfoNew?.let {
                // With a mix the check counts pieces: payNum 2 and a 3-piece mix give (2 + 1) × 3
                // = 9, refused when totalStock is 8.
                val num =  if (mActivity.mixId.isEmpty()) (mActivity.payNum+1) else ((mActivity.payNum+1)*mActivity.getSelectedMixNum())
                if (num >it.totalStock.toInt()) {
                    mActivity.toast("数量不能超过库存，库存为" + it.totalStock.toInt())
                    return@let
                }
                    mActivity.payNum++
                commodityDialog.findViewById<TextView>(R.id.tv_goods_number).text =
                    mActivity.payNum.toString()

                //修改了商品数量，重新获取运费
                mActivity.http.getFreight(mActivity.areaId)
            }
        }

        /**
         * 弹出输入数量对话框
         */
        private fun showNumDialog(mActivity: UserGoodsDetailActivity,commodityDialog: View,it: View) {
            // Any failure while building the number dialog is caught and logged.
            try {
                val dialog = BaseDialog.getInstance()
                val numDialog = View.inflate(mActivity, R.layout.dialog_goods_num, null)
                dialog.setLayoutView(numDialog, mActivity)
                dialog.isCancelable = false

                numDialog.findViewById<TextView>(R.id.tv_submit)
                    .setOnClickListener { confirmNum(numDialog, mActivity,commodityDialog, dialog, it) }
                numDialog.findViewById<TextView>(R.id.tv_cancel)
                    .setOnClickListener { closeNumDialog(dialog, it) }
                dialog.show()
            } catch (e: Exception) {
                XLog.d(" 数据输入弹窗  ${e.message}")
            }
        }

        /**
         * 用户确认输入数据
         */
        private fun confirmNum(numDialog: View, mActivity: UserGoodsDetailActivity, commodityDialog: View, dialog: BaseDialog, it: View) {
            // Empty input and 0 are rejected with a notice; a mix multiplies the entry, so 2 with
            // a 3-piece mix sets payNum to 6 while the field shows "2".
            if (numDialog.findViewById<EditText>(R.id.et_goods_num).text.length == 0) {
                mActivity.toast("请输入购买数量")
                return
            }

            if (Integer.parseInt(numDialog.findViewById<EditText>(R.id.et_goods_num).text.toString()) == 0) {
                mActivity.toast("购买数量不能为0")
                return
            }
            //营销组合时按组合件数换算
            val num = if (mActivity.mixId.isEmpty()) Integer.parseInt(numDialog.findViewById<EditText>(R.id.et_goods_num).text.toString())
                else Integer.parseInt(numDialog.findViewById<EditText>(R.id.et_goods_num).text.toString()) * mActivity.getSelectedMixNum()
            // The piece count must not exceed totalStock, or a notice shows and the dialog stays
            // open.
            if (num > Integer.parseInt(mActivity.userGoodsDetailInfoNew?.totalStock!!)) {
                ToastUtil.toast("数量不能超过库存，库存为" + mActivity.userGoodsDetailInfoNew?.totalStock)
                return
            }

            commodityDialog.findViewById<TextView>(R.id.tv_goods_number).text =
                numDialog.findViewById<EditText>(R.id.et_goods_num).text.toString()
            mActivity.payNum = num

            dialog.dissmissDialog()
        }


        /**
         * 关闭输入数量对话框
         */
        private fun closeNumDialog(dialog: BaseDialog, it: View) {
            dialog.dissmissDialog();
        }

        /**
         * 关闭规格对话框
         */
        private fun closeDialog(dialog: BaseDialog, it: View) {
            dialog.dissmissDialog();
        }
    }

    /**
     * Applies a chosen spec to the sheet and the page: quantity back to 1, batchId taken from the
     * spec, and its mixes loaded unselected.
     */
    private fun dialogPayGuigeSelected(activity: UserGoodsDetailActivity, commodityDialog: View, guige: Ref.ObjectRef<GuiGeModel?>, guigeSelectedType: Int, bean: GuiGeModel) {
        activity.payNum = 1//每次点开规格，默认数量为1
        commodityDialog.findViewById<TextView>(R.id.tv_goods_number).text = 1.toString()

        guige.element = null
        guige.element = bean//选择规格后，赋值给guiGeModel
        guige.element?.let {
            activity.batchId = it.batchId
            XLog.d("guiGeAdapter:batchId - " + activity.batchId)
            //营销规格数据更新ui
            activity.mMarkMixList.clear()
            activity.mMarkMixList.addAll(it.marketingMixList)
            for (model in it.marketingMixList) {//营销规格单选
                model.selected = false
            }
            //营销规格是否隐藏
            commodityDialog.findViewById<TextView>(R.id.position_1).visibility = if (activity.mMarkMixList.size > 0) View.VISIBLE else View.GONE
            activity.guiGeMarketingMixAdapter.notifyDataSetChanged()
            //规格
            activity.findViewById<TextView>(R.id.tv_guige).text = it.attr
            //现在的价格
            commodityDialog.findViewById<TextView>(R.id.tv_price).text = "¥" + NumberUntil.NumberTwoNull(it.sellPrice)
            //原价格
            commodityDialog.findViewById<TextView>(R.id.tv_yuan_price).text = "¥" + NumberUntil.NumberTwoNull(it.marketPrice)
            //库存
            commodityDialog.findViewById<TextView>(R.id.tv_kucun).text = "库存 " + guige.element!!.stock
            //有效期
            if (it.effectMonths != "") commodityDialog.findViewById<TextView>(R.id.tv_qixian).text =
                "（有效期: " + it.effectMonths + "）"
            else commodityDialog.findViewById<TextView>(R.id.tv_qixian).text = ""

            //商品图片
            GlideLoadImageUtils.glideLoadImageErrorImg(
                activity.baseContext,
                if (it.img != null && it.img.isNotEmpty()) it.img else activity.bannerImgList[0],
                commodityDialog.findViewById(R.id.img_pic),
                R.drawable.img_defult_user_goods
            )

            //商品标题名
            if (activity.userGoodsDetailInfoNew?.isMedical != null) when (activity.userGoodsDetailInfoNew?.isMedical) {
                "1" -> {//医疗器械
                    commodityDialog.findViewById<TextView>(R.id.tv_goods_title).text =
                        guige.element?.goodsTitle
                }
                else -> {//非医疗器械
                    commodityDialog.findViewById<TextView>(R.id.tv_goods_title).text =
                        activity.userGoodsDetailInfoNew?.goodsName
                }
            }
            //提货时间
            commodityDialog.findViewById<TextView>(R.id.tv_deliverTime).text = it.deliveryTime

            if (it.stock.isNullOrBlank() || it.stock == "0") {//库存为0
                commodityDialog.findViewById<TextView>(R.id.tv_arriveNotice).visibility =
                    View.VISIBLE//网到货通知
                commodityDialog.findViewById<LinearLayout>(R.id.ll_twoLayout).visibility = View.GONE
                commodityDialog.findViewById<TextView>(R.id.tv_submits).visibility = View.GONE
            } else {
                commodityDialog.findViewById<TextView>(R.id.tv_arriveNotice).visibility =
                    View.GONE//网到货通知
                commodityDialog.findViewById<LinearLayout>(R.id.ll_twoLayout).visibility =
                    if (guigeSelectedType == 0) View.VISIBLE else View.GONE
                commodityDialog.findViewById<TextView>(R.id.tv_submits).visibility =
                    if (guigeSelectedType != 0) View.VISIBLE else View.GONE
            }
        }
        activity.initGuigeUI(bean, commodityDialog)
        // Medical goods switch goodsId to the spec's goods and fetch its detail again; others swap
        // the first banner image for the spec image and repaint prices locally, keeping the spec's
        // serialId.
        if (activity.userGoodsDetailInfoNew?.isMedical != null) when (activity.userGoodsDetailInfoNew?.isMedical) {
            "1" -> {
                activity.goodsId = guige.element?.goodsId
                activity.http.getGoodsDetailNew()
            }
            else -> {
                XLog.d("非医药商品")
                //更新banner
                if (guige.element!!.img != null && guige.element!!.img.isNotEmpty()) {
                    //替换新的规格商品封面图
                    activity.bannerImgList.removeAt(0)
                    activity.bannerImgList.add(0, guige.element!!.img)
                }
                //更新商品简介
                commodityDialog.findViewById<TextView>(R.id.tv_goods_title).text =
                    activity.userGoodsDetailInfoNew?.goodsName
                //更新界面
                activity.findViewById<BannerHeadView>(R.id.bv_banner).upData(activity.bannerImgList)
                activity.findViewById<TextView>(R.id.tv_mall2_price).let { view ->
                    val text =  "¥" + StringUtil.getFormatValue2IgnoreError(guige.element?.sellPrice)
                    activity.initFont(text, view)
                }
                activity.findViewById<TextView>(R.id.tv_market2_price).text =
                    "¥" + StringUtil.getFormatValue2IgnoreError(guige.element?.marketPrice)
                activity.findViewById<TextView>(R.id.tv_market2_price).paint.flags =
                    Paint.STRIKE_THRU_TEXT_FLAG
                activity.findViewById<TextView>(R.id.tv_marketPrice).text =
                    "¥" + StringUtil.getFormatValue2IgnoreError(guige.element?.marketPrice)
                activity.findViewById<TextView>(R.id.tv_marketPrice).paint.flags =
                    Paint.STRIKE_THRU_TEXT_FLAG

                activity.serialIdSelected = bean.serialId
            }
        }
    }
    /** 初始化规格里购买方案ui */
    private fun initGuigeUI(bean: GuiGeModel, commodityDialog: View) {
        // The bean is serialized and the three activity keys read back as strings; a key counts as
        // active when present and not "{}".
        var json = FastJsonUtil.toJSONString(bean)
        var value = FastJsonUtil.getString(json, "seckillAct")
        findViewById<LinearLayout>(R.id.ll_secKill).visibility =
            if (value != null && value != "{}") {
                val text = "¥" + NumberUntil.NumberTwoNull(bean.seckillAct.actSellPrice)
                commodityDialog.findViewById<TextView>(R.id.tv_price).text = text
                val priceF = "¥" + StringUtil.getFormatValue2IgnoreError(bean.seckillAct.actSellPrice)
                findViewById<TextView>(R.id.tv_mall2_price).let { initFont(priceF, it) }
                commodityDialog.findViewById<TextView>(R.id.tv_priceType).text = bean.seckillAct.priceTips
                actId = bean.seckillAct.actId
                actType = "1"
                View.VISIBLE
            } else View.GONE
        value = FastJsonUtil.getString(json, "collageAct")
        // A collage spec keeps the plain price in the sheet and shows the group price on the page;
        // with stock above 0 it swaps the normal buttons for the group-booking row, otherwise for
        // the arrival notice.
        findViewById<RelativeLayout>(R.id.rl_groupBooking).visibility = if (value != null && value != "{}") {
            val text = "¥" + NumberUntil.NumberTwoNull(bean.sellPrice)
            commodityDialog.findViewById<TextView>(R.id.tv_price).text = text
            val priceF = "¥" + StringUtil.getFormatValue2IgnoreError(bean.collageAct.actSellPrice)
            findViewById<TextView>(R.id.tv_mall2_price).let { initFont(priceF, it) }
            commodityDialog.findViewById<TextView>(R.id.tv_priceType).text = ""
            commodityDialog.findViewById<LinearLayout>(R.id.ll_groupBooking).visibility = if (bean.stock.toInt() > 0) View.VISIBLE else View.GONE
            commodityDialog.findViewById<TextView>(R.id.tv_arriveNotice).visibility = if (bean.stock.toInt() > 0) View.GONE else View.VISIBLE
            commodityDialog.findViewById<LinearLayout>(R.id.ll_twoLayout).visibility = View.GONE
            commodityDialog.findViewById<TextView>(R.id.tv_submits).visibility = View.GONE
            actId = bean.collageAct.actId
            actType = "2"
            View.VISIBLE
        } else {
            commodityDialog.findViewById<LinearLayout>(R.id.ll_groupBooking).visibility = View.GONE
            View.GONE
        }
        // Checks run seckill, collage, group in turn, so when several are present the last one's
        // actId and actType remain: seckill plus group ends with "3".
        value = FastJsonUtil.getString(json, "group")
        findViewById<LinearLayout>(R.id.rl_groupBuy).visibility =
            if (value != null && value != "{}") {
                val text = "¥" + NumberUntil.NumberTwoNull(bean.group.actSellPrice)
                commodityDialog.findViewById<TextView>(R.id.tv_price).text = text
                val priceF = "¥" + StringUtil.getFormatValue2IgnoreError(bean.group.actSellPrice)
                findViewById<TextView>(R.id.tv_mall2_price).let { initFont(priceF, it) }
                commodityDialog.findViewById<TextView>(R.id.tv_priceType).text = bean.group.priceTips
                actId = bean.group.actId
                actType = "3"
                View.VISIBLE
            } else View.GONE
        // The activity bar hides only when all three activity fields are absent ("{}" or a missing
        // key); the page price then falls back to the plain sell price.
        findViewById<LinearLayout>(R.id.rl_groupOrSecKill).visibility =//物品开团，秒杀活动消失
            if ("{}" == (FastJsonUtil.getString(json, "seckillAct") ?: "{}") &&
                "{}" == (FastJsonUtil.getString(json, "collageAct") ?: "{}") &&
                "{}" == (FastJsonUtil.getString(json, "group") ?: "{}")
            ) {
                commodityDialog.findViewById<TextView>(R.id.tv_priceType).text = ""
                val priceF = "¥" + StringUtil.getFormatValue2IgnoreError(bean.sellPrice)
                findViewById<TextView>(R.id.tv_mall2_price).let { initFont(priceF, it) }
                View.GONE
            } else View.VISIBLE
    }
    /** 满减活动 */
    private fun dialogFullMinusActivity() {
        // Fills the activity sheet from the fullMinus entries and shows it from the bottom.
        val dialog = BaseDialog.getUnInstance()
        val view = View.inflate(this, R.layout.dialog_activity, null)
        dialog.setLayoutView(view, this)
        userGoodsDetailInfoNew?.activities?.run {
            for (i in this.indices) {
                // Every fullMinus entry writes the same views, so the last one in the list is what
                // shows.
                if (this[i].actType == "fullMinus") {
                    view.findViewById<TextView>(R.id.tv_title).text =
                        this[i].actTitle
                    view.findViewById<TextView>(R.id.tv_showTime).text =
                        "活动截止时间：" + this[i].endTime
                    var tips = ""
                    // Each tip goes on its own line inside the content text.
                    this[i].tips.forEach { text -> tips += text + "\n" }
                    view.findViewById<TextView>(R.id.tv_content).text =
                        "凡在活动期间购买本活动商品 \n $tips \n 时间有限，快来抢购吧~"
                }
            }
        }
        view.findViewById<ImageView>(R.id.img_close).setOnClickListener {
            dialog.dissmissDialog()
        }
        dialog.bottomShow()
    }



    private fun dialogEnsure() {
        val instance = BaseDialog.getUnInstance()
        val view: View = View.inflate(this, R.layout.dialog_ensure, null)
        instance.setLayoutView(view, this)
        val infoList: MutableList<ServerMessageInfo?> = ArrayList()
        val userGoodsDetailInfoNew = this.userGoodsDetailInfoNew
        // Medical goods list three service terms with only the first marked supported; other goods
        // list two, both supported.
        if (!StringUtil.isEmpty(userGoodsDetailInfoNew?.isMedical) && userGoodsDetailInfoNew?.isMedical == "1") {
            infoList.add(ServerMessageInfo("由商家负责发货及售后",
                    "该商品由所售商家负责发货及售后服务，示例药品交易网负责监督商家的服务以及商品质量。",
                    R.mipmap.zhichi))
            infoList.add(ServerMessageInfo("不支持7天无理由退换商品",
                    "因药品属于特殊商品，根据规定药品一经售出，无质量问题不退不换。",
                    R.mipmap.buzhic))
            infoList.add(ServerMessageInfo("暂不支持医保支付", "该商品暂时不支持在线医保支付。", R.mipmap.buzhic))
        } else {
            infoList.add(ServerMessageInfo("由商家负责发货及售后",
                    "该商品由所售商家负责发货及售后服务，示例药品交易网负责监督商家的服务以及商品质量。",
                    R.mipmap.zhichi))
            infoList.add(ServerMessageInfo("支持7天无理由退换商品",
                    "该商品在不影响二次销售的前提下，支持7天无理由退换商品。",
                    R.mipmap.zhichi))
        }
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        (view.findViewById<View>(R.id.my_recycler_view) as RecyclerView).layoutManager = layoutManager
        val ensureAdapter = EnsureAdapter(infoList)
        (view.findViewById<View>(R.id.my_recycler_view) as RecyclerView).adapter = ensureAdapter
        // The list height is capped through RecycleUtil at 300.
        RecycleUtil.setMaxHeight((view.findViewById<View>(R.id.my_recycler_view) as RecyclerView), 300f)
        val imageView = view.findViewById<ImageView>(R.id.img_close)
        imageView.setOnClickListener { instance.dissmissDialog() }
        instance.bottomShow()
    }

    private fun share() {
        // Needs userGoodsDetailInfoNew; the first comma-separated image becomes the share picture
        // and the share texts come from shareTitle, sharePrice and shareSign.
        ShareVsMakeMoneyDialog.Builder<Any>()
                .setTitle(userGoodsDetailInfoNew!!.goodsTitle)
                .setContext(this)
                .setContent(resources.getString(R.string.app_name))
                .setImgUrl(userGoodsDetailInfoNew!!.goodsImgs.split(",").toTypedArray()[0])
                .setId(userGoodsDetailInfoNew!!.goodsId)
                .setMinPath("/pages/cates/goods/good-detail?id=" + userGoodsDetailInfoNew!!.goodsId)
                .setType("2")
                .setUrl("https://apis.shop.example/app202007/web/geren/app_code.html?")
                .setShareTextTitle(shareTitle)
                .setShareTextPrice(sharePrice)
                .setShareTextSign(shareSign)
                .setOnClickListener {
                    // The dialog's button sends users in states "", "0", "2" and "3" to the
                    // application screen; "4" and "5" only get a notice.
                    when (inviterState) {
                        "", "0", "2", "3" -> {
                            val bundle = Bundle()
                            bundle.putString("inviterState", inviterState)
                            bundle.putString("auditRemark", inviterFail)
                            startXActivity(InviterApplyActivity::class.java, bundle)
                        }
                        "4" -> {
                            toast("你无法申请为创业者，请咨询客服人员")
                        }
                        "5" -> {
                            toast("你无法申请为创业者，请咨询客服人员")
                        }
                    }
                }.build().show()
    }

    /**
     * Reloads inviterState and picks the share button background: "1" gets the share icon, others
     * the earn-money icon.
     */
    private fun initAttachButton() {
        inviterState = MyApplication.getInstance().userInfo.extendType
        if (inviterState == "1") {
            findViewById<AttachButton>(R.id.ab_shareGoods).setBackgroundResource(R.mipmap.icon_shareapp)
        } else {
            findViewById<AttachButton>(R.id.ab_shareGoods).setBackgroundResource(R.mipmap.icon_getmoney)
        }
    }

    private fun openChatActivity(isKefuService: Boolean) {
        // Requests the push token before the chat login check.
        HMSPushHelper.getInstance().getHMSToken(this)

        // 判断环信是否登录
        if (!DemoHelper.isHXLogin()) {
            toast("客服连接失败，请确保手机网络畅通")
            return
        }
        val bundle = Bundle()
        /**
         * 1: 客服
         * 2: 商家
         */
        bundle.putString("type", if (isKefuService) "1" else "2")
        // firmId identifies the merchant; the whole detail goes along serialized as "bean".
        bundle.putString("firmId", userGoodsDetailInfoNew?.getSellerFirmId())
        XLog.d("UserGoodsDetailActivity: firmId - " + userGoodsDetailInfoNew?.getSellerFirmId())
        bundle.putSerializable("bean", userGoodsDetailInfoNew as Serializable?)

        // The title comes from the official account of the conversation with the configured
        // customer account, and is null when it has none.
        val service = ChatClient.getInstance().chatManager().getConversation(Preferences.getInstance().customerAccount)
        val toChatUsername = service.officialAccount()?.name
        ContentFactory.createVisitorInfo(null)
                .nickName("小明")
                .name("张小明")
                .qq("888888888")
                .phone("13800000000")
                .companyName("示例公司测试")
                .description("我是描述信息")
                .email("visitor@mail.example")
        // Merchant chats use one agent identity and the service chat another, scheduled through
        // the intent below.
        var agentIdentityInfo = ContentFactory.createAgentIdentityInfo("agent@shop.example")
        if (isKefuService) {
            // 默认客服
            agentIdentityInfo = ContentFactory.createAgentIdentityInfo("service@shop.example")
        }
        val chatBuilder = IntentBuilder(this)
                .setTargetClass(ChatActivity::class.java)
                .setServiceIMNumber(Preferences.getInstance().customerAccount)
                .setScheduleAgent(agentIdentityInfo)
                .setTitleName(toChatUsername)
                .setShowUserNick(true)
                .setBundle(bundle)
        val intent = chatBuilder.build()
        // The bundle is set on the builder and also put on the built intent.
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * The sheet is shown only after the coupon request succeeds; a failure shows just its message.
     */
    private fun dialogBottomCoupon(suppierFirmId: String?) {
        val instance = BaseDialog.getInstance()
        val view: View = View.inflate(this, R.layout.dialog_shopcar_coupon, null)
        instance.setLayoutView(view, this)
        val tv_coupon_title = view.findViewById<TextView>(R.id.tv_coupon_title)
        tv_coupon_title.text = "优惠券"
        val imgClose = view.findViewById<ImageView>(R.id.img_close)
        imgClose.setOnClickListener { v: View? -> instance.dissmissDialog() }
        //获取优惠卷列表
        val map: Map<String, String?> = mapOf(
                "firmId" to suppierFirmId,
                "goodsIds" to userGoodsDetailInfoNew?.goodsId)
        // Sends the seller firm and this goods' id as the request map.
        ApiClient.requestJsonNetHandleHeader(this, "https://apism.shop.example/activity/coupon/getCartcoup", "", map, object : ResultListener {
            override fun onSuccess(json: String, msg: String) {
                val couponInfo = FastJsonUtil.getObject(json, UesrShopCarCouponInfo::class.java)
                // Store coupons fill the upper list and goods coupons the lower one.
                val userCouponAdapter = UserStoreCouponAdapter().init(this@UserGoodsDetailActivity, couponInfo.coupfirmvo) as UserStoreCouponAdapter
                RclViewHelp.initRcLmVertical(this@UserGoodsDetailActivity, view.findViewById<View>(R.id.my_recycler_view) as RecyclerView, userCouponAdapter)
                userCouponAdapter.isShowGoods = false
                val userStoreGoodsCouponAdapter = UserStoreGoodsCouponAdapter().init(this@UserGoodsDetailActivity, couponInfo.coupGoodsvo) as UserStoreGoodsCouponAdapter
                RclViewHelp.initRcLmVertical(this@UserGoodsDetailActivity, view.findViewById<View>(R.id.my_recycler_view_goods) as MyRecyclerview, userStoreGoodsCouponAdapter)
                instance.bottomShow()
            }

            override fun onFailure(msg: String) {
                toast(msg)
            }
        })
    }

     /**
      * Sent as a custom event through the analytics agent with a map of title, id and seller.
      */
     private fun collectData(goodsTitle: String?, goodsId: String?, sellerFirmId: String?) {
        val map: MutableMap<String, Any?> = HashMap()
        map["goodsTitle"] = goodsTitle
        map["goodsId"] = goodsId
        map["sellerFirmId"] = sellerFirmId
        MobclickAgent.onEventObject(applicationContext, SyConstants.JLD_VIEW_GOODS_DETAILS, map)
    }

    /**
     * Reuses the page's recommendation adapter in a fresh horizontal list inside a bottom sheet.
     */
    private fun dialogScanOtherGoods() {
        val mDialogScanOtherGoods = BaseDialog.getInstance()
        val vDialog: View = View.inflate(this, R.layout.dialog_scan_othergoods, null)
        mDialogScanOtherGoods.setLayoutView(vDialog, this)
        val recyclerView = vDialog.findViewById<XRecyclerView>(R.id.recyclerView)
        RclViewHelp.initRcLmGridHorizontal(this, recyclerView, 1, mNoGoodsRecommendAdapter)
        mNoGoodsRecommendAdapter.notifyDataSetChanged()
        val tvClose = vDialog.findViewById<TextView>(R.id.tv_close)
        tvClose.setOnClickListener { v: View? -> mDialogScanOtherGoods.dissmissDialog() }
        mDialogScanOtherGoods.bottomShow()
    }

    /**
     * Paints shortStr red inside longStr when found; when absent the view keeps its text.
     */
    private fun changeText(longStr: String, shortStr: String) {
        val ind = longStr.indexOf(shortStr)
        if (ind < 0) return
        val str = SpannableStringBuilder(longStr)
        str.setSpan(ForegroundColorSpan(Color.RED), ind, ind + shortStr.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        findViewById<TextView>(R.id.tv_showMedicine).text = str
    }

    /**
     * Cancels both countdown timers before the activity is torn down, so no tick posts into a
     * destroyed screen.
     */
    override fun onDestroy() {
        countdownTimer?.cancel()
        countdownTimerT?.cancel()
        super.onDestroy()
    }

    /**
     * 获取剩余时间
     */
    private fun getTimeHolder() {
        // The old timer is cancelled before the new one takes its place, so a repaint does not
        // leave two timers counting.
        val timer = Timer()
        countdownTimer?.cancel()
        countdownTimer = timer
        // Fires immediately and then every 1000 ms on the Timer's background thread, so the UI is
        // updated only through mHandler. Each call starts a new Timer in place of the last one.
        timer.schedule(object : TimerTask() {
            override fun run() {
                // Units borrow from the next: 0 s with minutes left gives minute minus 1 and 59 s,
                // hours give 59 m 59 s, days give 23:59:59. From 1 m 5 s the first tick shows
                // 1:04, then down to 1:00, 0:59 and 0:00, then stops.
                if (secondNotAlready) {
                    if (second > 0) {
                        second--
                        if (second == 0 && !minuteNotAlready) {
                            secondNotAlready = false
                        }
                    } else {
                        if (minuteNotAlready) {
                            if (minute > 0) {
                                minute--
                                second = 59
                                if (minute == 0 && !hourNotAlready) {
                                    minuteNotAlready = false
                                }
                            } else {
                                if (hourNotAlready) {
                                    if (hour > 0) {
                                        hour--
                                        minute = 59
                                        second = 59
                                        if (hour == 0 && !dayNotAlready) {
                                            hourNotAlready = false
                                        }
                                    } else {
                                        if (dayNotAlready) {
                                            day--
                                            hour = 23
                                            minute = 59
                                            second = 59
                                            if (day == 0) {
                                                dayNotAlready = false
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Posted once per tick while counting, including the tick that reaches zero,
                    // so the final 00 is shown.
                    mHandler.sendEmptyMessage(0)
                }
            }
        }, 0, 1000)
    }

    /**
     * Same as getTimeHolder for the group-buy fields, posting message 1.
     */
    private fun getTimeHolderT() {
        val timer = Timer()
        countdownTimerT?.cancel()
        countdownTimerT = timer
        timer.schedule( object : TimerTask() {
            override fun run() {
                if (secondNotAlreadyT) {
                    if (secondT > 0) {
                        secondT--
                        if (secondT == 0 && !minuteNotAlreadyT) {
                            secondNotAlreadyT = false
                        }
                    } else {
                        if (minuteNotAlreadyT) {
                            if (minuteT > 0) {
                                minuteT--
                                secondT = 59
                                if (minuteT == 0 && !hourNotAlreadyT) {
                                    minuteNotAlreadyT = false
                                }
                            } else {
                                if (hourNotAlreadyT) {
                                    if (hourT > 0) {
                                        hourT--
                                        minuteT = 59
                                        secondT = 59
                                        if (hourT == 0 && !dayNotAlreadyT) {
                                            hourNotAlreadyT = false
                                        }
                                    } else {
                                        if (dayNotAlreadyT) {
                                            dayT--
                                            hourT = 23
                                            minuteT = 59
                                            secondT = 59
                                            if (dayT == 0) {
                                                dayNotAlreadyT = false
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    mHandler.sendEmptyMessage(1)
                }
            }
        }, 0, 1000)
    }

    /**
     * Shows the group-booking rule text from SyConstants in the activity sheet with its time row
     * hidden.
     */
    private fun showGroupRule() {
        val dialog = BaseDialog.getUnInstance()
        val view: View = View.inflate(this, R.layout.dialog_activity, null)
        dialog.setLayoutView(view, this)
        val mTvTitle = view.findViewById<TextView>(R.id.tv_title)
        mTvTitle.text = "《示例平台》拼团规则"
        val mTvShowTime = view.findViewById<TextView>(R.id.tv_showTime)
        mTvShowTime.visibility = View.GONE
        val mTvContent = view.findViewById<TextView>(R.id.tv_content)
        mTvContent.text = SyConstants.USER_GROUP_BOOKING_RULE
        val mImgClose = view.findViewById<ImageView>(R.id.img_close)
        mImgClose.setOnClickListener {
            dialog.dissmissDialog()
        }
        dialog.bottomShow()
    }

    /**
     * Fetches specs, marks the one for this goods or batch, and opens a group at once with
     * collageAct.limitNum as the quantity, or "1" when it is blank.
     */
    private fun groupBookingBuy() {
        XLog.d("立即开团：0")
        http.getGoodsSpecification(object : OnGetGoodsSpecificationListener() {
            override fun OnSuccess(isHaveData: Boolean) {
                XLog.d("立即开团：1")
                var count = "1"
                if (userGoodsDetailInfoNew?.goodsId != null) {
                    val goodsId = userGoodsDetailInfoNew?.goodsId
                    goodsId?.let {
                        if ("1" == userGoodsDetailInfoNew?.isMedical) {
                            for (guiGeModel in ggList) {//根据goodsid确定
                                guiGeModel.isSelect = guiGeModel.goodsId.trim() == it.trim()
                            }
                        } else {
                            for (guiGeModel in ggList) {//根据batch确定
                                guiGeModel.isSelect = guiGeModel.batchId == batchId
                                if (guiGeModel.batchId == batchId) {
                                    serialIdSelected = guiGeModel.serialId
                                }
                            }
                        }
                    }
                }
                // The last selected spec wins; the buy needs one to be selected.
                var guiGeModel: GuiGeModel? = null
                for (guiGeForShow in ggList) {
                    if (guiGeForShow.isSelect) {
                        guiGeModel = guiGeForShow
                    }
                }
                if (guiGeModel?.collageAct?.limitNum != null && !guiGeModel.collageAct?.limitNum!!.isBlank()) {
                    count = guiGeModel.collageAct?.limitNum!!
                }
                http.buy(
                    1,
                    guiGeModel?.batchId!!, goodsId!!, count, userGoodsDetailInfoNew?.sellerFirmId!!,
                    mixId, actType, actId, joinId
                )
            }

            override fun OnFailure(messsage: String) {
                XLog.d("立即开团：11")
                toast("当前商品没有规格或者获取失败")
            }
        })
    }

    /**
     * "¥12.50" gets 56 px on "¥", 80 px on "12" and 56 px on ".50"; the text needs a dot after the
     * sign.
     */
    private fun initFont(text: String, tvText: TextView) {
        val index = text.indexOf(".")
        val spannableString = SpannableString(text)
        spannableString.setSpan(AbsoluteSizeSpan(56), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        spannableString.setSpan(AbsoluteSizeSpan(80), 1, index, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        spannableString.setSpan(AbsoluteSizeSpan(56), index, text.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        tvText.text = spannableString
    }

    /**
     * BigDecimal keeps the double's exact binary value and "0.00" formats it to two places with
     * trailing zeros: 10.0 × 0.1 gives "1.00" and 5 gives "5.00".
     */
    private fun formatData(a: Double) :String {
        //第一步：将a转成bigdecimal
        var b = BigDecimal(a)
        //第二步：创建一个DecimalFormat对象，"0.00"表示保留两位小数,不足补0
        var df = DecimalFormat("0.00")
        return df.format(b)
    }

    fun showAlert(message: String) {
       var dialog_alert= AlertDialog.Builder(this)
            .setTitle("提示")
            .setCancelable(true)
            .setMessage(message)
            .setIcon(R.mipmap.logo)
            .create()
        // Cancelling the alert, by back or an outside touch, closes the page.
        dialog_alert.setOnCancelListener { finish() }
        dialog_alert.show()
    }

    /**
     * Layout resource for the whole detail screen.
     */
    override fun initContentView(): Int {
        return R.layout.activity_user_goods_detail
    }
}
