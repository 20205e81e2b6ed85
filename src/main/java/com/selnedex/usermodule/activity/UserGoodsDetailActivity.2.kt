package com.selnedex.usermodule.activity

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ethanhua.skeleton.Skeleton
import com.selnedex.R
import com.selnedex.adapter.ViewPageAdapter
import com.selnedex.base.BaseActivity
import com.selnedex.base.MyApplication
import com.selnedex.help.RclViewHelp
import com.selnedex.usermodule.adapter.UserCommentAdapter
import com.selnedex.usermodule.adapter.UserCouponsAdapter
import com.selnedex.usermodule.adapter.UserHaveToBuyAdapter
import com.selnedex.usermodule.adapter.UserNoGoodsRecommendAdapter
import com.selnedex.usermodule.adapter.UserPrescriptionTieAdapter
import com.selnedex.usermodule.entity.RecommendGoods
import com.selnedex.usermodule.fragment.UserGoodsAftermarketFragment
import com.selnedex.usermodule.fragment.UserGoodsWebFragment
import com.selnedex.usermodule.http.UserGoodsDetailHttp
import com.selnedex.usermodule.localdata.UserGoodsDetailInfoNew
import com.selnedex.usermodule.view.CouponDialog
import com.selnedex.util.EventMassage
import com.selnedex.util.GlideLoadImageUtils
import com.selnedex.util.HeightBarViewUtil
import com.selnedex.view.BannerHeadView
import com.selnedex.view.MyRecyclerview
import com.selnedex.view.TagTextVvView
import com.selnedex.view.XRecyclerView
import com.selnedex.view.XViewPage
import com.alsabex.base.log.XLog
import com.alsabex.base.util.DensityUtils
import com.alsabex.base.util.StringUtil

/*
 * This file shows one part of the goods detail activity class. This part sets up the
 * coupon, have-to-buy, prescription, comment and fragment areas, handles the tab switch,
 * and fills the banner, price and title views.
 *
 * Members used here and declared in other parts of the class:
 *   var mHaveBuyList: List<UserGoodsDetailsOtherInfo.OrderGoodsBean>
 *   var mHaveToBuyAdapter: UserHaveToBuyAdapter
 *   var mPrescriptionTieList: List<UserGoodsDetailsOtherInfo.PrescriptBean.GoodsListBean>
 *   var mPrescriptionTieAdapter: UserPrescriptionTieAdapter
 *   var mCommentList: List<UserGoodsDetailsOtherInfo.EvalBean.EvalListBean>
 *   var mCommentAdapter: UserCommentAdapter
 *   var skeletonScreen: ViewSkeletonScreen
 *   private fun initActivity(activitiesBean: UserGoodsDetailInfoNew.ActivitiesBean)
 *   private fun initGoodsBaseUI()
 *   private fun initTextViewItem(textView: TextView, isSelected: Boolean)
 *   private fun dialogBottomCoupon(suppierFirmId: String?)
 *   private fun initFont(text: String, tvText: TextView)
 *   private fun onBannerItemClick(i: Int)
 */
class UserGoodsDetailActivity : BaseActivity<UserGoodsDetailHttp>() {

    private var inviterState: String? = null
    private lateinit var mCouponsList: List<UserGoodsDetailInfoNew.CouponsBean>
    private lateinit var mCouponsAdapter: UserCouponsAdapter

    private lateinit var goodProductionFragment: UserGoodsWebFragment
    private lateinit var afterSaleProtectionFragment: UserGoodsAftermarketFragment

    private lateinit var mNoGoodsRecommendAdapter: UserNoGoodsRecommendAdapter

    private lateinit var mLikeVpAdapter: ViewPageAdapter
    private lateinit var mVpLikeList: List<Fragment>

    private lateinit var couponDialog: CouponDialog

    // banner资源
    private var bannerImgList: MutableList<String> = ArrayList()
    // 替代商品推荐
    private var mNoGoodsRecommendList: MutableList<RecommendGoods> = ArrayList()

    // 猜你喜欢
    private var vpLikeWith = 0

    private var batchId = ""

    private var tags: MutableList<String> = ArrayList()

