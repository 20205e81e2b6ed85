/*
 * Builds an order-confirmation screen from a ConfirmOrderInfo JSON passed in the launching Bundle,
 * and lets the user choose an address, per-shop coupons and a medication user before submitting.
 * initBundle reads the extras, and dealData resets the coupon flags, totals each shop's default
 * coupon discount and flattens every good into allGoodsList. initData reads lateinit fields set
 * there, so it relies on initBundle having run first; it then wires clicks, loads the address and
 * builds the shop list. Each address change goes through initAddressUI, which asks for freight
 * again. Coupon picks recompute the totals using the totalFright kept from the last freight reply,
 * and submission first passes a register check that decides how the order proceeds.
 */
package com.selnedex.usermodule.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.gson.Gson
import com.selnedex.R
import com.selnedex.SyConstants
import com.selnedex.base.BaseActivity
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.usermodule.activity.common.PayWayActivity
import com.selnedex.usermodule.adapter.UserConfirmOrderAdapter
import com.selnedex.usermodule.adapter.UserConfirmOrderCheckAllGoodsActivitiesAdapter
import com.selnedex.usermodule.adapter.UserConfirmOrderCheckAllGoodsWithNoActivityAdapter
import com.selnedex.usermodule.adapter.UserPickCouponsAdapter
import com.selnedex.usermodule.entity.CartGoods
import com.selnedex.usermodule.entity.ConfirmOrderInfo
import com.selnedex.usermodule.entity.CouponBean
import com.selnedex.usermodule.entity.Firm
import com.selnedex.usermodule.entity.FreightBeanBack
import com.selnedex.usermodule.entity.GoodsBean
import com.selnedex.usermodule.entity.RegisterMessageBean
import com.selnedex.usermodule.entity.SubmitGoodsBean
import com.selnedex.usermodule.entity.SubmitOrderBefore
import com.selnedex.usermodule.entity.UserAddressInfo
import com.selnedex.usermodule.entity.UserSubmitOrderPost
import com.selnedex.util.EventMassage
import com.selnedex.util.NumberUntil
import com.selnedex.util.YongYaoRenModel
import com.selnedex.view.MyRecyclerview
import com.selnedex.view.TitleView
import com.selnedex.view.dialog.BaseDialog
import com.selnedex.view.dialog.WebAlertDialog
import com.umeng.analytics.MobclickAgent
import com.alsabex.base.Toast.ToastUtil
import com.alsabex.base.json.FastJsonUtil
import com.alsabex.base.log.XLog
import com.alsabex.base.util.StringUtil

/**
 * Screen state lives in the fields below and is changed by dialogs, network callbacks and
 * onMyEvent; each change ends by repainting the affected totals or the list adapter.
 */
class UserConfirmOrderActivityNew : BaseActivity<OnBaseActivityHttp<Any>>(), View.OnClickListener {
    /**
     * Cart entries from the "cart" string-array extra. This is null when the extra is absent, and
     * is sent as "cart" in both submit requests.
     */
    private var cart: List<String>? = null
    /**
     * Each of these ids is read with a "" default, so none is left uninitialized; they are passed
     * unchanged into the submit parameter maps.
     */
    private lateinit var goodsId: String
    private lateinit var quantity: String
    private lateinit var sellerFirmId: String
    private lateinit var batchId: String
    private lateinit var infoJson: String
    private  lateinit var actId: String
    private  lateinit var actType :String
    private  lateinit var mixId :String
    private  lateinit var joinId :String
    private lateinit var rpId :String
    /**
     * "{}" or "" here makes getDefaultAddress fetch the default address from the server instead of
     * parsing this JSON.
     */
    private lateinit var defaultAddressJson: String

    /**
     * Parsed order data; Gson yields null for an empty infoJson, and dealData then does nothing.
     * Coupon flags, remarks and per-shop freight and discount are written back into its firms.
     */
    var mInfo: ConfirmOrderInfo? = null
    var mInfoAdapter: UserConfirmOrderAdapter? = null
    var mAddressSelfInfo: UserAddressInfo? = null
    /**
     * Sum of shop freights from the latest freight reply. upDateOrderCouponsDiscount adds it to
     * the goods price minus coupons.
     */
    var totalFright: Double = 0.0
    /**
     * Area of the current address, used by the freight query and the register check; while it is
     * "" every shop's freight is forced to 0.
     */
    var mArId: String = ""
    /**
     * Sent as "addrId" on submit; it stays "" until an address is shown by initAddressUI.
     */
    private var mAddressId: String = ""
    /**
     * Created only when the register check answers type "2". The REGISTER_INFORMATION event fills
     * it, and otherwise "goodsRegisterInfo" is sent as null.
     */
    private var registerInformation: RegisterMessageBean? = null

    /**
     * When true, initData opens the medication-information screen at once.
     */
    private var isBuyChufang: Boolean = false

    /**
     * Set by the YONGYAOREN event; when non-null, the submit maps add the prescription fields
     * taken from it.
     */
    private var mYongYaoRenModel: YongYaoRenModel? = null

    //将所有商品添加到这个列表中
    private val allGoodsList = mutableListOf<CartGoods>()

