/*
 * Shows the user's cart of non-OTC goods, grouped by seller, and lets the user select goods, see
 * per-store totals, settle, delete, bookmark, or open a store's coupons. initDataAndUI fetches the
 * cart, parses it into mShoppingCarInfo and hands it to initCartGoods, which binds or refreshes
 * the list adapter. Selection changes arrive as tagged events in onMyEvent or through the
 * select-all box, and both recompute each store's totalPrice strings in place before redrawing.
 * The action buttons first rebuild the comma-terminated id strings mCardIds or mInfoId from the
 * check flags, then strip the trailing comma before sending. The title's "管理" right text switches
 * between settlement mode and delete/bookmark mode by reusing the builder stored in
 * mTlViewBuilder.
 */
package com.selnedex.usermodule.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.usermodule.adapter.UserShopCarAdapter
import com.selnedex.usermodule.adapter.UserStoreCouponAdapter
import com.selnedex.usermodule.adapter.UserStoreGoodsCouponAdapter
import com.selnedex.usermodule.entity.ActCartGoods
import com.selnedex.usermodule.entity.ShoppingCarInfo
import com.selnedex.usermodule.entity.UesrShopCarCouponInfo
import com.selnedex.usermodule.entity.ValidNoActGoods
import com.selnedex.util.EventMassage
import com.selnedex.view.MyRecyclerview
import com.selnedex.view.TitleView
import com.selnedex.view.XRecyclerView
import com.selnedex.view.dialog.BaseDialog
import com.alsabex.base.json.FastJsonUtil

class UserPrescriptionShopActivity : BaseActivity<OnBaseActivityHttp< *>>(), View.OnClickListener {
    /**
     * Replaced by each successful cart load; until then it is an empty list.
     */
    var mShoppingCarInfo: MutableList<ShoppingCarInfo> = mutableListOf()

    /**
     * Assigned only in setTitle; the title right-text handler mutates and rebuilds it, so a click
     * before setTitle runs would hit an uninitialized lateinit property.
     */
    lateinit var mTlViewBuilder: TitleView.Builder

    /**
     * Null until the first successful cart load; initCartGoods creates it once, and later loads
     * only pass the new list through setData.
     */
    var mAdapter: UserShopCarAdapter? = null
    /**
     * Cart ids of checked goods, each followed by a comma (e.g. "12,15,"), rebuilt by
     * submitSettlement; readers drop the last character before sending.
     */
    var mCardIds = ""
    /**
     * Goods ids of checked goods in the same comma-terminated form, rebuilt by
     * submitSettlementInfo for the bookmark request.
     */
    var mInfoId = ""
    /**
     * Goods ids of every item in one store, checked or not, rebuilt when that store's coupon row
     * is tapped and sent with the coupon request.
     */
    var mGoodsId = ""