    private var shareTitle=""

    private var userGoodsDetailInfoNew: UserGoodsDetailInfoNew? = null

    override fun initView() {
        // The skeleton covers view_bg until the goods data arrives; initBanner hides both the
        // skeleton and view_bg.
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

        couponDialog = CouponDialog()
        couponDialog.dialogCoupon(this)

        // 商品下返券
        mCouponsList = ArrayList()
        // The cast works only because init returns the adapter it was called on.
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
        // The seller firm id is null until the goods details are loaded.
        mCouponsAdapter.setAllItemViewClickListener { pos, item ->
            dialogBottomCoupon(userGoodsDetailInfoNew?.sellerFirmId)
        }

        // 购买此商品的用户还购买了
        mHaveBuyList = ArrayList()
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
        mHaveToBuyAdapter.setAllItemViewClickListener { pos, item ->
            val bundle = Bundle()
            // pos indexes the list handed to this adapter, and the tapped goods opens in a new
            // instance of this activity.
            bundle.putString("goodsId", mHaveBuyList.get(pos).goodsId)
            startXActivity(UserGoodsDetailActivity::class.java, bundle)
        }

        // 替代商品推荐
        mNoGoodsRecommendAdapter = UserNoGoodsRecommendAdapter()
            .init(this, mNoGoodsRecommendList) as UserNoGoodsRecommendAdapter
        // 点击跳转至商品详情
        mNoGoodsRecommendAdapter.setAllItemViewClickListener { pos, item ->
            val bundle = Bundle()
            // Recommended goods carry their goods id in the id field.
            bundle.putString("goodsId", mNoGoodsRecommendList[pos].id)
            startXActivity(UserGoodsDetailActivity::class.java, bundle)
        }

        // 使用此药品的处方药品还关联了
        mPrescriptionTieList = ArrayList()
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
        mPrescriptionTieAdapter.setAllItemViewClickListener { pos, item ->
            val bundle = Bundle()
            // Prescription-linked goods also use id as the goods id.
            bundle.putString("goodsId", mPrescriptionTieList.get(pos).id)
            startXActivity(UserGoodsDetailActivity::class.java, bundle)
        }

        // 评价
        mCommentList = ArrayList()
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
        // The pager adapter gets the fragment list that is empty at this point; it is filled
        // elsewhere.
        mLikeVpAdapter = ViewPageAdapter(
            supportFragmentManager, this,
            mVpLikeList
        )

        findViewById<XViewPage>(R.id.vp_like)
            .adapter = mLikeVpAdapter

        //  商品详情fragment
        val beginTransaction = supportFragmentManager.beginTransaction()

        // 初始化Web
        goodProductionFragment = UserGoodsWebFragment()
        // Both fragments share recl_content and are only shown or hidden afterwards, never
        // replaced, so each keeps its state across tab switches.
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
        HeightBarViewUtil.barHeight(
            this,
            findViewById(R.id.view_index_2)
        )

        // 获取猜你喜欢的宽度
        val wAndH =
            DensityUtils.getViewSize(findViewById<LinearLayout>(R.id.llay_like_label))
        // Only the width is kept from the measured size of the like label row.
        vpLikeWith = wAndH[0]
    }

    /**
     * 隐藏fragment显示其中一个
     */
    private fun hideShowFragment(position: Int) {
        // 显示隐藏Fragment
        val beginTransaction = supportFragmentManager.beginTransaction()
        // Positions 0 and 1 are the only expected values: 0 shows the product fragment and hides
        // the after-sale one, 1 does the reverse.
        beginTransaction.show(if (position == 0) goodProductionFragment else afterSaleProtectionFragment)
        beginTransaction.hide(if (position == 1) goodProductionFragment else afterSaleProtectionFragment)
        beginTransaction.commit()

        // Tab styling follows the same position, so the highlighted tab always matches the visible
        // fragment.
        initTextViewItem(findViewById(R.id.tv_goods_product_tab), position == 0)
        initTextViewItem(findViewById(R.id.tv_goods_shouhou_tab), position == 1)
    }

