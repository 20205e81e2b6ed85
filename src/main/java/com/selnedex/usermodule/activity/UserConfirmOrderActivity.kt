/*
 * Drives an order confirmation screen through a chain of asynchronous requests. getDefaultAddress
 * runs first, and each of its outcomes calls initShopCarGoods. That call loads the order either
 * from cart ids or as a single buy-now goods, fetches freight when an address is known, and ends
 * in initUI and initMoneyUI. The shared state is mUserConfirnOrderInfo, the address ids, isOtc and
 * mYongYaoRenModel, and it is updated by list-item clicks and by USER_COUPON, SHOPPING_ADDRESS and
 * YONGYAOREN events, each of which recomputes the totals. Submission picks the cart or buy-now
 * endpoint by whether mCardIds is non-empty.
 */
package com.selnedex.usermodule.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.base.MyApplication
import com.selnedex.entity.GuiGeModel
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.usermodule.adapter.UserShoppingCarGoodsdapter
import com.selnedex.usermodule.entity.GoodsFreigightInfo
import com.selnedex.usermodule.entity.UserAddressInfo
import com.selnedex.usermodule.entity.UserConfirnOrderInfo
import com.selnedex.util.EventMassage
import com.selnedex.util.NumberUntil
import com.selnedex.util.YongYaoRenModel
import com.selnedex.view.MyRecyclerview
import com.selnedex.view.TitleView
import com.alsabex.base.json.FastJsonUtil
import com.alsabex.base.log.XLog

import java.util.HashMap

import org.json.JSONArray
import org.json.JSONObject

/**
 * The activity is its own click listener for the four views registered in initData, and onClick
 * dispatches on their ids.
 */
