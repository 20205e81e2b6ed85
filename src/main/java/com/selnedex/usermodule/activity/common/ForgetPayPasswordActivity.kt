/*
 * Resets the payment password through an SMS check for the phone number taken from the stored user
 * info, which is shown masked. Requesting a code first needs a passed block puzzle; its captcha
 * result is AES-encoded and sent with the token, userId and phone. A successful send starts a
 * 60-second countdown that keeps the get-code text disabled. Submitting requires a non-blank code
 * and verifies it with the server; on success the screen opens SetPayPasswordActivity and closes.
 * initView must build the timer before any send, because the send's success handler calls start on
 * the lateinit field.
 */
package com.selnedex.usermodule.activity.common

import android.os.CountDownTimer
import android.view.View
import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.base.MyApplication
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.imagecode.widget.BlockPuzzleDialog
import com.selnedex.util.AESCodeUtil
import com.alsabex.base.Toast.ToastUtil
import com.alsabex.base.log.XLog
import com.alsabex.base.util.SPHelp
import kotlinx.android.synthetic.main.activity_forget_pay_password.*

class ForgetPayPasswordActivity : BaseActivity<OnBaseActivityHttp<Any?>>() {

    // Assigned only in countDown during initView, so reading it earlier throws
    // UninitializedPropertyAccessException.
    lateinit var timer: CountDownTimer

    // Built on first access, which happens in initListener when the result listener is attached.
    private val blockPuzzleDialog: BlockPuzzleDialog by lazy {
        BlockPuzzleDialog(this)
    }


    var phoneNumber = ""

    override fun initHttp() = OnBaseActivityHttp<Any?>()

    override fun initView() {
        setTitle(titleView,"忘记支付密码", false)
        phoneNumber = MyApplication.getInstance().getUserInfo().cellphone
        XLog.d("获取手机号 $phoneNumber")
        // For example, 13812345678 becomes 138****5678, and text with no run of eleven digits is
        // shown unchanged.
        tv_phone.text = phoneNumber.replace("(\\d{3})\\d{4}(\\d{4})".toRegex(), "$1****$2")
        // Only creates the timer, so the first tick comes after a successful send.
        countDown()
    }

    override fun initListener() {
        blockPuzzleDialog.setOnResultsListener(object : BlockPuzzleDialog.OnResultsListener {
            override fun onResultsClick(captcha: String) {
                getSmsCode(captcha)
            }
        })

    }

    override fun initContentView(): Int = R.layout.activity_forget_pay_password

    // Dispatches on the view id, and ids not listed here do nothing.
    fun onClick(v: View) {
        when (v.id) {
            com.selnedex.purchase.R.id.btn_sure -> {
                clickBottomBtn()
            }
            com.selnedex.purchase.R.id.tv_get_code -> {
                // The SMS is requested from the dialog's result callback, not from this click.
                blockPuzzleDialog.show()

            }
        }
    }

    /**
     * 倒计时
     */
    private fun countDown() {
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 59400 ms shows 59, and every tick keeps the text
                // disabled.
                tv_get_code.text = (millisUntilFinished / 1000).toString() + "s后重新获取"
                tv_get_code.isEnabled = false
            }

            override fun onFinish() {
                tv_get_code.text = "获取验证码"
                tv_get_code.isEnabled = true

            }
        }
    }

    /**
     * 下一步按钮
     */
    private fun clickBottomBtn() {
        // Whitespace-only input counts as blank, and the code is trimmed again before sending.
        if (et_code.text.isBlank()) {
            toast("请输入短信验证码")
            return
        }
        verifySms()

    }

    /**
     * 验证短信验证码
     */
    private fun verifySms() {
        val map = mapOf(
            "cellphone" to phoneNumber,
            "code" to et_code.text.toString().trim()
        )
        ApiClient.requestJsonNetHandleVv(
            this,
            "https://api.shop.example/account/pay/verifySms",
            "",
            map,
            object : ResultListener {
                override fun onSuccess(response: String, msg: String) {
                    // Any success callback moves on without inspecting the response body.
                    startXActivity(SetPayPasswordActivity::class.java)
                    finish()
                }

                override fun onFailure(response: String) {

                    ToastUtil.toast(response)
                }
            })
    }

    /**
     * 根据验证获取短信
     */
    private fun getSmsCode(captcha: String) {
        // 获取登录信息
        var token = if (MyApplication.getInstance().getToken().isNullOrBlank()) {
            // When the session token is null or blank, the value saved under tokenTemp is used,
            // and userId falls back to userIdTemp the same way.
            SPHelp.getString(
                "tokenTemp",
                MyApplication.applicationContext
            )
        } else {
            MyApplication.getInstance().getToken()
        }
        var userId = if (MyApplication.getInstance().getUserId_2().isNullOrBlank()) {
            SPHelp.getString(
                "userIdTemp",
                MyApplication.applicationContext
            )
        } else {
            MyApplication.getInstance().getUserId_2()
        }
        // The captcha is AES-encoded before sending, and isReg is always "2" on this screen.
        val map = mapOf(
            "token" to token,
            "userId" to userId,
            "captcha" to AESCodeUtil.encode(captcha),
            "isReg" to "2",
            "phoneNumber" to phoneNumber
        )
        ApiClient.requestJsonNetHandle(
            this,
            "https://api.shop.example/common/captcha/sendMessage",
            "",
            map,
            object : ResultListener {
                override fun onSuccess(response: String, msg: String) {
                    // The countdown starts only after the server accepts the send, so a failure
                    // leaves the get-code text enabled for a retry.
                    timer.start()
                }

                override fun onFailure(response: String) {
                    toast(response)
                }
            })
    }
}