    override fun initData() {
        GlideLoadImageUtils.glideLoadImage(
            this,
            "https://img0.pharmacy.example/sys/rxbg.png",
            findViewById<ImageView>(R.id.iv_bannerHind)
        )
        findViewById<BannerHeadView>(R.id.bv_banner).initBanner(1f)
        findViewById<BannerHeadView>(R.id.bv_banner).setAutoPlay(false)

        // Starts the detail request; the views filled by initGoodsDetailsNew stay under the
        // skeleton until then.
        http.getHttp(this)

        // Taken from the user info held by the application at load time.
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
        if (massage.getTag() == "flush_message_count") {
            // The event data is cast to Int, so this tag must always carry an Int.
            val num = massage.data as Int
            // For zero or less the text is left unchanged and both badges are hidden below.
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
            // Both badges stay in step: both show the same count or both are hidden.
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

    fun initGoodsDetailsNew() {
        // The banner goes first because it is the step that removes the skeleton.
        initBanner()
        initGoodsPriceUI() //价格
        initGoodsBaseUI() //基本信息
    }

    //-----------------initGoodsDetailsNew--------------------------------------------
    private fun initBanner() {
        // Cleared first so a reload does not append images twice.
        bannerImgList.clear()
        // goodsImgs is a comma-separated list; when it is null the banner is left as is, but the
        // skeleton is still hidden below.
        if (userGoodsDetailInfoNew?.goodsImgs != null) {
            bannerImgList.addAll(userGoodsDetailInfoNew!!.goodsImgs.split(","))
            findViewById<BannerHeadView>(R.id.bv_banner)
                .upData(bannerImgList)

            val imgList1 = mutableListOf<String>()
            for (str in bannerImgList) {
                imgList1.add(str.replace("_420x420",""))
            }

            findViewById<BannerHeadView>(R.id.bv_banner)
                .setOnItemClick { i ->
                    onBannerItemClick(i)
                }

        }


        // 骨骼图隐藏
        findViewById<View>(R.id.view_bg)
            .setVisibility(
                View.GONE
            )
        skeletonScreen.hide()
    }

    private fun initGoodsPriceUI() {
        // Nothing is changed while the goods details are null.
        userGoodsDetailInfoNew?.let {

            // Cleared first so repeated calls do not pile up category tags.
            tags.clear()
            var priceStr = "¥" + StringUtil.getFormatValue2IgnoreError(it?.sellPrice)
            initFont(priceStr, findViewById<TextView>(R.id.tv_mall2_price))
            findViewById<TextView>(R.id.tv_market2_price).text =
                "¥" + StringUtil.getFormatValue2IgnoreError(it?.marketPrice)
            // Assigning the flags replaces any other paint flags with strike-through alone.
            findViewById<TextView>(R.id.tv_market2_price).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            findViewById<TextView>(R.id.tv_marketPrice).text =
                "¥" + StringUtil.getFormatValue2IgnoreError(it?.marketPrice)
            findViewById<TextView>(R.id.tv_marketPrice).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG

            // All group-buy and seckill rows start hidden on each call, so a reload never leaves a
            // row from earlier data visible.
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
            shareTitle = it.fullMinusTips!!

            findViewById<RelativeLayout>(R.id.rl_coupon).visibility =
                if (!it.couponTips.isNullOrBlank()) View.VISIBLE else View.GONE
            findViewById<TextView>(R.id.tv_coupon).text = it.couponTips
            shareTitle = it.couponTips!!

            // Medical goods apply every activity. Other goods apply activities only when batchId
            // is set and attr exists, keeping those whose batchId matches attr's or whose type is
            // freePostage. Otherwise none are applied.
            if (it.isMedical == "1") {
                it.activities?.forEach {
                    initActivity(it)
                }
            } else if (batchId.length > 0) {
                it.attr?.let { attr ->
                    it.activities?.forEach {

                        if (it.batchId == attr.batchId || it.actType == "freePostage")
                            initActivity(it)

                    }
                }
            }

            //前端分类名称
            if (!it.frontClassName.isNullOrBlank()) {
                tags.add(it.frontClassName!!)
            }

            // The title is drawn with tags only when a front category name was added; otherwise it
            // is plain text.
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

}
