/*
 * Shows the shopping cart grouped by store, tracks which items and stores are selected and their
 * subtotals, and turns the current selection into settlement, delete or move-to-favourites
 * requests. initData fetches the cart, initCheckData works out each item's line amount and clears
 * all selections, and initCartGoods then binds the list to ShopCarAdapter. Selection changes
 * arrive as SHOPPING_CAR and SHOPPING_CAR_CHILD events, which onMyEvent uses to recompute store
 * subtotals, the select-all box and the total label; the select-all box itself goes through
 * SetAllSelect. submitSettlement or submitSettlementInfo must run before mCardIds or mInfoId is
 * read, because they rebuild those strings from the checked items. The title's right text switches
 * a manage mode that relabels the settlement button, and onClick picks its action from that label.
 */
package com.selnedex.activity

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.RadioGroup
import android.widget.TextView

import com.selnedex.R
import com.selnedex.adapter.GoodsCouponAdapter
import com.selnedex.adapter.ShopCarAdapter
import com.selnedex.adapter.StoreCouponAdapter
import com.selnedex.base.BaseActivity
import com.selnedex.entity.CartGoodsInfo
import com.selnedex.entity.GoodsCouponInfo
import com.selnedex.entity.StoreCouponInfo
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.ShopCarActivityHttp
import com.selnedex.util.EventMassage
import com.selnedex.util.NumberUntil
import com.selnedex.view.MyRecyclerview
import com.selnedex.view.TitleView
import com.selnedex.view.XRecyclerView
import com.selnedex.view.dialog.BaseDialog
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.alsabex.base.json.FastJsonUtil
import com.alsabex.base.util.StringUtil

/**
 * Gets its request helper from initHttp and serves as the click listener for the select-all box,
 * the settlement button and the delete button.
 */
class ShopCarActivity : BaseActivity<ShopCarActivityHttp>(), View.OnClickListener {
    lateinit var mListData: MutableList<String>
    lateinit var mAdapter: ShopCarAdapter
    /**
     * Store groups of the cart, each holding its items in cartGoodsList. The list is replaced on
     * every successful cart fetch, and starts empty so handlers that run before the first response
     * loop over nothing.
     */
    lateinit var mCartGoodsInfo: MutableList<CartGoodsInfo>
    /**
     * Comma-terminated cart ids of the checked items, rebuilt by submitSettlement. Readers drop
     * the last character, so "12,15," is sent as "12,15".
     */
    var mCardIds = ""
    /**
     * Comma-terminated goods ids of the checked items, rebuilt by submitSettlementInfo and sent,
     * without the trailing comma, when items are moved to favourites.
     */
    var mInfoId = ""
    /**
     * Created in setTitle and kept so that the manage-mode toggle can change the right text and
     * rebuild the title view.
     */
    lateinit var mTlViewBuilder: TitleView.Builder
    /**
     * Amount shown in the total label; onMyEvent and SetAllSelect(true) recompute it from zero,
     * while initCheckData adds every item's line amount to it.
     */
    var allMoney: Double = 0.0
    /**
     * Filled by the goods-coupon request in dialogBottomCoupon and read by that dialog's adapter
     * and tab switch.
     */
    lateinit var mGoodsCouponInfo: MutableList<GoodsCouponInfo>
    /**
     * Filled by the store-coupon request in dialogBottomCoupon and read by that dialog's adapter
     * and tab switch.
     */
    lateinit var mStoreCouponInfo: MutableList<StoreCouponInfo>
    override fun initContentView(): Int {
        return R.layout.activity_shop_car
    }

    /**
     * Sets up the title with "管理" (manage) as the right text and starts both lists empty.
     */
    override fun initView() {
        setTitle(findViewById<TitleView>(R.id.tl_view), "购物车", R.color.white, "管理", 14f, R.color.black_303D55)
        mListData = ArrayList()
        mCartGoodsInfo = ArrayList()
    }

    override fun initHttp(): ShopCarActivityHttp {
        return ShopCarActivityHttp()
    }

