/*
 * Logs a user in with a phone number and an SMS code. initView creates the countdown timer and
 * loads the agreement titles. Tapping the get-code view checks the number and opens a slider
 * puzzle, whose AES-encoded result is sent to getSmsCode; the 60-second countdown starts only
 * after that request succeeds. Submit checks its inputs and posts the login, and hxLogin then
 * signs in to the EMClient chat service. Whether that chat login succeeds or fails, saveAndGoMain
 * stores the session and opens the main screen. countDown must run before getSmsCode or onDestroy
 * touch timer.
 */
package com.selnedex.usermodule.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import cn.jpush.android.api.JPushInterface

import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMPushManager
import com.selnedex.R
import com.selnedex.SyConstants
import com.selnedex.activity.JinlidaWebViewActivity
import com.selnedex.base.BaseActivity
import com.selnedex.base.MyApplication
import com.selnedex.entity.AgreementInfo
import com.selnedex.entity.LoginInfoEntity
import com.selnedex.http.ApiClient
import com.selnedex.http.H5Url
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.imagecode.widget.BlockPuzzleDialog
import com.selnedex.usermodule.entity.InviteInfo
import com.selnedex.util.AESCodeUtil
import com.selnedex.view.TitleView
import com.umeng.analytics.MobclickAgent
import com.alsabex.base.Toast.ToastUtil
import com.alsabex.base.json.FastJsonUtil
import com.alsabex.base.log.XLog
import com.alsabex.base.util.RegexUtils
import com.alsabex.base.util.SPHelp

import org.json.JSONObject

import java.util.HashMap

class UserCodeLoginActivity:BaseActivity<OnBaseActivityHttp<Any>>() {
    /**
     * Built by countDown in initView, started only after an SMS send succeeds, and cancelled in
     * onDestroy.
     */
    lateinit var timer: CountDownTimer
    // 滑动验证码
    private val blockPuzzleDialog: BlockPuzzleDialog by lazy {
        // Created on first use; initListener attaches its result listener, and onClick shows it.
        BlockPuzzleDialog(this)
    }
    override fun initContentView(): Int {
        return R.layout.activity_user_code_login
    }

    override fun initHttp(): OnBaseActivityHttp<Any> {
        return OnBaseActivityHttp()
    }

    /**
     * Sets the title, builds the timer, and asynchronously fetches the agreement list that fills
     * both agreement labels.
     */
    override fun initView() {
        val titleView: TitleView = findViewById(R.id.tl_view)
        setTitle(titleView, "登录", false)
        countDown()
        // Failures are ignored, so mAgreementInfo stays uninitialized; onClick checks for that
        // before opening an agreement page.
        ApiClient.requestJsonNetHandleHeader(this, "https://apis.shop.example/appconfig/agreement", "", object:ResultListener{
            override fun onFailure(msg: String?) {}

            override fun onSuccess(json: String?, msg: String?) {
                // Entry 0 feeds tv_agreement1 and entry 1 feeds tv_agreement2; onClick uses the
                // same indices to pick each page path.
                mAgreementInfo = FastJsonUtil.getList(json, AgreementInfo::class.javaObjectType)
                findViewById<TextView>(R.id.tv_agreement1).text = mAgreementInfo.get(0).name
                findViewById<TextView>(R.id.tv_agreement2).text = mAgreementInfo.get(1).name
            }
        })
    }
    /**
     * Assigned only when the agreement request succeeds.
     */
    lateinit var mAgreementInfo: List<AgreementInfo>//协议信息