    /**
     * Uses the base request helper with no screen-specific behavior.
     */
    override fun initHttp(): OnBaseActivityHttp<Any> {
        return OnBaseActivityHttp()
    }

    override fun initBundle(bundle: Bundle) {
        // Each getString has a "" default, so missing extras become empty strings rather than
        // nulls.
        rpId = bundle.getString("rpId", "")
        infoJson = bundle.getString("ConfirmOrderInfo", "")//从购物车进来这里传个json过来
        defaultAddressJson = bundle.getString("defaultAddressJson", "")//从购物车进来这里传个json过来
        XLog.d("vv", "上个页面传值：defaultAddressJson:" + defaultAddressJson)
        // Only the array read is guarded. The finally block still reads the other ids, so the
        // lateinit fields are set even if this throws.
        try {
            cart = bundle.getStringArray("cart")?.toMutableList()
        } catch (e: Exception) {

        } finally {
            batchId = bundle.getString("batchId", "")
            goodsId = bundle.getString("goodsId", "")
            quantity = bundle.getString("quantity", "")
            sellerFirmId = bundle.getString("sellerFirmId", "")
            actId = bundle.getString("actId", "")
            actType = bundle.getString("actType", "")
            mixId = bundle.getString("mixId", "")
            joinId = bundle.getString("joinId", "")

            XLog.d("获取参数：batchId - ${batchId} \n  goodsId - ${goodsId} \n  quantity - ${quantity} \n  sellerFirmId - ${sellerFirmId} ")
        }
        val gson = Gson()
        // An empty or malformed info string leaves mInfo null or throws here, before dealData
        // runs.
        mInfo = gson.fromJson(infoJson, ConfirmOrderInfo::class.java)
        isBuyChufang = bundle.getBoolean("isBuyChufang")
        // This must run before initData: getFreight and getGoodsId read allGoodsList, which is
        // filled only here. allGoodsList is only ever added to, so a second call would list every
        // good twice.
        dealData()
    }

    /**
     * Runs once per firm, normalizing coupon flags, setting the default discount and collecting
     * goods.
     */
    private fun dealData() {
        if (mInfo == null || mInfo!!.firmList == null) {
            return
        }
        // The remark is cleared so that UserSubmitOrderPost always receives a non-null remarkText.
        mInfo!!.firmList?.forEach { firm ->
            firm.remarkText = ""
            //初始化时首先将所有优惠券设置成不可使用吧
            firm.couponList.forEach { coupon ->
                coupon.isSelected = false
                // Every coupon starts unselected and unusable; only the matches found below are
                // turned back on.
                coupon.isCanUse = false
            }
            //将默认优惠券选中、高亮
            firm.couponList.forEach { coupon ->
                firm.defaultCoupon.forEach { defaultCoupon ->
                    if (defaultCoupon.couponsId == coupon.couponsId) {
                        // Matching is by couponsId, so a default coupon missing from couponList
                        // marks nothing, yet its amount is still summed below.
                        coupon.isSelected = true
                        coupon.isCanUse = true
                    }
                }
            }
            // Marks coupons whose couponsClass differs from the selected defaults as unusable.
            checkCanUse(firm.couponList)
            var sumDiscount = 0.0
            try {
                // Example: defaults worth 5 and 10.5 give 15.5. If one amount fails to parse, the
                // loop stops and the partial sum so far is what gets formatted in finally.
                firm.defaultCoupon.forEach { sumDiscount += it.discountAmount.toDouble() }
            } catch (e: Exception) {

            } finally {
                firm.shopCouponsDiscount = StringUtil.getFormatValue2IgnoreError(sumDiscount.toString())
            }
            //添加所有商品
            allGoodsList.addAll(firm.cartGoodsList)
            // Goods in activity groups join the same flat list as plain cart goods, so freight and
            // goods ids cover both.
            firm.actInfoList.forEach {
                allGoodsList.addAll(it.actGoodsList)
            }
        }
    }

