/*
 * Shows one product's detail page and lets the user favourite it and put a chosen batch and
 * quantity into the cart. Starting up sends three separate requests, each handled in its own
 * callback: the product detail (which fills the page through initSData, or closes the page on
 * failure), the favourite status and the cart count. Pressing add-to-cart fetches info for the
 * product's batch and then opens a bottom dialog, where the quantity buttons, a typed quantity and
 * the batch choice all feed one price calculation built on mSelectNum and mBatchIdInfo. Submitting
 * posts the batch, goods id and quantity, then refreshes the cart badge. A scroll listener fades
 * the toolbar and status bar from transparent to opaque white as the banner scrolls away.
 */
package com.selnedex.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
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
import com.selnedex.util.GlideLoadImageUtils
import com.selnedex.util.NumberUntil
import com.selnedex.view.XRecyclerView
import com.selnedex.view.dialog.BaseDialog
import com.youth.banner.Transformer
import com.alsabex.base.json.FastJsonUtil
import com.alsabex.base.util.DensityUtils
import kotlinx.android.synthetic.main.activity_goods_detail.*
import org.json.JSONObject

/**
 * Holds in fields the state that the page and its dialogs share: the loaded detail, the current
 * batch info, the batch list, the selected batch index and the selected quantity. Several handlers
 * read these fields with !! or as lateinit, so they depend on the matching response having arrived
 * first.
 */
class GoodsDetailActivity : BaseActivity<OnBaseActivityHttp<*>>(), View.OnClickListener {

    lateinit var mlist: List<String>
    /**
     * Read from the launch bundle and reused as the goods id in every request on this page,
     * including the favourite add and remove calls.
     */
    private lateinit var mGoodsId: String
    /**
     * Only sent with the first detail request. Later batch lookups use the batchId from the detail
     * response or from mBatch.
     */
    private lateinit var mBatchId: String
    /**
     * Index into mBatch. Index 0 is always the batch returned in mBatchIdInfo itself, and
     * dialogBottom resets it to 0 each time it opens.
     */
    var mSelectBatch: Int = 0
    /**
     * Quantity shown in the buy dialog and used for its price. initSData replaces the starting
     * value of 1 with the product's minimum purchase.
     */
    var mSelectNum: Int = 1
    /**
     * Last number the user typed into the quantity dialog, kept even when that number is rejected.
     */
    var mSelectGoodsNum: Int = 0
    lateinit var bannerList: MutableList<String>
    lateinit var mCommodityInfoAdapter: CommodityInfoAdapter
    lateinit var mBuyStoreRecordAdapter: BuyStoreRecordAdapter
    /**
     * Stays null until the detail request succeeds, so handlers that read it with !! depend on
     * that response.
     */
    var mGoodsDetailInfo: GoodsDetailInfo? = null
    /**
     * Used as a favourite flag: 0 means not favourited, and any other value makes the next toggle
     * send a remove request instead of an add.
     */
    var mDeleteCollect: Int = 0
    lateinit var mPurchaseRecordAdapter: PurchaseRecordAdapter
    lateinit var mRecommendStoreAdapter: RecommendStoreAdapter
    /**
     * Batch choices for the buy dialog, rebuilt by initBatch from mBatchIdInfo each time the
     * dialog opens.
     */
    lateinit var mBatch: MutableList<Batch>
    /**
     * Assigned from the batch-info response. dialogBottom, initDialog and the price code all read
     * it, so they must only run after that response.
     */
    lateinit var mBatchIdInfo: BatchIdInfo
    override fun initHttp(): OnBaseActivityHttp<*> {
        return OnBaseActivityHttp<Any>()
    }

    override fun initBundle(bundle: Bundle) {
        // A missing key gives an empty string. The similar and recommended goods lists open this
        // page with an empty batchId on purpose.
        mGoodsId = bundle.getString("goodsId", "");
        mBatchId = bundle.getString("batchId", "");
    }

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

        // Both lists are created here before any request is sent, because initSData appends to
        // bannerList and initBatch clears mBatch.
        bannerList = mutableListOf()
        mBatch = mutableListOf()
        getBarHeight(
            this,
            view_status_bar
        )
        // The detail request carries both launch ids. If it fails, the page shows the message and
        // closes, since nothing on it can be filled.
        val map = mapOf(
            "goodsId" to mGoodsId,
            "batchId" to mBatchId
        )
        ApiClient.requestJsonNetHandleHeader(
            this,
            "https://apis.mall.example/product/detail",
            "",
            map,
            object : ResultListener {
                override fun onSuccess(json: String, msg: String) {
                    // The parsed detail's goodsId is overwritten with the launch id, so later code
                    // sees the id this page was opened with.
                    mGoodsDetailInfo =
                        FastJsonUtil.getObject(json, GoodsDetailInfo::class.java)
                    if (mGoodsDetailInfo != null) {
                        mGoodsDetailInfo?.goodsId = mGoodsId
                    }
                    // initSData runs even when parsing gave null. It reads mGoodsDetailInfo with
                    // !!, so it expects a parsed object.
                    initSData()
                }

                override fun onFailure(msg: String) {
                    toast(msg)
                    finish()
                }
            })

