/*
 * Lets the user pay one order by Alipay, WeChat or a bound bank card. initBundle reads orderNo,
 * payAmount and firmId. initData builds the card list and sends two requests: one fills
 * payCheckOrder, the other fetches the merchant's payment codes, which decide the visible rows and
 * may preselect a method in payWay. Row clicks change payWay and the check marks, and the confirm
 * button acts on payWay. Alipay and WeChat hand off to the other app and set isPay, so the next
 * onResume queries the order's pay state; a card payment starts only when an event brings the
 * verified password.
 */
package com.selnedex.usermodule.activity.common

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.selnedex.R
import com.selnedex.SyConstants
import com.selnedex.base.BaseActivity
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.usermodule.activity.UserOrderActivity
import com.selnedex.usermodule.adapter.BankcardListAdapter
import com.selnedex.usermodule.entity.BankcardsInfo
import com.selnedex.usermodule.entity.BankcardsInfoItem
import com.selnedex.usermodule.entity.PayCheckOrder
import com.selnedex.util.AppUtils
import com.selnedex.util.DigestUtils
import com.selnedex.util.EventMassage
import com.selnedex.view.TitleView
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.analytics.MobclickAgent
import com.alsabex.base.Toast.ToastUtil
import com.alsabex.base.json.FastJsonUtil
import com.alsabex.base.log.XLog

import java.util.ArrayList
import java.util.HashMap