    override fun initListener() {
        // The watcher only shows the clear button while the phone field holds non-blank text.
        findViewById<EditText>(R.id.et_loginName).addTextChangedListener(object : TextWatcher {
            /**
             * EditText输入完成后出发的回调
             * @param s
             */
            override fun afterTextChanged(s: Editable?) {
                //根据输入是否为空显示或隐藏清除按钮
                if (s.isNullOrBlank()) {
                    findViewById<ImageView>(R.id.iv_cleanLoginName).visibility = View.GONE
                } else {
                    findViewById<ImageView>(R.id.iv_cleanLoginName).visibility = View.VISIBLE

                }

            }
            /**
             * EditText输入之前调用的回调函数
             * @param s
             * @param start
             * @param count
             * @param after
             */
            override fun beforeTextChanged(
                s: CharSequence?, start: Int,
                count: Int, after: Int
            ) {

            }
            /**
             * 当输入文字发生改变的时候回调的函数
             * @param s
             * @param start
             * @param before
             * @param count
             */
            override fun onTextChanged(
                s: CharSequence?, start: Int,
                before: Int, count: Int
            ) {

            }
        })

        // The SMS request is sent only after the puzzle is solved, with the puzzle result
        // AES-encoded and passed as the captcha parameter.
        blockPuzzleDialog.setOnResultsListener(
            object : BlockPuzzleDialog.OnResultsListener {
                override fun onResultsClick(result: String) {
                    getSmsCode(AESCodeUtil.encode(result))
                }
            })
    }

    /**
     * 倒计时
     */
    private fun countDown() {
        // Runs for 60000 ms with a tick every 1000 ms. Integer division truncates, so 59400 ms
        // left shows "59s后重新获取". Each tick disables the view, and onFinish restores the label and
        // enables it again.
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                findViewById<TextView>(R.id.tv_get_code).text =
                    (millisUntilFinished / 1000).toString() + "s后重新获取"
                findViewById<TextView>(R.id.tv_get_code).isEnabled = false
            }