    /**
     * The right title text works as a toggle, and the current mode is read from whether the delete
     * button is visible.
     */
    override fun initListener() {
        findViewById<View>(R.id.tv_all_select).setOnClickListener(this)
        findViewById<View>(R.id.btn_settlement).setOnClickListener(this)
        findViewById<View>(R.id.btn_delete).setOnClickListener(this)
        (findViewById<View>(R.id.tl_view) as TitleView).setOnRigthTextClickListener(object : TitleView.OnRigthTextClickListener {
            override fun onClick() {
                // Manage mode shows delete, hides the total and relabels settlement as "移入收藏", so
                // onClick sends that button to move-to-favourites; "取消" then offers a way back.
                if (findViewById<View?>(R.id.btn_delete).visibility == View.GONE) {
                    findViewById<View?>(R.id.btn_delete).visibility = View.VISIBLE
                    findViewById<View?>(R.id.tv_total_price).visibility = View.GONE
                    (findViewById<View?>(R.id.btn_settlement) as Button).setText("移入收藏")
                    mTlViewBuilder!!.rigthText("取消")
                } else {
                    // Leaving manage mode restores the "结算" label, which onClick treats as
                    // checkout.
                    findViewById<View?>(R.id.btn_delete).visibility = View.GONE
                    (findViewById<View?>(R.id.btn_settlement) as Button).setText("结算")
                    findViewById<View?>(R.id.tv_total_price).visibility = View.VISIBLE
                    mTlViewBuilder!!.rigthText("管理")
                }
                (findViewById<View?>(R.id.tl_view) as TitleView).build(mTlViewBuilder).refershUI()
            }
        })
    }

    /**
     * Fetches the cart. On success it parses the groups, resets the selection state and rebinds a
     * new adapter; on failure it only shows the message and keeps the current list.
     */
    override fun initData() {
        ApiClient.requestJsonNetHandleHeader(this, "https://api.shop.example/trade/cart", "", object : ResultListener {
            override fun onFailure(msg: String?) {
                toast(msg)
            }

            override fun onSuccess(result: String?, msg: String?) {
                // The non-null assertion throws if the parser returns null.
                mCartGoodsInfo = FastJsonUtil.getList(result, CartGoodsInfo::class.java)!!
                initCheckData()
                initCartGoods()
            }
        })
    }

    /**
     * Starts a refetch and at once resets the select-all box and the total to zero, before the
     * response arrives. Pull-to-refresh and a successful delete both use it.
     */
    fun refershUI() {
        initData()
        (findViewById<View?>(R.id.tv_all_select) as CheckBox).setChecked(false)
        (findViewById<View?>(R.id.tv_total_price) as TextView).setText("合计： " + NumberUntil.NumberTwo("0"))
    }

    /**
     * Each item uses ctrlPrice when hasCtrl is set, otherwise price, and its money is price ×
     * quantity, so 12.5 × 3 gives 37.5. Nothing is selected afterwards.
     */
    private fun initCheckData() {
        for (i in mCartGoodsInfo.indices) {
            for (j in mCartGoodsInfo.get(i).cartGoodsList.indices) {
                val price: Double
                val quantity: Double
                if (mCartGoodsInfo.get(i).cartGoodsList.get(j).hasCtrl) {
                    price = mCartGoodsInfo.get(i).cartGoodsList.get(j).ctrlPrice.toDouble()
                    // The non-null assertion on quantity throws if the server leaves it out.
                    quantity =
                        mCartGoodsInfo.get(i).cartGoodsList.get(j).quantity!!.toDouble()
                } else {
                    price = mCartGoodsInfo.get(i).cartGoodsList.get(j).price.toDouble()
                    quantity =
                        mCartGoodsInfo.get(i).cartGoodsList.get(j).quantity!!.toDouble()
                }
                val money = price * quantity
                allMoney += money
                mCartGoodsInfo.get(i).cartGoodsList.get(j).money = money
                mCartGoodsInfo.get(i).cartGoodsList.get(j).isCheck = false
            }
            // A store's money holds only the sum of its checked items, so it is zero while nothing
            // is checked.
            mCartGoodsInfo.get(i).money = 0.0
            mCartGoodsInfo.get(i).isCheck = false
        }
    }

