package com.selnedex.usermodule.activity

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.base.MyApplication
import com.selnedex.usermodule.adapter.UserCouponsAdapter
import com.selnedex.usermodule.fragment.UserGoodsWebFragment
import com.selnedex.usermodule.http.UserGoodsDetailHttp
import com.selnedex.usermodule.localdata.UserGoodsDetailInfoNew
import com.selnedex.util.GlideLoadImageUtils
import com.selnedex.util.TimeFormatUtil
import com.selnedex.view.BannerHeadView
import com.alsabex.base.util.DensityUtils
import com.alsabex.base.util.StringUtil

class UserGoodsDetailActivity : BaseActivity<UserGoodsDetailHttp>() {

    private var day = 0
    private var dayT = 0
    private lateinit var goodProductionFragment: UserGoodsWebFragment
    private var hour = 0
    private var hourT = 0
    private lateinit var mCouponsAdapter: UserCouponsAdapter
    private lateinit var mCouponsList: MutableList<UserGoodsDetailInfoNew.CouponsBean>
    private var minute = 0
    private var minuteT = 0
    private var second = 0
    private var secondT = 0

    // 1--秒杀商品 2--拼团商品 3--团购商品
    private var actType = ""
    // 活动id
    private var actId = ""

    private var userGoodsDetailInfoNew: UserGoodsDetailInfoNew? = null

    private var goodsId = ""
    // 包邮免邮Id
    private var freeShippingId = ""
    private val tags = mutableListOf<String>()
    private var shareTitle = ""
    private var shareSign = ""


