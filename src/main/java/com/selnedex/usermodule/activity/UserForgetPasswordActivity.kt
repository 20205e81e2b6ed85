/*
 * Resets a forgotten password by phone number in two steps: request an SMS code, then submit that
 * code with the new password. Tapping the code text checks the phone number and passwords and
 * opens a slider puzzle. The puzzle result triggers the SMS request, and its success starts a
 * 60-second countdown that keeps the code text disabled. Submitting re-checks the form and sends
 * the new password; a successful reply stores the returned token, userId and userType and opens
 * the user main screen. Both requests take the token and userId from the application instance and
 * fall back to stored temporary values when these are blank.
 */
package com.selnedex.usermodule.activity

import android.os.CountDownTimer
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.base.MyApplication
import com.selnedex.entity.LoginInfoEntity
import com.selnedex.help.SPHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.imagecode.widget.BlockPuzzleDialog
import com.selnedex.util.AESCodeUtil
import com.selnedex.view.TitleView
import com.alsabex.base.json.FastJsonUtil
import com.alsabex.base.util.RegexUtils

import org.json.JSONObject

class UserForgetPasswordActivity : BaseActivity<OnBaseActivityHttp<Any>>(), View.OnClickListener {
    override fun initHttp(): OnBaseActivityHttp<Any> {
        return OnBaseActivityHttp()
    }

    override fun initView() {
        setTitle(findViewById<TitleView>(R.id.tl_view), "忘记密码", false)
        // The timer is created here but only started after an SMS request succeeds. Creating it
        // early means the lateinit field is set before onDestroy or the success callback use it.
        countDown()
    }

    override fun initListener() {
        findViewById<Button>(R.id.btn_registered).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_get_code).setOnClickListener(this)

        // 人机验证
        blockPuzzleDialog.setOnResultsListener(object : BlockPuzzleDialog.OnResultsListener {
            override fun onResultsClick(result: String) {
                // The puzzle result becomes the captcha, which getSmsCode encrypts before sending.
                getSmsCode(captcha = result)
            }
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            com.selnedex.purchase.R.id.btn_registered -> {
                //提交
                SubmitForget()
            }

            com.selnedex.purchase.R.id.tv_get_code -> {
                //获取验证码
                if (!RegexUtils.isMobileSimple(findViewById<EditText>(R.id.et_loginName).text.toString())) {
                    toast("请输入正确的手机号");
                    return
                }
                if (findViewById<EditText>(R.id.et_password).getText()
                        .toString().length < 6 || findViewById<EditText>(R.id.et_password).getText()
                        .toString().length > 16
                ) {
                    toast("请输入6-16位的登录密码")
                    return
                }
                if (findViewById<EditText>(R.id.et_password).getText()
                        .toString() != findViewById<EditText>(R.id.et_sure_password).getText()
                        .toString()
                ) {
                    toast("两次输入密码不一致")
                    return
                }
                blockPuzzleDialog.show()
            }
        }
    }

    // 人机验证
    private val blockPuzzleDialog by lazy { BlockPuzzleDialog(this@UserForgetPasswordActivity) }

    private fun countDown() {
        // Ticks every 1000 ms for 60000 ms in total.
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                //显示倒计时剩余秒数
                findViewById<TextView>(R.id.tv_get_code).setText((millisUntilFinished / 1000).toString() + "s后重新获取")
                //设置倒计不可点击
                findViewById<TextView>(R.id.tv_get_code).setEnabled(false)
            }

