/*
 * Sets the pay password through two entries on the same code view: the password first, then a
 * confirmation. inputTime counts the completed entries. When both match, the MD5 hex digest is
 * sent to setPayPwd. On success, a "SET_PAYPSW_SUCCESS" event is posted on the default EventBus
 * and the screen closes. A mismatch restarts from the first entry. A server failure keeps the
 * first entry and waits for a new confirmation.
 */
package com.selnedex.usermodule.activity.common

import android.view.View
import com.selnedex.R
import com.selnedex.base.BaseActivity2
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.util.DigestUtils
import com.selnedex.util.EventMassage
import com.jyn.vcview.VerificationCodeView
import com.alsabex.base.Toast.ToastUtil
import com.alsabex.base.log.XLog
import kotlinx.android.synthetic.main.activity_pay_password.*
import org.greenrobot.eventbus.EventBus

class SetPayPasswordActivity : BaseActivity2<OnBaseActivityHttp<Any>>() {

    /**
     * Compared against the second entry; cleared to "" on a mismatch.
     */
    lateinit var firstPayPassword : String  //第一次输入的支付密码
    /**
     * 0 means waiting for the first entry, 1 means waiting for the confirmation.
     */
    private var inputTime = 0               //输入的次数

    override fun initHttp(): OnBaseActivityHttp<Any> {
        return OnBaseActivityHttp()
    }

    override fun initView() {
        setTitle(titleView,"设置支付密码",false)
        tv_showType.text = "设置支付密码"
    }

    override fun initListener() {
        verificationCodeView.setOnCodeFinishListener(object : VerificationCodeView.OnCodeFinishListener {
            override fun onTextChange(view: View, content: String) {
                XLog.d("输入:$content")
            }

            override fun onComplete(view: View, content: String) {
                // Post-increment, so the when sees the old value. The first completion matches 0
                // and leaves 1. The second matches 1 and leaves 2. Later completions match no
                // branch and are ignored, until onFailure sets it back to 1 or initUI(0) sets it
                // to 0.
                when(inputTime++){
                    0 -> {
                        firstPayPassword = content
                        initUI(1)
                    }
                    1 -> {
                        // A mismatch restarts the whole flow, so both entries must be typed again.
                        if(firstPayPassword!=content){
                            initUI(0)
                        }else{
                            setPayPassword(content)
                        }
                    }
                }
            }

        })
    }

    override fun initContentView(): Int {
        return R.layout.activity_pay_password
    }

    /**
     * Type 0 is the restart after a mismatch; type 1 is the switch to the confirmation step. Both
     * clear the code view first.
     */
    private fun initUI(type : Int){
        verificationCodeView.setEmpty()
        when(type){
            0 -> {
                setTitle(titleView,"设置支付密码",false)
                tv_showType.text = "设置支付密码"
                tv_alertPassword.text = "两次支付密码不一致，请重新输入!"
                firstPayPassword = ""
                inputTime = 0
            }
            1 -> {
                setTitle(titleView,"确认支付密码",false)
                tv_showType.text = "确认支付密码"
                tv_alertPassword.text = ""
            }
        }
    }

    /** 设置支付密码 */
    private fun setPayPassword(password : String){
        // Only the MD5 hex digest of the password is sent.
        val map = mapOf(
            "password" to DigestUtils.md5DigestAsHex(password)
        )
        ApiClient.requestJsonNetHandleVv(this,"https://api.store.example/account/pay/setPayPwd","",map,object : ResultListener{
            override fun onSuccess(json: String, msg: String) {
                val massage = EventMassage<Any>()
                massage.tag = "SET_PAYPSW_SUCCESS"
                EventBus.getDefault().post(massage)
                hideKeyboard()
                finish()
            }

            override fun onFailure(msg: String) {
                ToastUtil.toast(msg)
                // Setting this back to 1 makes the next completion count as a confirmation against
                // the kept firstPayPassword.
                inputTime = 1
                verificationCodeView.setEmpty()
            }

        })
    }

}