    /**
     * "SHOPPING_CAR" sums each store's totalPrice into AllMoney and ticks the select-all box only
     * if every store is checked; "SHOPPING_CAR_CHILD" recomputes each store's totals from its
     * checked goods and redraws the list.
     */
    override fun onMyEvent(massage: EventMassage<*>) {
        if (massage.tag == "SHOPPING_CAR") {
            var isAllSelect = true
            AllMoney = 0.00
            for (i in mShoppingCarInfo.indices) {
                val info = mShoppingCarInfo[i]
                if (info.isCheck) {
                    AllMoney += info.totalPrice!!.toDouble()
                } else {
                    // Unchecked stores have a null totalPrice replaced by "0" before it is parsed,
                    // so they still add to the sum.
                    if (info.totalPrice == null) {
                        info.totalPrice = "0"
                    }
                    AllMoney += info.totalPrice!!.toDouble()
                    // One unchecked store is enough to clear the select-all box.
                    isAllSelect = false
                }
            }
            (findViewById<View>(R.id.tv_all_select) as CheckBox).isChecked = isAllSelect
        } else if (massage.tag == "SHOPPING_CAR_CHILD") {
            //计算实际金额
            AllMoney = 0.00
            // Each store starts from 0.0 and its totals are derived only from goods whose isCheck
            // is set.
            for (i in mShoppingCarInfo.indices) {
                var chlidAllMoney = 0.0
                // Only the first entry of validActInfoList is priced; any further activities in
                // the list are ignored here.
                if (!mShoppingCarInfo[i].validActInfoList.isEmpty()) {
                    for (j in mShoppingCarInfo[i].validActInfoList[0].actCartGoodsList.indices) {
                        val actCartGoods: ActCartGoods =
                            mShoppingCarInfo[i].validActInfoList[0].actCartGoodsList.get(j)
                        if (actCartGoods.isCheck) {
                            chlidAllMoney += actCartGoods.totalPrice.toDouble()
                        }
                    }
                    //活动商品原价
                    mShoppingCarInfo[i].validActInfoList[0].totalOriginPrice = chlidAllMoney.toString()
                    // Worked example: checked activity goods at 30 and 25 give 55.0; with
                    // requireAmount 50 and discountAmount 10 the threshold is met and the activity
                    // total becomes 45.0, while a sum of 40 would stay 40.0.
                    if (chlidAllMoney >= mShoppingCarInfo[i].validActInfoList[0].requireAmount.toDouble()) {
                        chlidAllMoney -= mShoppingCarInfo[i].validActInfoList[0].discountAmount.toDouble()
                    }
                    mShoppingCarInfo[i].validActInfoList[0].totalPrice = chlidAllMoney.toString()
                }
                // Checked non-activity goods are added on top of the already discounted activity
                // subtotal, e.g. 45.0 + 20 = 65.0.
                for (j in mShoppingCarInfo[i].validNoActGoodsList.indices) {
                    val validNoActGoods: ValidNoActGoods =
                        mShoppingCarInfo[i].validNoActGoodsList.get(j)
                    if (validNoActGoods.isCheck) {
                        chlidAllMoney += validNoActGoods.totalPrice.toDouble()
                    }
                }
                // Stored as Double.toString output, e.g. "65.0", which the adapter shows as the
                // store total.
                mShoppingCarInfo[i].totalPrice = chlidAllMoney.toString() + ""

            }
            // Safe call: if no cart has loaded yet there is no adapter and only the data is
            // updated.
            mAdapter?.notifyDataSetChanged()
        }
    }

    override fun initContentView(): Int {
        return R.layout.activity_user_prescription_shop
    }


    /**
     * Installs the title with "管理" as its right text (which also fills mTlViewBuilder) and then
     * starts the cart request.
     */
    override fun initData() {
        val tlView: TitleView = findViewById(R.id.tl_view)
        setTitle(tlView, "需求清单", R.color.white, "管理", 16f, R.color.black_text)
        initDataAndUI()
    }

    /**
     * Returns a new helper; the requests on this screen go straight through ApiClient instead.
     */
    override fun initHttp(): OnBaseActivityHttp< *> {
        return OnBaseActivityHttp< Any>()
    }

    /**
     * Requests the cart with empty loading text and no body; failures only show the server
     * message.
     */
    fun initDataAndUI() {
        ApiClient.requestJsonNetHandleHeader(
            this,
            "https://api.shop.example/trade/getNoOtcCart",
            "",
            object: ResultListener {
                override fun onFailure(msg: String?) {
                    toast(msg)
                }

                override fun onSuccess(
                    t: String,
                    msg: String?
                ) {
                    // Replaces the list reference outright, so the adapter must be given the new
                    // list in initCartGoods.
                    mShoppingCarInfo = FastJsonUtil.getList(t, ShoppingCarInfo::class.java)
                    initCartGoods()
                }

            })

    }

