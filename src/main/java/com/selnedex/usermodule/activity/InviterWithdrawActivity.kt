/*
 * Drives the inviter withdrawal screen. initData starts four independent requests: the
 * withdrawable amount, the Alipay account, the bank card list and the current year's bills. Each
 * response fills its own views and stores its result in a field (canWithdrawMoney, aliInfo,
 * bankcardList with defaultBankcardId, billList). onClick routes taps to other screens by matching
 * the tapped view against views looked up by id. onMyEvent listens for bus tags and refetches the
 * bank list or the Alipay account, so choices made on those screens show up here. Responses can
 * arrive in any order, and each lateinit field is assigned only when its request succeeds, so code
 * that reads one must run after that.
 */
package com.selnedex.usermodule.activity

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.google.gson.Gson
import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.usermodule.adapter.InviterBillListAdapter
import com.selnedex.usermodule.entity.BillItemInfo
import com.selnedex.usermodule.entity.InviterBankcardItemInfo
import com.selnedex.usermodule.entity.InviterRuleInfo
import com.selnedex.usermodule.entity.InviterWithdrawALiAccount
import com.selnedex.usermodule.entity.InviterWithdrawAmount
import com.selnedex.util.EventMassage
import com.selnedex.view.TitleView
import com.selnedex.view.dialog.AgreementDialog
import com.selnedex.view.dialog.BaseDialog
import com.alsabex.base.Toast.ToastUtil
import com.alsabex.base.json.FastJsonUtil
import org.json.JSONObject

/**
 * 邀请人提现
 */
class InviterWithdrawActivity : BaseActivity<OnBaseActivityHttp<Any>>() {
    override fun initContentView(): Int {
        return R.layout.activity_withdraw
    }

    override fun initHttp(): OnBaseActivityHttp<Any> {
        return OnBaseActivityHttp()
    }