            override fun onFinish() {
                findViewById<TextView>(R.id.tv_get_code).setText("获取验证码")
                //设置按钮可点击
                findViewById<TextView>(R.id.tv_get_code).setEnabled(true)
            }
        }
    }

    lateinit var timer: CountDownTimer
    override fun onDestroy() {
        // Cancelling stops further ticks from touching the views after the activity is destroyed.
        timer.cancel()
        super.onDestroy()
    }

    private fun SubmitForget() {
        if (!RegexUtils.isMobileSimple(findViewById<EditText>(R.id.et_loginName).text.toString())) {
            toast("请输入正确的手机号");
            return
        }
        // Only emptiness is checked here; the code's content is judged by the server.
        if (findViewById<EditText>(R.id.et_code).text.length == 0) {
            toast("请输入验证码")
            return
        }
        if (findViewById<EditText>(R.id.et_password).getText()
                .toString().length < 6 || findViewById<EditText>(R.id.et_password).getText()
                .toString().length > 16
        ) {
            toast("请输入6-16位的登录密码")
            return
        }
        if (findViewById<EditText>(R.id.et_password).getText()
                .toString() != findViewById<EditText>(R.id.et_sure_password).getText()
                .toString()
        ) {
            toast("两次输入密码不一致")
            return
        }
        //忘记密码提交
        var token: String? = MyApplication.getInstance().token
        // Blank covers null, empty and whitespace-only values, and any of these falls back to the
        // value stored under "tokenTemp". The userId below follows the same rule with
        // "userIdTemp".
        var tempToken = if (token.isNullOrBlank()) {
            SPHelp.getString("tokenTemp", MyApplication.applicationContext)
        } else {
            token
        }
        var userId: String? = MyApplication.getInstance().userId_2
        var tempUserId = if (userId.isNullOrBlank()) {
            SPHelp.getString("userIdTemp", MyApplication.applicationContext)
        } else {
            userId
        }
        val jsonObject = JSONObject()
        jsonObject.put("captcha", findViewById<EditText>(R.id.et_code).text.toString())
        jsonObject.put(
            "phoneNumber", findViewById<EditText>(R.id.et_loginName).text.toString()
        )
        jsonObject.put("newPwd", findViewById<EditText>(R.id.et_password).text.toString())
        // loginName is filled from the same phone number field as phoneNumber.
        jsonObject.put(
            "loginName", findViewById<EditText>(R.id.et_loginName).text.toString()
        )
        jsonObject.put("token", tempToken)
        jsonObject.put("userId", tempUserId)
        //修改密码
        ApiClient.requestJsonNetHandle(
            this,
            "https://api.shop.example/account/login/retrievepwd",
            "修改中...",
            jsonObject,
            object : ResultListener {
                override fun onSuccess(json: String?, msg: String?) {
                    // The user type is stored as the fixed value "user" before the response is
                    // parsed.
                    SPHelp.putString(
                        "userType_user_firm",
                        this@UserForgetPasswordActivity,
                        "user"
                    );//user  firm
                    // Each field of the parsed response is saved under its own key before the main
                    // screen opens.
                    val data = FastJsonUtil.getObject(json, LoginInfoEntity::class.java)
                    SPHelp.putString("token", this@UserForgetPasswordActivity, data.token);
                    SPHelp.putString("userId", this@UserForgetPasswordActivity, data.userId);
                    SPHelp.putString("userType", this@UserForgetPasswordActivity, data.userType);
                    startXActivity(UserMainActivity::class.java)

                }

                override fun onFailure(msg: String?) {
                    toast(msg)
                }
            })

    }

    //发送短信验证码
    private fun getSmsCode(captcha: String) {
        if (!RegexUtils.isMobileSimple(findViewById<EditText>(R.id.et_loginName).text.toString())) {
            toast("请输入正确的手机号");
            return
        }
        // The fields are read again because they can change between opening the puzzle and
        // receiving its result. The confirmation match is not checked again on this path.
        if (findViewById<EditText>(R.id.et_password).getText()
                .toString().length < 6 || findViewById<EditText>(R.id.et_password).getText()
                .toString().length > 16
        ) {
            toast("请输入6-16位的登录密码")
            return
        }

        var tempToken: String? = MyApplication.getInstance().token
        tempToken = if (tempToken.isNullOrBlank()) {
            SPHelp.getString("tokenTemp", MyApplication.applicationContext)
        } else {
            tempToken
        }

        var tempUserId: String? = MyApplication.getInstance().userId_2
        tempUserId = if (tempUserId.isNullOrBlank()) {
            SPHelp.getString("userIdTemp", MyApplication.applicationContext)
        } else {
            tempUserId
        }

        // 重置密码
        val params = mapOf(
            "token" to tempToken,
            "userId" to tempUserId,
            "captcha" to AESCodeUtil.encode(captcha),
            "isReg" to "2",
            "phoneNumber" to findViewById<EditText>(R.id.et_loginName).text.toString()
        )
        ApiClient.requestJsonNetHandle(
            this, "https://api.shop.example/common/captcha/sendMessage", "", params, object : ResultListener {
                override fun onSuccess(json: String?, msg: String?) {
                    // The countdown starts only on success, so a failed request leaves the code
                    // text enabled for another try.
                    timer!!.start()
                }

                override fun onFailure(msg: String?) {
                    toast(msg)
                }
            })

    }

    override fun initContentView(): Int {
        return R.layout.activity_user_forget_password
    }
}