class PayWayActivity :
    BaseActivity<OnBaseActivityHttp<Any>>() {

    /**
     * Selected method: -1 none, 0 Alipay, 1 WeChat, 2 bank card. clickSure dispatches on this
     * value.
     */
    var payWay = -1
    lateinit var orderNo: String
    lateinit var payAmount: String
    lateinit var firmId: String
    /**
     * Read by clickSure for the card method; while it is blank, confirming opens
     * CheckPayPasswordActivity.
     */
    var payPwd = ""
    /**
     * Null while the orderForPay request is pending, and it stays at its earlier value if that
     * request fails.
     */
    var payCheckOrder: PayCheckOrder? = null
    /**
     * Backs mAdapter. The isCheck flag on its items marks the chosen card, which bankcardFastPay
     * reads when it builds the request.
     */
    lateinit var mInfoList: MutableList<BankcardsInfoItem>
    lateinit var mAdapter: BankcardListAdapter
    /**
     * Set when Alipay or WeChat is launched and not reset in this class, so every later onResume
     * queries the pay state again.
     */
    private var isPay = false

    override fun initHttp(): OnBaseActivityHttp<Any> {
        return OnBaseActivityHttp()
    }

    override fun initBundle(bundle: Bundle) {
        // Missing keys fall back to empty strings, so these lateinit fields get a value whenever
        // initBundle runs.
        orderNo = bundle.getString("orderNo", "")
        payAmount = bundle.getString("payAmount", "")
        firmId = bundle.getString("firmId", "")
    }

    override fun initContentView(): Int {
        return R.layout.activity_pay_way
    }

    override fun initView() {
        val titleView = findViewById<TitleView>(R.id.titleView)
        setTitle(titleView, "支付方式", false)
    }

    override fun initData() {
        // Created before the adapter and the requests, because the click handlers and
        // getBankcardList read and fill it.
        mInfoList = ArrayList()
        findViewById<TextView>(R.id.tv_orderNo).text = "订单编号：$orderNo"
        findViewById<TextView>(R.id.tv_payAmount).text = payAmount
        mAdapter = BankcardListAdapter().init(this, mInfoList) as BankcardListAdapter
        RclViewHelp.initRcLmVertical(
            this,
            findViewById<RecyclerView>(R.id.rv_bankCards),
            mAdapter
        )
        // Card row tap: initCheckBox(2) clears both checkboxes and every card's isCheck without a
        // refresh. Then only the tapped card is flagged, and one notifyDataSetChanged redraws all
        // rows.
        mAdapter.setAllItemViewClickListener { position, id ->
            if (id == R.id.item_bankcard) {
                payWay = 2
                XLog.d("点击了！" + mInfoList[position].accNo)
                initCheckBox(2)
                mInfoList[position].isCheck = true
                mAdapter.notifyDataSetChanged()
            }
        }
        // The two requests finish in any order. Until they return, payCheckOrder is null and
        // payWay is still -1.
        checkOrder(orderNo)
        getSupportPayWay()
    }

    /**
     * Compares the clicked view with each row or button found by id. Tapping the card row leaves
     * payWay unchanged and starts the password and bind-card check instead.
     */
    fun onClick(view: View) {
        when (view) {
            findViewById<RelativeLayout>(R.id.view_bg_1) -> {
                //支付宝
                payWay = 0
                initCheckBox(0)
            }
            findViewById<RelativeLayout>(R.id.view_bg_2) -> {
                //微信
                payWay = 1
                initCheckBox(1)
            }
            findViewById<RelativeLayout>(R.id.view_bg_3) -> {
                //银行卡
                clickBankcardPay()
            }
            findViewById<TextView>(R.id.tv_sure) -> {
                clickSure(payWay)
            }
        }
    }

    /**
     * Copies the choice to both checkboxes and unchecks every card. For 2 it skips the refresh, so
     * the caller can flag one card first and refresh only once.
     */
    private fun initCheckBox(payWay: Int) {
        findViewById<CheckBox>(R.id.cb_aliPay).isChecked = payWay == 0
        findViewById<CheckBox>(R.id.cb_wePay).isChecked = payWay == 1
        for (item in mInfoList) {
            item.isCheck = false
        }
        if (payWay != 2) {
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * supportPayWays is the server's codes joined into one string. "03" shows the Alipay row and
     * "04" the WeChat row. "05" shows the bank card row and also loads the card list. Null or
     * empty hides all three.
     */
    private fun setDefaultPayWay(supportPayWays: String?) {
        if (supportPayWays?.contains("05") == true) {
            getBankcardList()
        }
        findViewById<RelativeLayout>(R.id.view_bg_1).visibility =
            if (supportPayWays?.contains("03") == true) View.VISIBLE else View.GONE
        findViewById<RelativeLayout>(R.id.view_bg_2).visibility =
            if (supportPayWays?.contains("04") == true) View.VISIBLE else View.GONE
        findViewById<RelativeLayout>(R.id.view_bg_3).visibility =
            if (supportPayWays?.contains("05") == true) View.VISIBLE else View.GONE
        // With none of the three rows visible, the confirm button is hidden, so clickSure cannot
        // be reached from it.
        if (findViewById<RelativeLayout>(R.id.view_bg_1).visibility == View.GONE && findViewById<RelativeLayout>(
                R.id.view_bg_2
            ).visibility == View.GONE && findViewById<RelativeLayout>(R.id.view_bg_3).visibility == View.GONE
        ) {
            findViewById<TextView>(R.id.tv_payAlert).text = "该商家未提供收款方式"
            findViewById<TextView>(R.id.tv_sure).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_payAlert).text = "请选择支付方式"
            findViewById<TextView>(R.id.tv_sure).visibility = View.VISIBLE
        }
        // Alipay is preferred over WeChat. For example, "0304" checks Alipay and sets payWay to 0.
        // With "05" alone, payWay keeps its current value, which is -1 unless a card was tapped.
        if (supportPayWays?.contains("03") == true) {
            findViewById<CheckBox>(R.id.cb_aliPay).isChecked = true
            payWay = 0
        } else if (supportPayWays?.contains("04") == true) {
            findViewById<CheckBox>(R.id.cb_wePay).isChecked = true
            payWay = 1
        }
    }

    /**
     * For 2 no request is sent here. The card payment runs later, when a VERIFYPAYPSW_SUCCESS
     * event arrives with the password. Values other than -1 to 2 do nothing.
     */
    private fun clickSure(payWay: Int) {
        when (payWay) {
            0 -> {
                // The install check runs before the request, so the pay request is sent only when
                // Alipay is installed.
                if (!AppUtils.checkAliPayInstalled(this)) {
                    showAlert("请安装最新版本支付宝", "确定") {
                    }
                    return
                }
                aliPay(orderNo)
            }
            1 -> {
                if (AppUtils.isWeixinAvilible(this)) {
                    wePay(orderNo)
                } else {
                    showAlert("请安装最新版本微信", "确定") {

                    }
                }
            }
            2 -> {
                if (payPwd.isBlank()) {
                    startXActivity(CheckPayPasswordActivity::class.java)
                }
            }
            -1 -> {
                toast("请选择支付方式")
            }
        }
    }

    /**
     * Fills payCheckOrder. The bank card payment sends its orderNo, and until it has arrived
     * bankcardFastPay sends no request and closes its loading dialog again.
     */
    private fun checkOrder(orderNo: String) {
        val map = mapOf("orderNo" to orderNo)
        ApiClient.requestJsonNetHandleHeader(
            this,
            "https://api.example/order/manage/orderForPay",
            "",
            map,
            object : ResultListener {
                override fun onSuccess(bean: String?, msg: String?) {
                    payCheckOrder = Gson().fromJson(bean, PayCheckOrder::class.java)
                }

                // On failure payCheckOrder is left unchanged, which is null on the first call.
                override fun onFailure(msg: String?) {
                    toast(msg)
                }
            }
        )
    }

    private fun getSupportPayWay() {
        val map = mapOf("firmId" to firmId)
        ApiClient.requestJsonNetHandleVv(
            this,
            "https://api.example/trade/pay/paymode",
            "",
            map,
            object : ResultListener {
                override fun onSuccess(bean: String, msg: String) {
                    // The body is a JSON array of code strings. They are joined without a
                    // separator, for example ["03","05"] becomes "0305", which setDefaultPayWay
                    // searches with contains.
                    val list = FastJsonUtil.getList(bean, String::class.java)
                    var supportPayWays = ""
                    for (item in list) {
                        supportPayWays += item
                    }
                    setDefaultPayWay(supportPayWays)
                }

                override fun onFailure(msg: String) {
                    ToastUtil.toast(msg)
                }
            }
        )
    }


    /**
     * Replaces the list contents with the server's cards, all unchecked, so any earlier card
     * choice is dropped. It runs again after a card is bound.
     */
    private fun getBankcardList() {
        ApiClient.requestJsonNetHandleHeader(
            this,
            "https://api.example/account/pay/bankCardList",
            "",
            object : ResultListener {
                override fun onSuccess(bean: String?, msg: String?) {
                    val mBankcardsInfo = Gson().fromJson(bean, BankcardsInfo::class.java)
                    mInfoList.clear()
                    mInfoList.addAll(mBankcardsInfo)
                    for (item in mInfoList) {
                        item.isCheck = false
                    }
                    mAdapter.setData(mInfoList)
                    findViewById<RecyclerView>(R.id.rv_bankCards).visibility =
                        if (mInfoList.size == 0) View.GONE else View.VISIBLE
                }

                override fun onFailure(msg: String?) {
                    toast(msg)
                }
            }
        )
    }

    private fun aliPay(orderNo: String) {
        // Alipay and WeChat post to the same endpoint and differ only in paySubChannel. The
        // success body goes unchanged to the matching launcher.
        val map = mapOf("orderNo" to orderNo, "paySubChannel" to "alipay")
        ApiClient.requestJsonNetHandleVv(
            this,
            "https://api.example/trade/adpay/pay",
            "",
            map,
            object : ResultListener {
                override fun onSuccess(bean: String, msg: String) {
                    // bean is appended to SyConstants.ALIPAY_PATH to form the URI that startAliPay
                    // opens.
                    startAliPay(bean)
                }

                override fun onFailure(msg: String) {
                    ToastUtil.toast(msg)
                }
            }
        )
    }

    private fun wePay(orderNo: String) {
        val map = mapOf("orderNo" to orderNo, "paySubChannel" to "wxPay")
        ApiClient.requestJsonNetHandleVv(
            this,
            "https://api.example/trade/adpay/pay",
            "",
            map,
            object : ResultListener {
                override fun onSuccess(bean: String, msg: String) {
                    // bean becomes the mini program path that startWxPay asks WeChat to open.
                    startWxPay(bean)
                }

                override fun onFailure(msg: String) {
                    ToastUtil.toast(msg)
                }
            }
        )
    }

    /**
     * Pays with the card whose isCheck is set. If several are flagged, the last one in the list is
     * used; if none is flagged, id stays empty and is still sent.
     */
    private fun bankcardFastPay(pwd: String) {
        var id = ""
        // The dialog opens first, so every exit closes it: each listener callback, or the elvis
        // branch when payCheckOrder is null.
        showLoadDialog("")
        for (item in mInfoList) {
            if (item.isCheck) {
                id = item.id
            }
        }
        payCheckOrder?.let {
            // The password is passed through DigestUtils.md5DigestAsHex before it goes into the
            // request map.
            val map = mapOf("orderNo" to it.orderNo, "id" to id, "payPwd" to DigestUtils.md5DigestAsHex(pwd))
            ApiClient.requestJsonNetHandle(
                this,
                "https://api.example/trade/pay/quickpay",
                "支付中...",
                map,
                object : ResultListener {
                    override fun onSuccess(bean: String, msg: String) {
                        val map = HashMap<String, Any>()
                        map["payType"] = "bankcardPay"
                        // An analytics event tagged with payType bankcardPay is logged before the
                        // success dialog is shown.
                        MobclickAgent.onEventObject(this@PayWayActivity, SyConstants.JLD_PAY, map)
                        dismissLoadDialog()
                        showAlert("银行卡支付成功", "确定") {
                            val intent = Intent(this@PayWayActivity, UserOrderActivity::class.java)
                            intent.putExtra("selectId", 2)
                            // CLEAR_TOP reuses a UserOrderActivity already in the task and removes
                            // the activities above it. selectId 2 is passed along, and this screen
                            // then finishes.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            startActivity(intent)
                            finish()
                        }
                    }

                    override fun onFailure(msg: String) {
                        ToastUtil.toast(msg)
                        dismissLoadDialog()
                    }
                }
            )
        } ?: dismissLoadDialog()
    }

    /**
     * Starts adding a card rather than paying. With five or more cards it stops. Otherwise it asks
     * whether a pay password exists, then opens password setup when bean is "0" and the add-card
     * screen for any other body.
     */
    private fun clickBankcardPay() {
        if (mInfoList.size > 4) {
            toast("您最多可绑定五张银行卡")
            return
        }
        ApiClient.requestJsonNetHandleHeader(
            this,
            "https://api.example/account/pay/isSetPayPwd",
            "",
            object : ResultListener {
                override fun onSuccess(bean: String?, msg: String?) {
                    XLog.d("是否设置支付密码 json：$bean")
                    if (bean == "0") {
                        startXActivity(SetPayPasswordActivity::class.java)
                    } else {
                        startXActivity(AddBankCardsActivity::class.java)
                    }
                }

                override fun onFailure(msg: String?) {
                    toast(msg)
                }
            }
        )
    }

    /**
     * Events from other screens drive the card flow: the verified password starts the card
     * payment, a newly bound card reloads the list, and a pay success closes this screen and opens
     * the order list.
     */
    override fun onMyEvent(massage: EventMassage<*>) {
        super.onMyEvent(massage)
        when (massage.tag) {
            "VERIFYPAYPSW_SUCCESS" -> {
                bankcardFastPay(massage.data as String)
            }
            "BIND_PAY_BANKCARD_SUCCESS" -> {
                getBankcardList()
            }
            "PAY_SUCCESS" -> {
                val intent = Intent(this, UserOrderActivity::class.java)
                intent.putExtra("selectId", 2)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                finish()
            }
        }
    }

    private fun startWxPay(path: String) {
        // Set before the launch, so returning to this screen triggers the pay-state query. The
        // request opens the release build of the mini program.
        isPay = true
        val api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID")
        val req = WXLaunchMiniProgram.Req()
        req.userName = SyConstants.WX_MINI_ID
        req.path = path
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        api.sendReq(req)
    }

    private fun startAliPay(type: String = "") {
        isPay = true
        // The combined URI is opened with ACTION_VIEW, so any installed app that handles it
        // receives the intent.
        val uri = Uri.parse(SyConstants.ALIPAY_PATH + type)
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    /**
     * Shows one result dialog at a time, because isShowAlertDialog blocks repeats while one is
     * open, for example when onResume fires again. Only the body "true" counts as paid; any other
     * body shows the retry hint.
     */
    private fun queryOrderPayState(orderNumber: String) {
        val map = mapOf("orderNo" to orderNumber)
        ApiClient.requestJsonNetHandleHeader(
            this,
            "https://api.example/trade/pay/queryOrderPayState",
            "获取数据",
            map,
            object : ResultListener {
                override fun onSuccess(bean: String?, msg: String?) {
                    try {
                        if (bean == "true") {
                            if (!isShowAlertDialog) {
                                isShowAlertDialog = true
                                showAlertDialog("支付成功，是否跳转到订单列表页", "是", "否",
                                    {
                                        isShowAlertDialog = false
                                        val intent =
                                            Intent(this@PayWayActivity, UserOrderActivity::class.java)
                                        intent.putExtra("selectId", 2)
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                        startActivity(intent)
                                        finish()
                                    }) {
                                    // Declining also finishes the screen, but it does not open the
                                    // order list.
                                    isShowAlertDialog = false
                                    finish()
                                }
                            }
                        } else {
                            if (!isShowAlertDialog) {
                                isShowAlertDialog = true
                                showAlert("您的订单未支付成功,建议重新尝试", "好的") {
                                    isShowAlertDialog = false
                                }
                            }
                        }
                    } catch (e: Exception) {
                    }
                }

                override fun onFailure(msg: String?) {
                    if (msg != null) {
                        toast(msg)
                    }
                }
            }
        )
    }

    /**
     * Set when a result dialog opens and cleared in each of that dialog's button callbacks.
     */
    private var isShowAlertDialog = false

    override fun onResume() {
        super.onResume()
        // Returning from Alipay or WeChat resumes this activity. The query runs only after one of
        // them was launched.
        if (isPay) {
            queryOrderPayState(orderNo)
        }
    }
}
