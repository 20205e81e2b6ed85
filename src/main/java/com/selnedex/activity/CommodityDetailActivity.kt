/*
 * Shows one product's detail screen and lets the user collect it or add a chosen batch and
 * quantity to the cart. initView starts three independent requests: product detail, collection
 * state and cart count. The detail response feeds initSData, which fills the page and may start a
 * one-second Timer; the Timer updates the countdown fields and posts to mHandler, which writes
 * them to the views on the main thread. Add-to-cart loads the current batch info into
 * mBatchIdInfo, then dialogBottom rebuilds mBatch and shares mSelectNum and mSelectBatch with the
 * quantity dialog, the batch picker and Submit. onDestroy stops the Timer and clears pending
 * handler messages.
 */
package com.selnedex.activity

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.selnedex.R
import com.selnedex.adapter.BuyStoreRecordAdapter
import com.selnedex.adapter.CommodityInfoAdapter
import com.selnedex.adapter.PurchaseRecordAdapter
import com.selnedex.adapter.RecommendStoreAdapter
import com.selnedex.adapter.StoreTimeCountAdapter
import com.selnedex.base.BaseActivity
import com.selnedex.base.MyApplication
import com.selnedex.entity.Batch
import com.selnedex.entity.BatchIdInfo
import com.selnedex.entity.GoodsDetailInfo
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.H5Url
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.httprequest.base.OnBaseActivityView
import com.selnedex.util.GlideLoadImageUtils
import com.selnedex.util.NumberUntil
import com.selnedex.util.TimeFormatUtil
import com.selnedex.view.dialog.BaseDialog
import com.youth.banner.Transformer
import com.alsabex.base.json.FastJsonUtil
import com.alsabex.base.util.DensityUtils
import java.util.Timer
import java.util.TimerTask
import kotlinx.android.synthetic.main.activity_commodity_detail.*
import org.json.JSONObject

/**
 * 商品详情
 */
class CommodityDetailActivity : BaseActivity<OnBaseActivityHttp<*>>(), View.OnClickListener {

    /**
     * Read from the launching Bundle in initBundle, defaulting to an empty string when the key is
     * absent; both must be set before initView sends the detail request, and mGoodsId also keys
     * the collection, batch and cart calls.
     */
    private lateinit var mGoodsId: String
    private lateinit var mBatchId: String
    /**
     * These adapters are assigned only inside initSData, so they stay uninitialised until the
     * detail request succeeds.
     */
    lateinit var mCommodityInfoAdapter: CommodityInfoAdapter
    lateinit var mPurchaseRecordAdapter: PurchaseRecordAdapter
    lateinit var mBuyStoreRecordAdapter: BuyStoreRecordAdapter
    lateinit var mRecommendStoreAdapter: RecommendStoreAdapter
    lateinit var mlist: List<String>
    override fun initHttp(): OnBaseActivityHttp<*> = OnBaseActivityHttp<OnBaseActivityView>()

    override fun initContentView(): Int = R.layout.activity_commodity_detail
    /**
     * Created in initView and filled with the detail's picUrl entries in initSData before being
     * handed to the banner view.
     */
    lateinit var bannerList: MutableList<String>
    /**
     * Used as a collected flag: 0 means not collected. It is incremented when the check returns
     * "2" or an add succeeds, and decremented when a remove succeeds. AddCollect picks add or
     * remove from it.
     */
    var mDeleteCollect: Int = 0
    /**
     * Both ids are required by initView, so this must run first; a missing key yields an empty
     * string, not null.
     */
    override fun initBundle(bundle: Bundle) {
        mGoodsId = bundle.getString("goodsId", "")
        mBatchId = bundle.getString("batchId", "")
    }

    /**
     * Stays null until the detail request succeeds; the add-to-cart handler checks for null, while
     * other handlers and initSData dereference it with !!.
     */
    var mGoodsDetailInfo:GoodsDetailInfo?=null
    /**
     * Registers click handlers, allocates bannerList and mBatch, then fires three requests whose
     * callbacks can arrive in any order; each one only touches its own views and state.
     */
    override fun initView() {
        tv_add_shopping_cart.setOnClickListener(this)
        ll_proprietary_coupon.setOnClickListener(this)
        ll_merchant_coupon.setOnClickListener(this)
        ll_platform_coupon.setOnClickListener(this)
        iv_navigation_function.setOnClickListener(this)
        iv_back.setOnClickListener(this)
        tv_look_more_record.setOnClickListener(this)
        tv_goods_collect.setOnClickListener(this)
        tv_store_detail_in.setOnClickListener(this)
        tv_goods_detail_in.setOnClickListener(this)
        tv_no_token.setOnClickListener(this)
        btn_shop_car.setOnClickListener(this)
        btn_kefu.setOnClickListener(this)

        bannerList = ArrayList()
        // Allocated here so that initBatch can clear and refill it when the cart dialog opens.
        mBatch = ArrayList()
        //设置沉浸式
        getBarHeight(this, view_status_bar)
        // On success, parses the detail, stamps the requested goodsId onto it and builds the page.
        // On failure, it shows the message and closes the screen, because nothing else on it can
        // be filled without the detail.
        ApiClient.requestJsonNetHandleHeader(this, "https://apis.store.example/product/detail", "", mapOf("goodsId" to mGoodsId,"batchId" to mBatchId), object :ResultListener{
            override fun onSuccess(json: String?, msg: String?) {
                mGoodsDetailInfo = FastJsonUtil.getObject(json, GoodsDetailInfo::class.java)
                if (null != mGoodsDetailInfo) {
                    // The goodsId passed in via the Bundle overwrites whatever goodsId the
                    // response carried.
                    mGoodsDetailInfo?.goodsId = mGoodsId
                }
                //请求成功后去设置界面
                initSData()
            }

            override fun onFailure(msg: String?) {
                toast(msg)
                finish()
            }
        })
        // A response of exactly "2" marks the product as already collected. It selects the collect
        // button and raises mDeleteCollect to 1, so the next tap removes it. Any other value
        // leaves the button unselected.
        ApiClient.requestJsonNetHandleHeader(this, "https://apis.store.example/account/collection/check", "", mapOf("infoId" to mGoodsId), object :ResultListener{
            override fun onSuccess(json: String?, msg: String?) {
                if (json.equals("2")) {
                    tv_goods_collect.setSelected(true)
                    mDeleteCollect++
                } else {
                    tv_goods_collect.setSelected(false)
                }
            }

            override fun onFailure(msg: String?) {
                toast(msg)
            }
        })
        initShopCarNum()
    }

