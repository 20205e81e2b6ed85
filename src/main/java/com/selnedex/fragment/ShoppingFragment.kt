/*
 * Shows the shopping cart as stores that each hold goods, and keeps check state and money totals
 * in step with what the user taps. Cart data comes from the cart request in initShopData, is reset
 * to unchecked with per-item money precomputed in initCheckData, and is then handed to
 * ShopCarAdapter. The adapter and the rest of the app report changes through onMyEvent tags, and
 * each tag triggers a recount of store sums, the total label and the all-select box over the
 * shared mCartGoodsInfo list. Checked items feed three actions: checkout, moving goods to the
 * collection, and deleting from the cart. A bottom dialog loads store and goods coupons and lets
 * the user claim them.
 */
package com.selnedex.fragment

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.RadioGroup
import android.widget.TextView

import com.selnedex.R
import com.selnedex.activity.ConfirmOrderActivity
import com.selnedex.adapter.GoodsCouponAdapter
import com.selnedex.adapter.ShopCarAdapter
import com.selnedex.adapter.StoreCouponAdapter
import com.selnedex.base.BaseFragment
import com.selnedex.base.MyApplication
import com.selnedex.entity.CartGoodsInfo
import com.selnedex.entity.GoodsCouponInfo
import com.selnedex.entity.StoreCouponInfo
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.ShopCarHttp
import com.selnedex.util.EventMassage
import com.selnedex.util.NumberUntil
import com.selnedex.view.MyRecyclerview
import com.selnedex.view.TitleView
import com.selnedex.view.dialog.BaseDialog
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.alsabex.base.json.FastJsonUtil
import com.alsabex.base.util.StringUtil

/**
 * Extends BaseFragment with ShopCarHttp as its type argument, and handles clicks on its own
 * buttons through onClick.
 */
class ShoppingFragment : BaseFragment<ShopCarHttp?>(), View.OnClickListener {
    /**
     * Created on the first successful cart load and reused after that. While it is null, a
     * MY_SHOP_FIRST_CAR_REFRESH event still triggers a load.
     */
    var mAdapter: ShopCarAdapter? = null
    /**
     * Set to an empty list in initKView and replaced by each cart response. All selection, sums
     * and id strings are read from this list.
     */
    lateinit var mCartGoodsInfo: MutableList<CartGoodsInfo>
    lateinit var mStoreCouponInfo: MutableList<StoreCouponInfo> //商铺优惠券
    lateinit var mGoodsCouponInfo: MutableList<GoodsCouponInfo> //商品优惠券
    /**
     * Set to an empty list in initKView, but nothing in this class reads it.
     */
    lateinit var mListData: MutableList<String>
    /**
     * Running money total shown in the price label. Event handlers and SetAllSelect reset it to
     * 0.0 before they sum into it.
     */
    var AllMoney = 0.0
    /**
     * Built by submitSettlement as cart ids with a comma after each one, for example "7,9,".
     * Callers cut the last comma before they send it.
     */
    var mCardIds = "" //购物车ID
    /**
     * Built by submitSettlementInfo in the same comma-ended form, from the goodsId of each checked
     * item.
     */
    var mInfoId = "" //商品ID
    /**
     * Goods ids of one store, each followed by a comma. The coupon dialog sends this string as
     * built, trailing comma included.
     */
    var mGoodsId: String = "" //多个商品ID
    /**
     * Holds the title bar settings from setTitle. The "管理"/"取消" toggle changes only the right text
     * and rebuilds from this builder, so setTitle must run first.
     */
    lateinit var mTlViewBuilder: TitleView.Builder
    override fun initHttp(): ShopCarHttp {
        return ShopCarHttp()
    }

    /**
     * Reloads the cart and clears the all-select box and the total label. It needs the fragment's
     * view, because it dereferences view with !!.
     */
    fun refershUI() {
        initShopData()
        view!!.findViewById<CheckBox>(R.id.tv_all_select).isChecked = false
        view!!.findViewById<TextView>(R.id.tv_total_price).text = "合计： " + NumberUntil.NumberTwo("0")
    }

