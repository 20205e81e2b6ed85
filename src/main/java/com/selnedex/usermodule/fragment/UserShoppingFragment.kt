/*
 * Shows the user's shopping cart as a list of stores, each holding activity groups and plain cart
 * goods, plus a separate section of invalid goods. initDataAndUI fetches the cart JSON and resets
 * every selection and price. initCartGoods then binds both lists and chooses between the list and
 * the empty view. Checkbox changes reach setAllSelect directly, or reach onMyEvent through
 * EventMassage tags; both recompute per-group discounts, per-store totals and the grand total, and
 * write them back into the items. Delete, collect and settle read the checked goods through
 * getSelectedGoodsList, and a successful delete reloads the whole cart, which clears every
 * selection.
 */
package com.selnedex.usermodule.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.google.gson.Gson
import com.selnedex.R
import com.selnedex.base.BaseFragment
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.ShopCarHttp
import com.selnedex.usermodule.activity.UserConfirmOrderActivityNew
import com.selnedex.usermodule.activity.UserStoreDetailActivity
import com.selnedex.usermodule.adapter.UserInvalidGoodsListAdapter
import com.selnedex.usermodule.adapter.UserShopCarAdapterNew
import com.selnedex.usermodule.adapter.UserStoreCouponAdapter
import com.selnedex.usermodule.adapter.UserStoreGoodsCouponAdapter
import com.selnedex.usermodule.entity.GoodsShopping
import com.selnedex.usermodule.entity.UesrShopCarCouponInfo
import com.selnedex.usermodule.entity.UserShoppingCarInfo
import com.selnedex.usermodule.entity.UserShoppingCarInfoItem
import com.selnedex.util.EventMassage
import com.selnedex.util.NumberUntil
import com.selnedex.view.MyRecyclerview
import com.selnedex.view.TitleView
import com.selnedex.view.dialog.BaseDialog
import com.alsabex.base.Toast.ToastUtil
import com.alsabex.base.log.XLog
import com.alsabex.base.util.StringUtil
import kotlinx.android.synthetic.main.fragment_user_shop_car.view.*

/**
 * 我的 - 购物车
 *
 */
class UserShoppingFragment : BaseFragment<ShopCarHttp>(), View.OnClickListener {

    // When true, the title has a back arrow and the cart loads in initKData. Otherwise the first
    // load waits for a refresh or a refresh event.
    var isSingle: Boolean = false

    /**
     * 商铺购物车 Adapter
     */
    var mAdapter: UserShopCarAdapterNew? = null

    /**
     * 商铺购物车列表数据
     */
    lateinit var mInfoList: MutableList<UserShoppingCarInfoItem>

    /**
     * 失效商品 Adapter
     */
    private var mInvalidGoodsAdapter: UserInvalidGoodsListAdapter? = null

    /**
     * 失效商品列表
     */
    lateinit var mInvalidGoodsList: MutableList<GoodsShopping>

    /**
     * 已选商品列表
     */
    private lateinit var mSelectedGoodsList: MutableList<GoodsShopping>

    // Kept after setTitle so the right-text click handler can change this builder's text and color
    // and rebuild the title from it; setTitle must have run before that handler fires.
    lateinit var mTlViewBuilder: TitleView.Builder

    // Shimmer placeholder bound over ll_no_date in initKListener and hidden in onFinsh of the cart
    // request.
    lateinit var skeletonScreen : ViewSkeletonScreen

    override fun initHttp(): ShopCarHttp {
        return ShopCarHttp()
    }

