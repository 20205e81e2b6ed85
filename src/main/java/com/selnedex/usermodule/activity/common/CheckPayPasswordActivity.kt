/*
 * Lets the user enter a payment password in a code-entry view, sends its MD5 hex digest to a
 * verify endpoint, and on success posts the entered text on EventBus tagged VERIFYPAYPSW_SUCCESS
 * before closing. The "From" extra, read in initBundle before initView, picks the modify-password
 * wording or the agreement-password wording with a visible forgot-password link. On opening, the
 * screen asks the server for the current error count and locks input once errorCount reaches
 * limitErrorCount. Each wrong answer repeats that check with the counts returned.
 */
package com.selnedex.usermodule.activity.common

import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.selnedex.R
import com.selnedex.base.BaseActivity2
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.usermodule.entity.CheckPayPswInfo
import com.selnedex.util.DigestUtils
import com.selnedex.util.EventMassage
import com.jyn.vcview.VerificationCodeView
import kotlinx.android.synthetic.main.activity_pay_password.*
import org.greenrobot.eventbus.EventBus

class CheckPayPasswordActivity : BaseActivity2<OnBaseActivityHttp<Any?>>() {

    /**
     * Only an exact match of from with this value selects the modify-password texts.
     */
    val ModifyPsw = "ModifyPsw"
    var from = ""
        override fun initHttp() = OnBaseActivityHttp<Any?>()

    override fun initBundle(bundle: Bundle) {
        // A missing extra becomes an empty string, so initView falls into the agreement-password
        // branch.
        from = bundle.getString("From", "")
    }

    override fun initView() {
        if (from == ModifyPsw) {
            setTitle(titleView,"修改支付密码", false)
            tv_showType.text = "输入支付密码"
            tv_alertPassword.text = ""
            tv_forget_password.visibility = View.GONE
        } else {
            setTitle(titleView,"输入支付密码", false)
            tv_showType.text = "输入协议支付密码"
            tv_alertPassword.text = "请输入您在示例平台设置的协议支付密码，不要输入您的银行卡密码。"
            tv_forget_password.visibility = View.VISIBLE
        }
        // Runs after the default texts are set, so a lockout message from the server replaces the
        // default alert text.
        getPayPswErrorInfo()
    }

    override fun initListener() {
        verificationCodeView.setOnCodeFinishListener(object :
            VerificationCodeView.OnCodeFinishListener {
            override fun onTextChange(view: View, content: String) {
            }

            // Fires once the code view is full, and each completion sends a request with no local
            // check of the content.
            override fun onComplete(view: View, content: String) {
                verifyPayPassword(content)
            }
        })
        tv_forget_password.setOnClickListener {
            // Finishing here means this screen is not kept behind the reset flow.
            startXActivity(ForgetPayPasswordActivity::class.java)
            finish()
        }
    }


    override fun initContentView(): Int = R.layout.activity_pay_password


    /**
     * 验证支付密码
     */
    private fun verifyPayPassword(content: String) {
        // The server receives only the MD5 hex digest, never the raw entry.
        val map = mapOf(
            "password" to DigestUtils.md5DigestAsHex(content)
        )
        ApiClient.requestJsonNetHandle(
            this,
            "https://api.shop.example/account/pay/verifyPayPwd",
            "进行中...",
            map,
            object : ResultListener {
                override fun onSuccess(response: String, msg: String) {
                    // A null parse result returns silently and leaves the entry and texts
                    // unchanged.
                    var bean = Gson().fromJson(response, CheckPayPswInfo::class.java) ?: return
                    // isRight is compared as the string "1", so any other value, including null,
                    // counts as a wrong password.
                    if (bean.isRight == "1") {
                        val data = EventMassage<String>().run {
                            // The event carries the raw entered text, not the digest sent to the
                            // server.
                            setData(content)
                            setTag("VERIFYPAYPSW_SUCCESS")
                            this
                        }
                        EventBus.getDefault().post(data)
                        hideKeyboard()
                        finish()
                    } else {
                        tv_alertPassword.text = bean.ts
                        verificationCodeView.setEmpty()
                        // For example, errorCount 5 with limitErrorCount 5 greys and disables the
                        // view, while 4 of 5 leaves it enabled for another try.
                        if (bean.errorCount >= bean.limitErrorCount) {
                            verificationCodeView.setmEtTextBg(R.color.z999999)
                            verificationCodeView.isEnabled = false
                        }
                    }
                }

                override fun onFailure(response: String) {
                   toast(response)
                }
            })
    }

    private fun getPayPswErrorInfo() {
        ApiClient.requestJsonNetHandleHeader(
            this,
            "https://api.shop.example/account/pay/getPayPwdErrorInfo",
            "",
            object : ResultListener {
                override fun onSuccess(response: String, msg: String) {
                    var bean = Gson().fromJson(response, CheckPayPswInfo::class.java) ?: return
                    // Below the limit nothing changes, and at the limit the view is disabled
                    // without the grey background used on the verify path.
                    if (bean.errorCount >= bean.limitErrorCount) {
                        tv_alertPassword.text = bean.ts
                        verificationCodeView.isEnabled = false
                    }

                }

                override fun onFailure(response: String) {
                    toast(response)
                }
            })
    }

}