    fun initShopData() {
        // Sends the request only when the application holds a non-empty token. Otherwise the
        // current list and screen stay as they are.
        if (MyApplication.getInstance().token.length > 0) {
            ApiClient.requestJsonNetHandleHeader(
                context,
                "https://apis.shop.example/trade/cart",
                "",
                object : ResultListener {
                    override fun onSuccess(json: String, msg: String) {
                        // Replaces the whole list, so check marks from before this load are lost.
                        // initCheckData then sets every flag to unchecked.
                        mCartGoodsInfo = FastJsonUtil.getList(
                            json,
                            CartGoodsInfo::class.java
                        )
                        // Must run before initCartGoods, so the adapter gets items that already
                        // have money and unchecked flags.
                        initCheckData()
                        initCartGoods()
                    }

                    override fun onFailure(msg: String) {
                        toast(msg)
                    }
                })
        }
    }

    /**
     * Works out each item's line money as unit price times quantity. It uses ctrlPrice when
     * hasCtrl is true and price otherwise. Example: ctrlPrice "12.5", quantity 2 gives 25.0. It
     * then clears every item and store check and sets store money to 0.0, so nothing starts
     * selected.
     */
    private fun initCheckData() {
        for (i in mCartGoodsInfo.indices) {
            for (j in mCartGoodsInfo[i].cartGoodsList.indices) {
                val money: Double
                // quantity is dereferenced with !!, so an item with no quantity throws here. Price
                // strings have to parse as Double.
                if (mCartGoodsInfo[i].cartGoodsList[j].hasCtrl) {
                    money = mCartGoodsInfo[i].cartGoodsList[j].ctrlPrice.toDouble() * mCartGoodsInfo[i].cartGoodsList[j].quantity!!
                } else {
                    money = mCartGoodsInfo[i].cartGoodsList[j].price.toDouble() * mCartGoodsInfo[i].cartGoodsList[j].quantity!!
                }
                AllMoney += money
                // Caches the line money on the item. The selection handlers add up this cached
                // value and do not recompute it from price.
                mCartGoodsInfo[i].cartGoodsList[j].money = money
                mCartGoodsInfo[i].cartGoodsList[j].isCheck = false
            }
            // Store money holds only the sum of checked items, so it starts at zero while nothing
            // is checked.
            mCartGoodsInfo[i].money=0.0
            mCartGoodsInfo[i].isCheck=false
        }
    }

    /**
     * On the first load it creates the adapter and wires the coupon-button click. Later loads only
     * swap the data. Either way, the empty placeholder is shown instead of the refresh layout when
     * the cart has no stores.
     */
    private fun initCartGoods() {
        if (mAdapter == null) {
            mAdapter = ShopCarAdapter().init(context!!, mCartGoodsInfo) as ShopCarAdapter
            http?.getHttp(this)
            // Items report clicks as a position and a view id. Only the coupon button is handled,
            // and the position indexes a store in mCartGoodsInfo.
            mAdapter!!.setAllItemViewClickListener { positon, o ->
                when (o) {
                    com.selnedex.purchase.R.id.tv_coupon_redemption -> {//领券
                        mGoodsId = ""
                        // Example: a store with goods 3 and 5 produces "3,5,". The string is
                        // cleared first, so ids from a store tapped before do not carry over.
                        for (k in 0 until mCartGoodsInfo[positon].cartGoodsList.size) {
                            mGoodsId =
                                mGoodsId + mCartGoodsInfo[positon].cartGoodsList[k].goodsId + ","
                        }
                        dialogBottomCoupon(mGoodsId, mCartGoodsInfo[positon].suppierFirmId)
                    }
                }
            }
        } else {
            // Reuses the adapter and so keeps the click listener set on first load.
            mAdapter!!.setData(mCartGoodsInfo)
        }
        if (mCartGoodsInfo.isEmpty()) {
            view!!.findViewById<SmartRefreshLayout>(R.id.sl_layout).visibility = View.GONE
            view!!.findViewById<View>(R.id.ll_no_date).visibility = View.VISIBLE
        } else {
            view!!.findViewById<SmartRefreshLayout>(R.id.sl_layout).visibility = View.VISIBLE
            view!!.findViewById<View>(R.id.ll_no_date).visibility = View.GONE
        }
    }