    private fun initCartGoods() {
        // First load builds the adapter, attaches it to the vertical recycler and registers the
        // item click handler; the handler indexes mShoppingCarInfo at click time, so it always
        // sees the latest list.
        if (mAdapter == null) {
            mAdapter = UserShopCarAdapter().init(this, mShoppingCarInfo) as UserShopCarAdapter
            RclViewHelp.initRcLmVertical(
                this,
                findViewById<View>(R.id.rc_goods_list) as XRecyclerView,
                mAdapter as UserShopCarAdapter
            )
            (mAdapter as UserShopCarAdapter).setAllItemViewClickListener { position, tag ->
                if (tag == R.id.tv_coupon_redemption) {
                    // Cleared before collecting the tapped store's goods ids, so ids from a
                    // previously tapped store are not carried over.
                    mGoodsId = ""
                    if (!mShoppingCarInfo[position].validActInfoList.isEmpty()) {
                        for (goods in mShoppingCarInfo[position].validActInfoList[0].actCartGoodsList) {
                            mGoodsId += goods.goodsId.toString() + ","
                        }
                    }
                    for (goods in mShoppingCarInfo[position].validNoActGoodsList) {
                        mGoodsId += goods.goodsId.toString() + ","
                    }
                    // The store's sellerFirmId is sent as the coupon request's firmId together
                    // with mGoodsId.
                    dialogBottomCoupon(mShoppingCarInfo[position].sellerFirmId)
                } else if (tag == R.id.img_shop_cover || tag == R.id.tv_shop_name) {
                    // Tapping a store's cover or name opens its detail page, keyed by sellerFirmId
                    // under "storeId".
                    val bundle = Bundle()
                    bundle.putString("storeId", mShoppingCarInfo[position].sellerFirmId)
                    startActivity(
                        Intent(this, UserStoreDetailActivity::class.java).putExtras(
                            bundle
                        )
                    )
                }
            }
        } else {
            // Later loads, such as the reload after deleting, reuse the existing adapter with the
            // new list.
            mAdapter!!.setData(mShoppingCarInfo)
        }
        // An empty cart hides the list and shows the empty-state layout; otherwise the reverse.
        if (mShoppingCarInfo.isEmpty()) {
            (findViewById<View>(R.id.rc_goods_list) as XRecyclerView).visibility = View.GONE
            (findViewById<View>(R.id.ll_no_date) as LinearLayout).visibility = View.VISIBLE
        } else {
            (findViewById<View>(R.id.rc_goods_list) as XRecyclerView).visibility = View.VISIBLE
            (findViewById<View>(R.id.ll_no_date) as LinearLayout).visibility = View.GONE
        }

    }

    /**
     * All four buttons share onClick; the title's right text toggles between settlement mode and
     * delete/bookmark mode.
     */
    override fun initListener() {
        (findViewById<View>(R.id.tv_all_select) as CheckBox).setOnClickListener(this)
        (findViewById<View>(R.id.btn_settlement) as Button).setOnClickListener(this)
        (findViewById<View>(R.id.btn_delete) as Button).setOnClickListener(this)
        (findViewById<View>(R.id.btn_collect) as Button).setOnClickListener(this)
        (findViewById<View>(R.id.tl_view) as TitleView).setOnRigthTextClickListener(object :
            TitleView.OnRigthTextClickListener {
            override fun onClick() {
                // The delete button's visibility acts as the mode flag: GONE means settlement
                // mode, so the click enters manage mode and the right text becomes "完成"; otherwise
                // it returns to settlement mode with "管理".
                if ((findViewById<View>(R.id.btn_delete) as Button).visibility == View.GONE) {
                    (findViewById<View>(R.id.btn_delete) as Button).visibility = View.VISIBLE
                    (findViewById<View>(R.id.btn_collect) as Button).visibility = View.VISIBLE
                    (findViewById<View>(R.id.btn_settlement) as Button).visibility = View.GONE
                    mTlViewBuilder.rigthText("完成")
                    mTlViewBuilder.rigthTextColor(R.color.green_00d1b6)
                } else {
                    (findViewById<View>(R.id.btn_delete) as Button).visibility = View.GONE
                    (findViewById<View>(R.id.btn_collect) as Button).visibility = View.GONE
                    (findViewById<View>(R.id.btn_settlement) as Button).visibility = View.VISIBLE
                    mTlViewBuilder.rigthText("管理")
                    mTlViewBuilder.rigthTextColor(R.color.black_303D55)
                }
                (findViewById<View>(R.id.tl_view) as TitleView).build(mTlViewBuilder)
                    .refershUI()
            }
        })
    }