class UserConfirmOrderActivity : BaseActivity<OnBaseActivityHttp<Any?>>(),
    View.OnClickListener {
    override fun initHttp(): OnBaseActivityHttp<Any?> {
        return OnBaseActivityHttp<Any?>()
    }

    /**
     * Each string key that is absent becomes an empty string, so later checks such as
     * mCardIds.length > 0 treat a missing key as "not from the cart". A missing or mistyped
     * "guige" leaves guige uninitialized, so it must be present before the buy-now cl_goods click
     * reads it.
     */
    override fun initBundle(bundle: Bundle) {
        mCardIds = bundle.getString("cardIds", "")
        mEntryId = bundle.getString("entryId", "")
        mGoodsId = bundle.getString("goodsId", "")
        mQuantity = bundle.getString("quantity", "")
        batchId = bundle.getString("batchId", "")
        try {
            guige = bundle.getSerializable("guige") as GuiGeModel
        } catch (e: Exception) {
        }

    }

    override fun initContentView(): Int {
        return R.layout.activity_user_confirm_order
    }

    /**
     * getDefaultAddress is the only entry into the loading chain, and no order data is requested
     * until its callback fires.
     */
    override fun initData() {
        val stlView = findViewById<TitleView>(R.id.tl_view)
        setTitle(stlView, "确认订单", false)
        val llAreas = findViewById<LinearLayout>(R.id.ll_areas)
        llAreas.setOnClickListener(this)
        findViewById<TextView>(R.id.tv_order_submit).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_noUserMedicineMan).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_haveUserMedicineMan).setOnClickListener(this)
        getDefaultAddress()
    }

    /**
     * 加载确认订单的商品信息
     */
    fun initShopCarGoods() {
        // Only entryId "1" (cart) and "2" (buy now) load anything, and any other value leaves the
        // screen without order data.
        if (mEntryId == "1") {  //从购物车过来
            val hashMap: MutableMap<String?, String?>? =
                HashMap<String?, String?>()
            hashMap!!["cartIds"] = mCardIds
            ApiClient.requestJsonNetHandleHeader(
                this@UserConfirmOrderActivity,
                "https://apism.shop.example/trade/cartNotarize",
                "",
                hashMap,
                object : ResultListener {
                    override fun onSuccess(json: String?, msg: String?) {
                        mUserConfirnOrderInfo = FastJsonUtil.getObject(
                            json,
                            UserConfirnOrderInfo::class.java
                        )
                        // mAddressId is non-empty only if initAddress found an address before this
                        // callback. In that case freight is fetched firm by firm starting at index
                        // 0, and the chain ends in initUI; otherwise initUI runs at once and blank
                        // freights count as 0 in initMoneyUI.
                        if (mAddressId.length > 0) {
                            XLog.d("sss 0: mAddressId 为空")
                            initFreight(0)
                        } else {
                            XLog.d("sss 1: mAddressId 不为空")
                            initUI()
                        }

                    }

                    override fun onFailure(msg: String?) {
                        toast(msg)
                    }
                })
        } else if (mEntryId == "2") {  //立即购买
            val jsonObject = JSONObject()
            jsonObject.put("goodsId", mGoodsId)
            jsonObject.put("quantity", mQuantity)
            jsonObject.put("batchId", batchId)
            ApiClient.requestJsonNetHandle(
                this@UserConfirmOrderActivity,
                "https://apism.shop.example/trade/buyNow",
                "",
                jsonObject,
                object : ResultListener {
                    override fun onSuccess(json: String?, msg: String?) {
                        mUserConfirnOrderInfo = FastJsonUtil.getObject(
                            json,
                            UserConfirnOrderInfo::class.java
                        )
                        // The buy-now path has one seller firm, so a single freight request
                        // replaces the per-firm chain used for cart orders.
                        if (mAddressId.length > 0) {
                            initFreightGoods()
                        } else {
                            initUI()
                        }
                    }

                    override fun onFailure(msg: String?) {
                        toast(msg)
                    }
                })
        }
    }

    //立即购买商品的运费
    private fun initFreightGoods() {
        // Requires mUserConfirnOrderInfo to hold at least one seller firm. The logistics template
        // comes from the first non-activity goods when firm 0 has no activity list, and otherwise
        // from the first goods of its first activity.
        val jsonObject = JSONObject()
        jsonObject.put("areaId", mArId)
        jsonObject.put("goodsId", mGoodsId)
        jsonObject.put("quantity", mQuantity)
        if (mUserConfirnOrderInfo?.sellerFirmList?.get(0)!!.validActInfoList!!.isEmpty()) {
            jsonObject.put(
                "logisticsTplId",
                mUserConfirnOrderInfo?.sellerFirmList?.get(0)?.validNoActGoodsList?.get(0)?.logisticsTplId
            )
        } else {
            jsonObject.put(
                "logisticsTplId", mUserConfirnOrderInfo?.sellerFirmList?.get(0)
                    ?.validActInfoList?.get(0)?.actCartGoodsList?.get(0)?.logisticsTplId
            )
        }
        XLog.d("sss Jsonvv:$jsonObject")
        ApiClient.requestJsonNetHandle(this@UserConfirmOrderActivity,
            "https://apism.shop.example/goods/default",
            "",
            jsonObject,
            object : ResultListener {
                override fun onSuccess(json: String, msg: String) {
                    var mGoodsFreigightInfo =
                        FastJsonUtil.getObject(json, GoodsFreigightInfo::class.java)
                    if (mGoodsFreigightInfo.express!!.value!!.isEmpty()) {
                        mUserConfirnOrderInfo?.sellerFirmList?.get(0)?.freight = "0"
                    }
                    // The express value is stored as firm 0's freight string, and initMoneyUI
                    // turns a null or blank value into "0" before summing.
                    mUserConfirnOrderInfo?.sellerFirmList?.get(0)?.freight =
                        mGoodsFreigightInfo.express?.value
                    initUI()
                }

                override fun onFailure(msg: String?) {
                    toast(msg)
                }
            })

    }

    //依次获取各店铺的运费
    private fun initFreight(index: Int) {
        // Builds a comma-terminated cart id list; for example, cart ids 11 and 12 give "11,12,".
        // Once any non-activity item has isOtc "2", isOtc stays "2" for the rest of the activity,
        // so the drug-user panel stays visible.
        var goodsIds = ""
        for (cartInfo in mUserConfirnOrderInfo?.sellerFirmList?.get(index)?.validNoActGoodsList!!) {
            goodsIds = goodsIds + cartInfo.cartId + ","
            if (cartInfo.isOtc == "2") {//是药品
                isOtc = "2"
            }
        }
        findViewById<LinearLayout>(R.id.layout_userMedicineMan).visibility=if ("2" == isOtc) View.VISIBLE else View.GONE

        // Only the first entry of validActInfoList contributes activity cart ids, and any further
        // activities are not included in the request.
        if (mUserConfirnOrderInfo?.sellerFirmList?.get(index)!!.validActInfoList!!.isEmpty()) {
        } else {
            for (cartActInfo in mUserConfirnOrderInfo?.sellerFirmList?.get(index)!!.validActInfoList!![0].actCartGoodsList) {
                goodsIds = goodsIds + cartActInfo.cartId + ","
            }
        }
        val jsonObject = JSONObject()
        jsonObject.put("areaId", mArId)
        jsonObject.put("sellerFirmId", mUserConfirnOrderInfo?.sellerFirmList?.get(index)?.sellerFirmId)
        jsonObject.put("cartIds", goodsIds)
        ApiClient.requestJsonNetHandle(this@UserConfirmOrderActivity,
            "https://apism.shop.example/trade/getTrans",
            "",
            jsonObject,
            object : ResultListener {
                override fun onSuccess(json: String, msg: String) {
                    mUserConfirnOrderInfo?.sellerFirmList?.get(index)!!.freight = json
                    // The next firm is requested only from this success callback, so requests
                    // never overlap. With three firms the calls go 0, 1, 2 and then initUI; a
                    // failure at any index stops the chain with a toast and initUI is not reached.
                    if (index == mUserConfirnOrderInfo?.sellerFirmList?.size!! - 1) {
                        XLog.d("sss 01 ")
                        initUI()
                    } else {
                        initFreight(index + 1)
                        XLog.d("sss 02 ")
                    }
                }

                override fun onFailure(msg: String?) {
                    toast(msg)
                }
            })

    }

    /**
     * Created once by initUI and reused afterwards; coupon and delivery-mode changes refresh it in
     * place.
     */
    var mUserShoppingCarGoodsdapter: UserShoppingCarGoodsdapter? = null
    lateinit var guige: GuiGeModel

    //初始化商品列表并计算价格
    private fun initUI() {
        // The adapter, layout manager and click listener are set up only on the first call. Later
        // calls, for example after an address change refetches freight, only pass the updated
        // seller firm list through setData.
        if (mUserShoppingCarGoodsdapter == null) {
            mUserShoppingCarGoodsdapter = UserShoppingCarGoodsdapter().init(
                this@UserConfirmOrderActivity,
                mUserConfirnOrderInfo!!.sellerFirmList
            ) as UserShoppingCarGoodsdapter
            RclViewHelp.initRcLmVertical(
                this@UserConfirmOrderActivity,
                findViewById<MyRecyclerview>(R.id.my_recycler_view),
                mUserShoppingCarGoodsdapter!!
            )
            if (mUserShoppingCarGoodsdapter != null)
                mUserShoppingCarGoodsdapter!!.deliveryTime = mUserConfirnOrderInfo!!.deliveryTime
            mUserShoppingCarGoodsdapter!!.setAllItemViewClickListener { position, viewId ->
                when (viewId) {
                    R.id.cl_goods -> {
                        // A non-empty mCardIds means the order came from the cart. In that case
                        // the tapped firm's cart ids, non-activity then first-activity, are passed
                        // on; otherwise the buy-now goods, quantity and guige are passed.
                        if (mCardIds.length > 0) {
                            var cartId = ""
                            for (cartInfo in mUserConfirnOrderInfo?.sellerFirmList?.get(position)!!.validNoActGoodsList!!) {
                                cartId = cartId + cartInfo.cartId + ","
                            }
                            if (mUserConfirnOrderInfo?.sellerFirmList?.get(position)!!.validActInfoList!!.isEmpty()) {
                            } else {
                                for (cartAct in mUserConfirnOrderInfo?.sellerFirmList?.get(position)!!.validActInfoList!![0].actCartGoodsList) {
                                    cartId = cartId + cartAct.cartId + ","
                                }
                            }
                            val bundle = Bundle()
                            bundle.putString("cartIds", cartId)
                            startXActivity(
                                UserShoppingCarStoreActivity::class.java,
                                bundle
                            )
                        } else {
                            val bundle = Bundle()
                            bundle.putString("goodsId", mGoodsId)
                            bundle.putString("quantity", mQuantity)
                            bundle.putSerializable("guige", guige)
                            startXActivity(
                                UserNewShoppingCarStoreActivity::class.java,
                                bundle
                            )
                        }
                    }
                    // selectPostion records which firm the coupon screen is for, because the
                    // USER_COUPON event carries no position and is applied to that index. The cart
                    // id and goods id lists are built in the same order and are both
                    // comma-terminated.
                    R.id.ll_coupon -> {
                        selectPostion = position
                        var cartId = ""
                        for (cartInfo in mUserConfirnOrderInfo?.sellerFirmList?.get(position)!!.validNoActGoodsList!!) {
                            cartId = cartId + cartInfo.cartId + ","
                        }
                        if (mUserConfirnOrderInfo?.sellerFirmList?.get(position)!!.validActInfoList!!.isEmpty()) {
                        } else {
                            for (cartInfo in mUserConfirnOrderInfo?.sellerFirmList?.get(position)!!.validActInfoList!![0].actCartGoodsList!!) {
                                cartId = cartId + cartInfo.cartId + ","
                            }
                        }

                        var goodsIds = ""
                        for (cartInfo in mUserConfirnOrderInfo?.sellerFirmList?.get(position)!!.validNoActGoodsList!!) {
                            goodsIds = goodsIds + cartInfo.goodsId + ","
                        }
                        if (mUserConfirnOrderInfo?.sellerFirmList?.get(position)!!.validActInfoList!!.isEmpty()) {
                        } else {
                            for (cartInfo in mUserConfirnOrderInfo?.sellerFirmList?.get(position)!!.validActInfoList!![0].actCartGoodsList!!) {
                                goodsIds = goodsIds + cartInfo.goodsId + ","
                            }
                        }
                        val bundle = Bundle()
                        bundle.putString(
                            "firmId",
                            mUserConfirnOrderInfo?.sellerFirmList?.get(position)!!.sellerFirmId
                        )
                        bundle.putString(
                            "goodsId",
                            goodsIds
                        )
                        bundle.putString("entryId", mEntryId)
                        bundle.putString("quantity", mQuantity)
                        bundle.putString("cartIds", cartId)
                        bundle.putSerializable(
                            "sellerFirm",
                            mUserConfirnOrderInfo?.sellerFirmList?.get(position)!!
                        )
                        startXActivity(UserSelectCouponActivity::class.java, bundle)
                    }
                    // buyType 0 counts the firm's freight in initMoneyUI and buyType 1 excludes
                    // it. The row is redrawn and the totals are recomputed right away.
                    com.selnedex.purchase.R.id.tv_kuaidipeisong -> {
                        mUserConfirnOrderInfo?.sellerFirmList?.get(position)!!.buyType = 0
                        mUserShoppingCarGoodsdapter!!.notifyItemChanged(position)
                        initMoneyUI()
                    }
                    com.selnedex.purchase.R.id.tv_daodianquhuo -> {
                        mUserConfirnOrderInfo?.sellerFirmList?.get(position)!!.buyType = 1
                        mUserShoppingCarGoodsdapter!!.notifyItemChanged(position)
                        initMoneyUI()
                    }
                }
            }
        } else {
            mUserShoppingCarGoodsdapter!!.setData(mUserConfirnOrderInfo!!.sellerFirmList)
        }
        // Totals are recomputed on every initUI call, whether the adapter was just created or only
        // refreshed.
        initMoneyUI()
        // The drug-user panel check here looks only at firm 0's non-activity goods, while
        // initFreight checks each firm it visits.
        when {
            mUserConfirnOrderInfo!!.sellerFirmList!![0].validNoActGoodsList != null -> {
                if (!mUserConfirnOrderInfo!!.sellerFirmList!![0].validNoActGoodsList!!.isEmpty()) {
                    for (cartInfo in mUserConfirnOrderInfo!!.sellerFirmList!![0].validNoActGoodsList!!) {
                        if ("2" == cartInfo.isOtc) {//是药品
                            isOtc = "2"
                        }
                    }
                    findViewById<LinearLayout>(R.id.layout_userMedicineMan).visibility = if ("2" != isOtc) View.GONE else View.VISIBLE
                }
            }
        }
    }

    //初始化价格合计UI
    private fun initMoneyUI() {
        // Uses orderTotalPrice when present and falls back to firm 0's sellerFirmTotalPrice. For
        // example, a total of 100, coupon discounts of 10 and 5, and freights of 8 (buyType 0) and
        // 6 (buyType 1) give 100 − 15 + 8 = 93.
        XLog.d("sss 3: initMoneyUI")
        //订单总金额
        var mTotalPrice = 0.0
        if (mUserConfirnOrderInfo?.orderTotalPrice == null) {
            mTotalPrice = mUserConfirnOrderInfo?.sellerFirmList?.get(0)?.sellerFirmTotalPrice?.toDouble()!!
        } else {
            mTotalPrice = mUserConfirnOrderInfo?.orderTotalPrice?.toDouble()!!
        }

        var sSellerFirmCouponTotalPrice = 0.toDouble()
        //总运费
        var mTotalFreight = 0.0
        for (sellerFirmInfo in mUserConfirnOrderInfo?.sellerFirmList!!) {
            if (sellerFirmInfo.freight.isNullOrBlank()) {
                sellerFirmInfo.freight = "0"
            }
            if (sellerFirmInfo.couponsDiscount.isNullOrBlank()) {
                sellerFirmInfo.couponsDiscount = "0"
            }
            sSellerFirmCouponTotalPrice += sellerFirmInfo.couponsDiscount!!.toDouble()
            if (sellerFirmInfo.buyType == 0) {
                mTotalFreight += sellerFirmInfo.freight!!.toDouble()
            }
        }
        //实际付费用
        var jCompute: Double? = 0.0
        jCompute = mTotalPrice - sSellerFirmCouponTotalPrice + mTotalFreight
        XLog.d("计算价格：总运费-" + mTotalFreight + "\n总优惠-" + sSellerFirmCouponTotalPrice + "\n总费用-" + mTotalPrice + "\n实际付费用-" + jCompute)
        findViewById<TextView>(R.id.tv_all_freight).text =
            NumberUntil.NumberTwo(NumberUntil.NumberTwoNull(mTotalFreight.toString()))
        // tv_all_postage shows the summed coupon discount, not a freight value.
        findViewById<TextView>(R.id.tv_all_postage).text =
            NumberUntil.NumberTwo(NumberUntil.NumberTwoNull(sSellerFirmCouponTotalPrice.toString()))
        findViewById<TextView>(R.id.tv_total_money).text =
            NumberUntil.NumberTwo(NumberUntil.NumberTwoNull(mTotalPrice.toString()))
        // The payable amount gets the currency sign and goes through NumberTwoNull only, while the
        // other three fields are also passed through NumberTwo.
        findViewById<TextView>(R.id.tv_all_money).text =
            "￥" + NumberUntil.NumberTwoNull(jCompute.toString())
    }

    var mAddressSelfInfo: UserAddressInfo? = null
    /**
     * Empty until initAddress runs with a non-null address, and both submit methods refuse to
     * continue while it is empty.
     */
    var mAddressId = ""//选择的地址id
    var mArId = ""//选择的地区id
    /**
     * Holds "" or "2". It decides whether the drug-user panel shows and whether submission
     * requires mYongYaoRenModel.
     */
    var isOtc = ""//是否OTC药品 2 是药品
    override fun onClick(view: View?) {
        when (view?.id) {
            // Opens address selection with shopping = 1. onMyEvent handles the SHOPPING_ADDRESS
            // event that carries a UserAddressInfo.
            com.selnedex.purchase.R.id.ll_areas -> {
                val bundle = Bundle()
                bundle.putInt("shopping", 1)
                startXActivity(
                    UserAddressActivity::class.java, bundle
                )
            }
            // The same test on mCardIds used elsewhere picks the cart submit or the buy-now
            // submit.
            com.selnedex.purchase.R.id.tv_order_submit -> {
                if (mCardIds.length > 0) {  //购物车来的订单
                    submitOrder()
                } else { //立即购买商品
                    submitNewOrder()
                }
            }

            com.selnedex.purchase.R.id.rl_noUserMedicineMan, com.selnedex.purchase.R.id.rl_haveUserMedicineMan->{
                // The "default" prefix is stripped afterwards. For example, ids A and B give
                // "default,A,B" and then "A,B"; an empty list leaves the bare "default", because
                // there is no "default," to remove.
                var goodsIds = "default"
                for (goodsId in getGoodsId()){
                    goodsIds=goodsIds+",$goodsId"
                }
                var bundle= Bundle()
                bundle.putString("goodsIds",goodsIds.replace("default,",""))
                bundle.putString("from",mEntryId)
                startXActivity(UserMedicalInformationActivity::class.java,bundle)
            }
        }
    }

    /**
     * These four are assigned in initBundle, which must run before any method reads them.
     */
    lateinit var mEntryId: String
    lateinit var mGoodsId: String
    lateinit var mQuantity: String
    lateinit var batchId: String

    //购物车提交
    private fun submitOrder() {
        // Checks run in order: first an address, then a drug-user selection when any drug item was
        // seen. The first failing check shows a toast and stops.
        if (mAddressId.isEmpty()) {
            toast("请选择地址")
            return
        }

        if (isOtc == "2"&&mYongYaoRenModel==null) {
            toast("请选择用药人")
            return
        }

        val data = JSONObject()
        data.put("addrId", mAddressId)
        data.put("cartIds", mCardIds)
        if (mYongYaoRenModel!=null){
            data.put("drugId", mYongYaoRenModel!!.drugId.toString())
            data.put("billDesc", mYongYaoRenModel!!.billDesc.toString())
            data.put("supUrl", mYongYaoRenModel!!.supUrl.toString())
            data.put("prescriptionImg", mYongYaoRenModel!!.prescriptionImg.toString())
        }

        var usJSONArray = JSONArray()
        // One JSON object per seller firm, in list order. buyType 0 is sent as 11 and 1 as 12, and
        // any other value omits the key. Null remarks are replaced by "" in the model before
        // sending.
        for (i in 0..mUserConfirnOrderInfo!!.sellerFirmList.size - 1) {
            var sellerFirm = JSONObject()
            if (mUserConfirnOrderInfo!!.sellerFirmList[i].remarkText == null) {
                mUserConfirnOrderInfo!!.sellerFirmList[i].remarkText = ""
            }
            sellerFirm.put("leaveMsg", mUserConfirnOrderInfo!!.sellerFirmList[i].remarkText)
            sellerFirm.put("firmId", mUserConfirnOrderInfo!!.sellerFirmList[i].sellerFirmId)
            sellerFirm.put("couponIds", mUserConfirnOrderInfo!!.sellerFirmList[i].couponsId)

            if (mUserConfirnOrderInfo!!.sellerFirmList[i].buyType == 0) {
                sellerFirm.put("buyType", 11)
            } else if (mUserConfirnOrderInfo!!.sellerFirmList[i].buyType == 1) {
                sellerFirm.put("buyType", 12)
            }

            val orderGoodsList=JSONArray()
            if (mYongYaoRenModel != null) {
                // drugInfo is parsed as a JSON object and each key/value pair becomes its own
                // single-entry object. For example, {"a":"1","b":"2"} gives [{"a":"1"},{"b":"2"}]
                // in HashMap iteration order. The same list is attached to every firm.
                val hashMap: MutableMap<String, String>? = jsonToHashMap(JSONObject(mYongYaoRenModel!!.drugInfo.toString()))
                for ((k, v) in hashMap!!) {
                    val usObject = JSONObject()
                    usObject.put(k, v)
                    orderGoodsList.put(usObject)
                }
                sellerFirm.put("orderGoodsList", orderGoodsList)
            }
            usJSONArray.put(sellerFirm)
        }
        data.put("sellerFirmList", usJSONArray)

        ApiClient.requestJsonNetHandle(
            this@UserConfirmOrderActivity,
            "https://apism.shop.example/trade/appSubmit",
            "提交中...",
            data,
            object : ResultListener {
                override fun onSuccess(json: String, msg: String) {
                    toast(msg)
                    sendMassage("MY_SHOP_CAR_REFRESH")
                    // An "{}" body opens the order list with selectId 1, and any other body
                    // supplies orderNo for the web payment page. The activity finishes on both
                    // branches.
                    if (json != "{}") {
                        val mBalanceOrderNO = FastJsonUtil.getString(json, "orderNo")
                        MyApplication.getInstance().startWebViewActivity(
                            this@UserConfirmOrderActivity,
                            "https://apis.shop.example/jld202007/web/geren/pay.html?&orderNo=" + mBalanceOrderNO
                        )
                    } else {
                        var mBundle = Bundle()
                        mBundle.putInt("selectId", 1)
                        startXActivity(UserOrderActivity::class.java, mBundle)
                    }
                    finish()
                }

                override fun onFailure(msg: String) {
                    toast(msg)
                }
            })

    }

    //立即购买商品
    private fun submitNewOrder() {
        // Runs the same validation as submitOrder but sends only firm 0's remark, coupon and
        // delivery mode. drugInfo goes as the plain symptom string instead of an orderGoodsList.
        if (mAddressId.isEmpty()) {
            toast("请选择地址")
            return
        }

        if (isOtc == "2"&&mYongYaoRenModel==null) {
            toast("请选择用药人")
            return
        }

        val data = JSONObject()
        data.put("addrId", mAddressId)
        data.put("goodsId", mGoodsId)
        if (mYongYaoRenModel!=null){
            data.put("drugId", mYongYaoRenModel!!.drugId.toString())
            data.put("symptom", mYongYaoRenModel!!.drugInfo.toString())
            data.put("billDesc", mYongYaoRenModel!!.billDesc.toString())
            data.put("supUrl", mYongYaoRenModel!!.supUrl.toString())
            data.put("prescriptionImg", mYongYaoRenModel!!.prescriptionImg.toString())
        }

        if (mUserConfirnOrderInfo!!.sellerFirmList[0].remarkText == null) {
            mUserConfirnOrderInfo!!.sellerFirmList[0].remarkText = ""
        }
        data.put("leaveMsg",
            mUserConfirnOrderInfo!!.sellerFirmList[0].remarkText)
        data.put("couponId",
            mUserConfirnOrderInfo!!.sellerFirmList[0].couponsId)
        data.put("quantity", mQuantity)
        if (mUserConfirnOrderInfo!!.sellerFirmList[0].buyType == 0) {
            data.put("buyType", 11)
        } else if (mUserConfirnOrderInfo!!.sellerFirmList[0].buyType == 1) {
            data.put("buyType", 12)
        }

        ApiClient.requestJsonNetHandle(
            this@UserConfirmOrderActivity,
            "https://apism.shop.example/trade/buyNowAppSubmit",
            "提交中...",
            data,
            object : ResultListener {
                override fun onSuccess(json: String, msg: String) {
                    toast(msg)
                    sendMassage("MY_SHOP_CAR_REFRESH")
                    // Unlike the cart path, the body is always read for orderNo and the payment
                    // page always opens.
                    val mBalanceOrderNO = FastJsonUtil.getString(json, "orderNo")
                    MyApplication.getInstance().startWebViewActivity(
                        this@UserConfirmOrderActivity,
                        "https://apis.shop.example/jld202007/web/geren/pay.html?&orderNo=" + mBalanceOrderNO
                    )
                    finish()
                }

                override fun onFailure(msg: String) {
                    toast(msg)
                }
            })
    }

    //购物车过来的订单
    lateinit var mCardIds: String
    /**
     * Index of the firm whose coupon is being chosen. It is set only by the ll_coupon click, so it
     * stays 0 until then.
     */
    var selectPostion = 0
    lateinit var mUserConfirnOrderInfo: UserConfirnOrderInfo
    /**
     * Events arrive after the activity has started further screens. Each branch updates the shared
     * state and then recomputes whatever that state affects.
     */
    override fun onMyEvent(massage: EventMassage<*>) {
        when (massage.tag) {
            "USER_COUPON" -> {
                // Expects three parts split on the literal "COUPON": id, discount, class. For
                // example, "7COUPON5.00COUPONx" gives "7", "5.00", "x"; fewer than three parts
                // throw IndexOutOfBoundsException. The discount must parse as a double for
                // initMoneyUI.
                var couponParts = (massage.data as String).split("COUPON")
                if (mUserConfirnOrderInfo?.sellerFirmList?.get(selectPostion)!!.couponsId == null) {
                    mUserConfirnOrderInfo?.sellerFirmList?.get(selectPostion)!!.couponsId = ""
                }
                mUserConfirnOrderInfo?.sellerFirmList?.get(selectPostion)!!.couponsId = couponParts[0]
                mUserConfirnOrderInfo?.sellerFirmList?.get(selectPostion)!!.couponsDiscount =
                    couponParts[1]
                mUserConfirnOrderInfo?.sellerFirmList?.get(selectPostion)!!.couponsClass = couponParts[2]
                mUserShoppingCarGoodsdapter!!.notifyDataSetChanged()
                initMoneyUI()
            }
            "SHOPPING_ADDRESS" -> {
                XLog.d("sss EventMassage.SHOPPING_ADDRES")
                // A new address changes mArId, so freight is fetched again by the same
                // cart-or-buy-now test. Both paths end in initUI, which resets the adapter data
                // and totals.
                mAddressSelfInfo = massage.data as UserAddressInfo
                mArId = mAddressSelfInfo!!.areaId
                initAddress()
                //拿到运费
                if (mCardIds.length > 0) {
                    initFreight(0)
                } else {
                    initFreightGoods()
                }

            }

            "YONGYAOREN"->{
                // Selecting a drug user swaps the empty panel for the filled one, which also
                // satisfies the isOtc check in both submit methods.
                mYongYaoRenModel = massage.data as YongYaoRenModel
                if (mYongYaoRenModel==null){
                    toast("用药人获取失败")
                    return
                }
                findViewById<RelativeLayout>(R.id.rl_haveUserMedicineMan).visibility=View.VISIBLE
                findViewById<RelativeLayout>(R.id.rl_noUserMedicineMan).visibility=View.GONE
                mYongYaoRenModel?.userMedicineManInfo?.let {
                    // Gender "1" shows one label and any other value the other. The middle four of
                    // eleven digits are masked, for example 13812345678 becomes 138****5678; a
                    // phone without 11 consecutive digits is shown unchanged.
                    findViewById<TextView>(R.id.tv_addUserMedicineManInfo).text=(if (it.patientGender=="1")"男" else "女")+" "+it.patientAge+" 岁 "+it.patientTel.replace("(\\d{3})\\d{4}(\\d{4})".toRegex(),"$1****$2")
                }
                XLog.d("sss 更新的用药人信息："+mYongYaoRenModel?.drugInfo)
            }
        }
    }

    var mYongYaoRenModel: YongYaoRenModel? = null
    //获取默认地址
    private fun getDefaultAddress() {
        // Success with data, an empty or "{}" body, and failure all call initAddress and then
        // initShopCarGoods, so the order always loads. Without an address, mAddressSelfInfo stays
        // null and the address prompt shows.
        ApiClient.requestJsonNetHandleHeader(this, "https://apism.shop.example/account/address/defaultAddr", "",
            object : ResultListener {
                override fun onSuccess(json: String, msg: String) {
                    if (json != "{}" && json.isNotEmpty()) {
                        mAddressSelfInfo =
                            FastJsonUtil.getObject(json, UserAddressInfo::class.java)
                        mArId = mAddressSelfInfo!!.areaId
                        initAddress()
                        initShopCarGoods()
                    } else {
                        initAddress()
                        initShopCarGoods()
                    }
                }

                override fun onFailure(msg: String) {
                    initAddress()
                    initShopCarGoods()
                }
            })
    }

    /**
     * mAddressId is only set, never cleared, so once an address is chosen a later null does not
     * unset it.
     */
    fun initAddress() {
        if (mAddressSelfInfo != null) {
            mAddressId = mAddressSelfInfo!!.addrId
            findViewById<LinearLayout>(R.id.ll_areas_child).visibility = View.GONE
            findViewById<TextView>(R.id.tv_name_phone).text =
                mAddressSelfInfo!!.recevier + "  " + mAddressSelfInfo!!.cellphone.replace(
                    "(\\d{3})\\d{4}(\\d{4})".toRegex(),
                    "$1****$2"
                )
            findViewById<TextView>(R.id.tv_address_detail).text =
                mAddressSelfInfo!!.areaName + "  " + mAddressSelfInfo!!.streetInfo
            findViewById<RelativeLayout>(R.id.cl_address).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.ll_areas_child).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.cl_address).visibility = View.GONE
        }
    }

    //获取商品id
    fun getGoodsId(): MutableList<String> {
        // Reads only firm 0's non-activity goods and keeps the part before the first underscore,
        // so "123_4" gives "123" and "123" stays "123".
        var goodsIds = mutableListOf<String>()
        for (i in 0..mUserConfirnOrderInfo!!.sellerFirmList[0].validNoActGoodsList.size - 1) {
            val goodsId=Regex("_").split(mUserConfirnOrderInfo!!.sellerFirmList[0].validNoActGoodsList[i].goodsId)
            goodsIds.add(goodsId[0])
        }
        return goodsIds
    }

    /**
     * json 转 HashMap
     */
    private fun jsonToHashMap(jsonObject: JSONObject): MutableMap<String, String> {
        // optString turns every value into text, so nested objects or arrays become their JSON
        // string and a duplicate key cannot occur.
        val jsonMap = HashMap<String, String>()
        for (key in jsonObject.keys()) {
            jsonMap[key] = jsonObject.optString(key)
        }
        return jsonMap
    }
}