    override fun initData() {
        val titleView = findViewById<TitleView>(R.id.tl_view)
        setTitle(titleView, "提现", false)
        getData()
        getAliPayAccount()
        getDefaultBankCard()
        // Bills are requested for the current calendar year, passed as a decimal string.
        getBillList(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR).toString())
    }

    /**
     * Each branch compares the tapped view by equality with the view found for one id. The first
     * match wins, and a view that matches no id does nothing.
     */
    fun onClick(view: View) {
        if (view == findViewById<View>(R.id.rl_bankCard)) {
            startXActivity(InviterBankListActivity::class.java)
        } else if (view == findViewById<View>(R.id.tv_addAccount)) { // 添加银行卡
            startXActivity(InviterAddAccountActivity::class.java)
        } else if (view == findViewById<View>(R.id.tv_addAliAccount)) { // 添加支付宝
            val bd = Bundle()
            // Add mode sends Type "0" with no account extras. The edit branch below sends "1"
            // along with the current account and name.
            bd.putString("Type", "0")
            startXActivity(InviterAddAliAccountActivity::class.java, bd)
        } else if (view == findViewById<View>(R.id.rlAliAccount)) { // 修改支付宝
            val bd = Bundle()
            bd.putString("Type", "1")
            bd.putString("Account", aliInfo?.alipayAccount)
            bd.putString("Name", aliInfo?.alipayAccountName)
            startXActivity(InviterAddAliAccountActivity::class.java, bd)
        } else if (view == findViewById<View>(R.id.tv_introduction)) {
            getAgreementData()
        } else if (view == findViewById<View>(R.id.btn_apply)) {
            // Only a parsed Alipay account is checked here. The amount is not checked, but getData
            // disables btn_apply unless the amount is above zero.
            if (aliInfo == null) {
                toast("请添加支付宝账户")
                return
            }

            val bd = Bundle()
            // canWithdrawMoney is still "0" if the amount request has not succeeded.
            bd.putString("Amount", canWithdrawMoney)
            bd.putString("Account", aliInfo?.alipayAccount)
            startXActivity(InviterWithdrawApplyActivity::class.java, bd)
            // Closing this screen lets the apply screen replace it in the back stack.
            finish()
        }
    }

    /**
     * Posts defaultBankcardId as cardId, so that id must already be set by initBankcardUI or the
     * selected-bank event. On success it opens the record screen and closes this one.
     */
    private fun applyWithdraw() {
        val request = JSONObject()
        request.put("cardId", defaultBankcardId)
        ApiClient.requestJsonNetHandle(this, "https://api.example/pioneer/withdraw/apply",
            "申请中...", request,
            object : ResultListener {
                override fun onSuccess(json: String?, msg: String?) {
                    startXActivity(InviterWithdrawRecordActivity::class.java)
                    finish()
                }

                override fun onFailure(msg: String?) {
                    toast(msg)
                }
            })
    }

    /**
     * Holds the amount string exactly as the server returned it. The display code below expects a
     * "." in it.
     */
    var canWithdrawMoney = "0"
    private fun getData() {
        ApiClient.requestJsonNetHandleHeader(
            this, "https://api.example/pioneer/withdraw/getAmount", "",
            object :
                ResultListener {
                override fun onSuccess(json: String?, msg: String?) {
                    val data =
                        FastJsonUtil.getObject(json, InviterWithdrawAmount::class.java)
                    // Any exception is swallowed. canWithdrawMoney is assigned first, so it keeps
                    // the new value even when display fails. For example, "12.50" shows "12." and
                    // "50" and enables the button because 12.5 > 0. "12" shows "12." and then
                    // throws on index [1], so the button and tax text stay unchanged. A null data
                    // object throws before any view changes.
                    try {
                        canWithdrawMoney = data.withdrawAmount
                        findViewById<TextView>(R.id.tv_canGet).text =
                            canWithdrawMoney.split(".")[0] + "."
                        findViewById<TextView>(R.id.tv_canGetSmall).text = canWithdrawMoney.split(".")[1]
                        findViewById<Button>(R.id.btn_apply).isEnabled = canWithdrawMoney.toDouble() > 0.00
                        findViewById<TextView>(R.id.tv_keyCanGet).text =
                            "税费金额:￥${data.taxAmount} 预计到账金额:￥${data.receiveAmount}"
                    } catch (ignored: Exception) {
                    }
                }

                override fun onFailure(msg: String?) {
                    toast(msg)
                }
            })
    }

    /**
     * Replaced by each bank-list response; its first element decides the default card on load and
     * refresh.
     */
    lateinit var bankcardList: MutableList<InviterBankcardItemInfo>
    /**
     * Set by initBankcardUI or by the INVITER_SELECTED_BANK event; reading it before either runs
     * throws.
     */
    lateinit var defaultBankcardId: String
    private fun getDefaultBankCard() {
        ApiClient.requestJsonNetHandleHeader(this, "https://api.example/pioneer/withdraw/bank/list", "", object : ResultListener {
            override fun onSuccess(json: String?, msg: String?) {
                // A null or empty body leaves the card row and both fields as they were.
                if (json != null && json.isNotEmpty()) {
                    bankcardList = FastJsonUtil.getList(json, InviterBankcardItemInfo::class.java)
                    if (bankcardList.isNotEmpty()) {
                        // The first card returned becomes the default, and initBankcardUI records
                        // its id.
                        initBankcardUI(bankcardList[0])
                        findViewById<View>(R.id.rl_bankCard).visibility = View.VISIBLE
                    } else findViewById<View>(R.id.rl_bankCard).visibility = View.GONE
                }
            }

            override fun onFailure(msg: String?) {
                toast(msg)
            }
        })
    }

    /**
     * Assigned whenever the body is non-null, even when the account inside it is empty.
     */
    var aliInfo: InviterWithdrawALiAccount? = null
    private fun getAliPayAccount() {
        ApiClient.requestJsonNetHandleHeader(this, "https://api.example/pioneer/withdraw/alipay/view", "", object : ResultListener {
            override fun onSuccess(json: String?, msg: String?) {
                if (json != null) {
                    aliInfo =
                        Gson().fromJson(json, InviterWithdrawALiAccount::class.java)
                    // Only a non-empty account hides the add link and shows the edit row. Nothing
                    // here switches them back.
                    if (aliInfo?.alipayAccount.isNullOrEmpty().not()) {
                        findViewById<TextView>(R.id.tv_aliAccount).text = aliInfo?.alipayAccount
                        findViewById<View>(R.id.tv_addAliAccount).visibility = View.GONE
                        findViewById<View>(R.id.rlAliAccount).visibility = View.VISIBLE
                    }
                }
            }

            override fun onFailure(msg: String?) {
                toast(msg)
            }
        })
    }

    /**
     * Filled by getBillList; the adapter and the item click handler both index into this same
     * list.
     */
    lateinit var billList: MutableList<BillItemInfo>
    /**
     * This listener takes non-null Strings, unlike the others in this class.
     */
    private fun getBillList(year: String) {
        val request = mapOf("year" to year)
        ApiClient.requestJsonNetHandleHeader(
            this, "https://api.example/pioneer/bill_list", "",
            request, object : ResultListener {
                override fun onSuccess(json: String, msg: String) {
                    // A blank body skips the list, so the adapter is never created.
                    if (json.isNotBlank()) {
                        billList = FastJsonUtil.getList(json, BillItemInfo::class.java)
                        initBillAdapter(json)
                    }
                }

                override fun onFailure(msg: String) {
                    ToastUtil.toast(msg)
                }
            })
    }

    override fun onMyEvent(massage: EventMassage<*>) {
        super.onMyEvent(massage)
        // INVITER_REFRESH_BANK reloads the list and resets to the first card.
        // INVITER_SELECTED_BANK keeps the chosen card. INVITER_ADD_ALIPAYCOUNT_SUCCESS reloads the
        // Alipay account.
        when (massage.tag) {
            "INVITER_REFRESH_BANK" -> ApiClient.requestJsonNetHandleHeader(
                this, "https://api.example/pioneer/withdraw/bank/list", "", object : ResultListener {
                    override fun onSuccess(json: String?, msg: String?) {
                        if (json != null && json.isNotEmpty()) {
                            bankcardList = FastJsonUtil.getList(json, InviterBankcardItemInfo::class.java)
                            if (bankcardList.isNotEmpty()) {
                                initBankcardUI(bankcardList[0])
                                findViewById<View>(R.id.rl_bankCard).visibility = View.VISIBLE
                            } else findViewById<View>(R.id.rl_bankCard).visibility = View.GONE
                        }
                    }

                    override fun onFailure(msg: String?) {
                        toast(msg)
                    }
                })

            "INVITER_SELECTED_BANK" -> {
                // The event data must be a String, or the cast throws ClassCastException. The id
                // is stored before the request, so applyWithdraw uses it even if the refetch
                // fails.
                defaultBankcardId = massage.data as String
                ApiClient.requestJsonNetHandleHeader(this, "https://api.example/pioneer/withdraw/bank/list", "", object : ResultListener {
                    override fun onSuccess(json: String?, msg: String?) {
                        if (json != null && json.isNotEmpty()) {
                            bankcardList = FastJsonUtil.getList(json, InviterBankcardItemInfo::class.java)
                            // If no card has the chosen id, the card views keep their old text
                            // while defaultBankcardId already holds the new id.
                            for (item in bankcardList) {
                                if (defaultBankcardId == item.cardId) initBankcardUI(item)
                            }
                        }
                    }

                    override fun onFailure(msg: String?) {
                        toast(msg)
                    }
                })
            }

            "INVITER_ADD_ALIPAYCOUNT_SUCCESS" -> {
                getAliPayAccount()
            }
        }
    }

    /**
     * Cached after the first successful fetch, so later taps open the dialog without another
     * request.
     */
    var ruleInfo: InviterRuleInfo? = null
    private fun getAgreementData() {
        if (ruleInfo != null) {
            showAgree()
        } else {
            ApiClient.requestJsonNetHandleHeader(
                this,
                "https://api.example/pioneer/rule/withdraw", "",
                object : ResultListener {
                    override fun onSuccess(json: String?, msg: String?) {
                        // A null parse is cached too, so the next tap requests again rather than
                        // reusing it.
                        ruleInfo =
                            FastJsonUtil.getObject(json, InviterRuleInfo::class.java)
                        showAgree()
                    }

                    override fun onFailure(msg: String?) {
                        toast(msg)
                    }
                })
        }
    }

    /**
     * The content passed in may be null when no rule has been parsed.
     */
    private fun showAgree() {
        AgreementDialog.Builder()
            .setContext(this)
            .setTitle("提现规则")
            .setContentStr(ruleInfo?.content)
            .build()
            .showDialog()
    }

    lateinit var billAdapter: InviterBillListAdapter
    /**
     * Builds a new adapter on every call. The full bill-list JSON is forwarded to the detail
     * screen along with the tapped item's id and month.
     */
    private fun initBillAdapter(json: String) {
        billAdapter = InviterBillListAdapter(billList)
        RclViewHelp.initRcLmVertical(this, findViewById(R.id.rv), billAdapter)
        billAdapter.bindToRecyclerView(findViewById(R.id.rv))
        billAdapter.setEmptyView(R.layout.layout_empty)
        // i is the position in billList, the same list the adapter was built from.
        billAdapter.setOnItemClickListener { _, _, i ->
            val bundle = Bundle()
            bundle.putString("billId", billList[i].billId)
            bundle.putString("month", billList[i].billMonth)
            bundle.putString("json", json)
            startXActivity(InviterAccountCheckingActivity::class.java, bundle)
        }
    }

    /**
     * Asks for confirmation with the current canWithdrawMoney. Submit starts applyWithdraw and
     * then dismisses the dialog; cancel only dismisses it.
     */
    private fun showAlertDialog() {
        val dialog = BaseDialog.getInstance()
        val dialogView = View.inflate(this, R.layout.dialog_user_change, null)
        dialog.setLayoutView(dialogView, this)
        dialog.setWindow(0.8, 0.6)
        dialogView.findViewById<TextView>(R.id.tv_dialog_content).text = "你即将提现 $canWithdrawMoney 元,是否确认？"
        dialogView.findViewById<TextView>(R.id.tv_cancel).text = "取消"
        dialogView.findViewById<TextView>(R.id.tv_submit).setOnClickListener {
            applyWithdraw()
            dialog.dissmissDialog()
        }
        dialogView.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dialog.dissmissDialog()
        }
        dialog.show()
    }

    /**
     * Also makes the card shown here the one applyWithdraw will submit.
     */
    private fun initBankcardUI(item: InviterBankcardItemInfo) {
        defaultBankcardId = item.cardId
        findViewById<TextView>(R.id.tv_bankName).text = item.bankName
        // Only accounts longer than four characters get a suffix. For example, "6222001234" shows
        // the prefix followed by "1234". Shorter accounts leave the previous text.
        if (item.bankAccount.length > 4) {
            findViewById<TextView>(R.id.tv_bankcardLastNum).text =
                "尾号" + item.bankAccount.substring(item.bankAccount.length - 4)
        }
    }
}