    /**
     * 显示购物车数量
     */
    private fun initShopCarNum() {
        // Reads the cartNum field from the response. A count of 0 hides the badge; for example,
        // "5" shows the badge with the text 5.
        ApiClient.requestJsonNetHandleHeader(this, "https://apis.store.example/trade/cart/num", "", object :ResultListener{
            override fun onSuccess(json: String?, msg: String?) {
                val shopCarNum = FastJsonUtil.getString(json, "cartNum")
                if (Integer.parseInt(shopCarNum) == 0) {
                    tv_shop_car_num.visibility = View.GONE
                } else {
                    tv_shop_car_num.visibility = View.VISIBLE
                    tv_shop_car_num.text = shopCarNum
                }
            }

            override fun onFailure(msg: String?) {
                toast(msg)
            }
        })
    }

    /**
     * Filled from the batch-detail response, both by the add-to-cart click and by each batch
     * switch in the cart dialog. initBatch, initDialog and the price calculations read it.
     */
    lateinit var mBatchIdInfo: BatchIdInfo
    /**
     * Rebuilds mBatch with the currently loaded batch at index 0, followed by each batchList entry
     * in order. For example, a current batch A with batchList [B, C] gives [A, B, C]. This is why
     * dialogBottom resets mSelectBatch to 0 right after calling it.
     */
    private fun initBatch() {
        mBatch.clear()
        val batch = Batch(mBatchIdInfo.batchId, mBatchIdInfo.batchNum)
        mBatch.add(batch)
        for (i in mBatchIdInfo.batchList.indices) {
            // Each batchList entry is copied into a new Batch holding only batchId and batchNum.
            val batch1 = Batch(mBatchIdInfo.batchList[i].batchId, mBatchIdInfo.batchList[i].batchNum)
            mBatch.add(batch1)
        }
    }

