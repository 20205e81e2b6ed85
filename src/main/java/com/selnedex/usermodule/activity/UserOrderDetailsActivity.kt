/*
 * Shows one order's detail screen. It reads the order number from the launch bundle, requests the
 * order details, and fills the status header, delivery row, receiver, seller, amounts, times,
 * goods list and bottom action buttons from the parsed reply. When the order's prescription state
 * is not "0", a second request loads prescription images into two three-column grids. The parsed
 * reply is kept in userOrderInfo and read later by the click handlers, so most actions need the
 * details request to have succeeded first. Bottom buttons are picked by order and refund state,
 * and taps are routed back by the button's visible text, so labels in initBottomBnt must match the
 * strings in initButtonClickTo exactly.
 */
package com.selnedex.usermodule.activity

import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.hyphenate.helpdesk.easeui.util.IntentBuilder
import com.hyphenate.helpdesk.model.AgentIdentityInfo
import com.hyphenate.helpdesk.model.ContentFactory
import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.base.MyApplication
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.hxy.demo.DemoHelper
import com.selnedex.hxy.demo.Preferences
import com.selnedex.hxy.demo.ui.ChatActivity
import com.selnedex.usermodule.activity.common.PayWayActivity
import com.selnedex.usermodule.adapter.UserOrderDetailsGoodsAdapter
import com.selnedex.usermodule.adapter.UserOrderDetailsMedicalPicAdapter
import com.selnedex.usermodule.entity.UserOrderDetailsInfo
import com.selnedex.usermodule.entity.UserOrderDetailsMedicalInfo
import com.selnedex.util.EventMassage
import com.selnedex.util.GlideLoadImageUtils
import com.selnedex.util.NumberUntil
import com.selnedex.util.ReadBigImageUtil
import com.selnedex.util.TimeFormatUtil
import com.alsabex.base.Toast.ToastUtil
import com.alsabex.base.json.FastJsonUtil
import com.alsabex.base.log.XLog
import com.alsabex.base.util.StringUtil

import java.text.SimpleDateFormat
import java.util.Date

import org.json.JSONObject

/**
 * 订单详情
 */
class UserOrderDetailsActivity : BaseActivity<OnBaseActivityHttp<Any>>() {
    /**
     * Gives the base class a plain HTTP helper typed on Any; the requests in this class are all
     * made through ApiClient.
     */
    override fun initHttp() = OnBaseActivityHttp<Any>()

    /**
     * Image URL lists for the two prescription grids. initData hands these same list objects to
     * mOnlineAdapter and mOfflineAdapter, so they are changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    var mOnlineList: MutableList<String> = ArrayList()
    var mOfflineList: MutableList<String> = ArrayList()

    /**
     * The adapters are built in initData and orderNo in initBundle. userOrderInfo is set only when
     * the details request succeeds, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: UserOrderDetailsGoodsAdapter
    lateinit var mOnlineAdapter: UserOrderDetailsMedicalPicAdapter
    lateinit var mOfflineAdapter: UserOrderDetailsMedicalPicAdapter
    lateinit var orderNo: String
    lateinit var userOrderInfo: UserOrderDetailsInfo

    /**
     * Backing list of the goods adapter. Each details reply clears and refills it, so the adapter
     * keeps the same list instance.
     */
    lateinit var orderGoodsList: MutableList<UserOrderDetailsInfo.OrderGoodsListBean>

    override fun initBundle(bundle: Bundle) {
        // Falls back to an empty string when the extra is missing. The details request is still
        // sent with it, and pay returns early on a blank number.
        orderNo = bundle.getString("orderNo", "")
    }

    override fun initContentView(): Int = R.layout.activity_user_order_details

    override fun initView() {
        val view = findViewById<View>(R.id.view_bar)
        // Hands the status-bar spacer view to the base class helper.
        getBarHeight(this, view)

        // The delivery row starts hidden. Only initLayoutUI or initExpress show it, once delivery
        // data has arrived.
        findViewById<RelativeLayout>(R.id.el_express).visibility = View.GONE
    }