        // Asks whether this goods id is already a favourite. A reply of exactly "2" marks the
        // button as selected and sets mDeleteCollect above 0; any other reply shows the unselected
        // state.
        ApiClient.requestJsonNetHandleHeader(
            this,
            "https://apis.mall.example/account/collection/check",
            "",
            mapOf(
                "infoId" to mGoodsId,
            ),
            object : ResultListener {
                override fun onSuccess(json: String, msg: String) {
                    if (json == "2") {
                        tv_goods_collect.isSelected = true
                        tv_goods_collect.text = "已收藏"
                        mDeleteCollect++
                    } else {
                        tv_goods_collect.text = "收藏"
                        tv_goods_collect.isSelected = false
                    }
                }

                override fun onFailure(msg: String) {
                    toast(msg)
                }
            })
        // The cart badge count is loaded separately from the detail, and it is requested again
        // after every add to the cart.
        initShopCarNum()

    }

    /**
     * Fetches the cart count and shows it on the badge. The cartNum string is parsed with toInt,
     * so a non-integer value throws. A count of 0 hides the badge, and any other value shows it as
     * text.
     */
    private fun initShopCarNum() {
        ApiClient.requestJsonNetHandleHeader(
            this@GoodsDetailActivity,
            "https://apis.mall.example/trade/cart/num",
            "",
            object : ResultListener {
                override fun onSuccess(json: String, msg: String) {
                    val shopCarNum = FastJsonUtil.getString(json, "cartNum")
                    if (shopCarNum.toInt() == 0) {
                        tv_shop_car_num.visibility = View.GONE
                    } else {
                        tv_shop_car_num.visibility = View.VISIBLE
                        tv_shop_car_num.text = shopCarNum
                    }
                }

                override fun onFailure(msg: String) {
                    toast(msg)
                }
            })
    }

    /**
     * Rebuilds mBatch with the batch from mBatchIdInfo first and each entry of its batchList after
     * it. For example, a response for batch A that lists B and C gives [A, B, C], so index 0
     * always points at the batch the dialog opened with.
     */
    private fun initBatch() {
        mBatch.clear()
        var batch = Batch(mBatchIdInfo.batchId, mBatchIdInfo.batchNum)
        mBatch.add(batch)
        for (i in 0 until mBatchIdInfo.batchList.size) {
            var batch = Batch(
                mBatchIdInfo.batchList[i].batchId,
                mBatchIdInfo.batchList[i].batchNum
            )
            mBatch.add(batch)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initSData() {
        // Requires the detail response to have been parsed into mGoodsDetailInfo.
        val goodsDetailInfo = mGoodsDetailInfo!!
        // Sets the starting quantity. When zeroMinType is "2" it is zeroMinBuy alone; otherwise it
        // is zeroPackNum × zeroMinBuy. For example, zeroPackNum 3 and zeroMinBuy 5 give 15, while
        // type "2" gives 5. Both fields must parse as integers.
        if (goodsDetailInfo.zeroMinType == "2") {
            mSelectNum = goodsDetailInfo.zeroMinBuy.toInt()
        } else {
            mSelectNum =
                goodsDetailInfo.zeroPackNum.toInt() * goodsDetailInfo.zeroMinBuy.toInt()
        }
        // bannerList gets the picture URLs before upData and initBanner below. Because it is only
        // appended to, calling this a second time would repeat the pictures.
        bannerList.addAll(goodsDetailInfo.picUrl)
        commodity_detail_bv_view.upData(bannerList)
        tv_goods_name.text =
            goodsDetailInfo.goodsName + "(" + goodsDetailInfo.packingSpec + ")" + "-" + goodsDetailInfo.manufactory
        // Builds the whole-purchase hint from wholeMinBuyNum and pkgPackingNum, with the numbers
        // coloured by inline font tags.
        tv_goods_tip.text = Html.fromHtml(
            "<font color='#FF7447'>" + goodsDetailInfo.wholeMinBuyNum + "</font>" + "件起购" + "  " +
                    "<font color='#FF7447'>" + goodsDetailInfo.pkgPackingNum + "</font>" + "盒/件"
        )
        tv_shipping_instructions.text = goodsDetailInfo.deliveryExplain
        tv_goods_detail_batchProduceTime.text = goodsDetailInfo.batchProduceTime
        tv_goods_detail_certifiNum.text = goodsDetailInfo.certifiNum
        tv_goods_detail_expireDate.text = goodsDetailInfo.expireDate
        tv_goods_detail_goodsName.text = goodsDetailInfo.goodsName
        tv_goods_detail_manufactoryAbbr.text = goodsDetailInfo.manufactory
        tv_goods_detail_pkgPackingNum.text = goodsDetailInfo.pkgPackingNum
        tv_goods_detail_packingSpec.text = goodsDetailInfo.packingSpec

        // With no token, all four price views are hidden and the login prompt is shown. Tapping
        // that prompt opens LoginActivity.
        if (MyApplication.getInstance().token.isEmpty()) {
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

        // Checked after the token branch, so a price of exactly "0.0" stays hidden even when
        // logged in. The comparison is on the text, so "0" or "0.00" would not match.
        if (goodsDetailInfo.zeroPrice == "0.0") {
            tv_commodity_detail_ling_money.visibility = View.GONE
        }
        if (goodsDetailInfo.wholePrice == "0.0") {
            tv_commodity_detail_zheng_money.visibility = View.GONE
        }
        tv_commodity_detail_ling_money.text =
            NumberUntil.NumberThree(goodsDetailInfo.zeroPrice)
        tv_commodity_detail_zheng_money.text =
            NumberUntil.NumberThree(goodsDetailInfo.wholePrice)

        // When isPromotion is "2", the original-price views are hidden. Otherwise they show the
        // same zeroPrice and wholePrice text as the current prices.
        if (goodsDetailInfo.isPromotion == "2") {
            tv_commodity_detail_ling_original_money.visibility = View.GONE
            tv_commodity_detail_zheng_original_money.visibility = View.GONE
        } else {
            tv_commodity_detail_ling_original_money.text =
                NumberUntil.NumberThree(goodsDetailInfo.zeroPrice)
            tv_commodity_detail_zheng_original_money.text =
                NumberUntil.NumberThree(goodsDetailInfo.wholePrice)
        }
        tv_buy_num.text = Html.fromHtml(
            "<font color='#FF7447'>" + goodsDetailInfo.zeroMinBuy + "</font>" + "盒起购"
        )

        GlideLoadImageUtils.glideLoadCircleErrorImage(
            this,
            goodsDetailInfo.storeInfo.logoImg,
            iv_goods_detail_store_img,
            R.mipmap.yzz
        )
        tv_commodity_store_title.text = goodsDetailInfo.storeInfo.storeName
        // The firm id text is set and then hidden right away, so it never shows on screen.
        tv_commodity_store_id.text = "（编码：" + goodsDetailInfo.storeInfo.firmId + "）"
        tv_commodity_store_id.visibility = View.GONE
        tv_store_putaway_num.text = goodsDetailInfo.storeInfo.goodsCount + "种"
        tv_store_shipments_num.text = goodsDetailInfo.storeInfo.sendCount + "件"
        tv_store_evaluate_num.text = goodsDetailInfo.storeInfo.evalCount + "条"
        tv_satisfaction_num.text = goodsDetailInfo.storeInfo.storeServiceStar
        tv_goods_buy_num.text = "采购记录（" + goodsDetailInfo.orderCount + "笔）"
        tv_goods_buy_num_he.text = "累计已采购" + goodsDetailInfo.quantityCount + "盒"

        commodity_detail_bv_view.initBanner()
        commodity_detail_bv_view.banner.setBannerAnimation(Transformer.ForegroundToBackground);

        // An empty deliveryExplain swaps the shipping section for the fixed logistics text.
        if (goodsDetailInfo.deliveryExplain.isEmpty()) {
            tv_shipping_instructions_title.visibility = View.GONE
            tv_shipping_instructions.visibility = View.GONE
            tv_logistics_detail.visibility = View.VISIBLE
            tv_logistics_detail.text = "运费详情需要与供货商协商确认！"
        }

        // An empty order list hides only the section title and the more link. The adapter below is
        // still built, with the empty list.
        if (goodsDetailInfo.orderList.isEmpty()) {
            ll_purchase_title.visibility = View.GONE
            tv_look_more_record.visibility = View.GONE
        }
        mPurchaseRecordAdapter = PurchaseRecordAdapter().init(
            this,
            goodsDetailInfo.orderList
        ) as PurchaseRecordAdapter
        RclViewHelp.initRcLmVertical(
            this,
            recyclerView_purchase_record, mPurchaseRecordAdapter
        )

        // Similar goods scroll horizontally. Tapping one opens a new instance of this page with
        // that goods id and an empty batchId.
        if (goodsDetailInfo.similarGoods.isEmpty()) {
            tv_buy_store_record_tip.visibility = View.GONE
        }
        mBuyStoreRecordAdapter = BuyStoreRecordAdapter().init(
            this,
            goodsDetailInfo.similarGoods
        ) as BuyStoreRecordAdapter
        RclViewHelp.initRcLmLevel(
            this, recyclerView_buy_store_record, mBuyStoreRecordAdapter
        )
        // The position is looked up in mGoodsDetailInfo's list each time, so it matches the list
        // the adapter was given when the page was filled.
        mBuyStoreRecordAdapter.setAllItemViewClickListener { position, _ ->
            val bundle = Bundle();
            bundle.putString(
                "goodsId",
                mGoodsDetailInfo!!.similarGoods[position].goodsId
            )
            bundle.putString(
                "batchId",
                ""
            )
            startXActivity(
                GoodsDetailActivity::class.java, bundle
            )
        }

        // Recommended goods work the same way as similar goods: a horizontal list whose items open
        // a new detail page with an empty batchId.
        mRecommendStoreAdapter = RecommendStoreAdapter().init(
            this,
            goodsDetailInfo.recommendGoods
        ) as RecommendStoreAdapter
        RclViewHelp.initRcLmLevel(
            this,
            recyclerView_recommend_store_record,
            mRecommendStoreAdapter
        )
        mRecommendStoreAdapter.setAllItemViewClickListener { position, _ ->
            val bundle = Bundle();
            bundle.putString(
                "goodsId",
                mGoodsDetailInfo!!.recommendGoods[position].goodsId
            )
            bundle.putString(
                "batchId",
                ""
            )
            startXActivity(
                GoodsDetailActivity::class.java, bundle
            )
        }
    }

    override fun initData() {
        // The fade distance is the difference between the [1] values DensityUtils reports for the
        // banner and for the title layout, measured once when initData runs.
        val bannerHeight: Int = DensityUtils.getViewSize(commodity_detail_bv_view)[1] -
                DensityUtils.getViewSize(llay_title)[1]
        // The toolbar fades in while the banner scrolls out of view.
        nsv_view.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY <= 0) {
                // At the top of the scroll both bars are fully transparent.
                cl_toolbar_bg.setBackgroundColor(changeAlpha(Color.WHITE, 0f))
                view_status_bar.setBackgroundColor(changeAlpha(Color.WHITE, 0f))

            } else if (scrollY in 1..bannerHeight) {
                // Alpha grows in a straight line with scroll. For example, with bannerHeight 600
                // and scrollY 150 the fraction is 0.25. Division only happens when scrollY is
                // between 1 and bannerHeight, so the divisor is at least 1.
                val percent = (scrollY * 1.0 / bannerHeight).toFloat()
                cl_toolbar_bg.setBackgroundColor(changeAlpha(Color.WHITE, percent))
                view_status_bar.setBackgroundColor(changeAlpha(Color.WHITE, percent))
            } else if (scrollY > bannerHeight) {
                cl_toolbar_bg.setBackgroundColor(changeAlpha(Color.WHITE, 1f))
                view_status_bar.setBackgroundColor(changeAlpha(Color.WHITE, 1f))
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Needs a logged-in user. Does nothing until the detail has loaded, because of the let
            // on mGoodsDetailInfo. It fetches info for the detail's own batchId and opens the buy
            // dialog only when that request succeeds.
            R.id.tv_add_shopping_cart -> {
                if (MyApplication.getInstance().checkLogin(this)) {
                    mGoodsDetailInfo?.let {
                        ApiClient.requestJsonNetHandleHeader(
                            this,
                            "https://apis.mall.example/product/detail/batchId",
                            "",
                            mapOf(
                                "goodsId" to mGoodsId,
                                "batchId" to it.batchId,
                            ),
                            object : ResultListener {
                                override fun onSuccess(json: String, msg: String) {
                                    mBatchIdInfo =
                                        FastJsonUtil.getObject(json, BatchIdInfo::class.java)
                                    dialogBottom()
                                }

                                override fun onFailure(msg: String) {
                                    toast(msg)
                                }
                            })
                    }
                }
            }
            // All three coupon rows call dialogBottomCoupon.
            R.id.ll_proprietary_coupon -> {
                dialogBottomCoupon()
            }
            R.id.ll_merchant_coupon -> {
                dialogBottomCoupon()
            }
            R.id.ll_platform_coupon -> {
                dialogBottomCoupon()
            }
            // Opens the cart only when checkLogin passes.
            R.id.btn_shop_car -> {
                if (MyApplication.getInstance().checkLogin(this)) {
                    startXActivity(ShopCarActivity::class.java)
                }
            }
            R.id.iv_navigation_function -> {
                dialogTop()
            }
            R.id.iv_back -> finish()
            R.id.tv_goods_collect -> {
                if (MyApplication.getInstance().checkLogin(this)) {
                    AddCollect()
                }
            }
            // Sends suppierFirmId to the store page, reading mGoodsDetailInfo with !!, so it
            // requires the detail to have loaded.
            R.id.tv_store_detail_in -> {
                val bundle = Bundle();
                bundle.putString(
                    "firmId",
                    mGoodsDetailInfo!!.suppierFirmId
                )
                startXActivity(
                    StoreDetailActivity::class.java,
                    bundle
                )
            }
            // Both web links add the launch goods id to the end of a fixed H5Url prefix.
            R.id.tv_goods_detail_in -> {
                val bundle = Bundle();
                bundle.putString(
                    "web_url", H5Url.GET_GOODS_DETAIL + mGoodsId
                )
                startXActivity(
                    JinlidaWebViewActivity::class.java,
                    bundle
                )
            }
            R.id.tv_look_more_record -> {
                val bundle = Bundle();
                bundle.putString(
                    "web_url", H5Url.GET_PURCHASE_LIST + mGoodsId
                )
                startXActivity(
                    JinlidaWebViewActivity::class.java,
                    bundle
                )
            }
            R.id.tv_no_token -> startXActivity(LoginActivity::class.java)
        }
    }

    /**
     * Toggles the favourite state based on mDeleteCollect. On success the add branch raises the
     * counter by one and the remove branch lowers it by one, so a confirmed add followed by a
     * confirmed remove brings it back to 0. When a request fails, the counter and the button stay
     * as they were.
     */
    private fun AddCollect() {
        val map = mapOf(
            "infoId" to mGoodsId,
        )
        if (mDeleteCollect == 0) {
            ApiClient.requestJsonNetHandleHeader(
                this,
                "https://apis.mall.example/account/collection/add",
                "",
                map,
                object : ResultListener {
                    override fun onSuccess(json: String, msg: String) {
                        tv_goods_collect.isSelected = true
                        tv_goods_collect.text = "已收藏"
                        mDeleteCollect++
                        toast("收藏成功")
                    }

                    override fun onFailure(msg: String) {
                        toast(msg)
                    }
                })
        } else {
            ApiClient.requestJsonNetHandleHeader(
                this,
                "https://apis.mall.example/account/collection/remove/info",
                "",
                map,
                object : ResultListener {
                    override fun onSuccess(json: String, msg: String) {
                        mDeleteCollect--
                        tv_goods_collect.isSelected = false
                        tv_goods_collect.text = "收藏"
                        toast("取消收藏成功")
                    }

                    override fun onFailure(msg: String) {
                        toast(msg)
                    }
                })
        }
    }

    /**
     * Builds the top menu dialog. Its home and search buttons start the matching activity and then
     * close the dialog.
     */
    private fun dialogTop() {
        var topDialog = BaseDialog.getInstance()
        val view = View.inflate(this, R.layout.dialog_navigation_function, null)
        topDialog.setLayoutView(view, this)
        view.findViewById<ImageView>(R.id.iv_cancel).setOnClickListener {
            topDialog.dissmissDialog()
        }
        view.findViewById<ImageView>(R.id.iv_index).setOnClickListener {
            startXActivity(MainActivity::class.java)
            topDialog.dissmissDialog()
        }
        view.findViewById<ImageView>(R.id.iv_search).setOnClickListener {
            startXActivity(SearchActivity::class.java)
            topDialog.dissmissDialog()
        }
        topDialog.topShow()
    }

    // Intentionally does nothing.
    private fun dialogBottomCoupon() {
    }

    /**
     * Opens the buy dialog for the batch info in mBatchIdInfo. It rebuilds mBatch and resets the
     * selection to index 0, so a batch picked earlier is not carried over. The quantity is kept
     * from before.
     */
    private fun dialogBottom() {
        initBatch()
        mSelectBatch = 0
        val goodsDetailInfo = mGoodsDetailInfo!!
        var buttonDialog = BaseDialog.getInstance()
        val view = View.inflate(this, R.layout.dialog_commodity, null)
        view.findViewById<TextView>(R.id.tv_title).text = goodsDetailInfo.goodsName;
        view.findViewById<ImageView>(R.id.iv_cancel).setOnClickListener {
            buttonDialog.dissmissDialog()
        }
        view.findViewById<TextView>(R.id.tv_goods_buy_num).text = Html.fromHtml(
            "<font color='#FF7447'>" + goodsDetailInfo.pkgPackingNum + "</font>" + "盒/件"
        )
        initDialog(view)
        view.findViewById<TextView>(R.id.tv_inventory).text = "库存：" + mBatchIdInfo.stock
        view.findViewById<TextView>(R.id.tv_validity).text = "有效期至 " + mBatchIdInfo.effectTime
        view.findViewById<TextView>(R.id.tv_select_num).text = mSelectNum.toString()
        // Threshold for the wholesale price, computed from the product detail rather than from the
        // batch. For example, pkgPackingNum 10 and wholeMinBuyNum 2 give 20.
        val buyNum = goodsDetailInfo.pkgPackingNum.toInt() * goodsDetailInfo.wholeMinBuyNum.toInt()
        var pice: Float = 0f
        // When zeroPrice is empty, the shown amount is just the quantity times 1. Otherwise the
        // quantity is multiplied by the sale price if isSale is "1", or by the regular price if
        // not. Retail prices apply below buyNum and wholesale prices at or above it. For example,
        // with buyNum 20, a quantity of 15 uses the retail price and 20 uses the wholesale price.
        if (mBatchIdInfo.zeroPrice.isEmpty()) {
            pice = mSelectNum * 1f
        } else {
            if (mBatchIdInfo.isSale == "1") {
                pice = if (mSelectNum < buyNum) {
                    (mSelectNum) * (mBatchIdInfo.saleZeroPrice.toFloat())
                } else {
                    (mSelectNum) * (mBatchIdInfo.saleWholePrice.toFloat())
                }
            } else {
                pice = if (mSelectNum < buyNum) {
                    (mSelectNum) * (mBatchIdInfo.zeroPrice.toFloat())
                } else {
                    (mSelectNum) * (mBatchIdInfo.wholePrice.toFloat())
                }
            }
        }

        // Tapping the number opens the typed-quantity dialog. That dialog writes both mSelectNum
        // and this TextView.
        view.findViewById<TextView>(R.id.tv_select_num).setOnClickListener {
            dialogNum(view.findViewById(R.id.tv_select_num))
        }
        view.findViewById<TextView>(R.id.tv_buy_money).text = NumberUntil.NumberTwo(pice.toString())
        // Lowers the quantity by zeroMinBuy only while it is above zeroMinBuy, so it never drops
        // below one step. For example, with a step of 5, 10 goes to 5 and 5 stays at 5. The text
        // is set again either way.
        view.findViewById<ImageView>(R.id.iv_goods_minus).setOnClickListener {
            if (mSelectNum > goodsDetailInfo.zeroMinBuy.toInt()) {
                mSelectNum -= goodsDetailInfo.zeroMinBuy.toInt()
            }
            view.findViewById<TextView>(R.id.tv_select_num).text = mSelectNum.toString()
        }
        // Raises the quantity by zeroMinBuy with no upper limit in this dialog.
        view.findViewById<ImageView>(R.id.iv_goods_add).setOnClickListener {
            mSelectNum += goodsDetailInfo.zeroMinBuy.toInt()
            view.findViewById<TextView>(R.id.tv_select_num).text = mSelectNum.toString()
        }
        // Submits the number shown in the TextView, which matches mSelectNum. This cart-count
        // refresh runs as soon as the request is sent; Submit's success callback requests the
        // count again once the add has been accepted.
        view.findViewById<TextView>(R.id.tv_commodity_submit).setOnClickListener {
            Submit(view.findViewById<TextView>(R.id.tv_select_num).text.toString())
            initShopCarNum()
            buttonDialog.dissmissDialog()
        }
        // Every change to the quantity text recomputes the price. The watcher reads mSelectNum,
        // not the text, so each writer updates mSelectNum before setting the text.
        view.findViewById<TextView>(R.id.tv_select_num)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int, before: Int, count: Int
                ) {
                    // Repeats the price rule used when the dialog opened, with the current
                    // mSelectNum. pice is shared with the batch-switch callback below.
                    if (mBatchIdInfo.zeroPrice.isEmpty()) {
                        pice = mSelectNum * (1f)
                    } else {
                        if (mBatchIdInfo.isSale == "1") {
                            pice = if (mSelectNum < buyNum) {
                                (mSelectNum) * (mBatchIdInfo.saleZeroPrice.toFloat())
                            } else {
                                (mSelectNum) * (mBatchIdInfo.saleWholePrice.toFloat())
                            }
                        } else {
                            pice = if (mSelectNum < buyNum) {
                                (mSelectNum) * (mBatchIdInfo.zeroPrice.toFloat())
                            } else {
                                (mSelectNum) * (mBatchIdInfo.wholePrice.toFloat())
                            }
                        }
                    }
                    view.findViewById<TextView>(R.id.tv_buy_money).text =
                        NumberUntil.NumberTwo(pice.toString())
                }

                override fun afterTextChanged(s: Editable) {

                }
            })

        // The dialog's layout is set before the batch list is bound to it and before bottomShow
        // displays it.
        buttonDialog.setLayoutView(view, this)
        // The adapter starts highlighted at mSelectBatch, which was just reset to 0.
        var storeTimeCountAdapter: StoreTimeCountAdapter = StoreTimeCountAdapter().init(
            this,
            mBatch,
            mSelectBatch
        ) as StoreTimeCountAdapter
        RclViewHelp.initRcLmGridWrap(
            this, view.findViewById<XRecyclerView>(R.id.recyclerView_store_count), storeTimeCountAdapter
        )
        // Selecting a batch updates the index and highlight right away, then fetches that batch's
        // info. If the fetch fails, mSelectBatch still points at the new batch, so Submit would
        // use its id while the prices shown belong to the previous batch.
        storeTimeCountAdapter.setAllItemViewClickListener { position, viewId ->
            when (viewId) {
                R.id.llayout_bg -> {
                    mSelectBatch = position;
                    storeTimeCountAdapter.setIndex(position)
                    val map = mapOf(
                        "goodsId" to mGoodsId,
                        "batchId" to mBatch[mSelectBatch].batchId,
                    )
                    ApiClient.requestJsonNetHandleHeader(
                        this,
                        "https://apis.mall.example/product/detail/batchId",
                        "",
                        map,
                        object : ResultListener {
                            override fun onSuccess(json: String, msg: String) {
                                mBatchIdInfo =
                                    FastJsonUtil.getObject(json, BatchIdInfo::class.java)
                                // On success the price rows, stock, expiry and total are redrawn
                                // for the new batch. The quantity stays as it was.
                                initDialog(view)
                                view.findViewById<TextView>(R.id.tv_inventory).text =
                                    "库存：" + mBatchIdInfo.stock
                                view.findViewById<TextView>(R.id.tv_validity).text =
                                    "有效期至 " + mBatchIdInfo.effectTime
                                if (mBatchIdInfo.zeroPrice.isEmpty()) {
                                    pice = mSelectNum * (1f)
                                } else {
                                    if (mBatchIdInfo.isSale == "1") {
                                        pice = if (mSelectNum < buyNum) {
                                            (mSelectNum) * (mBatchIdInfo.saleZeroPrice.toFloat())
                                        } else {
                                            (mSelectNum) * (mBatchIdInfo.saleWholePrice.toFloat())
                                        }
                                    } else {
                                        pice = if (mSelectNum < buyNum) {
                                            (mSelectNum) * (mBatchIdInfo.zeroPrice.toFloat())
                                        } else {
                                            (mSelectNum) * (mBatchIdInfo.wholePrice.toFloat())
                                        }
                                    }
                                }
                                view.findViewById<TextView>(R.id.tv_buy_money).text =
                                    NumberUntil.NumberTwo(pice.toString())
                            }

                            override fun onFailure(msg: String) {
                                toast(msg)
                            }
                        }
                    )
                }
            }
        }

        buttonDialog.bottomShow()
    }

    /**
     * Shows the wholesale and retail rows of the buy dialog for the batch in mBatchIdInfo. Every
     * price view and divider is first made INVISIBLE, so a row kept from a previous batch is
     * cleared when it is called again after a batch switch. INVISIBLE keeps each view's layout
     * space.
     */
    fun initDialog(commodityDialog: View) {
        commodityDialog.findViewById<TextView>(R.id.tv_wholesale_price_title).visibility =
            View.INVISIBLE
        commodityDialog.findViewById<TextView>(R.id.tv_wholesale_price).visibility = View.INVISIBLE
        commodityDialog.findViewById<TextView>(R.id.tv_wholesale_price_original).visibility =
            View.INVISIBLE
        commodityDialog.findViewById<TextView>(R.id.tv_retail_price).visibility = View.INVISIBLE
        commodityDialog.findViewById<TextView>(R.id.tv_retail_price_title).visibility =
            View.INVISIBLE
        commodityDialog.findViewById<TextView>(R.id.tv_retail_price_original).visibility =
            View.INVISIBLE
        commodityDialog.findViewById<View>(R.id.line_1).visibility = View.INVISIBLE
        commodityDialog.findViewById<View>(R.id.line_2).visibility = View.INVISIBLE

        // Prices that cannot be parsed count as 0.
        var wholesaleSales = 0.0
        // Parsed only for the > 0 checks below. The texts shown still come from the raw strings
        // through NumberThree.
        try {
            wholesaleSales = mBatchIdInfo.saleWholePrice.toDouble()
        } catch (e: Exception) {
        }
        var wholesaleOriginalPrice = 0.0
        try {
            wholesaleOriginalPrice = mBatchIdInfo.wholePrice.toDouble()
        } catch (e: Exception) {
        }
        // A sale batch shows the sale wholesale price with the regular price as the original, but
        // only when the sale price is above 0. A regular batch shows the regular price in both
        // views when it is above 0.
        if (mBatchIdInfo.isSale == "1") {
            if (wholesaleSales > 0) {
                commodityDialog.findViewById<TextView>(R.id.tv_wholesale_price).text =
                    NumberUntil.NumberThree(mBatchIdInfo.saleWholePrice)
                commodityDialog.findViewById<TextView>(R.id.tv_wholesale_price_original).setText(
                    NumberUntil.NumberThree(
                        mBatchIdInfo.wholePrice
                    )
                )
                commodityDialog.findViewById<TextView>(R.id.tv_wholesale_price_title).visibility =
                    View.VISIBLE
                commodityDialog.findViewById<TextView>(R.id.tv_wholesale_price).visibility =
                    View.VISIBLE
                commodityDialog.findViewById<TextView>(R.id.tv_wholesale_price_original).visibility =
                    View.VISIBLE
                commodityDialog.findViewById<View>(R.id.line_1).visibility = View.VISIBLE
            }
        } else {
            if (wholesaleOriginalPrice > 0) {
                commodityDialog.findViewById<TextView>(R.id.tv_wholesale_price).text =
                    NumberUntil.NumberThree(mBatchIdInfo.wholePrice)
                commodityDialog.findViewById<TextView>(R.id.tv_wholesale_price_original).setText(
                    NumberUntil.NumberThree(
                        mBatchIdInfo.wholePrice
                    )
                )
                commodityDialog.findViewById<TextView>(R.id.tv_wholesale_price_title).visibility =
                    View.VISIBLE
                commodityDialog.findViewById<TextView>(R.id.tv_wholesale_price).visibility =
                    View.VISIBLE
                commodityDialog.findViewById<TextView>(R.id.tv_wholesale_price_original).visibility =
                    View.VISIBLE
                commodityDialog.findViewById<View>(R.id.line_1).visibility = View.VISIBLE
            }
        }

        // Retail follows the same rule as wholesale, using saleZeroPrice and zeroPrice.
        var retailSales = 0.0
        try {
            retailSales = mBatchIdInfo.saleZeroPrice.toDouble()
        } catch (e: Exception) {
        }
        var retailOriginalPrice = 0.0
        try {
            retailOriginalPrice = mBatchIdInfo.zeroPrice.toDouble()
        } catch (e: Exception) {
        }
        if (mBatchIdInfo.isSale == "1") {
            if (retailSales > 0) {
                commodityDialog.findViewById<TextView>(R.id.tv_retail_price).text =
                    NumberUntil.NumberThree(mBatchIdInfo.saleZeroPrice)
                commodityDialog.findViewById<TextView>(R.id.tv_retail_price_original).setText(
                    NumberUntil.NumberThree(
                        mBatchIdInfo.zeroPrice
                    )
                )
                commodityDialog.findViewById<TextView>(R.id.tv_retail_price).visibility =
                    View.VISIBLE
                commodityDialog.findViewById<TextView>(R.id.tv_retail_price_title).visibility =
                    View.VISIBLE
                commodityDialog.findViewById<TextView>(R.id.tv_retail_price_original).visibility =
                    View.VISIBLE
                commodityDialog.findViewById<View>(R.id.line_2).visibility = View.VISIBLE
            }
        } else {
            if (retailOriginalPrice > 0) {
                commodityDialog.findViewById<TextView>(R.id.tv_retail_price).text =
                    NumberUntil.NumberThree(mBatchIdInfo.zeroPrice)
                commodityDialog.findViewById<TextView>(R.id.tv_retail_price_original).setText(
                    NumberUntil.NumberThree(
                        mBatchIdInfo.zeroPrice
                    )
                )
                commodityDialog.findViewById<TextView>(R.id.tv_retail_price).visibility =
                    View.VISIBLE
                commodityDialog.findViewById<TextView>(R.id.tv_retail_price_title).visibility =
                    View.VISIBLE
                commodityDialog.findViewById<TextView>(R.id.tv_retail_price_original).visibility =
                    View.VISIBLE
                commodityDialog.findViewById<View>(R.id.line_2).visibility = View.VISIBLE
            }
        }

        // For a batch that is not on sale, the original-price views and both dividers are hidden
        // again, so only the title and the current price remain.
        if (mBatchIdInfo.isSale != "1") {
            commodityDialog.findViewById<TextView>(R.id.tv_retail_price_original).visibility =
                View.INVISIBLE
            commodityDialog.findViewById<View>(R.id.line_2).visibility = View.INVISIBLE

            commodityDialog.findViewById<TextView>(R.id.tv_wholesale_price_original).visibility =
                View.INVISIBLE
            commodityDialog.findViewById<View>(R.id.line_1).visibility = View.INVISIBLE
        }
    }

    /**
     * Opens a dialog to type a quantity. A value is accepted only when it is above 0 and a whole
     * multiple of zeroMinBuy. For example, with zeroMinBuy 5, typing 12 leaves 2 and is rejected,
     * while 15 is accepted and closes the dialog.
     */
    private fun dialogNum(tv_select_num: TextView) {
        var centerDialog = BaseDialog.getInstance()
        val view = View.inflate(this, R.layout.dialog_goods_num, null)
        centerDialog.setLayoutView(view, this)
        view.findViewById<TextView>(R.id.tv_submit).setOnClickListener {
            // Empty input only shows a toast. Non-empty input is parsed with toInt, so the
            // EditText must only give an integer.
            if (view.findViewById<EditText>(R.id.et_goods_num).text.toString().isNotEmpty()) {
                mSelectGoodsNum =
                    view.findViewById<EditText>(R.id.et_goods_num).text.toString().toInt()
                // The typed value is stored in mSelectNum before the TextView is updated, because
                // the buy dialog's watcher recomputes the price from mSelectNum.
                if (mSelectGoodsNum > 0 && mSelectGoodsNum % mGoodsDetailInfo!!.zeroMinBuy.toInt() == 0) {
                    mSelectNum = mSelectGoodsNum
                    tv_select_num.text = "$mSelectNum"
                    centerDialog.dissmissDialog()
                } else {
                    toast(
                        "该产品的包装量为" + mGoodsDetailInfo!!.zeroMinBuy.toInt() + "瓶,购买数量只能为" + mGoodsDetailInfo!!.zeroMinBuy.toInt() + "的整数倍！"
                    )
                }
            } else {
                toast("请输入数量")
            }
        }
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            centerDialog.dissmissDialog()
        }
        centerDialog.show()
    }

    /**
     * Adds the selected batch to the cart with the given quantity. Unlike the other calls it sends
     * a JSONObject body and a loading text.
     */
    private fun Submit(num: String) {
        val jsMap = JSONObject()
        // The batch id comes from mBatch at mSelectBatch, so it follows the last batch tapped in
        // the dialog.
        jsMap.put("batchId", mBatch[mSelectBatch].batchId)
        jsMap.put("goodsId", mGoodsId)
        jsMap.put("quantity", num.toInt())
        ApiClient.requestJsonNetHandle(
            this,
            "https://apis.mall.example/trade/cart/add",
            "提交中...",
            jsMap,
            object : ResultListener {
                override fun onSuccess(json: String, msg: String) {
                    toast(msg)
                    initShopCarNum()
                    // After a confirmed add, the badge is reloaded and the MY_SHOP_CAR_REFRESH
                    // message is sent.
                    sendMassage("MY_SHOP_CAR_REFRESH")
                }

                override fun onFailure(msg: String) {
                    toast(msg)

                }
            })
    }

    override fun initContentView(): Int {
        return R.layout.activity_goods_detail
    }

    // Returns the colour with its alpha scaled by fraction.
    fun changeAlpha(color: Int, fraction: Float): Int {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        // Only the alpha is scaled, and toInt drops the fraction. For example, Color.WHITE (alpha
        // 255) at 0.25 gives 63.75, which becomes 63, and red, green and blue stay at 255.
        val alpha = (Color.alpha(color) * fraction).toInt()
        return Color.argb(alpha, red, green, blue)
    }
}
