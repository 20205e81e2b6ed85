/*
 * Collects bank card, identity and phone details, sends a text-message code, and binds the card
 * once the code is entered. The get-code tap validates the fields and posts them to the send
 * endpoint. Its result is kept as originalSerialNo and starts a 60-second countdown that disables
 * the button. The confirm tap validates again, adds the serial number and the typed code, and
 * posts the bind request. On success it sends a BIND_PAY_BANKCARD_SUCCESS message and closes the
 * screen after the alert.
 */
package com.selnedex.usermodule.activity.common

import android.os.CountDownTimer
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.util.IDCardValidateUtil
import com.selnedex.view.TitleView
import com.alsabex.base.util.RegexUtils

/**
 * 添加银行卡信息
 */
class AddBankCardsActivity : BaseActivity<OnBaseActivityHttp<Any?>>() {
    /**
     * Holds D for a deposit card or C for a credit card. It is set to D in initData before any
     * request can read it, which a lateinit field needs.
     */
    lateinit var cardType: String
    /**
     * Serial number returned by the send-code call. While it is blank, no code has been sent, and
     * bindBankcard refuses to go on.
     */
    var originalSerialNo = ""
    /**
     * Assigned by initCountDown on each get-code tap. onSuccess of the send request starts it, so
     * it must exist before that callback runs.
     */
    lateinit var timer: CountDownTimer

    override fun initHttp(): OnBaseActivityHttp<Any?> {
        return OnBaseActivityHttp()
    }

    override fun initView() {
        setTitle(
            findViewById<View>(R.id.titleView) as TitleView,
            "添加银行卡", false
        )
    }

    override fun initData() {
        cardType = "D"
        (findViewById<View>(R.id.rb_depositCard) as RadioButton).isChecked = cardType == "D"
        (findViewById<View>(R.id.rb_creditCard) as RadioButton).isChecked = cardType == "C"
    }

    /**
     * The first child of the group maps to D. Any other checked button, including the credit one,
     * maps to C.
     */
    override fun initListener() {
        (findViewById<View>(R.id.rg_bankcardType) as RadioGroup).setOnCheckedChangeListener { radioGroup, i ->
            cardType = if (i == radioGroup.getChildAt(0).id) {
                "D"
            } else {
                "C"
            }
        }
    }

    public fun onClick(view: View) {
        when (view.id) {
            // The request is issued first, then the timer is created. The timer starts only when
            // the send succeeds, so a failed or rejected request leaves the button enabled.
            com.selnedex.purchase.R.id.tv_get_code -> {
                getMessageCode()
                initCountDown()
            }
            com.selnedex.purchase.R.id.tv_sure -> bindBankcard()
        }
    }

    /**
     * 获取短信验证码
     */
    private fun getMessageCode() {
        // All four fields must be non-blank before the phone format is checked. The code field is
        // not needed to send the message.
        if ((findViewById<View>(R.id.ed_bankCardNO) as EditText).text.isBlank()
            || (findViewById<View>(R.id.ed_IDNO) as EditText).text.isBlank()
            || (findViewById<View>(R.id.ed_name) as EditText).text.isBlank()
            || (findViewById<View>(R.id.ed_phone) as EditText).text.isBlank()
        ) {
            toast("请完善信息")
            return
        }
        if (!RegexUtils.isMobileSimple((findViewById<View>(R.id.ed_phone) as EditText).text.toString())) {
            toast("请输入正确的手机号")
            return
        }
        val requestMap: Map<String?, String?> = mapOf(
            "cardNo" to ((findViewById<View>(R.id.ed_bankCardNO) as EditText).text.toString().trim()),
            "cardType" to cardType,
            "certType" to "1", "name" to ((findViewById<View>(R.id.ed_name)
                    as EditText).text.toString().trim()), "certNo" to (findViewById<View>(R.id.ed_IDNO)
                    as EditText).text.toString(), "phone" to (findViewById<View>(R.id.ed_phone)
                    as EditText).text.toString()
        )
        ApiClient.requestJsonNetHandle(
            this@AddBankCardsActivity,
            "https://api.example/account/pay/cardBlindSendMsm",
            "", requestMap,
            object : ResultListener {
                override fun onSuccess(result: String?, resultMsg: String?) {
                    // Kept as text for the bind call. A null result becomes the string "null",
                    // which is not blank.
                    originalSerialNo = result.toString()
                    timer.start()
                }

                override fun onFailure(resultMsg: String) {
                    toast(resultMsg)
                }
            })
    }