    override fun initData() {
        // The list and adapter must exist before getOrderDetails runs at the end of this method,
        // because the reply handler fills orderGoodsList and refreshes mAdapter.
        orderGoodsList = ArrayList()
        // init returns the adapter typed as its base, hence the cast back to the concrete adapter.
        mAdapter = UserOrderDetailsGoodsAdapter().init(this, orderGoodsList) as UserOrderDetailsGoodsAdapter
        RclViewHelp.initRcLmVertical(
            this,
            findViewById<View>(R.id.rv_orderGoods) as RecyclerView,
            mAdapter
        )

        // pos indexes the adapter's orderGoodsList, but the bundle values are read from
        // userOrderInfo.orderGoodsList. Both are parsed from the same orderGoodsList field of one
        // reply, so the positions line up.
        mAdapter.setAllItemViewClickListener { pos, itemView ->
            if (itemView == R.id.ll_buy_goods) { //点击商品详情
                val bundle = Bundle()
                bundle.putString("goodsId", userOrderInfo.orderGoodsList[pos].goodsId)
                bundle.putString("batchId", userOrderInfo.orderGoodsList[pos].batchId)
                startXActivity(UserGoodsDetailActivity::class.java, bundle)

            } else if (itemView == R.id.tv_checkReturnMoney) { //点击查看退款明细
                // Passes the refund detail screen the order number, the tapped line's
                // orderGoodsId, and the seller image and name from the loaded details.
                val bundle = Bundle()
                bundle.putString("orderNo", userOrderInfo.orderNo)
                bundle.putString("orderGoodsId", userOrderInfo.orderGoodsList[pos].orderGoodsId)
                bundle.putString("storePic", userOrderInfo.sellerFirmImg)
                bundle.putString("storeName", userOrderInfo.sellerFirmName)
                startXActivity(UserOrderReturnMoneyDetailsActivity::class.java, bundle)
            }
        }

        // Grid for the online prescription images, three per row in rv_orderDetailsMedical.
        mOnlineAdapter =
            UserOrderDetailsMedicalPicAdapter().init(
                this@UserOrderDetailsActivity,
                mOnlineList
            ) as UserOrderDetailsMedicalPicAdapter
        RclViewHelp.initRcLmGrid(
            this@UserOrderDetailsActivity,
            findViewById<View>(R.id.rv_orderDetailsMedical) as RecyclerView,
            3,
            mOnlineAdapter
        )

        mOnlineAdapter.setAllItemViewClickListener { position, itemView ->
            when (itemView) {
                // Opens the image viewer over the whole list, starting at the tapped index.
                R.id.iv_firm_img -> ReadBigImageUtil.readingBigImage(
                    this@UserOrderDetailsActivity,
                    mOnlineList,
                    position
                )
                R.id.iv_delete -> {
                    // remove(String) drops the first element equal to the tapped URL. The whole
                    // adapter is then refreshed.
                    mOnlineList.remove(mOnlineList[position])
                    mOnlineAdapter.notifyDataSetChanged()
                }
            }
        }

        // Second grid, for the supplementary images. initMedicineUI hides it and its heading when
        // its list ends up empty.
        mOfflineAdapter =
            UserOrderDetailsMedicalPicAdapter()
                .init(
                    this@UserOrderDetailsActivity,
                    mOfflineList
                ) as UserOrderDetailsMedicalPicAdapter
        RclViewHelp.initRcLmGrid(
            this@UserOrderDetailsActivity,
            findViewById<View>(R.id.rv_orderDes) as RecyclerView,
            3,
            mOfflineAdapter
        )
        // Same viewer and delete handling as the online grid, applied to mOfflineList.
        mOfflineAdapter.setAllItemViewClickListener { position, itemView ->
            when (itemView) {
                R.id.iv_firm_img -> ReadBigImageUtil.readingBigImage(
                    this@UserOrderDetailsActivity,
                    mOfflineList,
                    position
                )
                R.id.iv_delete -> {
                    mOfflineList.remove(mOfflineList[position])
                    mOfflineAdapter.notifyDataSetChanged()
                }
            }
        }

        // Both requests run only after every adapter and list is ready, because their callbacks
        // write into them.
        getOrderDetails(orderNo)
        getMessageCount()
    }

    override fun onMyEvent(massage: EventMassage<*>) {
        super.onMyEvent(massage)
        // Any event posted with this tag closes the screen, whatever its payload.
        if (massage.tag == "FINISH_USER_ORDER_DETAILS_ACTIVITY") {
            finish()
        }
    }

    fun onClick(view: View) {
        // Routes taps by view id. The three right-hand buttons are handled by their current text,
        // because initBottomBnt reuses the same views for different actions depending on state.
        when (view.id) {
            R.id.iv_back -> finish()
            // userOrderInfo is only assigned when the detail request succeeds. This branch and
            // customer service do nothing if tapped before that.
            R.id.rl_store -> {
                if (!::userOrderInfo.isInitialized) return
                val bundle = Bundle()
                bundle.putString("storeId", userOrderInfo.sellerFirmId)
                startActivity(
                    Intent(
                        this@UserOrderDetailsActivity,
                        UserStoreDetailActivity::class.java
                    ).putExtras(bundle)
                )
            }
            // The text read here is whatever label initBottomBnt last set on this view.
            R.id.tv_right_one -> initButtonClickTo(findViewById<TextView>(R.id.tv_right_one).text.toString())
            R.id.tv_right_two -> initButtonClickTo(findViewById<TextView>(R.id.tv_right_two).text.toString())
            R.id.tv_right_three -> initButtonClickTo(findViewById<TextView>(R.id.tv_right_three).text.toString())
            R.id.tv_right_four -> {  //客服
                // Passes null when the details have not loaded. openChatActivity then shows only
                // the login toast when the chat login is missing, and otherwise opens nothing.
                openChatActivity(if (::userOrderInfo.isInitialized) userOrderInfo else null)
            }
            R.id.tv_orderId -> { //复制
                val cm =
                    getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                // Copies orderNo from the launch bundle rather than the number in the reply, and
                // replaces the clipboard text directly.
                cm.text = orderNo
                ToastUtil.toast("复制成功")
            }
            R.id.el_express ->  //查看物流
                if (userOrderInfo.deliver != null) {
                    // isSeparate "1" opens the per-package express list. That list receives the
                    // goods serialized to JSON text with fastjson. "2" opens the single-shipment
                    // logistics screen with only the order number, and other values do nothing.
                    if ("1" == userOrderInfo.deliver.isSeparate) {
                        val bundle = Bundle()
                        bundle.putString("orderNo", orderNo)
                        bundle.putString(
                            "orderGoodsList",
                            JSON.toJSON(userOrderInfo.orderGoodsList).toString()
                        )
                        startXActivity(UserExpressInfoActivity::class.java, bundle)

                    } else if ("2" == userOrderInfo.deliver.isSeparate) {
                        val bundle = Bundle()
                        bundle.putString("orderNo", orderNo)
                        startXActivity(UserLogisticsActivity::class.java, bundle)
                    }
                }
            // The top-right icon opens the message center; its unread badge is filled by
            // getMessageCount.
            R.id.iv_more -> { //右上角
                startXActivity(MessageCenterActivity::class.java)
            }
        }
    }