    /**
     * Builds a new adapter for each fetch, then wires coupon taps, pull-to-refresh and the empty
     * view.
     */
    private fun initCartGoods() {
        mAdapter = ShopCarAdapter().init(this, mCartGoodsInfo) as ShopCarAdapter
        RclViewHelp.initRcLmVertical(
            this@ShopCarActivity,
            findViewById<View?>(R.id.rc_goods_list) as XRecyclerView?, mAdapter
        )
        // A coupon tap on a store row gathers every goods id in that store as a comma-terminated
        // string, such as "7,9,", and opens the coupon dialog with the store's supplier firm id.
        mAdapter!!.setAllItemViewClickListener { position, action ->
            if (action == com.selnedex.purchase.R.id.tv_coupon_redemption) {
                //优惠券兑换
                mGoodsId = ""
                for (shu in mCartGoodsInfo.get(position).cartGoodsList) {
                    mGoodsId += shu.goodsId + ","
                }
                dialogBottomCoupon(mGoodsId, mCartGoodsInfo.get(position).suppierFirmId)
            }
        }
        //下拉刷新
        findViewById<SmartRefreshLayout>(R.id.sl_layout).setOnRefreshListener {
            refershUI()
            // finishRefresh runs right after the refetch starts, so the spinner stops before the
            // new data arrives.
            findViewById<SmartRefreshLayout>(R.id.sl_layout).finishRefresh()
        }
        // Shows the empty-cart view instead of the refresh layout when the fetch returns no
        // stores.
        if (mCartGoodsInfo.isEmpty()) {
            findViewById<View?>(R.id.sl_layout).visibility = View.GONE
            findViewById<View?>(R.id.ll_no_date).visibility = View.VISIBLE
        } else {
            findViewById<View?>(R.id.sl_layout).visibility = View.VISIBLE
            findViewById<View?>(R.id.ll_no_date).visibility = View.GONE
        }
    }