    //事件监听
    override fun onMyEvent(massage: EventMassage<*>) {
        // Events are told apart by their tag string. A tag with no branch here does nothing.
        when (massage.tag) {
            "MY_SHOP_FIRST_CAR_REFRESH" -> {
                // Loads only if no adapter exists yet. This keeps a repeat of this event from
                // reloading a cart that is already shown.
                if ( mAdapter==null){
                    refershUI()
                }
            }
            "SHOPPING_CAR_CHILD" -> {
                //更新购物车中选中的产品
                AllMoney = 0.0
                // Recomputes each store from its items. The store money is the sum of checked item
                // money, and the store counts as checked only if every item is checked. Example:
                // items of 10.0 checked and 5.0 unchecked give money 10.0 with isCheck false. A
                // store with no items stays checked with money 0.0.
                for (i in mCartGoodsInfo.indices) {
                    var goodsMoney = 0.0
                    var isCheck = true
                    for (j in 0 until mCartGoodsInfo[i].cartGoodsList.size) {
                        // isCheck and money are dereferenced with !!, so they must have been set,
                        // as initCheckData does on load.
                        if (mCartGoodsInfo[i].cartGoodsList[j].isCheck!!) {
                            goodsMoney += mCartGoodsInfo[i].cartGoodsList[j].money!!
                        } else {
                            isCheck = false
                        }
                    }
                    mCartGoodsInfo[i].money = goodsMoney
                    mCartGoodsInfo[i].isCheck = isCheck
                    AllMoney += goodsMoney
                }
                // The total goes through getFormatValue2IgnoreError before NumberTwo, and the
                // result is shown after the "合计： " prefix.
                view!!.findViewById<TextView>(R.id.tv_total_price).text = "合计： " +
                            NumberUntil.NumberTwo(StringUtil.getFormatValue2IgnoreError(AllMoney.toString()))
                // Redraws the list so store check boxes show the flags just recomputed.
                mAdapter!!.notifyDataSetChanged()
            }
            "SHOPPING_CAR" -> { //刷新购物车UI
                // Rebuilds the total from the store sums already stored, with no walk over the
                // items.
                AllMoney = 0.0
                var isCheckAll = true
                // Every store's money is added, checked or not. Store money already holds only the
                // sum of its checked items, and a single unchecked store clears isCheckAll.
                for (element in mCartGoodsInfo) {
                    if (element.isCheck!!) {
                        AllMoney += element.money!!
                    } else {
                        isCheckAll = false
                        AllMoney += element.money!!
                    }
                }
                // The all-select box ends up checked only when every store is flagged checked. It
                // is also checked when there are no stores, because the loop never clears the
                // flag.
                view!!.findViewById<CheckBox>(R.id.tv_all_select).isChecked = isCheckAll
                view!!.findViewById<TextView>(R.id.tv_total_price).text = "合计： " +
                        NumberUntil.NumberTwo(StringUtil.getFormatValue2IgnoreError( AllMoney.toString()))
            }

            "MY_SHOP_CAR_REFRESH" ->
                refershUI()
        }
    }