    /*
    * 处理订单详情底部按钮点击事件
    * */
    private fun initButtonClickTo(bntString: String) {
        // Each label here must equal one set in initBottomBnt. A label changed in only one place
        // stops matching, and the tap then does nothing.
        when (bntString) {
            "删除订单" -> {
                // Deleting and confirming receipt go through a confirm dialog whose cancel action
                // is empty. Paying, cancelling, refunding and the other actions run at once.
                showAlertDialog("是否确认删除该订单", "取消", "确认", {}, {
                    deleteOrder()  //删除订单
                })
            }
            "付款" ->  //付款
                pay()

            "取消订单" ->  //取消订单
                cancelOrder()

            "评价" ->  //评价
                MyApplication.getInstance().startWebViewActivity(
                    this@UserOrderDetailsActivity,
                    "https://apis.pharmacy.example/webapp/web/geren/evaluate_geren.html?h5=true&orderNo=" + orderNo
                )

            "催单" -> reminder()

            "延期收货" -> {
                // oprState "10" blocks a second delay request here, before any network call.
                if ("10" == userOrderInfo.oprState) {
                    toast("此订单已申请延期，不可再次申请延期")
                } else {
                    applyDelayReceive()
                }
            }
            "退款" -> {
                applyReturnMoney()
            }
            "取消退款" -> {
                cancelReimburse()
            }
            "确认收货" -> {
                showAlertDialog("是否确认收货", "取消", "确认", {}, {
                    sureGetGoods()
                })
            }
            "售后服务" -> toast("跳转到售后页面")

        }
    }

    /*
    * 获取订单详情
    * */
    private fun getOrderDetails(orderNo: String) {
        // Sends the order number as a JSON body. On success, the reply drives every later step of
        // the screen.
        val params = JSONObject()
        params.put("orderNo", orderNo)
        ApiClient.requestJsonNetHandle(this@UserOrderDetailsActivity,
            "https://apism.pharmacy.example/order/manage/detail",
            "获取数据",
            params,
            object : ResultListener {
                override fun onSuccess(json: String, msg: String) {
                    // The whole reply is parsed once into the field. Every later button handler
                    // reads that field, so it reflects the last successful load.
                    userOrderInfo =
                        FastJsonUtil.getObject(json, UserOrderDetailsInfo::class.java)

                    // Rendering comes before the prescription request, so ll_prescription
                    // visibility is already set when the prescription data arrives.
                    initLayoutUI(userOrderInfo)

                    // The same rpState test also decides whether ll_prescription is shown in
                    // initLayoutUI.
                    if ("0" != userOrderInfo.rpState) {  //对处方进行赋值
                        getMedical(orderNo)
                    }

                    // The goods are parsed a second time, from the same orderGoodsList field, into
                    // the adapter's list. Clearing and then adding keeps the instance the adapter
                    // was given.
                    val list = FastJsonUtil.getList(
                        json,
                        "orderGoodsList",
                        UserOrderDetailsInfo.OrderGoodsListBean::class.java
                    )

                    orderGoodsList.clear()
                    orderGoodsList.addAll(list)
                    XLog.d("sss 产品列表个数 " + list.size)
                    // The order type reaches the adapter before the refresh, so the rows are bound
                    // with it.
                    mAdapter.initOrderType(userOrderInfo.orderType)
                    mAdapter.notifyDataSetChanged()
                }

                override fun onFailure(msg: String?) {
                    // A null message shows no toast. The layout stays unfilled and userOrderInfo
                    // stays uninitialized.
                    msg?.let { toast(it) }
                }
            })
    }

    /*
   * 当处方不为0 时请求处方数据
   * */
    private fun getMedical(orderNo: String) {
        val params = JSONObject()
        params.put("orderNo", orderNo)
        ApiClient.requestJsonNetHandle(this@UserOrderDetailsActivity,
            "https://apism.pharmacy.example/order/manage/onlineDetail",
            "获取数据",
            params,
            object : ResultListener {
                override fun onSuccess(json: String?, msg: String) {
                    val medicalInfo =
                        FastJsonUtil.getObject(json, UserOrderDetailsMedicalInfo::class.java)
                    // A reply that does not parse leaves the prescription area as initLayoutUI
                    // laid it out.
                    if (medicalInfo != null) {
                        initMedicineUI(medicalInfo)
                    }
                }

                override fun onFailure(msg: String?) {
                    msg?.let { toast(it) }
                }
            })
    }