    /**
     * Recomputes totals when an event with a selection tag arrives; any other tag is ignored.
     */
    override fun onMyEvent(massage: EventMassage<*>) {
        if (massage.tag == "SHOPPING_CAR") {
            // Adds up the stored subtotals of all stores; the select-all box is ticked only if
            // every store is checked.
            allMoney = 0.0
            var isCheck = true
            // Every store's subtotal is added either way; an unchecked store only clears the
            // select-all flag.
            for (bean in mCartGoodsInfo) {
                if (bean.isCheck!!) {
                    allMoney += bean.money!!
                } else {
                    allMoney += bean.money!!
                    isCheck = false
                }
            }
            (findViewById<View?>(R.id.tv_all_select) as CheckBox).setChecked(isCheck)
            (findViewById<View?>(R.id.tv_total_price) as TextView).setText(
                "合计： " + NumberUntil.NumberTwo(
                    StringUtil.getFormatValue2IgnoreError(allMoney.toString())
                )
            )
        } else if (massage.tag == "SHOPPING_CAR_CHILD") {
            // Rebuilds each store's subtotal from its checked items and marks the store checked
            // only if all of its items are checked. Items of 10.0 (checked) and 5.0 (unchecked)
            // give a subtotal of 10.0 and an unchecked store; a store with no items counts as
            // checked.
            allMoney = 0.0
            for (bean in mCartGoodsInfo) {
                var money = 0.0
                var isCheck = true
                for (child in bean.cartGoodsList) {
                    if (child.isCheck!!) {
                        money += child.money!!
                    } else {
                        isCheck = false
                    }
                }
                bean.money = money
                bean.isCheck = isCheck
                allMoney += money
            }
            (findViewById<View?>(R.id.tv_total_price) as TextView).setText(
                "合计： " + NumberUntil.NumberTwo(
                    StringUtil.getFormatValue2IgnoreError(allMoney.toString())
                )
            )
            // Redraws the list so the store boxes and subtotals match the recomputed values.
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Comma-terminated goods ids of the store whose coupon button was last tapped.
     */
    var mGoodsId: String = ""
    /**
     * Builds a bottom dialog with two tabs: store coupons looked up by firm id and goods coupons
     * looked up by goods ids. Both requests start together and fill their own lists; the dialog
     * appears only when the store-coupon request succeeds.
     */
    private fun dialogBottomCoupon(mGoodsId: String?, suppierFirmId: String?) {
        val buttonDialog: BaseDialog = BaseDialog.getInstance()
        val commodityDialog: View =
            View.inflate(this@ShopCarActivity, R.layout.dialog_car_discounts, null)
        buttonDialog.setLayoutView(commodityDialog, this)
        // The submit button only closes the dialog.
        commodityDialog.findViewById<View>(R.id.tv_submit).setOnClickListener(View.OnClickListener {
            buttonDialog.dissmissDialog()
        })

        //优惠券
        val mapYHJ = mapOf("firmId" to suppierFirmId)
        ApiClient.requestJsonNetHandleHeader(
            this,
            "https://api.shop.example/activity/coupons/store/item",
            "",
            mapYHJ,
            object : ResultListener {
                override fun onFailure(msg: String?) {
                    toast(msg)
                }

                override fun onSuccess(s: String?, msg: String?) {
                    mStoreCouponInfo = FastJsonUtil.getList(s, StoreCouponInfo::class.java)
                    val storeCouponAdapter: StoreCouponAdapter =
                        StoreCouponAdapter().init(
                            this@ShopCarActivity,
                            mStoreCouponInfo
                        ) as StoreCouponAdapter
                    RclViewHelp.initRcLmVertical(
                        this@ShopCarActivity,
                        commodityDialog.findViewById<View?>(R.id.recyclerView_discount) as MyRecyclerview?,
                        storeCouponAdapter
                    )
                    // A non-empty list replaces the empty view; otherwise the visibilities stay as
                    // the layout sets them.
                    if (mStoreCouponInfo.size > 0) {
                        commodityDialog.findViewById<View?>(R.id.recyclerView_discount).visibility = View.VISIBLE
                        commodityDialog.findViewById<View?>(R.id.ll_no_date).visibility = View.GONE
                    }
                    buttonDialog.bottomShow()
                    // Tapping a coupon whose receive value is "2" claims it. On success it is set
                    // to "1", so tapping again sends nothing; coupons with any other value ignore
                    // taps.
                    storeCouponAdapter.setAllItemViewClickListener { position, action ->
                        if (mStoreCouponInfo.get(position).receive == "2") {
                            val apply = mapOf("couponId" to mStoreCouponInfo.get(position).cashCouponId)
                            ApiClient.requestJsonNetHandleHeader(
                                this@ShopCarActivity,
                                "https://api.shop.example/activity/coupons/store/receive",
                                "",
                                apply,
                                object : ResultListener {
                                    override fun onFailure(msg: String?) {
                                        toast(msg)
                                    }

                                    override fun onSuccess(json: String?, message: String?) {
                                        toast(message)
                                        mStoreCouponInfo.get(position).receive = "1"
                                        storeCouponAdapter.notifyDataSetChanged()
                                    }
                                })
                        }
                    }
                }
            })

        //商品优惠券
        val mapShangPin = mapOf("goodsId" to mGoodsId)
        ApiClient.requestJsonNetHandleHeader(
            this,
            "https://api.shop.example/activity/coupons/goods/item",
            "",
            mapShangPin,
            object : ResultListener {
                override fun onFailure(msg: String?) {
                    toast(msg)
                }

                override fun onSuccess(s: String?, msg: String?) {
                    // Same flow as the store coupons, but for the goods ids gathered from the
                    // tapped store.
                    mGoodsCouponInfo = FastJsonUtil.getList(s, GoodsCouponInfo::class.java)
                    val goodsCouponAdapter: GoodsCouponAdapter =
                        GoodsCouponAdapter().init(
                            this@ShopCarActivity,
                            mGoodsCouponInfo
                        ) as GoodsCouponAdapter
                    RclViewHelp.initRcLmVertical(
                        this@ShopCarActivity,
                        commodityDialog.findViewById<View?>(R.id.recyclerView_discount_goods) as MyRecyclerview?,
                        goodsCouponAdapter
                    )
                    // Claims a goods coupon whose receive value is "2" and then sets it to "1", as
                    // on the store tab.
                    goodsCouponAdapter.setAllItemViewClickListener { position, action ->
                        if (mGoodsCouponInfo.get(position)
                                .receive == "2"
                        ) {
                            val apply = mapOf("couponId" to mGoodsCouponInfo.get(position).cashCouponId)
                            ApiClient.requestJsonNetHandleHeader(
                                this@ShopCarActivity,
                                "https://api.shop.example/activity/coupons/goods/receive",
                                "",
                                apply,
                                object : ResultListener {
                                    override fun onFailure(msg: String?) {
                                        toast(msg)
                                    }

                                    override fun onSuccess(json: String?, message: String?) {
                                        toast(message)
                                        mGoodsCouponInfo.get(position).receive = "1"
                                        goodsCouponAdapter.notifyDataSetChanged()
                                    }
                                })
                        }
                    }
                }
            })
        (commodityDialog.findViewById<View?>(R.id.rg_car) as RadioGroup).setOnCheckedChangeListener(
            RadioGroup.OnCheckedChangeListener { radioGroup, checkedId ->
                if (checkedId == R.id.btn_0) {
                    //优惠券
                    commodityDialog.findViewById<View?>(R.id.recyclerView_discount_goods).visibility = View.GONE
                    // Store tab: shows the store-coupon list or the empty view depending on the
                    // list size.
                    if (mStoreCouponInfo.size > 0) {
                        commodityDialog.findViewById<View?>(R.id.recyclerView_discount).visibility = View.VISIBLE
                        commodityDialog.findViewById<View?>(R.id.ll_no_date).visibility = View.GONE
                    } else {
                        commodityDialog.findViewById<View?>(R.id.recyclerView_discount).visibility = View.GONE
                        commodityDialog.findViewById<View?>(R.id.ll_no_date).visibility = View.VISIBLE
                    }
                } else {
                    //商品优惠券
                    commodityDialog.findViewById<View?>(R.id.recyclerView_discount).visibility = View.GONE
                    // Goods tab: the initialization check covers a goods-coupon response that has
                    // not arrived or has failed, in which case the empty view is shown.
                    if (::mGoodsCouponInfo.isInitialized && mGoodsCouponInfo.size > 0) {
                        commodityDialog.findViewById<View?>(R.id.recyclerView_discount_goods).visibility = View.VISIBLE
                        commodityDialog.findViewById<View?>(R.id.ll_no_date).visibility = View.GONE
                    } else {
                        commodityDialog.findViewById<View?>(R.id.recyclerView_discount_goods).visibility = View.GONE
                        commodityDialog.findViewById<View?>(R.id.ll_no_date).visibility = View.VISIBLE
                    }
                }
            })
    }


    /**
     * Handles taps on the select-all box and on the settlement and delete buttons, using the view
     * id.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            com.selnedex.purchase.R.id.tv_all_select -> {
                // The checkbox has already changed state by the time the click arrives, so its new
                // state decides between select all and clear all.
                if ((findViewById<View?>(R.id.tv_all_select) as CheckBox).isChecked()) SetAllSelect(true) else SetAllSelect(
                    false
                )
            }

            // The button label tells checkout ("结算") apart from move-to-favourites in manage mode.
            com.selnedex.purchase.R.id.btn_settlement ->                 //结算
                if ((findViewById<View?>(R.id.btn_settlement) as Button).getText().toString() == "结算") {
                    // submitSettlement rebuilds mCardIds and shows a toast if nothing is checked.
                    // With a selection, the ids go to ConfirmOrderActivity as "cardIds" without
                    // the trailing comma, and this screen closes.
                    submitSettlement()
                    if (mCardIds.length > 0) {
                        val bundle = Bundle()
                        bundle.putString("cardIds", mCardIds.substring(0, mCardIds.length - 1))
                        startXActivity(ConfirmOrderActivity::class.java, bundle)
                        finish()
                    }
                } else {
                    // Sends the checked goods ids as "infoId" to the collection endpoint; success
                    // only shows the message and leaves the cart as it is.
                    submitSettlementInfo()
                    //移入收藏
                    if (mInfoId.length > 0) {
                        val collect = mapOf("infoId" to mInfoId.substring(0, mInfoId.length - 1))
                        ApiClient.requestJsonNetHandleHeader(
                            this,
                            "https://api.shop.example/account/collection/add",
                            "",
                            collect,
                            object : ResultListener {
                                override fun onFailure(msg: String?) {
                                    toast(msg)
                                }

                                override fun onSuccess(s: String?, message: String?) {
                                    toast(message)
                                }
                            })
                    }
                }

            // Sends the checked cart ids as "cartIds" to the delete endpoint; success refetches
            // the cart through refershUI.
            com.selnedex.purchase.R.id.btn_delete -> {
                //删除

                submitSettlement()
                if (mCardIds.length > 0) {
                    val map = mapOf("cartIds" to mCardIds.substring(0, mCardIds.length - 1))
                    ApiClient.requestJsonNetHandleHeader(
                        this,
                        "https://api.shop.example/trade/cart/del",
                        "",
                        map,
                        object : ResultListener {
                            override fun onFailure(msg: String?) {
                                toast(msg)
                            }

                            override fun onSuccess(s: String?, msg: String?) {
                                refershUI()
                            }
                        })
                }
            }
        }
    }

    /**
     * With true, every item and store is checked, each store's money becomes the sum of all its
     * items and the total is the sum of the stores. With false, everything is unchecked, store
     * subtotals go to zero and the label shows zero.
     */
    private fun SetAllSelect(select: Boolean) {
        if (select) {
            allMoney = 0.0
            for (bean in mCartGoodsInfo) {
                var money = 0.0
                for (child in bean.cartGoodsList) {
                    child.isCheck = select
                    money += child.money!!
                }
                bean.isCheck = select
                bean.money = money
                allMoney += money
            }
        } else {
            for (bean in mCartGoodsInfo) {
                bean.money = 0.0
                for (child in bean.cartGoodsList) {
                    child.isCheck = select
                }
                bean.isCheck = select
            }
        }
        // The adapter exists only after the first successful cart fetch, and select-all can be
        // tapped before that.
        if (::mAdapter.isInitialized) mAdapter.notifyDataSetChanged()
        if (select) {
            (findViewById<View?>(R.id.tv_total_price) as TextView).setText(
                "合计： " + NumberUntil.NumberTwo(
                    StringUtil.getFormatValue2IgnoreError(allMoney.toString())
                )
            )
        } else {
            (findViewById<View?>(R.id.tv_total_price) as TextView).setText("合计： " + NumberUntil.NumberTwo("0"))
        }
    }

    /**
     * Collects the cart ids of checked items into mCardIds and shows "请选择商品" when there are none;
     * callers check mCardIds before acting.
     */
    private fun submitSettlement() {
        //判断刷选情况，刷选不对不走下面结算代码
        mCardIds = ""
        for (bean in mCartGoodsInfo) {
            for (child in bean.cartGoodsList) {
                if (child.isCheck!!) {
                    mCardIds += child.cartId.toString() + ","
                }
            }
        }
        if (mCardIds.length == 0) {
            toast("请选择商品")
        }
    }

    /**
     * Collects the goods ids of checked items into mInfoId, with the same empty-selection toast;
     * the favourites action checks mInfoId before sending.
     */
    private fun submitSettlementInfo() {
        //判断刷选情况，刷选不对不走下面结算代码
        mInfoId = ""
        for (bean in mCartGoodsInfo) {
            for (child in bean.cartGoodsList) {
                if (child.isCheck!!) {
                    mInfoId += child.goodsId + ","
                }
            }
        }
        if (mInfoId.length == 0) {
            toast("请选择商品")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Sends a message tagged MY_SHOP_CAR_REFRESH whenever this screen is destroyed, including
        // after checkout calls finish.
        sendMassage("MY_SHOP_CAR_REFRESH")
    }

    /**
     * Builds the title with no back button, the right image hidden and the right text shown, and
     * keeps the builder for the manage-mode toggle.
     */
    fun setTitle(
        tlView: TitleView,
        title: String,
        backgoundColor: Int,
        rigthText: String,
        rigthTextSize: Float,
        rigthTextColor: Int
    ) {
        mTlViewBuilder = TitleView.Builder()
            .leftBackGons(false).title(title).titieBackGound(backgoundColor)
            .rigthTextSize(rigthTextSize)
            .rigthText(rigthText)
            .rigthImageGons(true).rigthTextGons(false).rigthTextColor(rigthTextColor)
        tlView.build(mTlViewBuilder).refershUI()
    }
}