    @SuppressLint("SetTextI18n")
    private fun initActivity(data: UserGoodsDetailInfoNew.ActivitiesBean) {
        // This first pass only drives the shared price banner for the three timed or grouped
        // types; the second `when` below sets the state specific to each type. actId is set only
        // here, so other types keep whatever value it already had.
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
        when (data.actType) {
            "freePostage" -> {
                freeShippingId = data.actId
                // tips must hold at least one entry, or indexing throws. tags is never cleared, so
                // each call adds the tip again.
                tags.add(data.tips[0])
                shareSign = data.tips[0]
            }
            "collage" -> {
                // These codes match the 1/2/3 meanings noted on actType.
                actType = "2"
                findViewById<LinearLayout>(R.id.ll_groupBooking).visibility = View.VISIBLE
                // initGoodsBaseUI reads ll_groupBooking's visibility to decide whether the buy
                // buttons show, so group-booking goods keep them hidden only if this runs first.
                findViewById<LinearLayout>(R.id.ll_goodsBtn).visibility = View.GONE
                shareTitle = "拼团价"
            }
            "fullMinus" -> {

            }
            "seckill" -> {
                actType = "1"
                findViewById<LinearLayout>(R.id.ll_secKill).visibility = View.VISIBLE
                val timeS = TimeFormatUtil.formatTimeDay(data.endTime)
                // formatTimeDay must return "d", "h", "m" and "s" keys holding integer text; a
                // missing key throws at `!!`, and non-numeric text throws on toInt.
                day = timeS["d"]!!.toInt()
                hour = timeS["h"]!!.toInt()
                minute = timeS["m"]!!.toInt()
                second = timeS["s"]!!.toInt()
                // All four parts at zero means the activity has ended, so the countdown row is
                // hidden and no timer is started.
                if (day == 0 && hour == 0 && minute == 0 && second == 0) {
                    findViewById<LinearLayout>(R.id.ll_secKill).visibility = View.GONE
                } else {
                    getTimeHolder()
                }
                shareTitle = "秒杀价"
            }
            "group" -> {
                actType = "3"
                findViewById<LinearLayout>(R.id.rl_groupBuy).visibility = View.VISIBLE
                val timeS = TimeFormatUtil.formatTimeDay(data.endTime)
                dayT = timeS["d"]!!.toInt()
                hourT = timeS["h"]!!.toInt()
                minuteT = timeS["m"]!!.toInt()
                secondT = timeS["s"]!!.toInt()
                // Same ended-activity check as the seckill branch, using the separate T fields so
                // both countdowns can coexist.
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
        // Nothing is rendered while the detail data is null.
        userGoodsDetailInfoNew?.run {
            // isOtc为2时隐藏轮播图
            if ("2" == isOtc) {
                findViewById<RelativeLayout>(R.id.rl_hind).visibility = View.VISIBLE
                findViewById<BannerHeadView>(R.id.bv_banner).visibility = View.GONE
            } else {
                findViewById<RelativeLayout>(R.id.rl_hind).visibility = View.GONE
                findViewById<BannerHeadView>(R.id.bv_banner).visibility = View.VISIBLE
            }
            // 显示处方药提示
            val show = "2" == isOtc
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
                findViewById<LinearLayout>(R.id.ll_goodsBtn).visibility = View.GONE
            }
            // 处方药提示文字
            changeText(findViewById<TextView>(R.id.tv_showMedicine).text.toString(), "处方药须凭处方在药师指导下购买和使用！")
            // 规格信息  处方药显示packingSpec
            if ("1" == isMedical) {
                // Blank or null packingSpec falls back to the activity title.
                findViewById<TextView>(R.id.tv_guige).text = if (packingSpec.isNullOrBlank()) this@UserGoodsDetailActivity.title else packingSpec
            } else {
                // Falls back to goodsTitle when attr or its text is null or empty.
                findViewById<TextView>(R.id.tv_guige).text = if (attr?.attr.isNullOrEmpty()) goodsTitle else attr.attr
            }
            //********************是否显示赚钱金额********************//
            // 无分销金额但有分级分销金额时显示各级金额
            if (MyApplication.getInstance().userInfo.extendType == "1") {
                findViewById<TextView>(R.id.tv_spreadAmount).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.tv_spreadAmount).visibility = View.GONE
            }
            // The single amount is shown whenever spreadAmount is set or belongSpreadAmount1 is
            // blank. The tiered text appears only when spreadAmount is blank and
            // belongSpreadAmount1 is present. Example: sellPrice "20", spreadRate "0.1" gives 2.0
            // before formatData. Either value null throws at `!!`.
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
            findViewById<TextView>(R.id.tv_otherGoods).visibility = if (totalStock.toInt() > 0) View.GONE else View.VISIBLE
            // 无货 ↓
            if (totalStock.toInt() <= 0) {
                // Recommendations are fetched only when stock is zero or below.
                http.getRecommendGoodsList(goodsId, goodsName)
            }
            //********************配送时间********************//
            findViewById<TextView>(R.id.tv_delivery_time).text = deliveryTime
            /******************    优惠券列表  ******************/
            val couponsList = mutableListOf<UserGoodsDetailInfoNew.CouponsBean>()
            // Types are tagged before filtering so every added coupon carries its source: 1 goods,
            // 2 store, 3 boss. List order follows the same sequence, and a coupon with an empty
            // couponsId is left out.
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
            // The adapter's own list is cleared and refilled in place, so repeated loads replace
            // rather than append.
            mCouponsList.clear()
            mCouponsList.addAll(couponsList)
            mCouponsAdapter.notifyDataSetChanged()
            /******************    商品详细介绍  ******************/
            goodProductionFragment.setIntroduceData(this)
            // 富文本
            goodsDesc?.let { goodProductionFragment.initWebView(it) }
            //********************店铺信息********************//
            shopInfo?.run {
                val llayYouLike = findViewById<LinearLayout>(R.id.llay_you_like)
                // Element 1 of the measured size is passed on as the height.
                val llayYouLikeHeight = DensityUtils.getViewSize(llayYouLike)
                viewHeight(llayYouLikeHeight[1])
                GlideLoadImageUtils.glideLoadImage(baseContext, logoImg, findViewById<ImageView>(R.id.img_store_label))
                findViewById<TextView>(R.id.tv_store_name).text = shopName
                findViewById<TextView>(R.id.tv_focus_number).text = "$collectionCount 人关注"
            }
            //********************是否为处方药********************//
            if (!StringUtil.isEmpty(isMedical) && "1" == isMedical) {
                // 标签
                findViewById<TextView>(R.id.tv_label_one).text = "暂不支持医保支付"
                // INVISIBLE keeps this label's space in the layout, unlike the GONE labels in the
                // other branch.
                findViewById<TextView>(R.id.tv_label_three).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.tv_label_two).text = "由商家负责发货及售后"
                findViewById<TextView>(R.id.tv_label_four).text = "不支持7天无理由退换商品"
                // The boolean picks which icon each label gets; the three prescription labels do
                // not all share the same one.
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
            collectData(goodsTitle, goodsId, sellerFirmId)
        }
    }

}