    /*
    * 布局赋值
    * */
    private fun initLayoutUI(userOrderInfo: UserOrderDetailsInfo) {
        //订单状态
        findViewById<TextView>(R.id.tv_state).text = userOrderInfo.orderStateStr

        /*
        * 各种订单状态的显示
        * */
        initTopTitle(userOrderInfo)
        /*
       * 底部按钮显示
       * */
        initBottomBnt(userOrderInfo.orderState, userOrderInfo.refundState)

        //物流信息
        if (userOrderInfo.deliver != null) {
            // Any isSeparate other than "0" shows the row. These lines run after initTopTitle, so
            // when deliver is present they replace the visibility and text that initExpress may
            // have set.
            findViewById<RelativeLayout>(R.id.el_express).visibility =
                if ("0" != userOrderInfo.deliver
                        .getIsSeparate()
                ) View.VISIBLE else View.GONE
            // "1" shows the split-shipment notice. Any other value shows the carrier name followed
            // by the tracking number.
            findViewById<TextView>(R.id.tv_express).text =
                if ("1" == userOrderInfo.deliver.getIsSeparate())
                    "您的订单已分开发货，点击可产看详情"  //点击跳转至订单物流详情列表
                else userOrderInfo.deliver
                    .getLogisticsFirmName() +
                        " 单号: " + userOrderInfo.deliver
                    .getLogisticsNo()
        }

        /*
        * 收货人信息
        * */
        //收货人信息
        findViewById<TextView>(R.id.tv_receiverName).setText(
            userOrderInfo.getReceiverName()
        )


        //将手机号码的中间四位显示为*
        val PHONE_REGULAR = "(\\d{3})\\d{4}(\\d{4})"
        // Masks the middle four digits of the first eleven-digit run, e.g. 13812345678 becomes
        // 138****5678. A number without such a run is shown unchanged.
        findViewById<TextView>(R.id.tv_receiverPhone).text = userOrderInfo
            .getReceiverCellphone().replace(PHONE_REGULAR.toRegex(), "$1****$2")
        //收货地址
        findViewById<TextView>(R.id.tv_receiverAddress).text = userOrderInfo
            .getReceiverAddr().trim()

        //卖家头像
        GlideLoadImageUtils.glideLoadImage(
            baseContext,
            userOrderInfo.getSellerFirmImg(),
            findViewById<ImageView>(R.id.iv_sellerFirm)
        )

        /*
        * 卖家名称
        * */
        findViewById<TextView>(R.id.tv_sellerFirm).text =
            userOrderInfo.getSellerFirmName()

        //商品总价
        findViewById<TextView>(R.id.tv_goodsTotalAmount).text = "￥" +
                userOrderInfo.getGoodsTotalAmount()

        //配送费
        findViewById<TextView>(R.id.tv_logisticsAmount).text = "￥" + userOrderInfo.logisticsAmount
        // The discount is the deductible amount plus the activity discount, each parsed as a
        // double. For example, "3.5" and "1.5" give 5.0, which becomes the string "5.0" before
        // NumberUntil.NumberTwoNull formats it. A non-numeric value throws NumberFormatException.
        findViewById<TextView>(R.id.tv_interestTotal)
            .text =
            "-￥" + NumberUntil.NumberTwoNull(
                (userOrderInfo.getDeductibleAmount().toDouble() +
                        userOrderInfo.getActDiscount().toDouble()).toString() + ""
            )

        /*
        * 订单应付款
        * */

        findViewById<TextView>(R.id.tv_orderTotalPrice).text =
            "￥" + NumberUntil.NumberTwoNull(
                userOrderInfo.payableAmount.toDouble().toString() + ""
            )
        /*
        * 订单总价
        * */
        findViewById<TextView>(R.id.tv_payTotalPrice).text =
            "￥ " + userOrderInfo.getPayableAmount()

        //订单编号
        findViewById<TextView>(R.id.tv_orderId).setText(
            "订单编号:    " +
                    userOrderInfo.getOrderNo()
        )

        //下单时间
        findViewById<TextView>(R.id.tv_createTime).setText(
            "下单时间:    " +
                    userOrderInfo.getOrderTime()
        )

        //付款时间
        findViewById<TextView>(R.id.tv_payTime).setText(
            "付款时间:    " +
                    userOrderInfo.getPayTime()
        )

        //发货时间
        findViewById<TextView>(R.id.tv_sendTime).setText(
            "发货时间:    " +
                    userOrderInfo.getDeliverTime()
        )

        //订单备注
        findViewById<TextView>(R.id.tv_orderTips).text =
            "订单备注:    " + userOrderInfo.leaveMsg

        // Each of these rows is hidden when its value is null or blank. The texts are still set
        // above, whatever the visibility.
        findViewById<TextView>(R.id.tv_payTime).visibility =
            if (userOrderInfo.payTime.isNullOrBlank()) View.GONE else View.VISIBLE  //  付款时间不为空显示
        findViewById<TextView>(R.id.tv_sendTime).visibility =
            if (userOrderInfo.deliverTime.isNullOrBlank()) View.GONE else View.VISIBLE  //发货时间
        findViewById<TextView>(R.id.tv_orderTips).visibility =
            if (userOrderInfo.leaveMsg.isNullOrBlank()) View.GONE else View.VISIBLE

        // The prescription section is shown by the same rpState test that starts getMedical.
        findViewById<LinearLayout>(R.id.ll_prescription).visibility =
            if ("0" != userOrderInfo.getRpState()) View.VISIBLE else View.GONE  //判断是否有处方单
    }