    /**
     * Builds one bottom dialog and fills its two lists from separate store-coupon and goods-coupon
     * requests. A list item is claimable when its receive value is "2". A successful claim sets it
     * to "1" and redraws, so tapping the same coupon again sends nothing.
     */
    private fun dialogBottomCoupon(goodsId: String, suppierFirmId: String) {
        val buttonDialog = BaseDialog.getInstance()
        // Starts with an empty goods list, so the tab handler finds size 0 until the goods request
        // succeeds.
        mGoodsCouponInfo = ArrayList()
        val commodityDialog = View.inflate(context, R.layout.dialog_car_discounts, null)
        buttonDialog.setLayoutView(commodityDialog, context)

        //领取商家优惠券
        val params = mapOf(
            Pair("firmId", suppierFirmId)
        )
        // Store coupons are looked up by the store's suppierFirmId that the cart click passed in.
        ApiClient.requestJsonNetHandleHeader(
            context,
            "https://apis.shop.example/activity/coupons/store/item",
            "",
            params,
            object : ResultListener {
                override fun onSuccess(json: String, msg: String) {
                    mStoreCouponInfo =
                        FastJsonUtil.getList(json, StoreCouponInfo::class.java)
                    val storeCouponAdapter = StoreCouponAdapter().init(context!!, mStoreCouponInfo) as StoreCouponAdapter
                    RclViewHelp.initRcLmVertical(
                        context,
                        commodityDialog.findViewById<MyRecyclerview>(R.id.recyclerView_discount),
                        storeCouponAdapter
                    )
                    // The store list and the placeholder swap only when coupons exist. With no
                    // coupons the layout's starting visibility stays.
                    if (mStoreCouponInfo.size > 0) {
                        commodityDialog.findViewById<MyRecyclerview>(R.id.recyclerView_discount).visibility = View.VISIBLE
                        commodityDialog.findViewById<View>(R.id.ll_no_date).visibility = View.GONE
                    }
                    // The dialog is shown from this success callback, so it opens once the store
                    // coupons have arrived.
                    buttonDialog.bottomShow()
                    // The callback captures the adapter and the list. Later taps read
                    // mStoreCouponInfo, which a later dialog may replace.
                    storeCouponAdapter.setAllItemViewClickListener { positon, o ->
                        if (mStoreCouponInfo[positon].receive == "2") {
                            val params = mapOf(
                                Pair(
                                    "couponId",
                                    mStoreCouponInfo[positon].cashCouponId
                                )
                            )
                            ApiClient.requestJsonNetHandleHeader(
                                context,
                                "https://apis.shop.example/activity/coupons/store/receive",
                                "",
                                params,
                                object : ResultListener {
                                    override fun onSuccess(json: String, msg: String) {
                                        toast(msg)
                                        mStoreCouponInfo[positon].receive ="1"
                                        storeCouponAdapter.notifyDataSetChanged()
                                    }

                                    override fun onFailure(msg: String) {
                                        toast(msg)
                                    }
                                })
                        }
                    }
                }

                override fun onFailure(msg: String) {
                    toast(msg)
                }
            })


        //领取商品优惠券
        val params1 = mapOf(
            Pair("goodsId", goodsId)
        )
        // The goods-coupon request runs beside the store request. Its list only fills the other
        // tab and does not open the dialog.
        ApiClient.requestJsonNetHandleHeader(
            context,
            "https://apis.shop.example/activity/coupons/goods/item",
            "",
            params1,
            object : ResultListener {
                override fun onSuccess(json: String, msg: String) {
                    // Replaces the empty list set at the start of the method, and the tab handler
                    // reads it.
                    mGoodsCouponInfo = FastJsonUtil.getList(json, GoodsCouponInfo::class.java)
                    val goodsCouponAdapter = GoodsCouponAdapter().init(context!!, mGoodsCouponInfo) as GoodsCouponAdapter
                    RclViewHelp.initRcLmVertical(
                        context,
                        commodityDialog.findViewById<MyRecyclerview>(R.id.recyclerView_discount_goods),
                        goodsCouponAdapter
                    )
                    // Same claim flow as the store list, but against the goods receive request,
                    // and it updates mGoodsCouponInfo.
                    goodsCouponAdapter.setAllItemViewClickListener { positon, o ->
                        if (mGoodsCouponInfo[positon].receive == "2") {
                            val params = mapOf(
                                Pair(
                                    "couponId",
                                    mGoodsCouponInfo[positon].cashCouponId
                                )
                            )
                            ApiClient.requestJsonNetHandleHeader(
                                context,
                                "https://apis.shop.example/activity/coupons/goods/receive",
                                "",
                                params,
                                object : ResultListener {
                                    override fun onSuccess(json: String, msg: String) {
                                        toast(msg)
                                        mGoodsCouponInfo[positon].receive ="1"
                                        goodsCouponAdapter.notifyDataSetChanged()
                                    }

                                    override fun onFailure(msg: String) {
                                        toast(msg)
                                    }
                                })
                        }
                    }
                }

                override fun onFailure(msg: String) {
                    toast(msg)
                }
            })

        // The submit button only closes the dialog. Claims have already been sent, one per tap.
        commodityDialog.findViewById<TextView>(R.id.tv_submit)
            .setOnClickListener(View.OnClickListener { buttonDialog.dissmissDialog() })

        //分类点击事件
        commodityDialog.findViewById<RadioGroup>(R.id.rg_car)
            .setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener { group, checkedId ->
                if (checkedId == R.id.btn_0) {
                    // btn_0 shows the store list and any other checked id shows the goods list.
                    // The two lists share one ll_no_date placeholder, which shows whenever the
                    // chosen list is empty.
                    commodityDialog.findViewById<MyRecyclerview>(R.id.recyclerView_discount_goods).visibility =
                        View.GONE
                    if (mStoreCouponInfo.size > 0) {
                        commodityDialog.findViewById<MyRecyclerview>(R.id.recyclerView_discount).visibility =
                            View.VISIBLE
                        commodityDialog.findViewById<View>(R.id.ll_no_date).visibility =
                            View.GONE
                    } else {
                        commodityDialog.findViewById<MyRecyclerview>(R.id.recyclerView_discount).visibility =
                            View.GONE
                        commodityDialog.findViewById<View>(R.id.ll_no_date).visibility =
                            View.VISIBLE
                    }
                } else {
                    // Hides the store list before it picks between the goods list and the
                    // placeholder, so only one of the two lists is ever visible.
                    commodityDialog.findViewById<MyRecyclerview>(R.id.recyclerView_discount).visibility =
                        View.GONE
                    if (mGoodsCouponInfo.size > 0) {
                        commodityDialog.findViewById<MyRecyclerview>(R.id.recyclerView_discount_goods).visibility =
                            View.VISIBLE
                        commodityDialog.findViewById<View>(R.id.ll_no_date).visibility =
                            View.GONE
                    } else {
                        commodityDialog.findViewById<MyRecyclerview>(R.id.recyclerView_discount_goods).visibility =
                            View.GONE
                        commodityDialog.findViewById<View>(R.id.ll_no_date).visibility =
                            View.VISIBLE
                    }
                }
            })
    }

    /**
     * Layout the base class inflates. Every view lookup in this class expects its ids.
     */
    override fun setContentView(): Int {
        return R.layout.fragment_shop_car
    }

    /**
     * Sets up the title bar, which also fills mTlViewBuilder, and starts both lists empty so event
     * handlers can iterate before any load.
     */
    override fun initKView() {
        val tlView = view!!.findViewById<TitleView>(R.id.tl_view)
        setTitle(tlView, "购物车", R.color.white, "管理", 14f, R.color.black_303D55)
        mListData = ArrayList()
        mCartGoodsInfo = ArrayList()
    }

    override fun initKListener() {
        view!!.findViewById<CheckBox>(R.id.tv_all_select).setOnClickListener(this)
        view!!.findViewById<Button>(R.id.btn_settlement).setOnClickListener(this)
        view!!.findViewById<Button>(R.id.btn_delete).setOnClickListener(this)
        // The title's right text switches between settle mode and manage mode. Manage mode shows
        // delete, hides the total and relabels the settle button "移入收藏". onClick reads that label
        // to decide what the button does.
        view!!.findViewById<TitleView>(R.id.tl_view)
            .setOnRigthTextClickListener(object : TitleView.OnRigthTextClickListener {
                override fun onClick() {
                    // The delete button's visibility stands for the current mode, so no separate
                    // flag is kept.
                    if (view!!.findViewById<Button>(R.id.btn_delete)
                            .visibility == View.GONE
                    ) {
                        view!!.findViewById<Button>(R.id.btn_delete).visibility = View.VISIBLE
                        view!!.findViewById<TextView>(R.id.tv_total_price).visibility = View.GONE
                        view!!.findViewById<Button>(R.id.btn_settlement)
                            .text = "移入收藏"
                        mTlViewBuilder.rigthText = "取消"
                    } else {
                        view!!.findViewById<Button>(R.id.btn_delete).visibility = View.GONE
                        view!!.findViewById<Button>(R.id.btn_settlement)
                            .text = "结算"
                        view!!.findViewById<TextView>(R.id.tv_total_price).visibility =
                            View.VISIBLE
                        mTlViewBuilder.rigthText = "管理"
                    }
                    // Rebuilds the title from the shared builder so the new right text is shown.
                    view!!.findViewById<TitleView>(R.id.tl_view).build(mTlViewBuilder)
                        .refershUI()
                }
            })
    }

    /**
     * The settle button checks its label. "结算" starts checkout, and any other label adds the
     * checked goods to the collection. The delete button removes the checked cart rows and then
     * reloads.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            com.selnedex.purchase.R.id.tv_all_select -> {
                // The box has already toggled when the click arrives, so its new state says
                // whether to select or clear everything.
                if (view!!.findViewById<CheckBox>(R.id.tv_all_select).isChecked) {
                    SetAllSelect(true)
                } else {
                    SetAllSelect(false)
                }
            }
            com.selnedex.purchase.R.id.btn_settlement ->
                if (view!!.findViewById<Button>(R.id.btn_settlement).text.toString() == "结算") {
                    submitSettlement()
                    // submitSettlement leaves an empty string and shows a toast when nothing is
                    // checked, so nothing opens.
                    if (mCardIds.length > 0) {
                        val bundle = Bundle()
                        // Cuts the trailing comma, for example "7,9," becomes "7,9", and passes
                        // the result under the key "cardIds".
                        bundle.putString("cardIds", mCardIds.substring(0, mCardIds.length - 1))
                        startXActivity(ConfirmOrderActivity::class.java, bundle)
                    }
                } else {
                    // In manage mode the goods ids are collected instead of cart ids, because the
                    // collection request takes infoId.
                    submitSettlementInfo()
                    if (mInfoId.length > 0) {
                        val params = mapOf(
                            Pair(
                                "infoId",
                                mInfoId.substring(0, mInfoId.length - 1)
                            )
                        )
                        // Success or failure, only a toast is shown. The cart is not reloaded
                        // after a move to the collection.
                        ApiClient.requestJsonNetHandleHeader(
                            context,
                            "https://apis.shop.example/account/collection/add",
                            "",
                            params,
                            object : ResultListener {
                                override fun onSuccess(json: String, msg: String) {
                                    toast(msg)
                                }

                                override fun onFailure(msg: String) {
                                    toast(msg)
                                }
                            })
                    }
                }
            com.selnedex.purchase.R.id.btn_delete -> {
                // Delete uses the same checked cart ids as checkout, sent under the key "cartIds".
                submitSettlement()
                if (mCardIds.length > 0) {
                    val params = mapOf(
                        Pair(
                            "cartIds",
                            mCardIds.substring(0, mCardIds.length - 1)
                        )
                    )
                    ApiClient.requestJsonNetHandleHeader(
                        context,
                        "https://apis.shop.example/trade/cart/del",
                        "",
                        params,
                        object : ResultListener {
                            override fun onSuccess(json: String, msg: String) {
                                // Reloads after a successful delete, which also clears the
                                // all-select box and the total.
                                refershUI()
                            }

                            override fun onFailure(msg: String) {
                                toast(msg)
                            }
                        })
                }
            }
        }
    }

    /**
     * Sets every item and store to b. When selecting, it sums each store's item money into store
     * money and AllMoney. When clearing, it zeroes store money and leaves AllMoney unchanged.
     */
    private fun SetAllSelect(b: Boolean) {
        if (b) {
            AllMoney = 0.0
            //遍历所有数据将选中
            for (i in mCartGoodsInfo.indices) {
                var goodsMoney = 0.0
                for (j in 0 until mCartGoodsInfo[i].cartGoodsList.size) {
                    mCartGoodsInfo[i].cartGoodsList[j].isCheck = b
                    // item money is dereferenced with !!, so it relies on initCheckData having run
                    // for the current list.
                    goodsMoney += mCartGoodsInfo[i].cartGoodsList[j].money!!
                }
                mCartGoodsInfo[i].isCheck = b
                mCartGoodsInfo[i].money= goodsMoney
                AllMoney += goodsMoney
            }
        } else {
            //遍历所有数据取消选中
            for (i in mCartGoodsInfo.indices) {
                mCartGoodsInfo[i].money =0.0
                for (j in 0 until mCartGoodsInfo[i].cartGoodsList.size) {
                    mCartGoodsInfo[i].cartGoodsList[j].isCheck = b
                }
                mCartGoodsInfo[i].isCheck = b
            }
        }
        // Safe-call, because the box can be tapped before the first load has created the adapter.
        mAdapter?.notifyDataSetChanged()
        // On clear the label shows zero directly and does not read AllMoney.
        if (b) {
            view!!.findViewById<TextView>(R.id.tv_total_price).text = "合计： " + NumberUntil.NumberTwo(AllMoney.toString())
        } else {
            view!!.findViewById<TextView>(R.id.tv_total_price).text = "合计： " + NumberUntil.NumberTwo("0")
        }
    }

    /**
     * Gathers the cartId of each checked item into mCardIds, with a comma after each. When none
     * are checked it shows the "请选择商品" toast and leaves the string empty for the caller to test.
     */
    private fun submitSettlement() {
        mCardIds = ""
        for (i in mCartGoodsInfo.indices) {
            for (j in 0 until mCartGoodsInfo[i].cartGoodsList.size) {
                if (mCartGoodsInfo[i].cartGoodsList[j].isCheck!!) {
                    mCardIds = mCardIds + mCartGoodsInfo[i].cartGoodsList[j].cartId + ","
                }
            }
        }
        if (mCardIds.length == 0) {
            toast("请选择商品")
        }
    }

    /**
     * Same walk as submitSettlement, but it collects goodsId into mInfoId for the collection
     * request.
     */
    private fun submitSettlementInfo() {
        mInfoId = ""
        for (i in mCartGoodsInfo.indices) {
            for (j in 0 until mCartGoodsInfo[i].cartGoodsList.size) {
                if (mCartGoodsInfo[i].cartGoodsList[j].isCheck!!) {
                    mInfoId = mInfoId + mCartGoodsInfo[i].cartGoodsList[j].goodsId + ","
                }
            }
        }
        if (mInfoId.length == 0) {
            toast("请选择商品")
        }
    }

    /**
     * Builds the title with the back button and right image hidden and the right text shown. It
     * keeps the builder in mTlViewBuilder so the manage toggle can change it and rebuild later.
     */
    fun setTitle(tlView: TitleView, title: String, backgoundColor: Int, rigthText: String, rigthTextSize: Float, rigthTextColor: Int) {
        mTlViewBuilder = TitleView.Builder()
            .leftBackGons(true)
            .title(title)
            .titieBackGound(backgoundColor)
            .rigthTextSize(rigthTextSize)
            .rigthText(rigthText)
            .rigthImageGons(true)
            .rigthTextGons(false)
            .rigthTextColor(rigthTextColor)
        tlView.build(mTlViewBuilder).refershUI()
    }
}
