/*
 * Shows an order-confirmation screen for the cart ids passed in the bundle. The user can pick an
 * address and a coupon for each supplier group, then submit the order. initView builds the adapter
 * over one shared list and calls getDetail, which loads the supplier groups and starts the
 * default-address request. When the groups arrive, initConfirmInfo adds each group's goods total
 * and freight into screen-wide sums, and initUI subtracts coupon discounts to show the payable
 * amount. Address and coupon choices come back from other screens as events in onMyEvent, which
 * update mAddressId or the group at selectPostion before submitOrder reads them.
 */
package com.selnedex.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.selnedex.R
import com.selnedex.adapter.ShoppingCarGoodsdapter
import com.selnedex.base.BaseActivity
import com.selnedex.entity.AddressSelfInfo
import com.selnedex.entity.ConFirmOrderInfo
import com.selnedex.entity.Coupon
import com.selnedex.entity.OrderFinishInfo
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.util.EventMassage
import com.selnedex.util.NumberUntil
import com.selnedex.view.MyRecyclerview
import com.selnedex.view.TitleView
import com.alsabex.base.json.FastJsonUtil
import com.alsabex.base.log.XLog
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

/**
 * Overrides the BaseActivity init and event hooks, and routes clicks on the address row and submit
 * button to onClick.
 */
class ConfirmOrderActivity : BaseActivity<OnBaseActivityHttp<*>>(), View.OnClickListener {

    /**
     * Holds one entry per supplier group. The adapter, the totals and the submit payload all read
     * this same list, so it is cleared and refilled in place rather than replaced.
     */
    private var mConFirmOrderInfo: MutableList<ConFirmOrderInfo>? = null
    lateinit var mShoppingCarGoodsdapter: ShoppingCarGoodsdapter
    /**
     * Index of the group whose coupon button was tapped last; onMyEvent applies the returned
     * coupon at this index.
     */
    var selectPostion = 0
    var mCardIds = ""
    /**
     * Stays empty until an address is applied, and submitOrder stops while it is empty.
     */
    var mAddressId = ""
    var FreightMoney = 0.0 //总运费
    var BuyMonry = 0.0//购买商品总价
    /**
     * Recomputed from zero on every initUI call, while the freight and goods sums are only added
     * to by initConfirmInfo.
     */
    var CouponMoney = 0.0 //优惠券总额

    override fun initHttp(): OnBaseActivityHttp<*> {
        return OnBaseActivityHttp<Any>()
    }

    override fun initBundle(bundle: Bundle) {
        // A missing key yields an empty string, which is still sent as the cartIds parameter.
        mCardIds = bundle.getString("cardIds", "")
    }

    override fun initView() {
        setTitle(findViewById<TitleView>(R.id.tl_view), "确认订单", false)

        findViewById<LinearLayout>(R.id.ll_areas).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_order_submit).setOnClickListener(this)