    /**
     * Reset to 0.0 and refilled on each "SHOPPING_CAR" event.
     */
    var AllMoney = 0.00

    override fun onClick(v: View?) {
        // Only views registered in initListener reach here, so the non-null assertion holds for
        // these clicks.
        when (v!!.id) {
            R.id.tv_all_select -> {
                // By the time the click fires the checkbox has already toggled, so its new state
                // is pushed to every store and item.
                setAllSelect((findViewById<View>(R.id.tv_all_select) as CheckBox).isChecked)
            }
            R.id.btn_settlement                                                                                                                                                                                                                                                                                                                                                                                             //提交到订单页面
            -> {
                // Rebuilds mCardIds and shows a toast when nothing is checked; navigation only
                // happens when at least one id was collected.
                submitSettlement()
                if (mCardIds.isNotEmpty()) {
                    val bundle = Bundle()
                    // Drops the trailing comma, e.g. "12,15," becomes "12,15".
                    val cardIds =
                        mCardIds.substring(0, mCardIds.length - 1)
                    bundle.putString("cardIds", cardIds)
                    startXActivity(UserDemandConfirmOrderActivity::class.java, bundle)
                }
            }
            R.id.btn_delete                                                                                                                                                                                                                                                                                                                                                                                            //删除
            -> {
                // The ids are collected before the dialog opens; with nothing checked the dialog
                // still appears, but its confirm button sends nothing.
                submitSettlement()
                DeleteGoods()
            }
            R.id.btn_collect                                                                                                                                                                                                                                                                                                                                                                                            //收藏
            -> {
                // Bookmarking sends goods ids, not cart ids, under "objectIds".
                submitSettlementInfo()
                if (mInfoId.isNotEmpty()) {
                    val infoIds =
                        mInfoId.substring(0, mInfoId.length - 1)
                    val map = mapOf("objectIds" to infoIds)
                    ApiClient.requestJsonNetHandleHeader(
                        this,
                        "https://api.shop.example/account/collection/account/collection/addAll",
                        "",
                        map,
                        object : ResultListener {
                            override fun onFailure(msg: String?) {
                                toast(msg)
                            }

                            override fun onSuccess(
                                t: String,
                                msg: String?
                            ) {
                                // Success only shows the server message; the cart is not reloaded.
                                toast(msg)
                            }

                        })
                }
            }
        }
    }

    /**
     * 删除选中商品
     */
    private fun DeleteGoods() {
        // Confirm sends the checked cart ids with a "删除中..." loading message; on success the cart
        // is reloaded and the dialog closed, on failure the dialog stays open with a toast.
        val centerDialog = BaseDialog.getInstance()
        val commodityDialog: View = View.inflate(this, R.layout.dialog_user_change, null)
        centerDialog.setLayoutView(commodityDialog, this)
        (commodityDialog.findViewById<View>(R.id.tv_dialog_content) as TextView).setText("确认删除该商品吗？")
        (commodityDialog.findViewById<View>(R.id.tv_submit) as TextView).setTextColor(resources.getColor(R.color.black_text))
        (commodityDialog.findViewById<View>(R.id.tv_cancel) as TextView).setTextColor(resources.getColor(R.color.green_00D3B7))
        (commodityDialog.findViewById<View>(R.id.tv_submit) as TextView).setOnClickListener {
            // Reads mCardIds when confirm is pressed, i.e. the ids captured when delete was
            // tapped, unless another action rebuilt them meanwhile.
            if (mCardIds.isNotEmpty()) {
                val cartIds =
                    mCardIds.substring(0, mCardIds.length - 1)
                val map = mapOf("cartIds" to cartIds)
                ApiClient.requestJsonNetHandleHeader(
                    this,
                    "https://api.shop.example/trade/batchdel",
                    "删除中...",
                    map,
                    object : ResultListener {
                        override fun onFailure(msg: String?) {
                            toast(msg)
                        }

                        override fun onSuccess(
                            t: String,
                            msg: String?
                        ) {
                            initDataAndUI()
                            centerDialog.dissmissDialog()
                        }

                    })
            }
        }
        (commodityDialog.findViewById<View>(R.id.tv_cancel) as TextView).setOnClickListener {
            centerDialog.dissmissDialog()
        }
        centerDialog.show()
    }