    /*
     * 处方数据赋值
     * */
    private fun initMedicineUI(medicalInfo: UserOrderDetailsMedicalInfo) {
        // The refusal reason is always filled, but only states "0" and "1" hide it. Other states
        // leave its visibility as the layout gives it.
        findViewById<TextView>(R.id.tv_refuseReason).text = medicalInfo.auditReason
        when (medicalInfo.state) {
            "0" -> {
                findViewById<TextView>(R.id.tv_refuseReason).visibility = View.GONE
                findViewById<TextView>(R.id.tv_showAlert).text =
                    "您开具的处方单，正在审核中，请等耐心等待。"
            }
            "1" -> {  //审核通过
                findViewById<TextView>(R.id.tv_showAlert).visibility = View.GONE
                findViewById<TextView>(R.id.tv_refuseReason).visibility = View.GONE

                // split(",") on an empty string yields one empty element ("".split(",") is [""]).
                // remove("") drops the first empty entry, so no blank cell is added for that case.
                mOnlineList.addAll(medicalInfo.getRpUrl().split(","))
                mOnlineList.remove("")
                mOnlineAdapter.notifyDataSetChanged()

                // Only the approved state shows ll_success. The refused state adds images to the
                // online grid without changing this container.
                findViewById<LinearLayout>(R.id.ll_success).visibility =
                    View.VISIBLE
                //判断处方单详情是否有值，没有的话不显示视图,然后将处方单详情赋值
                val hasBillDesc =
                    !medicalInfo.billDesc.isNullOrBlank()

                // The heading and the description text are both driven by hasBillDesc.
                findViewById<TextView>(R.id.tv_showDescription).visibility =
                    if (hasBillDesc) View.VISIBLE else View.GONE
                findViewById<TextView>(R.id.tv_description).visibility =
                    if (hasBillDesc) View.VISIBLE else View.GONE
                findViewById<TextView>(R.id.tv_description).setText(medicalInfo.billDesc)

                mOfflineList.addAll(medicalInfo.getSupUrl().split(","))
                mOfflineList.remove("")
                val size = mOfflineList.size
                // The heading and the grid are hidden together when no supplementary URL remains
                // after the blank is dropped.
                findViewById<TextView>(R.id.tv_showOrderDes).visibility =
                    if (size > 0) View.VISIBLE else View.GONE
                findViewById<RecyclerView>(R.id.rv_orderDes).visibility =
                    if (size > 0) View.VISIBLE else View.GONE

                mOfflineAdapter.notifyDataSetChanged()
                // Unlike state "0", the alert keeps its visibility here only if it was not hidden
                // just above; its text is cleared either way.
                findViewById<TextView>(R.id.tv_showAlert).text = ""
            }
            "2" -> {
                findViewById<TextView>(R.id.tv_showAlert).text =
                    "您的问诊已被互联网医院拒绝开方。"

                // On refusal the online images are still loaded, while the offline list is left
                // empty.
                mOnlineList.addAll(medicalInfo.getRpUrl().split(","))
                mOnlineList.remove("")
                mOnlineAdapter.notifyDataSetChanged()
            }
            "3", "4" -> {
                // States "3" and "4" share one message and add no images.
                findViewById<TextView>(R.id.tv_showAlert).text =
                    "您开具的处方单，经审核后已退回。您可以选择退款。"
            }
            else -> {
                // Any other state, including null, clears the alert text.
                findViewById<TextView>(R.id.tv_showAlert).text = ""
            }
        }
    }