    /**
     * 创建倒计时
     */
    private fun initCountDown() {
        // Runs for 60,000 ms with a tick each second. Each tick shows the whole seconds left by
        // integer division, so 45,900 ms shows 45s. The view stays disabled until onFinish
        // restores its label and enables it.
        timer = object : CountDownTimer(60 * 1000.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                (findViewById<View>(R.id.tv_get_code) as TextView).text = (millisUntilFinished / 1000).toString() + "s后重新获取"
                (findViewById<View>(R.id.tv_get_code) as TextView).setEnabled(false)
            }

            override fun onFinish() {
                (findViewById<View>(R.id.tv_get_code) as TextView).text = "获取验证码"
                (findViewById<View>(R.id.tv_get_code) as TextView).setEnabled(true)
            }
        }
    }

    /**
     * 绑卡
     */
    private fun bindBankcard() {
        if ((findViewById<View>(R.id.ed_bankCardNO) as EditText).text.isBlank()
            || (findViewById<View>(R.id.ed_IDNO) as EditText).text.isBlank()
            || (findViewById<View>(R.id.ed_name) as EditText).text.isBlank()
            || (findViewById<View>(R.id.ed_phone) as EditText).text.isBlank()
            || (findViewById<View>(R.id.ed_code) as EditText).text.isBlank()
        ) {
            toast("请完善信息")
            return
        }
        // The checks run in order: blank fields first, then the ID number, then the phone, then
        // that a code was sent. The first failure shows its toast and stops.
        if (!IDCardValidateUtil.validate_effective((findViewById<View>(R.id.ed_IDNO) as EditText).text.toString().trim())) {
            toast("请输入正确的身份证信息")
            return
        }
        if (!RegexUtils.isMobileSimple((findViewById<View>(R.id.ed_phone) as EditText).text.toString().trim())) {
            toast("请输入正确的手机号")
            return
        }
        if (originalSerialNo.isBlank()) {
            toast("请输入正确的短信验证码")
            return
        }
        val requestMap: Map<String?, String?> = mapOf(
            "cardNo" to (findViewById<View>(R.id.ed_bankCardNO) as EditText).text.toString().trim(),
            "cardType" to cardType,
            "certNo" to (findViewById<View>(R.id.ed_IDNO)
                    as EditText).text.toString(),
            "certType" to "1", "originalSerialNo" to originalSerialNo, "name" to (findViewById<View>(R.id.ed_name)
                    as EditText).text.toString().trim(), "phone" to (findViewById<View>(R.id.ed_phone)
                    as EditText).text.toString(), "sendMsg" to (findViewById<View>(R.id.ed_code)
                    as EditText).text.toString()
        )
        // Passes a loading text here, where the send call passed an empty string.
        ApiClient.requestJsonNetHandle(
            this@AddBankCardsActivity,
            "https://api.example/account/pay/cardBlind",
            "绑卡中...", requestMap,
            object : ResultListener {
                override fun onSuccess(result: String?, resultMsg: String?) {
                    // Sends the success message before the alert. The activity finishes only from
                    // the alert's confirm callback.
                    sendMassage("BIND_PAY_BANKCARD_SUCCESS")
                    showAlert("已成功绑定银行卡", "确定", {
                        finish()
                    })
                }

                override fun onFailure(resultMsg: String) {
                    toast(resultMsg)
                }
            })
    }


    override fun initContentView(): Int {
        return R.layout.activity_add_bank_cards
    }
}