    /**
     * 多选结算
     */
    private fun submitSettlement() {
        // Walks each store's first activity goods and then its non-activity goods, appending the
        // cartId of every checked one plus a comma.
        mCardIds = ""
        for (i in mShoppingCarInfo.indices) {
            if (!mShoppingCarInfo[i].validActInfoList.isEmpty()) {
                for (j in mShoppingCarInfo[i].validActInfoList[0].actCartGoodsList.indices) {
                    val actCartGoods: ActCartGoods =
                        mShoppingCarInfo[i].validActInfoList[0].actCartGoodsList.get(j)
                    if (actCartGoods.isCheck) {
                        mCardIds += actCartGoods.cartId.toString() + ","
                    }
                }
            }
            for (j in mShoppingCarInfo[i].validNoActGoodsList.indices) {
                val validNoActGoods: ValidNoActGoods =
                    mShoppingCarInfo[i].validNoActGoodsList.get(j)
                if (validNoActGoods.isCheck) {
                    mCardIds += validNoActGoods.cartId.toString() + ","
                }
            }
        }

        // Only shows a toast; callers test mCardIds themselves before acting.
        if (mCardIds.isEmpty()) {
            toast("请选择商品")
        }
    }

    /**
     * 拼接选中商品的goodsId
     */
    private fun submitSettlementInfo() {
        // Same walk as submitSettlement but collects goodsId into mInfoId.
        mInfoId = ""
        for (i in mShoppingCarInfo.indices) {
            if (!mShoppingCarInfo[i].validActInfoList.isEmpty()) {
                for (j in mShoppingCarInfo[i].validActInfoList[0].actCartGoodsList.indices) {
                    val actCartGoods: ActCartGoods =
                        mShoppingCarInfo[i].validActInfoList[0].actCartGoodsList.get(j)
                    if (actCartGoods.isCheck) {
                        mInfoId += actCartGoods.goodsId.toString() + ","
                    }
                }
            }
            for (j in mShoppingCarInfo[i].validNoActGoodsList.indices) {
                val validNoActGoods: ValidNoActGoods =
                    mShoppingCarInfo[i].validNoActGoodsList.get(j)
                if (validNoActGoods.isCheck) {
                    mInfoId += validNoActGoods.goodsId.toString() + ","
                }
            }
        }

        if (mInfoId.isEmpty()) {
            toast("请选择商品")
        }
    }

    /**
     * 设置是否全选
     */
    private fun setAllSelect(isSelect: Boolean) {
        // Sets the check flag on every store and item, then recomputes the same totals as the
        // "SHOPPING_CAR_CHILD" event; when deselecting, no prices are added, so each sum starts
        // and stays at 0.0 before the threshold check.
        for (i in mShoppingCarInfo.indices) {
            val info = mShoppingCarInfo[i]
            var chlidAllMoney = 0.0
            info.isCheck = isSelect
            if (!mShoppingCarInfo[i].validActInfoList.isEmpty()) {
                for (j in mShoppingCarInfo[i].validActInfoList[0].actCartGoodsList.indices) {
                    val actCartGoods: ActCartGoods =
                        mShoppingCarInfo[i].validActInfoList[0].actCartGoodsList.get(j)
                    actCartGoods.isCheck = isSelect
                    if (isSelect) {
                        chlidAllMoney += actCartGoods.totalPrice.toDouble()
                    }
                }
                //活动商品原价
                mShoppingCarInfo[i].validActInfoList[0].totalOriginPrice = chlidAllMoney.toString()
                // With everything selected, a first activity summing 60 against requireAmount 50
                // and discountAmount 10 stores totalOriginPrice "60.0" and totalPrice "50.0".
                if (chlidAllMoney >= mShoppingCarInfo[i].validActInfoList[0].requireAmount.toDouble()) {
                    chlidAllMoney -= mShoppingCarInfo[i].validActInfoList[0].discountAmount.toDouble()
                }
                mShoppingCarInfo[i].validActInfoList[0].totalPrice = chlidAllMoney.toString()

            }
            for (j in mShoppingCarInfo[i].validNoActGoodsList.indices) {
                val validNoActGoods: ValidNoActGoods =
                    mShoppingCarInfo[i].validNoActGoodsList.get(j)
                validNoActGoods.isCheck = isSelect
                if (isSelect) {
                    chlidAllMoney += validNoActGoods.totalPrice.toDouble()
                }
            }
            // The store total also counts its checked non-activity goods, added after the activity
            // discount.
            mShoppingCarInfo[i].totalPrice = chlidAllMoney.toString() + ""
        }
        // Redraws all rows so every checkbox and total reflects the new state.
        mAdapter?.notifyDataSetChanged()
    }