    /*
     * 如果物流信息不为空
     * */
    private fun initExpress(userOrderInfo: UserOrderDetailsInfo) {
        // Reads orderDeliveryBean, a different field from the deliver object used in initLayoutUI.
        // It is called only for order states "5" and "6".
        if (userOrderInfo.orderDeliveryBean != null) {
            findViewById<RelativeLayout>(R.id.el_express).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_express).text = (userOrderInfo.orderDeliveryBean
                .logisticsFirmName + " 单号：" + userOrderInfo.orderDeliveryBean
                .logisticsNo)
        }
    }

    /*
   * 自动关闭倒计时
   * */
    private fun getDayHourMin(time: String): String {
        // Returns the time left until 23:59:59 of the given day as "D 天 H 小时 M 分钟". It returns an
        // empty string on a parse error or when the seconds remainder is negative.
        var data = ""
        var day: Long = 0
        var hour: Long = 0
        var min: Long = 0
        var s: Long = 0
        try {
            // time is expected in yyyy-MM-dd form, because " 23:59:59" is appended and the result
            // is parsed with the full pattern.
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val date = sdf.parse(TimeFormatUtil.timeStamp2Date(Date().time, "yyyy-MM-dd HH:mm:ss"))
            val time2: Date = sdf.parse("$time 23:59:59") as Date
            val diff: Long = time2.time - date.time
            // Each unit subtracts the larger ones. For example, a diff of 90,061,000 ms gives day
            // 1, hour 25-24=1, min 1501-1440-60=1 and s 90061-86400-3600-60=1, shown as "1 天 1 小时
            // 1 分钟". Seconds are used only for the sign test.
            day = diff / (24 * 60 * 60 * 1000)
            hour = diff / (60 * 60 * 1000) - day * 24
            min = diff / (60 * 1000) - day * 24 * 60 - hour * 60
            s = diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60
        } catch (e: java.lang.Exception) {
            return data
        }
        try {
            XLog.d(day.toString() + "天" + hour + "小时" + min + "分" + s + "秒")
            // Long division truncates toward zero, so a past deadline gives negative parts. When
            // the seconds part is negative the method returns an empty string, and the tips line
            // reads with nothing between its words.
            if (s < 0) {
                return ""
            }
            data =
                day.toString() + " 天 " + hour + " 小时 " + min + " 分钟"
        } catch (e: java.lang.Exception) {
        }
        return data
    }

    /*
    * 各种订单状态的显示
    * */
    // 物流节点的显示
    private fun initTopTitle(userOrderInfo: UserOrderDetailsInfo) {
        // Sets the header tip and icon by order state. States not listed, such as "4", keep the
        // layout defaults. States "6" and "8" also overwrite tv_state, which initLayoutUI set just
        // before from orderStateStr.
        when (userOrderInfo.getOrderState()) {
            "1" -> {//待付款
                // oprEtime is used as the closing date for the countdown.
                findViewById<TextView>(R.id.tv_tips).text = "剩 " +
                        getDayHourMin(userOrderInfo.oprEtime) + " 自动关闭"
                findViewById<ImageView>(R.id.iv_state).setImageResource(R.drawable.icon_order_state_1)
            }
            "2" ->
                findViewById<ImageView>(R.id.iv_state).setImageResource(R.drawable.icon_order_state_3_1)
            "3" -> {  //待发货
                findViewById<TextView>(R.id.tv_tips)
                    .setText("卖家正在准备发货")
                findViewById<ImageView>(R.id.iv_state).setImageResource(R.drawable.icon_order_state_3)

            }
            "5" -> {  //待收货
                findViewById<TextView>(R.id.tv_tips)
                    .setText("请尽快确认收货\n收货截止日期：" + userOrderInfo.getOprEtime())
                findViewById<ImageView>(R.id.iv_state).setImageResource(R.drawable.icon_order_state_5)

                // Shows the delivery row from orderDeliveryBean. initLayoutUI may later override
                // it from deliver.
                initExpress(userOrderInfo)  //初始化物流信息
            }
            "6" -> {   //待评价
                // evalState "21" or "22" counts as evaluated. Any other value, including null,
                // shows 待评价.
                if ("21" != userOrderInfo.evalState && "22" != userOrderInfo.evalState) { //判断是否评价
                    findViewById<TextView>(R.id.tv_state).text = "待评价"
                } else {
                    findViewById<TextView>(R.id.tv_state).text = "已评价"
                }
                findViewById<ImageView>(R.id.iv_state).setImageResource(R.drawable.icon_order_state_6)
                initExpress(userOrderInfo)  //初始化物流信息
            }
            "7" ->
                findViewById<ImageView>(R.id.iv_state).setImageResource(R.drawable.icon_order_state_7)
            "8" -> {  //售后中
                // refundState "0" keeps the header from orderStateStr. Other values replace the
                // state and tip with the refund texts, and only "1" to "4" change the icon.
                if ("0" != userOrderInfo
                        .getRefundState()
                ) {  //如果状态不为无退款则显示不同状态下的布局
                    findViewById<TextView>(R.id.tv_state).text =
                        userOrderInfo.getRefundStateStr()
                    findViewById<TextView>(R.id.tv_tips).text =
                        userOrderInfo.getRefundStateTs() //更改退款过程的提示语
                    when (userOrderInfo.getRefundState()) {
                        "1" ->
                            findViewById<ImageView>(R.id.iv_state).setImageResource(R.drawable.icon_order_refundstate_1)
                        "2", "4" ->
                            findViewById<ImageView>(R.id.iv_state).setImageResource(R.drawable.icon_order_refundstate_2)
                        "3" ->
                            findViewById<ImageView>(R.id.iv_state).setImageResource(R.drawable.icon_order_refundstate_3)
                    }
                }
            }
        }
    }

    /*
    * 底部啥子状态显示啥子布局
    * */
    private fun initBottomBnt(state: String, refundState: String) {
        // All three reusable buttons are hidden first. States that set nothing, such as "8", or
        // refund "1" under state "5", end with no action buttons. The exception is tv_right_four,
        // which this method never touches.
        findViewById<TextView>(R.id.tv_right_one).visibility = View.GONE
        findViewById<TextView>(R.id.tv_right_two).visibility = View.GONE
        findViewById<TextView>(R.id.tv_right_three).visibility = View.GONE
        when (state) {
            "1" -> {//待付款
                findViewById<TextView>(R.id.tv_right_one).text = "付款"
                findViewById<TextView>(R.id.tv_right_two).text = "取消订单"
                findViewById<TextView>(R.id.tv_right_one).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_right_two).visibility = View.VISIBLE
                // orderType "4" with joinState other than "1" hides the cancel or refund button
                // wherever one appears. For example, state "5", refund "3", orderType "4" and
                // joinState "0" leave only 确认收货 and 延期收货.
                if (("4" == userOrderInfo.orderType && "1" != userOrderInfo.joinState)
                ) {
                    findViewById<TextView>(R.id.tv_right_two).visibility = View.GONE
                }
                return
            }
            "2", "3" -> {
                // States "2" and "3" share buttons chosen by refund state. Refund "1" or any
                // unlisted value leaves all three hidden.
                when (refundState) {
                    "2", "4" -> {
                        // Refund states "2" and "4" offer only 催单.
                        findViewById<TextView>(R.id.tv_right_two).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_right_two).text = "催单"
                    }
                    "3" -> {
                        findViewById<TextView>(R.id.tv_right_two).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_right_two).text = "取消退款"
                    }
                    "0" -> {  //无退款
                        // With no refund, both refund and 催单 are offered in the second and third
                        // slots.
                        findViewById<TextView>(R.id.tv_right_two).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_right_three).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_right_two).text = "退款"
                        findViewById<TextView>(R.id.tv_right_three).text = "催单"
                        if (("4" ==
                                    userOrderInfo.orderType && "1" != userOrderInfo.joinState)
                        ) {
                            findViewById<TextView>(R.id.tv_right_two).visibility = View.GONE
                        }
                    }
                }
            }
            "5" -> {  //待收货

                /*
                * 只有待收货
                * */
                when (refundState) {
                    "0" -> {  //无退款
                        // With no refund, state "5" fills all three slots: confirm, refund and
                        // delay.
                        findViewById<TextView>(R.id.tv_right_one).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_right_two).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_right_three).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_right_one).text = "确认收货"
                        findViewById<TextView>(R.id.tv_right_two).text = "退款"
                        findViewById<TextView>(R.id.tv_right_three).text = "延期收货"

                        if (("4" ==
                                    userOrderInfo.orderType && "1" != userOrderInfo.joinState)
                        ) {
                            findViewById<TextView>(R.id.tv_right_two).visibility = View.GONE
                        }
                    }
                    "1" -> {
                    }
                    "2", "4" -> {

                        // During refund states "2" and "4" the refund button is dropped, leaving
                        // confirm and delay.
                        findViewById<TextView>(R.id.tv_right_one).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_right_two).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_right_one).text = "确认收货"
                        findViewById<TextView>(R.id.tv_right_two).text = "延期收货"
                    }
                    "3" -> {
                        // Refund state "3" puts 取消退款 in the third slot, which the join check may
                        // hide.
                        findViewById<TextView>(R.id.tv_right_one).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_right_two).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_right_three).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_right_one).text = "确认收货"
                        findViewById<TextView>(R.id.tv_right_two).text = "延期收货"
                        findViewById<TextView>(R.id.tv_right_three).text = "取消退款"
                        if (("4" ==
                                    userOrderInfo.orderType && "1" != userOrderInfo.joinState)
                        ) {
                            findViewById<TextView>(R.id.tv_right_three).visibility = View.GONE
                        }
                    }
                }
                return
            }
            "6" -> {  //待评价
                // State "6" offers only evaluation. Its handler opens a web page with the order
                // number appended as a query value.
                findViewById<TextView>(R.id.tv_right_one).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_right_one).text = "评价"
                return
            }
            "7" -> {  //订单完成
                // State "7" offers only deletion, which goes through a confirm dialog.
                findViewById<TextView>(R.id.tv_right_one).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_right_one).text = "删除订单"
                return
            }
        }
    }

    private fun openChatActivity(item: UserOrderDetailsInfo?) {
        // Without a chat login only a toast appears. With a login, a null item opens nothing.
        if (!DemoHelper.isHXLogin()) {
            Toast.makeText(this, "客服连接失败，请确保手机网络畅通", Toast.LENGTH_SHORT).show()
            return
        }

        // Any exception while building the chat intent is swallowed. For example, an empty goods
        // list throws at get(0), and the chat is then not opened.
        try {
            item?.let {
                val mChatInfo =
                    Bundle()
                // The bundle describes the order as a card: a title with the order number, the
                // first item's title and image, the formatted total with the item count, and a
                // link with the order number put in place of "vvv".
                mChatInfo.putString("type", "33")
                mChatInfo.putString(
                    "orderTitle",
                    "订单编号:" + item.orderNo
                ) // 推送消息

                mChatInfo.putString(
                    "desc",
                    item.orderGoodsList.get(0).goodsTitle
                ) // 商品描述
                mChatInfo.putString(
                    "price",
                    "总价￥" + StringUtil.getFormatValue2IgnoreError(item.payableAmount) +
                            " 共 " + item.orderGoodsList.size + "件"
                ) // 商品价格
                mChatInfo.putString(
                    "imageUrl",
                    item.orderGoodsList.get(0).goodsImg
                ) // 商品图片
                mChatInfo.putString(
                    "itemUrl",
                    "http://mall.pharmacy.example/mallcenter/order/orderList.shtml?orderNo=vvv".replace(
                        "vvv",
                        item.orderNo
                    )
                )

                val agentIdentityInfo: AgentIdentityInfo =
                    ContentFactory.createAgentIdentityInfo("service-agent@support.example")
                // Builds the chat intent with the configured customer account and a fixed
                // scheduled agent.
                val intent = IntentBuilder(mActivity)
                    .setTargetClass(ChatActivity::class.java)
                    .setServiceIMNumber(
                        Preferences.getInstance()
                            .getCustomerAccount()
                    )
                    .setScheduleAgent(agentIdentityInfo)
                    .setTitleName("")
                    .setShowUserNick(true)
                    .setBundle(mChatInfo)  //param 为自定义消息的bundle
                    .build()

                // The same bundle is attached twice: through setBundle and again as plain intent
                // extras.
                intent.putExtras(mChatInfo)
                startActivity(intent)
            }

        } catch (e: Exception) {
        }
    }

    /*
    * 去支付
    * */
    private fun pay() {
        // Returns early for a blank order number. The amount comes from the tv_payTotalPrice text
        // with the ￥ sign removed, so it follows the format set in initLayoutUI.
        if (orderNo.isBlank()) return
        val bundle = Bundle()
        bundle.putString("orderNo", orderNo)
        bundle.putString("firmId", userOrderInfo.getSellerFirmId())
        bundle.putString(
            "payAmount",
            findViewById<TextView>(R.id.tv_payTotalPrice).text.toString()
                .replace("￥", "")
        )
        startXActivity(
            PayWayActivity::class.java,
            bundle
        )
    }

    /*
    * 确认收货
    * */
    private fun sureGetGoods() {
        val params = JSONObject()
        params.put("orderNo", orderNo)
        // Confirming receipt, deleting and delaying each send the modifyTime read with the details
        // as modifyTimeParam.
        params.put("modifyTimeParam", userOrderInfo.modifyTime)
        ApiClient.requestJsonNetHandle(this@UserOrderDetailsActivity,
            "https://apism.pharmacy.example/order/manage/recvGoods",
            "",
            params,
            object : ResultListener {
                override fun onSuccess(json: String?, msg: String) {
                    // Success shows a one-button dialog, and that button's callback closes the
                    // screen.
                    showAlert("确认收货成功", "返回", {
                        finish()
                    })
                }

                override fun onFailure(msg: String?) {
                    msg?.let { toast(it) }
                }
            })
    }

    /*
    * 取消订单
    * */
    private fun cancelOrder() {
        // Cancelling makes no request here. It opens the apply screen with type "1" and
        // modifyTime, while applyReturnMoney uses type "2" without modifyTime.
        val bundle = Bundle()
        bundle.putString("orderNo", orderNo)
        bundle.putString("modifyTimeParam", userOrderInfo.modifyTime)
        bundle.putString("type", "1")
        startXActivity(
            UserApplyReturnMoneyActivity::class.java,
            bundle
        )
    }

    /*
    * 催单
    * */
    private fun reminder() {
        // Sends a plain map through the header variant of ApiClient. This listener's failure
        // callback takes a non-null message.
        val hashMap = mapOf("orderNo" to orderNo)
        ApiClient.requestJsonNetHandleHeader(this@UserOrderDetailsActivity,
            "https://apism.pharmacy.example/order/manage/remind",
            "",
            hashMap,
            object : ResultListener {
                override fun onSuccess(json: String, msg: String) {
                    showAlert("催单成功", "返回", {
                        finish()
                    })
                }

                override fun onFailure(msg: String) {
                    toast(msg)
                }
            })
    }

    /*
    * 删除订单
    * */
    private fun deleteOrder() {
        val params = JSONObject()
        params.put("orderNo", orderNo)
        params.put("modifyTimeParam", userOrderInfo.modifyTime)
        ApiClient.requestJsonNetHandle(this@UserOrderDetailsActivity,
            "https://apism.pharmacy.example/order/manage/deleteOrder",
            "",
            params,
            object : ResultListener {
                override fun onSuccess(json: String?, msg: String) {
                    showAlert("订单删除成功", "返回", {
                        finish()
                    })
                }

                override fun onFailure(msg: String?) {
                    msg?.let { toast(it) }
                }
            })

    }

    /*
    * 取消退款
    * */
    private fun cancelReimburse() {
        val hashMap = mapOf("orderNo" to orderNo)
        // Uses the POST header variant with a loading text. Its map carries only the order number.
        ApiClient.requestJsonPostHandleHeader(
            this@UserOrderDetailsActivity,
            "https://apism.pharmacy.example/order/manage/cancelReturnApply",
            "取消中...",
            hashMap,
            object : ResultListener {
                override fun onSuccess(json: String, msg: String) {
                    showAlert("您已取消退款申请", "返回", {
                        finish()
                    })
                }

                override fun onFailure(msg: String) {
                    toast(msg)
                }
            })
    }

    /*
    * 申请延期收货
    * */
    private fun applyDelayReceive() {
        val params = JSONObject()
        params.put("orderNo", orderNo)
        params.put("modifyTimeParam", userOrderInfo.modifyTime)
        ApiClient.requestJsonNetHandle(this@UserOrderDetailsActivity,
            "https://apism.pharmacy.example/order/manage/aplyDlayRecvGoods",
            "",
            params,
            object : ResultListener {
                override fun onSuccess(json: String?, msg: String) {
                    showAlert("延期收货已成功", "返回", {
                        finish()
                    })
                }

                override fun onFailure(msg: String?) {
                    msg?.let { toast(it) }
                }
            })

    }

    /*
    * 获取未读消息数目
    * */
    private fun getMessageCount() {
        // The badge is shown only for counts above zero. Its text is set in every case.
        MyApplication.getInstance().getNoticeCount(this) { number ->
            findViewById<TextView>(R.id.tv_messageCount).visibility =
                if (number > 0) View.VISIBLE else View.GONE
            findViewById<TextView>(R.id.tv_messageCount).text = number.toString()
        }
    }

    /*
    * 申请退款
    * */
    private fun applyReturnMoney() {
        // Same apply screen as cancelOrder, opened with type "2".
        val bundle = Bundle()
        bundle.putString("orderNo", orderNo)
        bundle.putString("type", "2")
        startXActivity(
            UserApplyReturnMoneyActivity::class.java,
            bundle
        )
    }
}