    /**
     * Fills every section of the page from mGoodsDetailInfo, which must already be set. It also
     * configures the banner, the countdown and the three record lists.
     */
    private fun initSData() {
        val detail = mGoodsDetailInfo!!
     // Sets the starting quantity. When zeroMinType is "2", it is zeroMinBuy; otherwise it is
     // zeroPackNum times zeroMinBuy. For example, zeroPackNum "10" and zeroMinBuy "2" give 20,
     // while type "2" gives 2.
     mSelectNum = if (detail.zeroMinType == "2") detail.zeroMinBuy.toInt() else detail.zeroPackNum.toInt() * detail.zeroMinBuy.toInt()
        bannerList.addAll(detail.picUrl)
        //轮播图
        commodity_detail_bv_view.upData(bannerList)
        tv_goods_name.text = detail.goodsName + "(" + detail.packingSpec + ")" + "-" + detail.manufactory
        // Html.fromHtml renders the font tags, so the two numbers appear in the highlight colour
        // inside the surrounding text.
        tv_goods_tip.text = Html.fromHtml("<font color='#FF7447'>" + detail.wholeMinBuyNum + "</font>件起购" + "  <font color='#FF7447'>" + detail.pkgPackingNum + "</font>盒/件")
        tv_shipping_instructions.text = detail.deliveryExplain
        tv_goods_detail_batchProduceTime.text = detail.batchProduceTime
        tv_goods_detail_certifiNum.text = detail.certifiNum
        tv_goods_detail_expireDate.text = detail.expireDate
        tv_goods_detail_goodsName.text = detail.goodsName
        tv_goods_detail_manufactoryAbbr.text = detail.manufactory
        tv_goods_detail_pkgPackingNum.text = detail.pkgPackingNum
        tv_goods_detail_packingSpec.text = detail.packingSpec
        //是否是登录状态
        val token: String = MyApplication.getInstance().token
        // Without a login token, both price rows and both original-price rows are hidden and the
        // login prompt is shown; tapping that prompt opens LoginActivity.
        if (token.isEmpty()) {
            tv_commodity_detail_zheng_money.visibility = View.GONE
            tv_commodity_detail_ling_money.visibility = View.GONE
            tv_no_token.visibility = View.VISIBLE
            tv_commodity_detail_ling_original_money.visibility = View.GONE
            tv_commodity_detail_zheng_original_money.visibility = View.GONE
        } else {
            tv_commodity_detail_zheng_money.visibility = View.VISIBLE
            tv_commodity_detail_ling_money.visibility = View.VISIBLE
            tv_no_token.visibility = View.GONE
            tv_commodity_detail_ling_original_money.visibility = View.VISIBLE
            tv_commodity_detail_zheng_original_money.visibility = View.VISIBLE
        }
        // These checks run after the login toggle, so a price row with the exact string "0.0"
        // stays hidden even for a logged-in user; the comparison is on text, not on a number.
        if (detail.zeroPrice == "0.0") {
            tv_commodity_detail_ling_money.visibility = View.GONE
            tv_commodity_detail_ling_original_money.visibility = View.GONE
        }
        if (detail.wholePrice == "0.0") {
            tv_commodity_detail_zheng_money.visibility = View.GONE
            tv_commodity_detail_zheng_original_money.visibility = View.GONE
        }
        // The displayed prices come from the promotion object. The detail's own zeroPrice and
        // wholePrice appear only as original prices, and only when isPromotion is not "2".
        val promotion = detail.promotion!!
        tv_commodity_detail_ling_money.text = NumberUntil.NumberThree(promotion.zeroPrice)
        tv_commodity_detail_zheng_money.text = NumberUntil.NumberThree(promotion.wholePrice)
        //设置原价
        if (detail.isPromotion == "2") {
            tv_commodity_detail_ling_original_money.visibility = View.GONE
            tv_commodity_detail_zheng_original_money.visibility = View.GONE
        } else {
            tv_commodity_detail_ling_original_money.text = NumberUntil.NumberThree(detail.zeroPrice)
            tv_commodity_detail_zheng_original_money.text = NumberUntil.NumberThree(detail.wholePrice)
        }
        //时间监听(判断是长期有效还是具体到时间)
        if (promotion.endTime.length > 0) {
            ll_promotion_forever_time.visibility = View.GONE
            ll_time.visibility = View.VISIBLE
            val map = TimeFormatUtil.formatTimeDay(promotion.endTime)
            day = map["d"]!!.toInt()
            hour = map["h"]!!.toInt()
            minute = map["m"]!!.toInt()
            second = map["s"]!!.toInt()
            dayNotAlready = day > 0
            hourNotAlready = dayNotAlready || hour > 0
            minuteNotAlready = hourNotAlready || minute > 0
            secondNotAlready = true
            if (hour == 0 && minute == 0 && second == 0 && day == 0) {
                ll_promotion_forever_time.visibility = View.VISIBLE
                ll_time.visibility = View.GONE
                ll_promotion_forever_time.text = "活动已结束"
                secondNotAlready = false
            } else {
                getTimeHolder()
            }
        } else {
            ll_promotion_forever_time.visibility = View.VISIBLE
            ll_time.visibility = View.GONE
            ll_promotion_forever_time.text = "长期有效"
        }
        //已经抢购
        tv_bought_num.text = "已抢购" + promotion.quantity + "盒"
        //商品起购
        tv_buy_num.text = Html.fromHtml("<font color='#FF7447'>" + detail.zeroMinBuy + "</font>盒起购")
        //设置药店信息
        GlideLoadImageUtils.glideLoadCircleErrorImage(this, detail.storeInfo.logoImg, iv_goods_detail_store_img, R.mipmap.yzz)
        tv_commodity_store_title.text = detail.storeInfo.storeName
        tv_commodity_store_id.text = "（编码：" + detail.storeInfo.firmId + "）"
        // The store code text is built and then hidden immediately, so it never appears.
        tv_commodity_store_id.visibility = View.GONE
        tv_store_putaway_num.text = detail.storeInfo.goodsCount.toString() + "种"
        tv_store_shipments_num.text = detail.storeInfo.sendCount.toString() + "件"
        tv_store_evaluate_num.text = detail.storeInfo.evalCount.toString() + "条"
        tv_satisfaction_num.text = detail.storeInfo.storeServiceStar
        tv_goods_buy_num.text = "采购记录（" + detail.orderCount + "笔）"
        tv_goods_buy_num_he.text = "累计已采购" + detail.quantityCount + "盒"
        // initBanner runs after upData has received the picture list, and the transition animation
        // is set on the banner it creates.
        commodity_detail_bv_view.initBanner()
        commodity_detail_bv_view.banner.setBannerAnimation(Transformer.ForegroundToBackground)

        //运费详情
        if (detail.deliveryExplain.length == 0) {
            tv_shipping_instructions_title.visibility = View.GONE
            tv_shipping_instructions.visibility = View.GONE
            tv_logistics_detail.visibility = View.VISIBLE
            tv_logistics_detail.text = "运费详情需要与供货商协商确认！"
        }
        //采购记录
        if (detail.orderList.isEmpty()) {
            ll_purchase_title.visibility = View.GONE
            tv_look_more_record.visibility = View.GONE
        }
        mPurchaseRecordAdapter =
                PurchaseRecordAdapter().init(this, detail.orderList) as PurchaseRecordAdapter
        RclViewHelp.initRcLmVertical(this, recyclerView_purchase_record, mPurchaseRecordAdapter)

        //购买记录
        if (detail.similarGoods.isEmpty()) tv_buy_store_record_tip.visibility = View.GONE
        mBuyStoreRecordAdapter =
                BuyStoreRecordAdapter().init(this, detail.similarGoods) as BuyStoreRecordAdapter
        RclViewHelp.initRcLmLevel(this, recyclerView_buy_store_record, mBuyStoreRecordAdapter)
        // Opens another product with an empty batchId. The goodsId is read by position from the
        // same similarGoods list the adapter was given.
        mBuyStoreRecordAdapter.setAllItemViewClickListener { position, item ->
            val bundle = Bundle()
            bundle.putString("goodsId", mGoodsDetailInfo!!.similarGoods[position].goodsId)
            bundle.putString("batchId", "")
            startXActivity(GoodsDetailActivity::class.java, bundle)
        }
        mRecommendStoreAdapter =
                RecommendStoreAdapter().init(this, detail.recommendGoods) as RecommendStoreAdapter
        RclViewHelp.initRcLmLevel(this, recyclerView_recommend_store_record, mRecommendStoreAdapter)
        // Works the same way as the similar-goods click, but indexes into recommendGoods.
        mRecommendStoreAdapter.setAllItemViewClickListener { position, item ->
            val bundle = Bundle()
            bundle.putString("goodsId", mGoodsDetailInfo!!.recommendGoods[position].goodsId)
            bundle.putString("batchId", "")
            startXActivity(GoodsDetailActivity::class.java, bundle)
        }
    }