            override fun onFinish() {
                findViewById<TextView>(R.id.tv_get_code).text = "获取验证码"
                findViewById<TextView>(R.id.tv_get_code).isEnabled = true
            }
        }
    }
    /**
     * Dispatches taps by view id; a null view or an unknown id does nothing.
     */
    fun onClick(v: View?) {

        when (v?.id) {
            R.id.tv_password_login -> {
                startXActivity(UserLoginActivity::class.java)
            }
            // The number is checked here before the puzzle is shown, and getSmsCode checks it
            // again.
            com.selnedex.purchase.R.id.tv_get_code->{
                if (!RegexUtils.isMobileSimple(findViewById<EditText>(R.id.et_loginName).text.toString())) {
                    toast("请输入正确的手机号")
                    return
                }
                blockPuzzleDialog.show()
            }
            com.selnedex.purchase.R.id.btn_registered->{
                Submit()

            }
            com.selnedex.purchase.R.id.tv_agreement1->{
                if (MyApplication.getInstance().isNetworkConnected) {
                    // Returns silently until the agreement fetch has succeeded.
                    if (!::mAgreementInfo.isInitialized) return
                    val mBundle = Bundle()
                    mBundle.putString(
                        "web_url",
                        H5Url.LOGIN_AGREE + mAgreementInfo[0].api
                    )
                    startXActivity(
                        JinlidaWebViewActivity::class.java, mBundle
                    )
                } else {
                    ToastUtil.toast("网络连接异常,请检查您的网络设置")
                }
            }
            com.selnedex.purchase.R.id.tv_agreement2->{
                if (MyApplication.getInstance().isNetworkConnected) {
                    if (!::mAgreementInfo.isInitialized) return
                    val mBundle = Bundle()
                    mBundle.putString(
                        "web_url",
                        H5Url.LOGIN_AGREE + mAgreementInfo[1].api
                    )
                    startXActivity(JinlidaWebViewActivity::class.java, mBundle)
                } else {
                    ToastUtil.toast("网络连接异常,请检查您的网络设置")
                }
            }
            // Empties the phone field and hides its clear button right away.
            com.selnedex.purchase.R.id.iv_cleanLoginName -> {
                findViewById<EditText>(R.id.et_loginName).setText("")
                findViewById<ImageView>(R.id.iv_cleanLoginName).visibility = View.GONE
            }
        }
    }

    /**
     * Cancelling stops pending ticks, so no countdown callback updates views after the activity is
     * destroyed.
     */
    override fun onDestroy() {
        timer.cancel()
        super.onDestroy()
    }
    private fun saveAndGoMain(loginInfo: LoginInfoEntity){
        // Any analytics exception is swallowed, including the one thrown by userId!! when userId
        // is null, so the login flow continues.
        try {           //友盟登入统计处理 start
            MobclickAgent.onProfileSignIn(loginInfo.userId)
            var maps = HashMap<String, Any>()
            maps.put("userId", loginInfo.userId!!)
            maps.put("loginType", "Code")
            MobclickAgent.onEventObject(this, SyConstants.JLD_LOGIN, maps)
        } catch (e: Exception) {
        }        //友盟登入统计处理 end
        // Persists the token, user id and user type from the response, plus the phone number
        // currently in the field.
        MyApplication.getInstance()
            .saveLoginUser(
                loginInfo.token,
                loginInfo.userId,
                loginInfo.userType,findViewById<EditText>(R.id.et_loginName).text.toString()
            )
        //发送通知给我的页面   好刷新数据
        sendMassage("MY_PAGE_REFRESH")
        // A pending invite held by the application is passed to the main screen only when one is
        // present.
        val inviteInfo: InviteInfo? = MyApplication.getInstance().inviteInfo
        val bundle = Bundle()

        if (inviteInfo != null) {
            bundle.putParcelable("inviteInfo", inviteInfo)
        }
        startXActivity(UserMainActivity::class.java,bundle)
        // Registers the push alias "jld_person_" plus the user id with sequence 0; for user id 42
        // the alias is "jld_person_42".
        JPushInterface.setAlias(application, 0, "jld_person_" + loginInfo.userId)
        XLog.d("UserLogin: setAlias: jld_person_" + loginInfo.userId)
        EMClient.getInstance().chatManager().loadAllConversations()
        // Closes the login screen after the main screen has been started.
        finish()
    }
    /**
     * Checks run in order: agreement checkbox, an exact length of 11 characters (not the regex
     * used for SMS), then a non-empty code. The first failure shows a toast and stops.
     */
    private fun Submit() {
        // validate

        if (!findViewById<CheckBox>(R.id.cb_agree_service).isChecked) {
            toast("请勾选并同意相关协议！")
            return
        }
        if (findViewById<EditText>(R.id.et_loginName).text.toString().length!=11) {
            toast("请输入正确的手机号")
            return
        }
        val code = findViewById<EditText>(R.id.et_code).text

        if (code.length==0) {
            toast("请输入验证码")
            return
        }
        // Uses the application token when it is not blank and otherwise the cached "tokenTemp"
        // value; the else branch reads the same token again.
        var tokenStr =MyApplication.getInstance().token

        if (tokenStr.isNullOrBlank()) {
            tokenStr = SPHelp.getString("tokenTemp", MyApplication.applicationContext)//如果个人信息缓存token为空则从缓存取
        } else {
            tokenStr =  MyApplication.getInstance().token
        }
        // Same fallback for the user id, with "userIdTemp" as the cached key.
        var userIdStr = MyApplication.getInstance().userId_2

        if (userIdStr.isNullOrBlank()) {
            userIdStr = SPHelp.getString("userIdTemp", MyApplication.applicationContext)
        } else {
            userIdStr =  MyApplication.getInstance().userId_2
        }

        // The login body always sends userType "1" along with the code, phone, token and user id.
        val json = JSONObject()
        json.put("captcha", findViewById<EditText>(R.id.et_code).text.toString())
        json.put("phoneNumber", findViewById<EditText>(R.id.et_loginName).text.toString())
        json.put("token", tokenStr)
        json.put("userId", userIdStr)
        json.put("userType", "1")

        // A success with a null body does nothing; a failure shows the server message.
        ApiClient.requestJsonNetHandle(this, "https://apism.shop.example/account/login/phone", "登录中...", json, object : ResultListener {

            override fun onSuccess(json: String?, msg: String?) {
                if (json != null) {
                    hxLogin(json)
                }
            }

            override fun onFailure(msg: String?) {
                toast(msg)
            }
        }
        )
    }

    /**
     * Parses the login response and signs in to the chat service as "b2c_" plus the user id, with
     * the user id plus a fixed suffix as the password. For user id 42 the account is "b2c_42".
     */
    fun hxLogin(json: String) {
        val loginInfo = com.alsabex.base.json.FastJsonUtil.getObject(json, LoginInfoEntity::class.java)


        showLoadDialog("登录")
        //环信登录密码后缀 begin
        val markLoginIdStr = "IM_PASSWORD_SUFFIX"
        //环信登录密码后缀 end
        com.hyphenate.chat.EMClient.getInstance()
            .login("b2c_" + loginInfo.userId, loginInfo.userId + markLoginIdStr,
                object : EMCallBack {
                    //回调
                    override fun onSuccess() {
                        // Dismisses the dialog and runs saveAndGoMain, which finishes the
                        // activity, before the push settings are applied below.
                        dismissLoadDialog()
                        XLog.d("环信登录成功")
                        saveAndGoMain(loginInfo)
                        try {
                            //设置推送显示样式并开启离线推送
                            com.hyphenate.chat.EMClient.getInstance()
                                .pushManager()
                                .updatePushDisplayStyle(EMPushManager.DisplayStyle.MessageSummary)    //注意此方法要在登录成功后才能调用
                            // Offline push and the push nickname are updated after the push
                            // display style; any exception is only printed.
                            com.hyphenate.chat.EMClient.getInstance().pushManager()
                                .enableOfflinePush()
                            // The nickname update is asynchronous, and its result is only logged.
                            com.hyphenate.chat.EMClient.getInstance().pushManager()
                                .asyncUpdatePushNickname("示例商城", object : EMCallBack {
                                    //回调
                                    override fun onSuccess() {
                                        XLog.d("pushManager:onSuccess")
                                    }

                                    override fun onProgress(progress: Int, status: String?) {

                                    }

                                    override fun onError(code: Int, message: String?) {
                                        XLog.d("pushManager: onError:$message")

                                    }
                                })

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onProgress(progress: Int, status: String) {

                    }

                    // Dismissing the dialog and the logout for code 200 are posted to the UI
                    // thread.
                    override fun onError(
                        code: Int, message: String
                    ) {
                        runOnUiThread {
                            dismissLoadDialog()
                            XLog.d("登录失败！$message")

                            if (code == 200) {
                                EMClient.getInstance().logout(false)
                            }
                        }
                        // A chat login failure still completes the app login, so the user reaches
                        // the main screen anyway.
                        saveAndGoMain(loginInfo)

                    }
                })
    }
    /**
     * 获取短信验证码
     */
    private fun getSmsCode(captcha: String) {

        // Checks the phone number with the same regex as onClick and uses the same token and
        // user-id fallback as Submit.
        if (!RegexUtils.isMobileSimple(findViewById<EditText>(R.id.et_loginName).text.toString())) {
            toast("请输入正确的手机号")
            return
        }
        var tokenStr =MyApplication.getInstance().token

        if (tokenStr.isNullOrBlank()) {
            tokenStr = SPHelp.getString("tokenTemp", MyApplication.applicationContext)//如果个人信息缓存token为空则从缓存取
        } else {
            tokenStr =  MyApplication.getInstance().token
        }
        var userIdStr = MyApplication.getInstance().userId_2

        if (userIdStr.isNullOrBlank()) {
            userIdStr = SPHelp.getString("userIdTemp", MyApplication.applicationContext)
        } else {
            userIdStr =  MyApplication.getInstance().userId_2
        }
        // Sends isReg "2" with the encoded puzzle result as captcha.
        val params = mapOf<String, String>(
            "token" to tokenStr,
            "userId" to userIdStr,
            "captcha" to captcha,
            "isReg" to "2",
            "phoneNumber" to findViewById<EditText>(R.id.et_loginName).text.toString()
        )
        ApiClient.requestJsonNetHandle(this, "https://apism.shop.example/common/captcha/sendMessage", "", params, object : ResultListener {
            override fun onSuccess(json: String?, msg: String?) {
                // If the request fails, the timer never starts, initMsg shows the message, and the
                // get-code view stays enabled for another try.
                timer.start()//验证码发送成功才开始倒计时
            }
            override fun onFailure(msg: String?) {
                initMsg(msg)
            }
        })
    }
}