    override fun setContentView(): Int {
        return R.layout.fragment_user_shop_car
    }

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        // Defaults to false when the bundle has no "isSingle" key.
        isSingle = bundle.getBoolean("isSingle", false)
    }


    override fun initKView() {
        //标题
        val tl_view: TitleView = view!!.findViewById(R.id.tl_view)
        // The right text "管理" starts out as the manage-mode toggle, and the back-arrow flag passed
        // to setTitle is the negation of isSingle.
        setTitle(tl_view, !isSingle, "购物车", R.color.white, "管理", 14f, R.color.black_303D55)

        // initDataAndUI, the click handlers and onMyEvent all read these lists, so initKView must
        // run before any of them.
        mInfoList = mutableListOf()
        mInvalidGoodsList = mutableListOf()
        mSelectedGoodsList = mutableListOf()

        view!!.sl_layout.setEnableLoadmore(false) //是否启用上拉加载功能
    }


    override fun initKData() {
        super.initKData()

        if (isSingle) {
            initDataAndUI()
        }

        // The refresh spinner is stopped at once, and the reload runs afterwards; new data arrives
        // later through the request callback.
        view!!.sl_layout.setOnRefreshListener {
            view!!.sl_layout.finishRefresh()
            initDataAndUI()
        }
    }


    override fun initKListener() {

        view!!.tv_all_select.setOnClickListener(this)
        view!!.btn_settlement.setOnClickListener(this)
        view!!.btn_delete.setOnClickListener(this)
        view!!.btn_collect.setOnClickListener(this)
        view!!.tv_cleanInvalidGoods.setOnClickListener(this)


        view!!.tl_view.setOnRigthTextClickListener(object : TitleView.OnRigthTextClickListener {
            override fun onClick() {

                // btn_delete's visibility is the only record of the current mode: visible means
                // manage mode, where delete and collect replace the settle button and the total.
                if (view!!.btn_delete.visibility == View.GONE) {
                    view!!.btn_delete.visibility = View.VISIBLE
                    view!!.btn_collect.visibility = View.VISIBLE
                    view!!.btn_settlement.visibility = View.GONE
                    view!!.tv_total_price.visibility = View.GONE

                    mTlViewBuilder.rigthText("取消")
                    mTlViewBuilder.rigthTextColor(R.color.green_00d1b6)

                } else {
                    view!!.btn_delete.visibility = View.GONE
                    view!!.btn_collect.visibility = View.GONE
                    view!!.btn_settlement.visibility = View.VISIBLE
                    view!!.tv_total_price.visibility = View.VISIBLE

                    mTlViewBuilder.rigthText("管理")
                    mTlViewBuilder.rigthTextColor(R.color.black_303D55)
                }
                // Changing the builder alone does not redraw the title; build followed by
                // refershUI applies the new text and color.
                view!!.tl_view.build(mTlViewBuilder).refershUI()
            }
        })

        skeletonScreen = Skeleton.bind(view!!.ll_no_date)
            .load(R.layout.layout_skeleton_shopcar)
            .shimmer(true)
            .angle(20)
            .duration(1000)
            .color(R.color.shimmer_color)
            .show()
    }

    // Unchecks select-all and shows a zero total before the request, so old figures are not left
    // on screen while the new cart loads.
    fun initDataAndUI() {

        // 取消全选
        view!!.tv_all_select.isChecked = false
        //总价清零
        view!!.tv_total_price.text = "合计： " + NumberUntil.NumberTwo("0")

        ApiClient.requestJsonNetHandleHeader(context, "https://api.shop.example/tradeInfo/cart",
            "不展示", object : ResultListener {
                override fun onSuccess(json: String, msg: String) {
                    try {
                        // Empties the old list before the field is pointed at the parsed one. If
                        // parsing throws, that emptied list stays in place and initCartGoods shows
                        // the empty view.
                        mInfoList.clear()
                        val userShoppingCarInfo =
                            Gson().fromJson(json, UserShoppingCarInfo::class.java)
                        // The parsed UserShoppingCarInfo is stored directly as mInfoList, so the
                        // type itself serves as the mutable list of store items.
                        mInfoList = userShoppingCarInfo
                        XLog.d("UserShoppingFragmentNew：购物车第一个商铺名称 " + mInfoList.firstOrNull()?.sellerFirmName)

                        //清除上一次的失效商品
                        mInvalidGoodsList.clear()
                        // Flattens every store's invalidGoodsList into one list for the
                        // invalid-goods section.
                        for (i in mInfoList!!.indices) {
                            mInfoList!![i].totalPrice = ""
                            mInvalidGoodsList.addAll(mInfoList!![i].invalidGoodsList)
                        }

                        // Fresh data starts fully unselected: each store, activity good and cart
                        // good is unchecked, and each store total is "0.0". Every totalPrice
                        // therefore parses in the sums in onMyEvent.
                        for (i in mInfoList!!.indices) {
                            mInfoList!![i].isCheck = false
                            for (j in mInfoList!![i].actInfoList.indices) {
                                for (k in mInfoList!![i].actInfoList[j].actGoodsList.indices) {
                                    mInfoList!![i].actInfoList[j].actGoodsList[k].isCheck = false
                                }
                            }
                            for (j in mInfoList!![i].cartGoodsList.indices) {
                                mInfoList!![i].cartGoodsList[j].isCheck = false
                            }
                            mInfoList!![i].totalPrice = "0.0"
                        }

                    } catch (e: Exception) {
                        XLog.d("UserShoppingFragmentNew：获取购物车数据 " + e.message)
                    } finally {
                        // Runs even after a parse error, so the lists and the empty view are
                        // rebuilt from whatever mInfoList holds.
                        initCartGoods()
                    }

                }

                override fun onFailure(msg: String) {
                    toast(msg)
                }

                override fun onFinsh() {
                    skeletonScreen.hide()
                }
            })
    }

    /**
     * 初始化购物车商品列表
     */
    private fun initCartGoods() {

        // 初始化商品列表
        if (mAdapter == null) {
            // The adapter and its RecyclerView layout are set up only on the first load; later
            // loads just pass the new list to setData.
            mAdapter = UserShopCarAdapterNew().init(context!!, mInfoList) as UserShopCarAdapterNew
            RclViewHelp.initRcLmVertical(context, view!!.rc_goods_list, mAdapter)
        } else mAdapter!!.setData(mInfoList)

        // 购物车列表事件回调
        mAdapter!!.setAllItemViewClickListener { index, type ->
            if (type == com.selnedex.purchase.R.id.tv_coupon_redemption) { //优惠券
                // Collects the ids of all the store's goods, selected or not, with activity goods
                // first and each id followed by a comma; ids 12 and 34 give "12,34,".
                var goodslds = ""
                for (k in mInfoList[index].actInfoList.indices) {
                    for (l in mInfoList[index].actInfoList[k].actGoodsList.indices) {
                        goodslds += mInfoList[index].actInfoList[k].actGoodsList[l].goodsId + ","
                    }
                }
                for (k in mInfoList[index].cartGoodsList.indices) {
                    goodslds += mInfoList[index].cartGoodsList[k].goodsId + ","
                }
                dialogBottomCoupon(mInfoList[index].sellerFirmId, goodslds)

            } else if (type == com.selnedex.purchase.R.id.img_shop_cover || type == com.selnedex.purchase.R.id.tv_shop_name) { //商铺
                // Tapping a store's cover or name opens the store page for that store's
                // sellerFirmId.
                val bundle = Bundle()
                bundle.putString("storeId", mInfoList[index].sellerFirmId)
                context!!.startActivity(
                    Intent(
                        context,
                        UserStoreDetailActivity::class.java
                    ).putExtras(bundle)
                )
            }
        }

        // 初始化失效商品列表
        if (mInvalidGoodsAdapter == null) {
            mInvalidGoodsAdapter =
                UserInvalidGoodsListAdapter().init(context!!, mInvalidGoodsList) as UserInvalidGoodsListAdapter
        } else mInvalidGoodsAdapter!!.setData(mInvalidGoodsList)

        // The section is hidden when no store has invalid goods; otherwise the header shows the
        // count, so 3 goods give "失效商品 3 件".
        if (mInvalidGoodsList.isEmpty()) {
            view!!.rl_invalidGoods.visibility = View.GONE
        } else {
            view!!.rl_invalidGoods.visibility = View.VISIBLE
            view!!.tv_invalidGoodsNum.text = "失效商品 " + mInvalidGoodsList.size + " 件"
        }
        XLog.d("失效商品个数：" + mInvalidGoodsList.size)

        // Unlike the cart list, the invalid-goods RecyclerView is set up again on every load.
        RclViewHelp.initRcLmVertical(context, view!!.rc_goodsDown_list, mInvalidGoodsAdapter)


        // The choice depends on the number of stores, not goods, so a store whose goods are all
        // invalid still counts as data.
        if (mInfoList.isEmpty()) {
            //无数据
            view!!.sl_layout.visibility = View.GONE
            view!!.ll_no_date.visibility = View.VISIBLE
        } else {
            //有数据
            view!!.sl_layout.visibility = View.VISIBLE
            view!!.ll_no_date.visibility = View.GONE
        }

    }

    /**
     * 优惠券弹框
     */
    private fun dialogBottomCoupon(firmId: String, goodslds: String?) {
        // The dialog comes from BaseDialog.getInstance(), and its layout is attached before the
        // request, but the dialog itself is shown only in onSuccess.
        val dialog: BaseDialog = BaseDialog.getInstance()
        val commodityDialog = View.inflate(context, R.layout.dialog_shopcar_coupon, null)
        dialog.setLayoutView(commodityDialog, context)
        commodityDialog.findViewById<TextView>(R.id.tv_coupon_title).text = "优惠券"
        commodityDialog.findViewById<ImageView>(R.id.img_close).setOnClickListener({
            dialog.dissmissDialog()
        })
        // goodslds is sent as built, trailing comma included.
        val map = mapOf("firmId" to firmId, "goodsIds" to goodslds)
        ApiClient.requestJsonNetHandleHeader(
            context, "https://api.shop.example/activity/coupon/getCartcoup", "", map,
            object : ResultListener {
                override fun onSuccess(json: String, msg: String) {
                    // The dialog is shown only after this succeeds. On failure only a toast
                    // appears. A null coupfirmvo or coupGoodsvo makes init's non-null parameter throw.
                    val uesrShopCarCouponInfo =
                        Gson().fromJson(json, UesrShopCarCouponInfo::class.java)
                    RclViewHelp.initRcLmVertical(
                        context,
                        commodityDialog.findViewById<MyRecyclerview>(R.id.my_recycler_view),
                        UserStoreCouponAdapter().init(
                            context!!,
                            uesrShopCarCouponInfo.coupfirmvo
                        ) as UserStoreCouponAdapter
                    )
                    RclViewHelp.initRcLmVertical(
                        context,
                        commodityDialog.findViewById<MyRecyclerview>(R.id.my_recycler_view_goods),
                        UserStoreGoodsCouponAdapter().init(
                            context!!,
                            uesrShopCarCouponInfo.coupGoodsvo
                        ) as UserStoreGoodsCouponAdapter
                    )
                    dialog.bottomShow()
                }

                override fun onFailure(msg: String) {
                    toast(msg)
                }
            })
    }


    /**
     * 选中/取消选中所有
     *
     * @param isSelect true：全选；false：全部取消
     */
    private fun setAllSelect(isSelect: Boolean) {
        // For each store, selected activity goods are summed per activity group, and at most one
        // tier of actPriceList is taken off. Plain cart goods are then added with no discount.
        // Each group's sum is kept apart and added to the store's sumPrice after its discount.
        var totalPrice = 0.0


        for (i in mInfoList.indices) {
            // Selection is written into the items themselves, so the adapter redraws checkboxes
            // from them after notifyDataSetChanged.
            mInfoList[i].isCheck = isSelect

            var sumPrice = 0.0
            for (j in mInfoList[i].actInfoList.indices) {
                var groupPrice = 0.0
                for (k in mInfoList[i].actInfoList[j].actGoodsList.indices) {
                    mInfoList[i].actInfoList[j].actGoodsList[k].isCheck = isSelect
                    if (isSelect) {
                        groupPrice += mInfoList[i].actInfoList[j].actGoodsList[k].goodsSubtotal.toDouble()
                    }
                }

                // The group's pre- and post-discount amounts are stored on the group for display;
                // when deselecting, the pre-discount sum is 0.
                mInfoList[i].actInfoList[j].beforeDiscountAmount = groupPrice.toString()
                if (mInfoList[i].actInfoList[j].actPriceList.size - 1 >= 0) {
                    // Tiers are tried in list order, and the first one reached wins. With [(100,
                    // 20), (50, 5)], a group sum of 120 matches 100 and drops to 100; a sum of 80
                    // fails 100, matches 50 and drops to 75.
                    for (k in 0..mInfoList[i].actInfoList[j].actPriceList.size - 1) {
                        if (groupPrice >= mInfoList[i].actInfoList[j].actPriceList[k].requireAmount.toDouble()) {
                            groupPrice -=
                                mInfoList[i].actInfoList[j].actPriceList[k].discountAmount.toDouble()
                            break
                        }
                    }
                }

                mInfoList[i].actInfoList[j].afterDiscountAmount = groupPrice.toString()
                sumPrice += groupPrice

            }
            for (j in mInfoList!![i].cartGoodsList.indices) {
                mInfoList!![i].cartGoodsList[j].isCheck = isSelect
                if (isSelect) {
                    sumPrice += mInfoList!![i].cartGoodsList[j].goodsSubtotal.toDouble()
                }
            }

            // The store total is kept as a string so the SHOPPING_CAR branch of onMyEvent can add
            // it up again.
            mInfoList[i].totalPrice = sumPrice.toString()
            totalPrice += sumPrice
        }

        // The grand total passes through StringUtil.getFormatValue2IgnoreError and
        // NumberUntil.NumberTwo before display.
        view!!.tv_total_price.text = "合计： " + NumberUntil.NumberTwo(
            StringUtil.getFormatValue2IgnoreError(totalPrice.toString())
        )

        mAdapter?.notifyDataSetChanged()

    }


    /**
     * 批量收藏
     */
    private fun collectGoods() {
        // Uses goodsId, whereas delete and settle use cartId.
        var goodsId = ""
        for (goodsShopping in getSelectedGoodsList()) {
            goodsId += goodsShopping.goodsId + ","
        }

        if (goodsId.isEmpty()) {
            toast("请选择商品")
            return
        }
        // Drops the final comma, so "12,34," becomes "12,34"; the empty case has already returned
        // above.
        val newGoodsId = goodsId.substring(0, goodsId.length - 1)
        val map = mapOf("objectIds" to newGoodsId)
        ApiClient.requestJsonNetHandleHeader(
            context,
            "https://api.shop.example/account/collection/account/collection/addAll",
            "",
            map,
            object : ResultListener {
                // Success only shows the server's message; the cart is not reloaded and selections
                // stay.
                override fun onSuccess(json: String, msg: String) {
                    toast(msg)
                }

                override fun onFailure(msg: String) {
                    toast(msg)
                }
            })

    }

    fun setTitle(
        tlView: TitleView,
        isBack: Boolean,
        title: String,
        backgoundColor: Int,
        rigthText: String,
        rigthTextSize: Float,
        rigthTextColor: Int
    ) {
        // The right image is hidden and the right text shown; the builder is stored so the manage
        // toggle can reuse it.
        mTlViewBuilder = TitleView.Builder()
            .leftBackGons(isBack)
            .title(title)
            .titieBackGound(backgoundColor)
            .rigthTextSize(rigthTextSize)
            .rigthText(rigthText)
            .rigthImageGons(true)
            .rigthTextGons(false)
            .rigthTextColor(rigthTextColor)

        tlView.build(mTlViewBuilder).refershUI()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The checkbox has already toggled when this runs, so its new checked state decides
            // between select-all and clear-all.
            com.selnedex.purchase.R.id.tv_all_select -> {
                setAllSelect(view!!.tv_all_select.isChecked)
            }
            com.selnedex.purchase.R.id.btn_collect -> {
                collectGoods()
            }
            com.selnedex.purchase.R.id.btn_settlement -> {
                settle()
            }
            com.selnedex.purchase.R.id.btn_delete -> {
                removeSelectedGoods()
            }
            com.selnedex.purchase.R.id.tv_cleanInvalidGoods -> {
                deleteInvalidGoods()
            }
        }
    }

    override fun onMyEvent(massage: EventMassage<*>) {
        when (massage.tag) {
            "SHOPPING_CAR" -> {
                //本地Model
                var totalPrice = 0.0
                var isAllSelect = true

                for (i in mInfoList.indices) {
                    if (mInfoList[i].isCheck) totalPrice += mInfoList[i].totalPrice.toDouble()
                    else {
                        isAllSelect = false
                        totalPrice += mInfoList[i].totalPrice.toDouble()
                    }
                }

                view!!.tv_all_select.setChecked(isAllSelect)
                view!!.tv_total_price.text = "合计： " + NumberUntil.NumberTwo(
                    StringUtil.getFormatValue2IgnoreError(totalPrice.toString())
                )


            }
            "SHOPPING_CAR_CHILD" -> {
                // Repeats setAllSelect's pricing but follows each good's own isCheck. For example,
                // checking one cart good with subtotal 30, in a store without activity groups,
                // makes that store and the grand total 30.
                var totalPrice = 0.0


                for (i in mInfoList.indices) {
                    var sumPrice = 0.0

                    for (j in mInfoList[i].actInfoList.indices) {
                        var groupPrice = 0.0

                        for (k in mInfoList[i].actInfoList[j].actGoodsList.indices) {
                            if (mInfoList[i].actInfoList[j].actGoodsList[k].isCheck) {
                                groupPrice += mInfoList[i].actInfoList[j].actGoodsList[k].goodsSubtotal.toDouble()
                            }
                        }

                        mInfoList[i].actInfoList[j].beforeDiscountAmount = groupPrice.toString()

                        // With an empty actPriceList the range is 0..-1, so no tier is tried and
                        // the group keeps its full sum.
                        for (k in 0..mInfoList[i].actInfoList[j].actPriceList.size - 1) {
                            if (groupPrice >= mInfoList[i].actInfoList[j].actPriceList[k].requireAmount.toDouble()) {
                                groupPrice -=
                                    mInfoList[i].actInfoList[j].actPriceList[k].discountAmount.toDouble()
                                break
                            }
                        }
                        mInfoList[i].actInfoList[j].afterDiscountAmount = groupPrice.toString()
                        sumPrice += groupPrice

                    }

                    for (k in mInfoList!![i].cartGoodsList.indices) {
                        if (mInfoList!![i].cartGoodsList[k].isCheck) {
                            sumPrice += mInfoList!![i].cartGoodsList[k].goodsSubtotal.toDouble()
                        }
                    }

                    mInfoList[i].totalPrice = sumPrice.toString()
                    totalPrice += sumPrice
                }

                view!!.tv_total_price.text = "合计： " + NumberUntil.NumberTwo(
                    StringUtil.getFormatValue2IgnoreError(totalPrice.toString())
                )

                // Redraws the list so the group and store amounts written above appear.
                mAdapter!!.notifyDataSetChanged()
            }

            "MY_SHOP_CAR_REFRESH" -> {
                // A full reload, which drops all current selections.
                initDataAndUI()
            }
            "MY_SHOP_FIRST_CAR_REFRESH" -> {
                // Loads only if no cart has been bound yet; once the adapter exists, further
                // first-refresh events do nothing.
                if (mAdapter == null)
                    initDataAndUI()
            }

        }
    }

    /**
     * 根据产品数据获取已选择的产品列表
     */
    private fun getSelectedGoodsList(): MutableList<GoodsShopping> {
        // One list is reused: each call clears and refills it, so a list returned earlier changes
        // on the next call. Within each store, plain cart goods come before activity goods.
        mSelectedGoodsList.clear()
        for (userShoppingCarInfoItem in mInfoList) {
            for (goodsShopping in userShoppingCarInfoItem.cartGoodsList) {
                if (goodsShopping.isCheck) mSelectedGoodsList.add(goodsShopping)
            }
            for (actInfo in userShoppingCarInfoItem.actInfoList) {
                for (i in actInfo.actGoodsList.indices) {
                    if (actInfo.actGoodsList[i].isCheck) {
                        mSelectedGoodsList.add(actInfo.actGoodsList[i])
                    }
                }
            }
        }

        return mSelectedGoodsList
    }

    /**
     * 删除已选商品
     */
    private fun removeSelectedGoods() {
        // Cart ids, not goods ids, identify what to remove; with nothing selected only a toast
        // appears and no dialog opens.
        val goodslist: MutableList<String> = ArrayList()

        for (goodsShopping in getSelectedGoodsList()) {
            goodslist.add(goodsShopping.cartId)
        }

        if (goodslist.isEmpty()) {
            toast("请选择要删除的商品")
            return
        }

        showAlertDialog(
            "确认删除该商品吗?", "取消", "确认", { dialog -> }
        ) { dialog ->
            val map = mapOf("act" to "remove", "cart" to goodslist)
            ApiClient.requestJsonNetHandleVv(
                activity, "https://api.shop.example/tradeInfo/cart/edit", "", map,
                object : ResultListener {
                    override fun onSuccess(json: String, msg: String) {
                        initDataAndUI()
                    }

                    override fun onFailure(msg: String) {
                        ToastUtil.toast(msg)
                    }
                })
        }
    }

    /**
     * 删除失效商品
     */
    private fun deleteInvalidGoods() {

        showAlertDialog("确认清空无效商品吗?", "取消", "确认", { dialog -> }) { dialog ->
            val goodslist: MutableList<String> = ArrayList()
            // The ids are collected when the user confirms, so they match the invalid goods held
            // at that moment; the same edit request as removeSelectedGoods is used.
            for (goodsShopping in mInvalidGoodsList) {
                goodslist.add(goodsShopping.cartId)
            }
            val map = mapOf("act" to "remove", "cart" to goodslist)
            ApiClient.requestJsonNetHandleVv(
                activity, "https://api.shop.example/tradeInfo/cart/edit", "", map,
                object : ResultListener {
                    override fun onSuccess(json: String, msg: String) {
                        initDataAndUI()
                    }

                    override fun onFailure(msg: String) {
                        ToastUtil.toast(msg)
                    }
                })
        }
    }

    /**
     * 跳转结算页
     */
    private fun settle() {
        val goodslist: MutableList<String> = ArrayList()
        var isBuyChufang = false
        for (goodsShopping in getSelectedGoodsList()) {
            // Any selected good whose isOtc is "2" sets isBuyChufang for the confirm page.
            if ("2" == goodsShopping.isOtc) isBuyChufang = true
            goodslist.add(goodsShopping.cartId)
        }

        // There is no empty-selection check here, so an empty cart list is still sent and the
        // server's reply decides what happens.
        val map = mapOf("cart" to goodslist, "tradeType" to "2")
        ApiClient.requestJsonNetHandleVv(
            activity, "https://api.shop.example/tradeInfo/confirmOrder", "", map, object : ResultListener {
                override fun onSuccess(json: String, msg: String) {
                    val bundle = Bundle()
                    // The raw confirm-order JSON and the chosen cart ids travel on in the bundle,
                    // along with isBuyChufang.
                    bundle.putString("ConfirmOrderInfo", json)
                    bundle.putStringArray("cart", goodslist.toTypedArray())
                    bundle.putBoolean("isBuyChufang", isBuyChufang)
                    startXActivity(UserConfirmOrderActivityNew::class.java, bundle)
                    // After the next screen is started, the dialog returned by
                    // BaseDialog.getInstance() is dismissed.
                    BaseDialog.getInstance().dissmissDialog()
                }

                override fun onFailure(msg: String) {
                    ToastUtil.toast(msg)
                }
            })
    }

}