    /**
     * Countdown state: the Timer thread writes these fields and mHandler reads them on the main
     * thread to draw them.
     */
    var day = 0
    var hour = 0
    var minute = 0
    var second = 0
    var dayNotAlready = true
    var hourNotAlready = true
    var minuteNotAlready = true
    var secondNotAlready = true
    /**
     * Kept so that onDestroy can cancel the countdown; it stays null when no countdown was
     * started.
     */
    private var mCountdownTimer: Timer? = null

    /*时间控件*/
    val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 0) {
                if (day < 10) tv_day.text = "0" + day else tv_day.text = day.toString()
                if (hour < 10) tv_hour.text = "0$hour" else tv_hour.text = hour.toString()
                if (minute < 10) tv_minute.text = "0$minute" else tv_minute.text =
                    minute.toString() + ""
                if (second < 10) tv_second.text = "0$second" else tv_second.text =
                    second.toString() + ""
            }
        }
    }

    /**
     * Each tick takes one second off, borrowing from larger units when needed. For example, 0d 1h
     * 0m 0s becomes 0h 59m 59s, and hourNotAlready turns false because no days remain. The flags
     * then switch off from the top down: when minutes reach 0, seconds finish counting, and at the
     * last second secondNotAlready turns false, so no more updates are posted.
     */
    private fun getTimeHolder() {
        val mTimer = Timer()
        mCountdownTimer = mTimer
        val timerTask = object : TimerTask() {
            // Runs on the Timer's background thread, so it only changes fields and leaves all view
            // work to mHandler.
            override fun run() {
                // Once this flag is false, the task still fires every second but does nothing
                // until onDestroy cancels the Timer.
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
                                        // Borrows a day once hours are exhausted. When day reaches
                                        // 0, dayNotAlready turns false, so the next hour rollover
                                        // can end hourNotAlready.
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
                    // Posts message 0 after every decrement; mHandler uses it to redraw all four
                    // units.
                    mHandler.sendEmptyMessage(0)
                }
            }
        }
        // Starts with no delay and repeats every 1000 ms. Because the first run decrements before
        // posting, the first value drawn is one second below the computed remaining time.
        mTimer.schedule(timerTask, 0, 1000)
    }

    override fun initData() {
        // The fade distance is the difference between the second entries that
        // DensityUtils.getViewSize returns for the banner and for the title bar.
        val bannerHeight = DensityUtils.getViewSize(commodity_detail_bv_view)[1] - DensityUtils.getViewSize(llay_title)[1]
        // The toolbar and status bar fade from transparent to opaque white as the page scrolls
        // over the banner. The alpha fraction is scrollY / bannerHeight; for example, a scrollY of
        // 100 over a bannerHeight of 400 gives 0.25.
        nsv_view.setOnScrollChangeListener { v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if (scrollY <= 0) {
                cl_toolbar_bg.setBackgroundColor(changeAlpha(Color.WHITE, 0f))
                view_status_bar.setBackgroundColor(changeAlpha(Color.WHITE, 0f))
            } else if (1 <= scrollY && scrollY <= bannerHeight) {
                //滑动中的状态
                cl_toolbar_bg.setBackgroundColor(
                    changeAlpha(Color.WHITE, (scrollY * 1.0 / bannerHeight).toFloat())
                )
                //滑动中的状态
                view_status_bar.setBackgroundColor(
                    changeAlpha(Color.WHITE, (scrollY * 1.0 / bannerHeight).toFloat())
                )
            } else if (scrollY > bannerHeight) {
                //完成隐藏的状态
                cl_toolbar_bg.setBackgroundColor(changeAlpha(Color.WHITE, 1f))
                view_status_bar.setBackgroundColor(changeAlpha(Color.WHITE, 1f))
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.selnedex.purchase.R.id.tv_add_shopping_cart ->{
                        // Adding to the cart requires login and loaded details. It fetches batch
                        // info for the detail's batchId, not for mBatchId, and opens the cart
                        // dialog only after that info arrives.
                        if (MyApplication.getInstance().checkLogin(this)) {
                            if (mGoodsDetailInfo != null) {
                                ApiClient.requestJsonNetHandleHeader(this, "https://apis.store.example/product/detail/batchId", "", mapOf("goodsId" to mGoodsId,"batchId" to mGoodsDetailInfo!!.batchId), object :ResultListener{
                                    override fun onSuccess(json: String?, msg: String?) {
                                        mBatchIdInfo = FastJsonUtil.getObject(json, BatchIdInfo::class.java) as BatchIdInfo
                                        dialogBottom()
                                    }

                                    override fun onFailure(msg: String?) {
                                        toast(msg)
                                    }
                                })
                            }
                        }
            }
            com.selnedex.purchase.R.id.tv_no_token -> startXActivity(LoginActivity::class.java)
            com.selnedex.purchase.R.id.ll_proprietary_coupon -> {
                dialogBottomCoupon()
            }
            com.selnedex.purchase.R.id.ll_merchant_coupon ->
                dialogBottomCoupon()
            com.selnedex.purchase.R.id.ll_platform_coupon ->
                dialogBottomCoupon()
            com.selnedex.purchase.R.id.btn_shop_car -> if (MyApplication.getInstance().checkLogin(this)) {
                startXActivity(ShopCarActivity::class.java)
            }
            com.selnedex.purchase.R.id.iv_navigation_function -> dialogTop()
            com.selnedex.purchase.R.id.iv_back -> finish()
            com.selnedex.purchase.R.id.tv_goods_collect -> /* 判断客户是否登录 */
                if (MyApplication.getInstance().checkLogin(this)) {
                    AddCollect()
                }
            com.selnedex.purchase.R.id.tv_store_detail_in -> {
                val bundle = Bundle()
                // suppierFirmId from the detail is passed as firmId to the store page; this needs
                // mGoodsDetailInfo to be loaded.
                bundle.putString("firmId",mGoodsDetailInfo!!.suppierFirmId)
                startXActivity(StoreDetailActivity::class.java, bundle)
            }
            com.selnedex.purchase.R.id.tv_goods_detail_in -> {
                val bundle = Bundle()
                // The web page URL is a fixed prefix with the goodsId appended; the
                // purchase-record link below is built the same way.
                bundle.putString("web_url", H5Url.GET_GOODS_DETAIL + mGoodsId)
                startXActivity(JinlidaWebViewActivity::class.java, bundle)
            }
            com.selnedex.purchase.R.id.tv_look_more_record -> {
                val bundle = Bundle()
                bundle.putString("web_url", H5Url.GET_PURCHASE_LIST + mGoodsId)
                startXActivity(JinlidaWebViewActivity::class.java, bundle)
            }
        }
    }

    /**
     * 添加收藏
     */
    private fun AddCollect() {
        val map  = mapOf("infoId" to mGoodsId)
        if (mDeleteCollect == 0) {
            ApiClient.requestJsonNetHandleHeader(this, "https://apis.store.example/account/collection/add", "", map, object :ResultListener{
                override fun onSuccess(json: String?, msg: String?) {
                    tv_goods_collect.setSelected(true)
                    mDeleteCollect++
                }

                override fun onFailure(msg: String?) {
                    toast(msg)
                }
            })
        } else {
            ApiClient.requestJsonNetHandleHeader(this, "https://apis.store.example/account/collection/remove/info", "", map, object :ResultListener{
                override fun onSuccess(json: String?, msg: String?) {
                    mDeleteCollect--
                    tv_goods_collect.setSelected(false)
                }

                override fun onFailure(msg: String?) {
                    toast(msg)
                }
            })
        }
    }

    /**
     * Shows a top menu whose icons close the menu, go to MainActivity or go to SearchActivity;
     * both navigation icons dismiss the menu after starting the activity.
     */
    private fun dialogTop() {
        val topDialog = BaseDialog.getInstance()
        val mView = View.inflate(this, R.layout.dialog_navigation_function, null)
        topDialog.setLayoutView(mView, this)

        mView.findViewById<ImageView>(R.id.iv_cancel).setOnClickListener { v: View? -> topDialog.dissmissDialog() }
        mView.findViewById<ImageView>(R.id.iv_index).setOnClickListener { v: View? ->
            startXActivity(MainActivity::class.java)
            topDialog.dissmissDialog()
        }
        mView.findViewById<ImageView>(R.id.iv_search).setOnClickListener { v: View? ->
            startXActivity(SearchActivity::class.java)
            topDialog.dissmissDialog()
        }
        topDialog.topShow()
    }

    /**
     * mSelectBatch indexes mBatch. mSelectGoodsNum holds the number typed in dialogNum. mSelectNum
     * is the cart quantity; dialogBottom does not reset it, so it carries over between openings of
     * the dialog.
     */
    var mSelectBatch: Int = 0
    var mSelectGoodsNum: Int = 0
    var mSelectNum: Int = 1
    lateinit var mBatch: MutableList<Batch>

    private fun dialogBottom() {
        // initBatch runs before mSelectBatch is reset, so selection index 0 always points at the
        // batch just loaded into mBatchIdInfo.
        initBatch()
        mSelectBatch = 0
        val detail = mGoodsDetailInfo!!
        val dialog = BaseDialog.getInstance()
        val commodityDialog = View.inflate(this, R.layout.dialog_commodity, null)
        commodityDialog.findViewById<TextView>(R.id.tv_title).text = detail.goodsName
        commodityDialog.findViewById<ImageView>(R.id.iv_cancel)
            .setOnClickListener { v: View? -> dialog.dissmissDialog() }
        commodityDialog.findViewById<TextView>(R.id.tv_goods_buy_num).text =
            Html.fromHtml("<font color='#FF7447'>" + detail.pkgPackingNum + "</font>盒/件")

        initDialog(commodityDialog)
        commodityDialog.findViewById<TextView>(R.id.tv_inventory).text =
            "库存：" + mBatchIdInfo.stock
        commodityDialog.findViewById<TextView>(R.id.tv_validity).text =
            "有效期至 " + mBatchIdInfo.effectTime


        commodityDialog.findViewById<TextView>(R.id.tv_select_num).text = mSelectNum.toString()

        // 达到整件数量后按整件价计算
        val wholeNum =
            detail.pkgPackingNum.toInt() * detail.wholeMinBuyNum.toInt()
        var pice:Float=0f
        // An empty zeroPrice prices each unit at 1.0. With isSale "1", the sale prices apply;
        // otherwise the regular ones do. For example, zeroPrice "2.5", isSale "0" and a quantity
        // of 10 below 40 give 25.0.
        pice = if (mBatchIdInfo.zeroPrice.isEmpty()) {
            (1.0).toFloat() * mSelectNum!!
        } else {
            if (mBatchIdInfo.isSale=="1") {
                if (mSelectNum < wholeNum) {
                    (mBatchIdInfo.saleZeroPrice.toFloat() * mSelectNum!!)
                } else {
                    (mBatchIdInfo.saleWholePrice.toFloat() * mSelectNum!!)
                }
            } else {
                if (mSelectNum < wholeNum) {
                    (mBatchIdInfo.zeroPrice.toFloat() * mSelectNum!!)
                } else {
                    (mBatchIdInfo.wholePrice.toFloat() * mSelectNum!!)
                }
            }

        }
        commodityDialog.findViewById<TextView>(R.id.tv_select_num).setOnClickListener { v: View? ->
            dialogNum(commodityDialog.findViewById(R.id.tv_select_num))
        }
        commodityDialog.findViewById<TextView>(R.id.tv_buy_money).text =
            NumberUntil.NumberTwo(pice.toString())
        // Lowers the quantity by one zeroMinBuy step only while it is above that step. For
        // example, with a step of 2, a quantity of 4 drops to 2, while 2 stays at 2. Writing the
        // text triggers the watcher, which reprices.
        commodityDialog.findViewById<ImageView>(R.id.iv_goods_minus).setOnClickListener { v: View? ->
            if (mSelectNum > detail.zeroMinBuy.toInt()) mSelectNum -= detail.zeroMinBuy
                .toInt()
            commodityDialog.findViewById<TextView>(R.id.tv_select_num)
                .text = mSelectNum.toString()
        }
        // Raises the quantity by one zeroMinBuy step; the text change fires the watcher, which
        // updates the price.
        commodityDialog.findViewById<ImageView>(R.id.iv_goods_add).setOnClickListener { v: View? ->
            mSelectNum += detail.zeroMinBuy.toInt()
            commodityDialog.findViewById<TextView>(R.id.tv_select_num)
                .text = mSelectNum.toString()
        }
        // Submits the quantity shown in the text view, refreshes the badge and closes the dialog
        // without waiting. Submit refreshes the badge again once the add succeeds.
        commodityDialog.findViewById<TextView>(R.id.tv_commodity_submit).setOnClickListener { v: View? ->
            Submit(commodityDialog.findViewById<TextView>(R.id.tv_select_num).text.toString())
            initShopCarNum()
            dialog.dissmissDialog()
        }
        commodityDialog.findViewById<TextView>(R.id.tv_select_num)
            .addTextChangedListener(object : TextWatcher {
                // The watcher reprices from mSelectNum rather than from s. This is correct only
                // because every writer of tv_select_num updates mSelectNum before setting the
                // text.
                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    pice = if (mBatchIdInfo.zeroPrice.isEmpty()) {
                        (1.0).toFloat() * mSelectNum!!
                    } else {
                        if (mBatchIdInfo.isSale=="1") {
                            if (mSelectNum < wholeNum) {
                                (mBatchIdInfo.saleZeroPrice.toFloat() * mSelectNum!!)
                            } else {
                                (mBatchIdInfo.saleWholePrice.toFloat() * mSelectNum!!)
                            }
                        } else {
                            if (mSelectNum < wholeNum) {
                                (mBatchIdInfo.zeroPrice.toFloat() * mSelectNum!!)
                            } else {
                                (mBatchIdInfo.wholePrice.toFloat() * mSelectNum!!)
                            }
                        }

                    }

                    commodityDialog.findViewById<TextView>(R.id.tv_buy_money)
                        .text = NumberUntil.NumberTwo(pice.toString())
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {}
            })

        dialog.setLayoutView(commodityDialog, this)
        // The adapter receives mBatch and the starting selection; later taps change its index so
        // it can redraw the choice.
        val storeTimeCountAdapter =
            StoreTimeCountAdapter().init(this, mBatch, mSelectBatch) as StoreTimeCountAdapter
        RclViewHelp.initRcLmGridWrap(
            this,
            commodityDialog.findViewById(R.id.recyclerView_store_count),
            storeTimeCountAdapter
        )
        // Only taps on llayout_bg switch batches. A tap records the index, fetches that batch's
        // info, then refreshes the price rows, stock, expiry date and total. The wholeNum captured
        // when the dialog opened is reused.
        storeTimeCountAdapter.setAllItemViewClickListener { index, viewId ->
            if (viewId == com.selnedex.purchase.R.id.llayout_bg) {
                mSelectBatch = index
                storeTimeCountAdapter.index = index
                val map= mapOf("goodsId" to mGoodsId, "batchId" to mBatch[mSelectBatch].batchId)
                ApiClient.requestJsonNetHandleHeader(this, "https://apis.store.example/product/detail/batchId", "",
                    map, object :
                        ResultListener {
                        override fun onSuccess(json: String?, msg: String?) {
                            mBatchIdInfo = FastJsonUtil.getObject(
                                json,
                                BatchIdInfo::class.java
                            ) as BatchIdInfo
                            initDialog(commodityDialog)
                            commodityDialog.findViewById<TextView>(R.id.tv_inventory).text =
                                "库存：" + mBatchIdInfo.stock
                            commodityDialog.findViewById<TextView>(R.id.tv_validity).text =
                                "有效期至 " + mBatchIdInfo.effectTime
                            pice = if (mBatchIdInfo.zeroPrice.isEmpty()) {
                                (1.0).toFloat() * mSelectNum
                            } else {
                                if (mBatchIdInfo.isSale=="1") {
                                    if (mSelectNum < wholeNum) {
                                        (mBatchIdInfo.saleZeroPrice.toFloat() * mSelectNum)
                                    } else {
                                        (mBatchIdInfo.saleWholePrice.toFloat() * mSelectNum)
                                    }
                                } else {
                                    if (mSelectNum < wholeNum) {
                                        (mBatchIdInfo.zeroPrice.toFloat() * mSelectNum)
                                    } else {
                                        (mBatchIdInfo.wholePrice.toFloat() * mSelectNum)
                                    }
                                }
                            }
                            commodityDialog.findViewById<TextView>(R.id.tv_buy_money)
                                .text = NumberUntil.NumberTwo(pice.toString())
                        }

                        override fun onFailure(msg: String?) {
                            toast(msg)
                        }
                    })
            }
        }

        dialog.bottomShow()
    }

   /**
    * Hides every price row and divider first, then shows the wholesale and retail rows only when
    * their price is above zero. The sale price is used when isSale is "1"; otherwise the regular
    * price is used.
    */
   internal fun initDialog(commodityDialog: View){
       commodityDialog.findViewById<TextView>(R.id.tv_wholesale_price_title).visibility = View.INVISIBLE
       commodityDialog.findViewById<TextView>(R.id.tv_wholesale_price).visibility = View.INVISIBLE
       commodityDialog.findViewById<TextView>(R.id.tv_wholesale_price_original).visibility = View.INVISIBLE
       commodityDialog.findViewById<TextView>(R.id.tv_retail_price).visibility = View.INVISIBLE
       commodityDialog.findViewById<TextView>(R.id.tv_retail_price_title).visibility = View.INVISIBLE
       commodityDialog.findViewById<TextView>(R.id.tv_retail_price_original).visibility = View.INVISIBLE
       commodityDialog.findViewById<View>(R.id.line_1).visibility = View.INVISIBLE
       commodityDialog.findViewById<View>(R.id.line_2).visibility = View.INVISIBLE
        var wholesaleSales = 0.0
        var wholesaleOriginalPrice = 0.0
        // An empty or non-numeric price throws NumberFormatException; it is caught, and the value
        // stays 0.0, so the row remains hidden.
        try {
            wholesaleSales = mBatchIdInfo.saleWholePrice.toDouble()
        } catch (e: Exception) {
        }
        try {
            wholesaleOriginalPrice = mBatchIdInfo.wholePrice.toDouble()
        } catch (e: Exception) {
        }

        if (mBatchIdInfo.isSale=="1") {
            if (wholesaleSales > 0) {
                commodityDialog.findViewById<TextView>(R.id.tv_wholesale_price).text = NumberUntil.NumberThree(mBatchIdInfo.saleWholePrice)
                commodityDialog.findViewById<TextView>(R.id.tv_wholesale_price_original).text = NumberUntil.NumberThree(mBatchIdInfo.wholePrice)
                commodityDialog.findViewById<TextView>(R.id.tv_wholesale_price_title).visibility = View.VISIBLE
                commodityDialog.findViewById<TextView>(R.id.tv_wholesale_price).visibility = View.VISIBLE
                commodityDialog.findViewById<TextView>(R.id.tv_wholesale_price_original).visibility = View.VISIBLE
                commodityDialog.findViewById<View>(R.id.line_1).visibility = View.VISIBLE
            }
        } else {
            if (wholesaleOriginalPrice > 0) {
                commodityDialog.findViewById<TextView>(R.id.tv_wholesale_price).text = NumberUntil.NumberThree(mBatchIdInfo.wholePrice)
                commodityDialog.findViewById<TextView>(R.id.tv_wholesale_price_original).text = NumberUntil.NumberThree(mBatchIdInfo.wholePrice)
                commodityDialog.findViewById<TextView>(R.id.tv_wholesale_price_title).visibility = View.VISIBLE
                commodityDialog.findViewById<TextView>(R.id.tv_wholesale_price).visibility = View.VISIBLE
                commodityDialog.findViewById<TextView>(R.id.tv_wholesale_price_original).visibility = View.VISIBLE
                commodityDialog.findViewById<View>(R.id.line_1).visibility = View.VISIBLE
            }
        }


        var retailSales = 0.0
        var retailOriginalPrice = 0.0
        try {
            retailSales = mBatchIdInfo.saleZeroPrice.toDouble()
        } catch (e: Exception) {
        }
        try {
            retailOriginalPrice = mBatchIdInfo.zeroPrice.toDouble()
        } catch (e: Exception) {
        }

        if (mBatchIdInfo.isSale=="1") {
            if (retailSales > 0) {
                commodityDialog.findViewById<TextView>(R.id.tv_retail_price).text = NumberUntil.NumberThree(mBatchIdInfo.saleZeroPrice)
                commodityDialog.findViewById<TextView>(R.id.tv_retail_price_original).text = NumberUntil.NumberThree(mBatchIdInfo.zeroPrice)
                commodityDialog.findViewById<TextView>(R.id.tv_retail_price).visibility = View.VISIBLE
                commodityDialog.findViewById<TextView>(R.id.tv_retail_price_title).visibility = View.VISIBLE
                commodityDialog.findViewById<TextView>(R.id.tv_retail_price_original).visibility = View.VISIBLE
                commodityDialog.findViewById<View>(R.id.line_2).visibility = View.VISIBLE
            }
        } else {
            if (retailOriginalPrice > 0) {
                commodityDialog.findViewById<TextView>(R.id.tv_retail_price).text = NumberUntil.NumberThree(mBatchIdInfo.zeroPrice)
                commodityDialog.findViewById<TextView>(R.id.tv_retail_price_original).text = NumberUntil.NumberThree(mBatchIdInfo.zeroPrice)
                commodityDialog.findViewById<TextView>(R.id.tv_retail_price).visibility = View.VISIBLE
                commodityDialog.findViewById<TextView>(R.id.tv_retail_price_title).visibility = View.VISIBLE
                commodityDialog.findViewById<TextView>(R.id.tv_retail_price_original).visibility = View.VISIBLE
                commodityDialog.findViewById<View>(R.id.line_2).visibility = View.VISIBLE
            }
        }


        // When the batch is not on sale, the original-price views and their divider lines are
        // hidden again, because they would repeat the same price shown beside them.
        if (mBatchIdInfo.isSale=="1") {
        } else {
            commodityDialog.findViewById<TextView>(R.id.tv_retail_price_original).visibility = View.INVISIBLE
            commodityDialog.findViewById<View>(R.id.line_2).visibility = View.INVISIBLE
            commodityDialog.findViewById<TextView>(R.id.tv_wholesale_price_original).visibility = View.INVISIBLE
            commodityDialog.findViewById<View>(R.id.line_1).visibility = View.INVISIBLE
        }
    }
    /**
     * 增加购物车
     */
    private fun Submit(str: String) {
        // The body carries the selected batch from mBatch, the goodsId and the quantity parsed
        // from the given text.
        val params= JSONObject()
        params.put("batchId",mBatch[mSelectBatch].batchId)
        params.put("goodsId",mGoodsId)
        params.put("quantity",Integer.parseInt(str))

        // Shows the given text as a loading message. On success, it refreshes the badge and
        // broadcasts the cart-refresh key; on failure, it only shows the message.
        ApiClient.requestJsonNetHandle(this, "https://apis.store.example/trade/cart/add", "提交中...", params, object :
            ResultListener {
            override fun onSuccess(json: String?, msg: String?) {
                toast(msg)
                initShopCarNum()
                sendMassage("MY_SHOP_CAR_REFRESH")
            }

            override fun onFailure(msg: String?) {
                toast(msg)
            }
        })

    }

    /**
     * 输入数量
     */
    private fun dialogNum(tvSelectNum: TextView) {
        // Accepts only a positive multiple of zeroMinBuy, then stores it in mSelectNum and writes
        // it to the caller's view, which reprices through the watcher. For example, with a step of
        // 6, 12 is accepted and 10 is rejected with a toast.
        val centerDialog = BaseDialog.getInstance()
        val goodsNumDialog = View.inflate(this, R.layout.dialog_goods_num, null)
        centerDialog.setLayoutView(goodsNumDialog, this)
        goodsNumDialog.findViewById<TextView>(R.id.tv_submit).setOnClickListener { v: View? ->
            if (goodsNumDialog.findViewById<EditText>(R.id.et_goods_num).text.toString().length > 0) {
                mSelectGoodsNum =
                    Integer.parseInt(goodsNumDialog.findViewById<EditText>(R.id.et_goods_num).text.toString())
                val detail = mGoodsDetailInfo!!
                if (mSelectGoodsNum > 0 && mSelectGoodsNum % detail.zeroMinBuy.toInt() == 0) {
                    mSelectNum = mSelectGoodsNum
                    tvSelectNum.text = mSelectNum.toString()
                    centerDialog.dissmissDialog()
                } else {
                    toast("该产品的包装量为" + detail.zeroMinBuy.toInt() + "瓶,购买数量只能为" + detail.zeroMinBuy.toInt() + "的整数倍！")
                }
            } else {
                toast("请输入数量")
            }
        }
        goodsNumDialog.findViewById<TextView>(R.id.tv_cancel)
            .setOnClickListener { v: View? -> centerDialog.dissmissDialog() }
        centerDialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The Timer is cancelled first so no new tick can post, and then any message already
        // queued is removed before it touches destroyed views.
        mCountdownTimer?.cancel()
        mHandler.removeCallbacksAndMessages(null)
    }

    private fun dialogBottomCoupon() {
    }


    /**
     * Keeps the colour's RGB and scales only its alpha, truncating toward zero. For example, white
     * with fraction 0.5 gets alpha 127, because 255 × 0.5 = 127.5 is truncated.
     */
    fun changeAlpha(color: Int, fraction: Float): Int {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        val alpha = (Color.alpha(color) * fraction).toInt()
        return Color.argb(alpha, red, green, blue)
    }
}