        // The list is created before the adapter, so the adapter holds the same instance that
        // getDetail later refills.
        mConFirmOrderInfo = ArrayList()
        mConFirmOrderInfo?.let { list ->
            mShoppingCarGoodsdapter = ShoppingCarGoodsdapter().init(this, list)
                    as ShoppingCarGoodsdapter
            RclViewHelp.initRcLmVertical(this,
                    findViewById<MyRecyclerview>(R.id.my_recycler_view),
                    mShoppingCarGoodsdapter)

            // position indexes mConFirmOrderInfo directly, and viewId tells which child view
            // inside the row was tapped.
            mShoppingCarGoodsdapter.setAllItemViewClickListener { position, viewId ->
                //商品跳转
                if (viewId == R.id.cl_goods) {
                    val bundle = Bundle()
                    mConFirmOrderInfo?.let {
                        bundle.putString("storeMoney", NumberUntil.NumberTwo(it[position].allMoney.toString()))
                        bundle.putString("firmName", it[position].suppierFirmName)
                        bundle.putSerializable("cartGoods", it[position].cartGoodsList as Serializable)
                        startXActivity(ShoppingCarStoreActivity::class.java, bundle)
                    }

                } else if (viewId == com.selnedex.purchase.R.id.tv_coupon) {
                    // Saved so the coupon chosen on the next screen can be matched back to this
                    // group in onMyEvent.
                    selectPostion = position
                    val bundle = Bundle()
                    mConFirmOrderInfo?.let {
                        bundle.putString("firmId", it[position].suppierFirmId)
                        bundle.putSerializable("cartGoods", it[position])
                        startXActivity(SelectCouponActivity::class.java, bundle)
                    }
                }
            }
        }
        getDetail()
    }

    private fun getDetail() {
        val map = mapOf(
                "cartIds" to mCardIds
        )
        // Sends cartIds and fills the list on success. The default-address request is issued right
        // after without waiting, so the two responses can arrive in either order.
        ApiClient.requestJsonNetHandleHeader(this,
                "https://apis.shop.example/trade/cart/info",
                "",
                map,
                object : ResultListener {
                    override fun onSuccess(json: String, msg: String) {
                        XLog.e("订单详情信息===", json)
                        // Cleared before adding, so a repeated response does not duplicate groups.
                        mConFirmOrderInfo?.clear()
                        mConFirmOrderInfo?.addAll(FastJsonUtil.getGsonList(json, ConFirmOrderInfo::class.java))
                        mShoppingCarGoodsdapter.notifyDataSetChanged()
                        // initConfirmInfo must run before initUI, because initUI displays the
                        // freight and goods sums it produces.
                        initConfirmInfo()
                        initUI()
                    }

                    override fun onFailure(msg: String) {
                        toast(msg)
                    }
                })

        //获取默认地址
        getDefaultAddress()

    }

    private fun getDefaultAddress() {
        ApiClient.requestNetHandle(this,
                "https://apis.shop.example/account/address/default",
                0,
                null,
                object : ResultListener {
                    override fun onSuccess(json: String, msg: String) {
                        XLog.e("默认地址====", json)
                        val address = FastJsonUtil.getObject(json, AddressSelfInfo::class.java)
                        // A null parse result leaves the address card and mAddressId unchanged.
                        address?.let {
                            setDefaultAddress(it)
                        }
                    }

                    override fun onFailure(msg: String) {
                        toast(msg)
                    }
                })
    }

    /**
     * Shows freight, goods total and payable amount, where payable is goods plus freight minus
     * coupons. For example, goods 100.0, freight 10.0 and coupons 15.0 show 95.0.
     */
    private fun initUI() {

        // 每次重新汇总优惠券总额
        CouponMoney = 0.0
        mConFirmOrderInfo?.map {
            // A null couponMoney is written back as 0.0, so the sum and later reads see a number.
            if (it.couponMoney == null) {
                it.couponMoney = 0.0
            }
            CouponMoney += it.couponMoney!!
        }

        findViewById<TextView>(R.id.tv_freight).text = NumberUntil.NumberTwo(FreightMoney.toString())
        findViewById<TextView>(R.id.all_goods_money).text = NumberUntil.NumberTwo(BuyMonry.toString())
        findViewById<TextView>(R.id.tv_all_money).text = NumberUntil.NumberTwo((BuyMonry + FreightMoney - CouponMoney).toString())
    }

    /**
     * For each group, sums price times quantity over its cart lines, using ctrlPrice instead of
     * price when hasCtrl is set. For example, lines of 2 x 30 and 1 x 15 give 75.0.
     */
    private fun initConfirmInfo() {
        mConFirmOrderInfo?.map {
            var allMoney = 0.0
            it.cartGoodsList.map { cart ->
                allMoney += if (cart.hasCtrl) (cart.ctrlPrice.toDouble() * cart.quantity.toDouble())
                else (cart.price.toDouble() * cart.quantity.toDouble())
            }
            it.allMoney = allMoney

            // Freight is waived only when the goods total is strictly above requireAmount. With
            // requireAmount 99, a total of 120 gives 0.0, while exactly 99 still charges the
            // freight value. An empty freight map means no charge.
            it.freightMoney = if (it.freight.size > 0) {
                if (it.allMoney!! > it.freight.get("requireAmount")!!.toDouble()) {
                    0.0
                } else {
                    it.freight.get("freight")!!.toDouble()
                }
            } else {
                0.0
            }
            // Adds into the screen-wide sums without resetting them first.
            FreightMoney += it.freightMoney!!
            BuyMonry += allMoney
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.selnedex.purchase.R.id.ll_areas -> {
                //跳转到选择地址
                val bundle = Bundle()
                // Passes shopping = 1 to the address screen; a chosen address is applied only when
                // the SHOPPING_ADDRESS event reaches onMyEvent.
                bundle.putInt("shopping", 1)
                startXActivity(ShippingAddressActivity::class.java, bundle)
            }
            com.selnedex.purchase.R.id.tv_order_submit -> {
                //提交订单
                submitOrder()

            }
        }

    }

    private fun submitOrder() {
        // mAddressId is filled only by setDefaultAddress, from either the default-address response
        // or the address event.
        if (mAddressId.length == 0) {
            toast("请选择地址")
            return
        }
        //优惠券
        var couponIds = StringBuilder()
        // Each selected coupon id is followed by a comma, so coupons a and b give "a,b,", and no
        // coupons give an empty string.
        mConFirmOrderInfo?.map {
            it.coupon?.let { coupon ->
                couponIds.append(coupon.cashCouponId)
                couponIds.append(",")
            }
        }

        //创建订单
        val mParamsObj = JSONObject().apply {
            put("addressId", mAddressId)
            put("cartIds", mCardIds)
            put("couponsIds", couponIds.toString())
        }
        val mJsonArray = JSONArray()
        mConFirmOrderInfo?.let {
            // Builds one JSON entry per group in list order, with index i matching the group
            // position. Null remarks are stored back as empty strings before being sent.
            for (i in it.indices) {
                if (it[i].remarkText == null) {
                    it[i].remarkText = ""
                }
                val item = JSONObject()
                item.put("leaveMsg", it[i].remarkText)
                item.put("repatmentEndDate", "")
                item.put("supFirmId", it[i].suppierFirmId)
                item.put("tradeType", 1)
                mJsonArray.put(i, item)
            }
        }
        mParamsObj.put("cartTradeInfoDTO", mJsonArray)
        ApiClient.requestJsonNetHandle(this,
                "https://apis.shop.example/trade/cart/submit",
                "提交中...",
                mParamsObj,
                object : ResultListener {
                    override fun onSuccess(json: String, msg: String) {
                        toast(msg)
                        val mData = FastJsonUtil.getObject(json, OrderFinishInfo::class.java)
                        // Only a true payStatus opens the finish screen with the order numbers. In
                        // every success case, the cart refresh message is sent and this screen
                        // closes.
                        if (mData.payStatus) {
                            val bundle = Bundle()
                            bundle.putString("orderNos", mData.orderNos)
                            startXActivity(OrderFinishActivity::class.java, bundle)
                        }
                        sendMassage("MY_SHOP_CAR_REFRESH")

                        finish()
                    }

                    override fun onFailure(msg: String) {
                        toast(msg)
                    }
                })

    }

    /**
     * Handles results sent back by the address and coupon screens; other tags fall through the
     * when without effect.
     */
    override fun onMyEvent(massage: EventMassage<*>) {
        when (massage.tag) {
            "SHOPPING_ADDRESS" -> {
                setDefaultAddress(massage.data as AddressSelfInfo)
            }

            "USER_COUPON" -> {
                //选择优惠券
                val mCoupon = massage.data as Coupon
                mConFirmOrderInfo?.let {
                    // Tapping the same coupon again clears it, and a different one replaces it.
                    // With coupon A applied, choosing A sets couponMoney to 0.0, while choosing B
                    // sets it to B's discountAmount.
                    if (it[selectPostion].coupon == null) {
                        it[selectPostion].coupon = mCoupon
                        it[selectPostion].couponMoney = mCoupon.discountAmount.toDouble()
                    } else {
                        if (it[selectPostion].coupon!!.cashCouponId == mCoupon.cashCouponId) {
                            it[selectPostion].coupon = null
                            it[selectPostion].couponMoney = 0.0
                        } else {
                            it[selectPostion].coupon = mCoupon
                            it[selectPostion].couponMoney = mCoupon.discountAmount.toDouble()
                        }
                    }
                }
                // Redraws the rows and recomputes the coupon sum, so the payable total reflects
                // the change.
                mShoppingCarGoodsdapter.notifyDataSetChanged()
                initUI()
            }
        }
    }

    /**
     * Stores the id that submitOrder sends, hides ll_areas_child and tv_compile, fills the address
     * card and then shows cl_address.
     */
    private fun setDefaultAddress(mAddressSelfInfo: AddressSelfInfo) {
        mAddressId = mAddressSelfInfo.addrId
        findViewById<LinearLayout>(R.id.ll_areas_child).visibility = View.GONE
        findViewById<TextView>(R.id.tv_compile).visibility = View.GONE
        // The default marker shows only when isDefault equals the string "1"; any other value,
        // including null, hides it.
        if (mAddressSelfInfo.isDefault.equals("1")) {
            findViewById<ImageView>(R.id.iv_default).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.iv_default).visibility = View.GONE
        }
        val name: String = mAddressSelfInfo.recevier + "  " + mAddressSelfInfo.cellphone

        findViewById<TextView>(R.id.tv_address_phone_name).text = name
        findViewById<TextView>(R.id.tv_address_detail).text = mAddressSelfInfo.streetInfo
        findViewById<TextView>(R.id.tv_city).text = mAddressSelfInfo.areaName
        findViewById<View>(R.id.cl_address).visibility = View.VISIBLE
    }

    override fun initContentView(): Int {
        return R.layout.activity_confirm_order
    }
}