    override fun initData() {
        setTitle(findViewById<TitleView>(R.id.tl_view), "确认订单", false)
        //收货地址
        findViewById<LinearLayout>(R.id.ll_areas).setOnClickListener(this)
        //提交订单
        findViewById<TextView>(R.id.tv_order_submit).setOnClickListener(this)

        findViewById<RelativeLayout>(R.id.rl_noUserMedicineMan).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_haveUserMedicineMan).setOnClickListener(this)
        //查询默认地址信息
        getDefaultAddress(defaultAddressJson)
        // The adapter is built after getDefaultAddress has started the freight request; the
        // freight reply refreshes the adapter through mInfoAdapter.
        initUI()
        //直接点击去结算，如果需要用药人信息，则直接跳转填写用药人信息
        if (isBuyChufang) {
            // true asks the medication screen to close this screen as well once it is done.
            goUserMedicalInformationActivity(true)
        }
    }

    /**
     * Binds the shop list, the two order totals and the visibility of the medication-user section.
     */
    @SuppressLint("SetTextI18n")
    private fun initUI() {

        //商品列表
        mInfoAdapter = UserConfirmOrderAdapter().init(this, mInfo?.firmList as MutableList<Firm>) as UserConfirmOrderAdapter
        RclViewHelp.initRcLmVertical(this, findViewById<MyRecyclerview>(R.id.my_recycler_view), mInfoAdapter)
        // Receives the row position and the clicked view id. A goods row opens the full goods
        // sheet; the coupon row opens the picker only when the shop has at least one coupon.
        mInfoAdapter?.setAllItemViewClickListener { i, viewId ->
            if (viewId == R.id.cl_goods) {
                mInfo?.firmList?.get(i)?.apply {
                    dialogBottomGoods(this)
                }
            } else if (viewId == R.id.ll_coupon) {
                mInfo?.firmList?.get(i)?.apply {
                    if (couponList != null && couponList.size > 0) {
                        dialogBottomCoupon(i)
                    } else {
                        toast("暂无可用优惠券")
                    }
                }
            }
        }
        mInfo?.apply {
            // tv_all_postage holds the coupon discount total, which upDateOrderCouponsDiscount
            // also writes, and is seeded here from orderCouponsDiscount.
            findViewById<TextView>(R.id.tv_all_goodsPrice).text = NumberUntil.NumberTwo(NumberUntil.NumberTwoNull(this.orderTotalPrice))
            findViewById<TextView>(R.id.tv_all_postage).text = NumberUntil.NumberTwo(NumberUntil.NumberTwoNull(this.orderCouponsDiscount))
        }
        //判断是否有处方权限，有无用药人
        var hasPrescriptionFlag = false
        // A single prescription shop is enough to show the medication-user section for the whole
        // order.
        mInfo?.firmList?.forEach { firm ->
            if (firm.isPrescription)
            {
                hasPrescriptionFlag =true
            }
        }

        if (!hasPrescriptionFlag) {
            //订单没有处方权限隐藏用药人
            findViewById<LinearLayout>(R.id.layout_userMedicineMan)!!.visibility = View.GONE
        } else {
            //订单有处方权限显示用药人
            findViewById<LinearLayout>(R.id.layout_userMedicineMan)!!.visibility = View.VISIBLE
        }

    }


    /**
     * Either fetches the default address or parses the one passed in; both paths end in
     * initAddressUI, which in turn requests freight.
     */
    private fun getDefaultAddress(json: String) {
        if (json == "{}" || json.isEmpty()) {
            // A reply of "{}" or "" leaves mAddressSelfInfo null, so the no-address view is shown.
            val getAddress =
                "https://api.shop.example/account/address/defaultAddr"
            ApiClient.requestJsonNetHandleHeader(this, getAddress, "", object : ResultListener {
                override fun onSuccess(json: String?, msg: String?) {

                    if (json != "{}") {
                        if (json!!.isNotEmpty()) {
                            mAddressSelfInfo = FastJsonUtil.getObject(json, UserAddressInfo::class.java)
                            mArId = mAddressSelfInfo!!.areaId
                        }
                    }
                }
                // initAddressUI is called from onFinsh rather than onSuccess, so it is not tied to
                // the reply containing an address.
                override fun onFinsh() {
                    initAddressUI()
                }

                override fun onFailure(msg: String?) {

                }
            })
        } else {
            // The passed JSON is used directly, with no request made.
            mAddressSelfInfo = FastJsonUtil.getObject(json, UserAddressInfo::class.java)
            mArId = mAddressSelfInfo!!.areaId
            initAddressUI()
        }
    }

    /**
     * 展示收货地址，并按当前地址重新计算运费
     */
    fun initAddressUI() {
        // Shows either the address card or the add-address prompt, then refreshes freight for
        // mArId.
        if (mAddressSelfInfo != null) {
            mAddressId = mAddressSelfInfo!!.addrId
            findViewById<LinearLayout>(R.id.ll_areas_child).visibility = View.GONE
            // The regex masks the middle four digits of an 11-digit number, e.g. 12345678901
            // becomes 123****8901; any other format is shown unchanged.
            findViewById<TextView>(R.id.tv_name_phone).text =
                "${mAddressSelfInfo!!.recevier}  ${mAddressSelfInfo!!.cellphone.replace(Regex("(\\d{3})\\d{4}(\\d{4})"), "$1****$2")}"
            findViewById<TextView>(R.id.tv_address_detail).text = "${mAddressSelfInfo!!.areaName}  ${mAddressSelfInfo!!.streetInfo}"
            findViewById<RelativeLayout>(R.id.cl_address).visibility = View.VISIBLE

        } else {
            findViewById<LinearLayout>(R.id.ll_areas_child).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.cl_address).visibility = View.GONE
        }

        // Runs in both branches. With no address, mArId may be "", and every shop's freight is
        // then zeroed.
        getFreight(mArId)
    }

    /**
     * 查询运费
     */
    private fun getFreight(areaId: String) {

        // One freight entry per good in allGoodsList, carrying its weight, logistics template and
        // free-shipping ids.
        val goodsList = mutableListOf<GoodsBean>()
        allGoodsList.forEach {
            goodsList.add(
                GoodsBean(
                    it.goodsId,
                    it.goodsWeight,
                    it.logisticsTplId,
                    it.quantity,
                    it.sellerFirmId,
                    it.goodsSubtotal,
                    it.freeShippingId
                )
            )
        }
        val params = mapOf(
            "areaId" to areaId,
            "goodsList" to goodsList,
        )


        // On success the reply is a list of per-entry freights. They are summed for the order,
        // summed per shop for the list rows, and the sum is kept in totalFright.
        ApiClient.requestJsonNetHandleVv(
            this,
            "https://api.shop.example/tradeInfo/freight",
            "",
            params,
            object : ResultListener {
                override fun onSuccess(json: String, msg: String) {
                    Log.d("vvv123", "onSuccess: " + json)
                    var sumFreight = 0.0
                    try {
                        //使用统一的 json 解析
                        FastJsonUtil.getObject(json, FreightBeanBack::class.java)?.apply {
                            //当地址为空时，将所有店铺运费设置为 0
                            if (areaId.isBlank()) {
                                this.forEach { it.freight = "0.0" }
                            }
                            // A freight value that does not parse throws, which skips the screen
                            // updates below; finally still stores the partial sum.
                            this.forEach { sumFreight += it.freight.toDouble() }
                            findViewById<TextView>(R.id.tv_all_freight).text = NumberUntil.NumberTwo(NumberUntil.NumberTwoNull(sumFreight.toString()))

                            // The total uses orderPrice, which upDateOrderCouponsDiscount keeps as
                            // goods minus coupons. Example: orderPrice 90 plus freight 8 shows 98.
                            val allGoodsPrice = mInfo?.orderPrice!!.toDouble()
                            val totalMoney = allGoodsPrice + sumFreight
                            findViewById<TextView>(R.id.tv_all_money).text = "￥" + NumberUntil.NumberTwoNull(totalMoney.toString())
                            findViewById<TextView>(R.id.tv_total_money).text = "￥" + NumberUntil.NumberTwoNull(totalMoney.toString())
                            //将单个店铺内的运费总数进行赋值
                            mInfo?.firmList?.forEach { firm ->
                                val firmId = firm.sellerFirmId
                                // A shop with no matching freight entry ends at "0.0". Entries
                                // with the same sellerFirmId are added together.
                                var shopTotalFreight = 0.0
                                this.forEach {
                                    if (firmId == it.sellerFirmId) {
                                        shopTotalFreight += it.freight.toDouble()
                                    }
                                }
                                firm.shopTotalFright = shopTotalFreight.toString()
                            }
                            mInfoAdapter?.notifyDataSetChanged()
                        }
                    } catch (e: Exception) {
                        XLog.e("UserConfirmOrderActivity: 计算运费出现错误 ${e.message}")
                    } finally {
                        //将总运费赋值给 totalFright
                        totalFright = sumFreight
                    }
                }

                // Failure only shows a toast; the freight labels and totalFright keep their
                // previous values.
                override fun onFailure(msg: String) {
                    ToastUtil.toast(msg)
                }
            },
        )
    }

    //传入goodsId， 看是否获取当前用药人身份信息
    fun getGoodsId(): List<String> {
        // Goods ids in allGoodsList order, with duplicates kept.
        val goodsIdList: MutableList<String> = mutableListOf()
        allGoodsList.forEach{
            goodsIdList.add(it.goodsId)
        }
        return goodsIdList
    }


    override fun initContentView(): Int {
        return R.layout.activity_user_confirm_order
    }

    /**
     * Only the address row and the submit button are handled here.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        if (id == com.selnedex.purchase.R.id.ll_areas) {
            var bundle = Bundle()
            // Opens the address list with "shopping" set to 1. An address delivered by a
            // SHOPPING_ADDRESS event is applied in onMyEvent.
            bundle.putInt("shopping", 1)
            startXActivity(UserAddressActivity::class.java, bundle)
        } else if (id == com.selnedex.purchase.R.id.tv_order_submit) {
            // Submission always goes through the register check first, never straight to
            // submitOrder.
            checkBeforeSubmit()
        }
    }

    /**
     * Passes the order's goods ids as one comma-joined string, with the close flag forwarded as
     * given.
     */
    fun goUserMedicalInformationActivity(isCloseUserConfirmOrderActivityNew: Boolean ){
        //跳转新增用药人信息
        var goodsIds = "default"

        // "default" is a seed that the replace below removes. Example: ids A and B give
        // "default,A,B", which becomes "A,B"; with no goods the string stays "default".
        getGoodsId().forEach {
            goodsIds+= "," + it
        }
        var bundle: Bundle = Bundle()
        bundle.putString("goodsIds", goodsIds.replace("default,", ""))
        bundle.putBoolean("isCloseUserConfirmOrderActivityNew", isCloseUserConfirmOrderActivityNew)
        startXActivity(UserMedicalInformationActivity::class.java, bundle)
    }

    /**
     * Receives results sent by other screens, dispatching on the tag string.
     */
    override fun onMyEvent(massage: EventMassage<*>) {
        when (massage.tag) {
            "SHOPPING_ADDRESS" -> {
                // The new address replaces the old one, and freight and totals are recomputed for
                // its area.
                mAddressSelfInfo = massage.data as UserAddressInfo
                mArId = mAddressSelfInfo!!.areaId
                initAddressUI()
            }

            "FINISH_USER_CONFIRM_ORDER_ACTIVITY_NEW" ->
                finish()
            "YONGYAOREN" -> {
                //展示rl_haveUserMedicineMan布局，隐藏rl_noUserMedicineMan布局
                //用药人信息
                mYongYaoRenModel = massage.data as YongYaoRenModel
                // A null payload stops here, so the prescription submission below is not started.
                if (mYongYaoRenModel == null) {
                    toast("用药人获取失败")
                    return
                } else {
                    findViewById<RelativeLayout>(R.id.rl_haveUserMedicineMan)!!.visibility = View.VISIBLE
                    findViewById<RelativeLayout>(R.id.rl_noUserMedicineMan)!!.visibility = View.GONE
                    //接收用药人信息
                    mYongYaoRenModel!!.userMedicineManInfo?.apply {
                        //设置用药人信息
                        findViewById<TextView>(R.id.tv_addUserMedicineManInfo).text =
                            "${if (this.patientGender == "1") "男" else "女"} ${this.patientAge} 岁 ${this.patientTel.replace(Regex("(\\d{3})\\d{4}(\\d{4})"), "$1****$2")}"

                    }
                }
                // Receiving a medication user immediately submits the prescription bill through
                // submitOrderNew.
                initMyChuFang()
            }
            "REGISTER_INFORMATION" -> {
                // The fields are copied only if the register check created registerInformation
                // (type "2"); the goodsList it stored there is kept.
                val bean = massage.data as RegisterMessageBean
                registerInformation?.fullName = bean.fullName
                registerInformation?.cellphone = bean.cellphone
                registerInformation?.idCard = bean.idCard
                registerInformation?.temperature = bean.temperature
                registerInformation?.address = bean.address

                // Cancel does nothing; confirm submits the order with the filled registration
                // attached.
                showAlertDialog("你的信息已登记成功，是否立即购买？","取消","确定", {
                }, {
                    submitOrder()
                })

            }
            else -> {

            }
        }
    }

    /**
     * 查看商品全部
     */
    @SuppressLint("SetTextI18n")
    private fun dialogBottomGoods(firm: Firm) {
        // A bottom sheet listing one shop's activity goods and plain goods in two separate lists,
        // with the shop name and shop total.
        val dialog = BaseDialog.getInstance()
        val view = View.inflate(this, R.layout.dialog_check_goods, null)
        dialog.setLayoutView(view, this)
        var tvFirmName =  view.findViewById<TextView>(R.id.tv_firmName)
        tvFirmName.text = firm.sellerFirmName?.trim()
        view.findViewById<TextView>(R.id.tv_shopTotalPrice).text = "￥${firm.shopTotalPrice}"
        view.findViewById<ImageView>(R.id.img_close).setOnClickListener { dialog.dissmissDialog() }
        // The adapters receive new lists holding the firm's items, so changes to the lists inside
        // the sheet do not touch the firm.
        val mActivityAdapter = UserConfirmOrderCheckAllGoodsActivitiesAdapter().init(
            this,
            firm.actInfoList.toMutableList()
        ) as UserConfirmOrderCheckAllGoodsActivitiesAdapter
        RclViewHelp.initRcLmVertical(
            this,
            view.findViewById<MyRecyclerview>(R.id.rv_activityList),
            mActivityAdapter
        )
        val mNoActivityAdapter = UserConfirmOrderCheckAllGoodsWithNoActivityAdapter().init(
            this,
            firm.cartGoodsList.toMutableList()
        ) as UserConfirmOrderCheckAllGoodsWithNoActivityAdapter
        RclViewHelp.initRcLmVertical(
            this,
            view.findViewById<MyRecyclerview>(R.id.rv_goodsList),
            mNoActivityAdapter
        )
        dialog.bottomShow()
    }

    /**
     * 选择店铺优惠券弹窗
     */
    private fun dialogBottomCoupon(position: Int) {
        // An out-of-range position still throws inside get; only a null shop returns early.
        if (mInfo?.firmList?.get(position) == null) {
            return
        }
        //选中优惠券的时候，相关联的优惠券置灰，设置对应
        val dialog = BaseDialog.getInstance()
        val view = View.inflate(this@UserConfirmOrderActivityNew, R.layout.dialog_check_coupon, null)
        dialog.setLayoutView(view, this@UserConfirmOrderActivityNew)
        view.findViewById<TextView>(R.id.tv_coupon_title).text = "请选择优惠券"
        view.findViewById<ImageView>(R.id.img_close).setOnClickListener { dialog.dissmissDialog() }
        view.findViewById<TextView>(R.id.tv_sure).setOnClickListener { dialog.dissmissDialog() }

        // The adapter gets a new list but the same CouponBean objects, so flags changed through
        // mInfo show up after notifyDataSetChanged.
        val rclAdapter = UserPickCouponsAdapter().init(
            this@UserConfirmOrderActivityNew,
            mInfo!!.firmList!![position].couponList.toMutableList()
        ) as UserPickCouponsAdapter
        RclViewHelp.initRcLmVertical(
            this@UserConfirmOrderActivityNew,
            view.findViewById<MyRecyclerview>(R.id.my_recycler_view),
            rclAdapter
        )
        // A tap toggles the coupon, resolves conflicts, refreshes usability, re-sums this shop's
        // discount and then the order totals, in that order.
        rclAdapter.setAllItemViewClickListener { i, viewId ->
            if (viewId == com.selnedex.purchase.R.id.cl_coupons) {
                val selectOrCancel =
                    this@UserConfirmOrderActivityNew.mInfo?.firmList?.get(position)?.couponList?.get(i)?.isSelected
                // The flag is toggled first, because checkSelected acts only when the coupon is
                // now selected.
                this@UserConfirmOrderActivityNew.mInfo?.firmList?.get(position)?.couponList?.get(i)?.isSelected = !selectOrCancel!!
                //这里找到当前所选优惠券，然后再找列表中的其他优惠券，如果都属于总优惠券
                val selectedCoupon = this@UserConfirmOrderActivityNew.mInfo?.firmList?.get(position)?.couponList?.get(i)
                checkSelected(selectedCoupon, position)
                //这里进行再次循环，判断对应的优惠券的状态
                val list = this@UserConfirmOrderActivityNew.mInfo?.firmList?.get(position)?.couponList
                checkCanUse(list!!)
                rclAdapter.notifyDataSetChanged()
                //选中优惠券，计算每个店铺的优惠总金额
                var sumDiscount = 0.0
                mInfo?.firmList?.get(position)?.apply {
                    try {
                        // Only selected coupons count. A bad amount stops the sum, and finally
                        // stores the partial total.
                        this.couponList.forEach {
                            if (it.isSelected) {
                                sumDiscount += it.discountAmount.toDouble()
                            }
                        }
                    } catch (e: Exception) {

                    } finally {
                        this.shopCouponsDiscount = StringUtil.getFormatValue2IgnoreError(sumDiscount.toString())
                        mInfoAdapter?.notifyDataSetChanged()
                    }
                }
                // This must follow the shop sum above, since the order totals read every shop's
                // shopCouponsDiscount.
                upDateOrderCouponsDiscount()
            }
        }

        dialog.bottomShow()
    }

    /**
     * Runs after a coupon is switched on and deselects the coupons it conflicts with; switching a
     * coupon off changes nothing here.
     */
    private fun checkSelected(item: CouponBean?, firmPosition: Int) {
        if (!item!!.isSelected) {
            return
        }
        val couponList = mInfo?.firmList?.get(firmPosition)?.couponList
        //找列表中其他优惠券
        couponList?.forEach {
            if (it.isSelected) {
                // Example: picking class-A coupon X for good g1 deselects any selected class-B
                // coupon and any other class-A coupon for g1, but keeps a class-A coupon for g2. X
                // itself matches on class, goods and id, so it stays selected.
                if (item.couponsClass != it.couponsClass) {
                    //优惠卷类型不同，直接置灰
                    it.isSelected = false
                } else {
                    //同类优惠卷，同一商品只能选一张
                    if (item.goodsId == it.goodsId) {
                        if (item.couponsId != it.couponsId) {
                            it.isSelected = false
                        }
                    }
                }
            }
        }
    }


    //优惠券列表不可选状态更新
    private fun checkCanUse(list: List<CouponBean>) {
        //找单个店铺所有选中优惠卷
        val selectCouponList = mutableListOf<CouponBean>()
        // Collects the coupons currently selected in the given shop list.
        list.forEach {
            if (it.isSelected) {
                selectCouponList.add(it)
            }
        }

        // Each coupon's isCanUse is overwritten for every selected coupon, so the last selected
        // one in list order decides. With no coupon selected, the flags are left as they were.
        list.forEach {
            selectCouponList.forEach { bean ->
                //如果不属于同类优惠卷，置灰
                it.isCanUse = it.couponsClass == bean.couponsClass
            }
        }
    }

    /**
     * 更新优惠券总金额、总金额和订单支付金额
     */
    @SuppressLint("SetTextI18n")
    private fun upDateOrderCouponsDiscount() {
        // The discount total is the sum of every shop's formatted shopCouponsDiscount.
        var couponsDiscount = 0.0
        mInfo?.apply {
            this.firmList?.forEach {
                couponsDiscount += it.shopCouponsDiscount.toDouble()
            }
        }

        findViewById<TextView>(R.id.tv_all_postage).text = NumberUntil.NumberTwo(NumberUntil.NumberTwoNull(couponsDiscount.toString()))
        //总金额 = 商品费用 - 优惠券总金额 + 总运费
        val allGoodsPrice = mInfo?.orderTotalPrice!!.toDouble()
        // Example: goods 200 minus coupons 15 plus freight 12 gives 197. Freight is the
        // totalFright stored by the last getFreight reply.
        val totalMoney = allGoodsPrice - couponsDiscount + totalFright
        findViewById<TextView>(R.id.tv_all_money).text = "￥" + NumberUntil.NumberTwoNull(totalMoney.toString())
        //合计支付
        findViewById<TextView>(R.id.tv_total_money).text = "￥" + NumberUntil.NumberTwoNull(totalMoney.toString())
        //更新订单支付金額
        val orderPrice = allGoodsPrice - couponsDiscount
        // orderPrice excludes freight; the next freight reply adds freight on top of this value.
        mInfo?.orderPrice = NumberUntil.NumberTwoNull(orderPrice.toString())

    }


    /**
     * 提交前校验商品：直接提交、弹窗提示或跳转登记信息
     */
    private fun checkBeforeSubmit() {
        // Lists every good, both plain and activity goods, with its quantity and name for the
        // register check.
        val goodsList = mutableListOf<SubmitGoodsBean>()
        mInfo?.firmList?.forEach { firm ->
            firm.cartGoodsList.forEach {
                goodsList.add(SubmitGoodsBean(it.quantity, it.goodsId, it.goodsName))
            }
            firm.actInfoList.forEach {
                it.actGoodsList.forEach { goods ->
                    goodsList.add(SubmitGoodsBean(goods.quantity, goods.goodsId, goods.goodsName))
                }
            }
        }

        val params = mapOf(
            "areaId" to mArId,
            "goodsList" to goodsList
        )
        val url =
            "https://api.shop.example/tradeInfo/goodsRegister"
        ApiClient.requestJsonNetHandleVv(this, url, "", params, object : ResultListener {
            override fun onSuccess(json: String, msg: String) {
                val data = Gson().fromJson(json, SubmitOrderBefore::class.java)
                // "0" submits at once, "1" only shows the returned notice text, and "2" starts
                // registration, which resumes through the REGISTER_INFORMATION event.
                when (data.type) {
                    "0" -> {
                        submitOrder()
                    }
                    "1" -> {
                        showAlert(data.ts)
                    }
                    "2" -> {
                        // A fresh registration object is created on each type-"2" answer, holding
                        // the goods list the server returned.
                        registerInformation = RegisterMessageBean()
                        registerInformation?.goodsList = data.listVO
                        var bundle = Bundle()
                        bundle.putString("Message", data.ts)
                        startXActivity(RegisterInformationActivity::class.java, bundle)
                    }
                    else -> {
                        Log.e("vv", "接口：/tradeInfo/goodsRegister 返回数据 type 值非0 1 2 ")
                    }
                }
            }
            override fun onFailure(msg: String) {
                ToastUtil.toast(msg)
            }
        })
    }

    private fun showAlert(message: String) {
        WebAlertDialog.Builder().setContext(this).setContentStr(message).build().showDialog()
    }

    /**
     * 提交订单，可能按店铺拆分为多个订单
     */
    private fun submitOrder() {
        // One entry per shop, with the ids of its selected coupons and its remark.
        val shopList = mutableListOf<UserSubmitOrderPost>()
        mInfo?.firmList?.forEach { firm ->
            val couponIds = mutableListOf<String>()
            firm.couponList.forEach {
                if (it.isSelected) {
                    couponIds.add(it.couponsId)
                }
            }
            shopList.add(UserSubmitOrderPost(couponIds, firm.sellerFirmId, firm.remarkText))
        }


        val params: Map<String, Any?>

        // Without a medication user, only the base order fields are sent, together with rpId.
        if (mYongYaoRenModel == null) {
            params = mapOf(
                "addrId" to mAddressId,
                "batchId" to batchId,
                "cart" to cart,
                "goodsId" to goodsId,
                "quantity" to quantity,
                "sellerFirmId" to sellerFirmId,
                "shopList" to shopList,

                "actId" to actId,
                "actType" to actType,
                "mixId" to mixId,
                "joinId" to joinId,

                "goodsRegisterInfo" to registerInformation,
                "tradeType" to "5",
                "rpId" to rpId,
            )
        } else {
            params = mapOf(
                "addrId" to mAddressId,
                "batchId" to batchId,
                //用药人信息
                "billDesc" to mYongYaoRenModel?.billDesc,
                "cart" to cart,
                "drugId" to mYongYaoRenModel?.drugId,
                "goodsId" to goodsId,
                "prescriptionImg" to mYongYaoRenModel!!.prescriptionImg,
                "quantity" to quantity,
                "sellerFirmId" to sellerFirmId,
                "shopList" to shopList,
                "supUrl" to mYongYaoRenModel!!.supUrl,
                "symptomList" to mYongYaoRenModel?.symptomList,

                "actId" to actId,
                "actType" to actType,
                "mixId" to mixId,
                "joinId" to joinId,

                "goodsRegisterInfo" to registerInformation,
                "tradeType" to "5",
                "rpId" to rpId
            )
        }


        val url =
            "https://api.shop.example/tradeInfo/submit"
        ApiClient.requestJsonNetHandleVv(this, url, "", params, object : ResultListener {
            override fun onSuccess(json: String, msg: String) {
                // The reply is the list of created order ids; more than one means the order was
                // split across shops.
                val orderIdList = FastJsonUtil.getList(json, String::class.java)

                //多个订单
                if (orderIdList.size > 1) {
                    // Ids are joined with a trailing comma, e.g. "a,b,", before being logged as an
                    // analytics event.
                    var orderIds = ""
                    orderIdList.forEach {
                        orderIds += "$it,"
                    }
                    collectData(orderIds)
                    val bundle = Bundle()
                    bundle.putInt("selectId", 1)
                    // Opens the order list with "selectId" set to 1 instead of a payment page.
                    startXActivity(UserOrderActivity::class.java, bundle)
                    finish()
                } else {
                    //一个订单
                    collectData(orderIdList[0])
                    sendMassage("MY_SHOP_CAR_REFRESH")
                    //跳往支付页面
                    try {
                        val bundle = Bundle()
                        bundle.putString("orderNo", orderIdList[0])
                        // The payment page receives the first shop's id and the displayed total
                        // with "￥" removed, so the amount includes freight.
                        bundle.putString("firmId", mInfo!!.firmList!![0].sellerFirmId)
                        bundle.putString("payAmount", findViewById<TextView>(R.id.tv_total_money).text.toString().replace("￥", ""))
                        startXActivity(PayWayActivity::class.java, bundle)
                        finish()
                    } catch (e: Exception) {
                        XLog.d("单个订单，确认支付页面跳转失败")
                    }
                }
                // Sent after both the split and the single-order paths.
                sendMassage("MY_CHUFANG_ORDER_REFRESH")
            }

            override fun onFailure(msg: String) {
                ToastUtil.toast(msg)
            }
        })
    }

    /**
     * 统计：创建订单
     */
    private fun collectData(orderIds: String) {
        // Records an order-created analytics event keyed by the given id string.
        val eventMap: MutableMap<String, Any> = HashMap()
        eventMap["orderIds"] = orderIds
        MobclickAgent.onEventObject(applicationContext, SyConstants.JLD_CREATED_ORDER, eventMap)
    }


    //处方
    private fun initMyChuFang() {
        // Shows the view with id "view" before the prescription request is sent.
        findViewById<View>(R.id.view).visibility = View.VISIBLE
        submitOrderNew()
    }

    /**
     * Posts the order as a prescription bill; the loading dialog is dismissed, and the screen
     * finished, on both success and failure.
     */
    private fun submitOrderNew() {
        showLoadDialog("处理中...")
        val shopList = mutableListOf<UserSubmitOrderPost>()
        mInfo?.firmList?.forEach { firm ->
            val couponIds = mutableListOf<String>()
            firm.couponList.forEach {
                if (it.isSelected) {
                    couponIds.add(it.couponsId)
                }
            }
            shopList.add(UserSubmitOrderPost(couponIds, firm.sellerFirmId, firm.remarkText))
        }
        // The keys match submitOrder except that rpId is not sent. In the map below, the repeated
        // keys carry the same values, so mapOf keeps those values.
        val params: Map<String, Any?>
        if (mYongYaoRenModel == null) {
            params = mapOf(
                "addrId" to mAddressId,
                "batchId" to batchId,
                "cart" to cart,
                "goodsId" to goodsId,
                "quantity" to quantity,
                "sellerFirmId" to sellerFirmId,
                "shopList" to shopList,

                "actId" to actId,
                "actType" to actType,
                "mixId" to mixId,
                "joinId" to joinId,

                "goodsRegisterInfo" to registerInformation,
                "tradeType" to "5",
            )
        } else {
            mYongYaoRenModel!!.symptomList?.forEach {
                it.symptom.replace("default,", "")
                it.symptom.replace(",default", "")
            }
            params = mapOf(
                "addrId" to mAddressId,
                "batchId" to batchId,
                //用药人信息
                "billDesc" to mYongYaoRenModel?.billDesc,
                "cart" to cart,
                "drugId" to mYongYaoRenModel?.drugId,
                "goodsId" to goodsId,
                "prescriptionImg" to mYongYaoRenModel!!.prescriptionImg,
                "quantity" to quantity,
                "sellerFirmId" to sellerFirmId,
                "shopList" to shopList,
                "supUrl" to mYongYaoRenModel!!.supUrl,
                "symptomList" to mYongYaoRenModel?.symptomList,

                "actId" to actId,
                "actType" to actType,
                "mixId" to mixId,
                "joinId" to joinId,

                "goodsRegisterInfo" to registerInformation,
                "tradeType" to "5",
                "batchId" to batchId,
                "quantity" to quantity,
                "sellerFirmId" to sellerFirmId,
            )
        }
        val url =
            "https://api.shop.example/tradeInfo/submit/bill"
        ApiClient.requestJsonNetHandleVv(this, url, "", params, object : ResultListener {
            override fun onSuccess(json: String, msg: String) {
                dismissLoadDialog()
                println("--vvv json->$json")
                // Success is either a json of "0" or the message "操作成功". Success opens the
                // prescription order list, anything else shows the message, and the screen
                // finishes either way.
                if (json == "0" || msg == "操作成功") {
                    startXActivity(UserMyChuFangActivity::class.java)
                } else {
                    ToastUtil.toast(msg)
                }
                finish()
            }

            override fun onFailure(msg: String) {
                dismissLoadDialog()
                ToastUtil.toast(msg)
                finish()
            }
        })
    }

}