    /* 点击店铺优惠卷
    * */
    private fun dialogBottomCoupon(suppierFirmId: String?) {
        // The dialog is only shown from the success callback, so a failed coupon request leaves
        // nothing on screen but a toast.
        val buttonDialog = BaseDialog.getInstance()
        val commodityDialog: View = View.inflate(this, R.layout.dialog_shopcar_coupon, null)
        buttonDialog.setLayoutView(commodityDialog, this)
        (commodityDialog.findViewById<View>(R.id.tv_coupon_title) as TextView).setText("优惠券")
        (commodityDialog.findViewById<View>(R.id.img_close) as ImageView).setOnClickListener {
            buttonDialog.dissmissDialog()
        }
        //请求优惠券dialog
        val map = mapOf("firmId" to suppierFirmId, "goodsIds" to mGoodsId)
        // Sends the store id and the comma-terminated mGoodsId list.
        ApiClient.requestJsonNetHandleHeader(
            this,
            "https://api.shop.example/activity/coupon/getCartcoup",
            "",
            map,
            object : ResultListener {
                override fun onFailure(msg: String?) {
                    toast(msg)
                }

                override fun onSuccess(
                    t: String,
                    msg: String?
                ) {
                    // The response holds two lists: store-wide coupons (coupfirmvo) and goods
                    // coupons (coupGoodsvo).
                    val couponInfo =
                        FastJsonUtil.getObject(t, UesrShopCarCouponInfo::class.java)
                    // Store coupons fill the first recycler in the dialog.
                    val couponAdapter: UserStoreCouponAdapter =
                        UserStoreCouponAdapter().init(
                            this@UserPrescriptionShopActivity,
                            couponInfo.coupfirmvo
                        ) as UserStoreCouponAdapter
                    RclViewHelp.initRcLmVertical(
                        this@UserPrescriptionShopActivity,
                        commodityDialog.findViewById<View>(R.id.my_recycler_view) as MyRecyclerview,
                        couponAdapter
                    )
                    // Goods coupons fill the second recycler.
                    val couponGoodsAdapter: UserStoreGoodsCouponAdapter =
                        UserStoreGoodsCouponAdapter().init(
                            this@UserPrescriptionShopActivity,
                            couponInfo.coupGoodsvo
                        ) as UserStoreGoodsCouponAdapter
                    RclViewHelp.initRcLmVertical(
                        this@UserPrescriptionShopActivity,
                        commodityDialog.findViewById<View>(R.id.my_recycler_view_goods) as MyRecyclerview,
                        couponGoodsAdapter
                    )
                    // Shown anchored at the bottom only after both lists are bound.
                    buttonDialog.bottomShow()
                }

            })
    }



    /**
     * Builds the title configuration and keeps it in mTlViewBuilder, so the manage toggle can
     * later change just the right text and colour and rebuild from it.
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
            .leftBackGons(false)
            .title(title)
            .titieBackGound(backgoundColor)
            .rigthTextSize(rigthTextSize)
            .rigthText( rigthText)
            .rigthImageGons(true)
            .rigthTextGons(false)
            .rigthTextColor( rigthTextColor)

        // Applies the builder to the title view and redraws it.
        tlView.build( mTlViewBuilder).refershUI()
    }

}
