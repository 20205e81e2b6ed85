/*
 * Binds a phone number to a third-party login and then signs the user in with it. The user enters
 * a phone number and solves a slider puzzle. The puzzle result is encrypted and sent with a token
 * and user id to request an SMS code, and the get-code button then counts down for 60 seconds.
 * Submitting posts the phone number, code, third-party id and type to the registration endpoint.
 * On success the screen logs in by the third-party id and logs into the chat client; both chat
 * outcomes save the login, open the main screen, set the push alias and finish. The openId and
 * type from the launching bundle feed both requests.
 */
package com.selnedex.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import cn.jpush.android.api.JPushInterface
import com.hyphenate.EMCallBack
import com.hyphenate.chat.ChatClient
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMPushManager
import com.hyphenate.helpdesk.callback.Callback
import com.selnedex.R
import com.selnedex.SyConstants
import com.selnedex.base.BaseActivity
import com.selnedex.base.MyApplication
import com.selnedex.entity.LoginInfoEntity
import com.selnedex.entity.UserAgreementBean
import com.selnedex.help.SPHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.H5Url
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.imagecode.widget.BlockPuzzleDialog
import com.selnedex.usermodule.activity.UserMainActivity
import com.selnedex.util.AESCodeUtil
import com.selnedex.view.TitleView
import com.umeng.analytics.MobclickAgent
import com.alsabex.base.Toast.ToastUtil
import com.alsabex.base.json.FastJsonUtil
import com.alsabex.base.log.XLog
import com.alsabex.base.util.RegexUtils
import java.util.HashMap
import java.util.LinkedList

/**
 * 三方绑定手机
 */
class UserThreeLoginBindPhoneActivity : BaseActivity<OnBaseActivityHttp<Any>>(),
    View.OnClickListener {

    /**
     * Built in countDown during initView but started only after the SMS request succeeds; it is
     * cancelled in onDestroy.
     */
    private var timer: CountDownTimer? = null
    /**
     * Starts as an empty list in initView and is replaced by the server list; the agreement link
     * does nothing while it is empty.
     */
    private var agreementList: List<UserAgreementBean>? = null
    /**
     * Third-party login type from the bundle, sent as thirdType when binding and as channel when
     * logging in; 0 means it was not passed, and checkFrom then rejects submission.
     */
    private var type = 0
    /**
     * Lazy, so the dialog is first built in initListener when its result listener is attached.
     */
    private val blockPuzzleDialog by lazy { BlockPuzzleDialog(this@UserThreeLoginBindPhoneActivity) }
    /**
     * Third-party account id, sent as thirdLoginId to registration and as blindId to the login
     * request.
     */
    private var openId: String = ""
    /**
     * Device ANDROID_ID read in initView and sent as aliasId in threeLogin.
     */
    private var equipmentId: String = ""

    override fun initHttp(): OnBaseActivityHttp<Any> {
        return OnBaseActivityHttp()
    }

    /**
     * Missing keys fall back to an empty openId and type 0.
     */
    override fun initBundle(bundle: Bundle) {
        openId = bundle.getString("openId", "")
        type = bundle.getInt("type", 0)
    }

    override fun initContentView(): Int {
        return R.layout.activity_user_three_login_bind
    }

    override fun initView() {
        var titleView = findViewById<TitleView>(R.id.tl_view)
        setTitle(titleView, "绑定手机号", false)
        equipmentId = Settings.System.getString(this.contentResolver, Settings.Secure.ANDROID_ID)
        // Pre-checked, so the agreement check in checkFrom passes unless the user unticks it.
        findViewById<CheckBox>(R.id.cb_agree_service).isChecked = true
        agreementList = LinkedList<UserAgreementBean>()
        // Only creates the timer; nothing counts down until timer.start() in getSmsCode's success
        // callback.
        countDown()
        // Asynchronous; until it returns, agreementList stays empty and the agreement link is
        // ignored.
        getUserAgreement()
    }

    override fun initListener() {
        findViewById<TextView>(R.id.tv_get_code).setOnClickListener(this@UserThreeLoginBindPhoneActivity)
        findViewById<Button>(R.id.btn_registered).setOnClickListener(this@UserThreeLoginBindPhoneActivity)
        findViewById<TextView>(R.id.tv_app_agreement).setOnClickListener(this@UserThreeLoginBindPhoneActivity)
        findViewById<Button>(R.id.btn_registered).setOnClickListener(this@UserThreeLoginBindPhoneActivity)

        // The puzzle's result string becomes the captcha argument of getSmsCode, so an SMS is
        // requested only after the puzzle is solved.
        blockPuzzleDialog.setOnResultsListener(object : BlockPuzzleDialog.OnResultsListener {
            override fun onResultsClick(result: String) {
                XLog.d("图形验证码获取加密：" + result)
                getSmsCode(result)
            }
        })
    }

    /**
     * 60,000 ms total with a tick every 1,000 ms. The label shows whole seconds by integer
     * division, so 42,500 ms left reads "42s后重新获取". The label stays disabled during ticks and is
     * re-enabled with its original text in onFinish.
     */
    private fun countDown() {
        timer = object : CountDownTimer(60 * 1000, 1000) {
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

    override fun onClick(v: View?) {
        when (v?.id) {
            com.selnedex.purchase.R.id.tv_get_code -> {
                // The phone format is checked before the puzzle opens. getSmsCode checks it again
                // because the field can change while the dialog is showing.
                if (RegexUtils.isMobileSimple(
                        findViewById<EditText>(R.id.et_loginName).text.toString()
                    )
                ) {
                    blockPuzzleDialog.show()
                } else {
                    toast("请输入正确的手机号")
                    return
                }
            }
            com.selnedex.purchase.R.id.btn_registered -> {
                if (checkFrom()) {
                    bindPhone()
                }
            }
            com.selnedex.purchase.R.id.tv_app_agreement -> {
                // Opens the web view at the agreement base URL plus the first agreement's api
                // path. It shows a network toast when offline and does nothing when the list is
                // empty.
                if (!agreementList.isNullOrEmpty()) {
                    if (MyApplication.getInstance().isNetworkConnected) {
                        val bundle = Bundle()
                        bundle.putString(
                            "web_url", H5Url.USER_AGREEMENT +
                                    agreementList!![0].api
                        )
                        startXActivity(JinlidaWebViewActivity::class.java, bundle)
                    } else {
                        ToastUtil.toast("网络连接异常,请检查您的网络设置")
                    }
                }
            }
        }
    }

    /**
     * The user id prefers the in-memory userId_2 and falls back to the stored "userIdTemp" value
     * when it is null or blank.
     */
    private fun bindPhone() {
        val userId = MyApplication.getInstance().userId_2
        val tempUserId = if (userId.isNullOrBlank()) {
            SPHelp.getString("userIdTemp", MyApplication.applicationContext)
        } else {
            userId
        }
        val inviteInfo = MyApplication.getInstance().inviteInfo
        val data = mutableMapOf<String, Any?>(
            "cellphone" to findViewById<EditText>(R.id.et_loginName).text.toString(),
            "tempUserId" to tempUserId,
            "thirdLoginId" to openId,
            "thirdType" to type,
            "validInfo" to findViewById<EditText>(R.id.et_code).text.toString(),
        )
        // Each invite field is added only when non-blank, so absent values leave the key out of
        // the request entirely.
        if (!inviteInfo?.utmUserId.isNullOrBlank()) data["utmUserId"] = inviteInfo!!.utmUserId
        if (!inviteInfo?.pioneerUserId.isNullOrBlank()) data["pioneerUserId"] =
            inviteInfo!!.pioneerUserId
        if (!inviteInfo?.goodsId.isNullOrBlank()) data["goodsId"] = inviteInfo!!.goodsId
        if (!inviteInfo?.stm.isNullOrBlank()) data["stm"] = inviteInfo!!.stm

        // A successful bind goes straight on to threeLogin; a failure only shows the server
        // message and leaves the form as it was.
        ApiClient.requestJsonNetHandle(
            this,
            "https://api.example/account/regThird",
            "请稍后...",
            data.toMap(),
            object : ResultListener {
                override fun onSuccess(json: String?, msg: String?) {
                    threeLogin()
                }

                override fun onFailure(msg: String?) {
                    toast(msg)
                }
            }
        )
    }

    /**
     * Logs in with the third-party id just bound, with userType fixed at 1. A null response body
     * ends the flow silently, without chat login or navigation.
     */
    private fun threeLogin() {
        val map = mapOf(
            "aliasId" to equipmentId,
            "blindId" to openId,
            "channel" to type,
            "userType" to 1,
        )


        ApiClient.requestJsonNetHandle(
            this,
            "https://api.example/account/login/blindId",
            "请稍后...",
            map,
            object : ResultListener {
                override fun onSuccess(json: String?, msg: String?) {
                    XLog.e("三方登录成功====", json)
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
     * Checks run in a fixed order: type, phone non-empty, code non-empty, agreement ticked. The
     * first failure shows its toast and returns false. The phone format is not checked here, only
     * that the field is not empty.
     */
    private fun checkFrom(): Boolean {

        if (type == 0) {
            toast("登录账号类型丢失，请重新选择")
            return false
        }
        if (findViewById<EditText>(R.id.et_loginName).text.toString().isEmpty()) {
            toast("请输入手机号")
            return false
        }
        if (findViewById<EditText>(R.id.et_code).text.toString().isEmpty()) {
            toast("请输入图形验证码")
            return false
        }
        if (!findViewById<CheckBox>(R.id.cb_agree_service).isChecked) {
            toast("您尚未同意《康源医药用户协议》")
            return false
        }
        return true
    }

    /**
     * The token and user id fall back to the "tokenTemp" and "userIdTemp" values from
     * com.alsabex.base.util.SPHelp when the in-memory values are null or blank.
     */
    private fun getSmsCode(captcha: String) {
        val token = MyApplication.getInstance().getToken();
        val tokenToSend = if (token.isNullOrBlank()) com.alsabex.base.util.SPHelp.getString(
            "tokenTemp",
            MyApplication.applicationContext
        ) else token
        val userId = MyApplication.getInstance().userId_2
        val userIdToSend = if (userId.isNullOrBlank()) {
            com.alsabex.base.util.SPHelp.getString("userIdTemp", MyApplication.applicationContext)
        } else {
            userId
        }
        //发送验证码到该手机
        //校验手机号是否正确

        if (!RegexUtils.isMobileSimple(
                findViewById<EditText>(R.id.et_loginName).text.toString()
            )
        ) {
            toast("请输入正确的手机号")
            return
        }
        // The puzzle result is encrypted with AESCodeUtil before sending; isReg is always "1" from
        // this screen.
        val map = mapOf(
            "token" to tokenToSend,
            "userId" to userIdToSend,
            "captcha" to AESCodeUtil.encode(captcha),
            "isReg" to "1",
            "phoneNumber" to findViewById<EditText>(R.id.et_loginName).text.toString(),
        )

        ApiClient.requestJsonNetHandle(
            this,
            "https://api.example/common/captcha/sendMessage",
            "",
            map,
            object : ResultListener {
                override fun onSuccess(json: String?, msg: String?) {
                    // The countdown starts only on success, so after a failed request the get-code
                    // label stays enabled for another try; initMsg handles the failure message.
                    timer?.start()

                }

                override fun onFailure(msg: String?) {
                    initMsg(msg)
                }

            }
        )
    }

    /**
     * Cancelling first stops onTick or onFinish from touching this activity's views after it is
     * destroyed.
     */
    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }

    /**
     * Parses the login response, then logs into the chat client with "b2c_" plus the userId as
     * username and the userId plus a fixed suffix as password. saveAndGoMain runs on chat success,
     * on chat error and when login throws, so a chat failure never blocks entering the app.
     */
    fun hxLogin(json: String) {
        val loginInfo = FastJsonUtil.getObject(json, LoginInfoEntity::class.java)
        XLog.d("环信：用户名：" + "b2c_" + loginInfo.userId)
        try {
            ChatClient.getInstance().login(
                "b2c_" + loginInfo.userId,
                loginInfo.userId.toString() + "IM_PASSWORD_SUFFIX",
                object : Callback {
                    override fun onSuccess() {
                        XLog.d("环信登录成功")
                        saveAndGoMain(loginInfo)
                        // Push display style, offline push and nickname are set after
                        // saveAndGoMain has already run; any exception here is only printed.
                        try {
                            EMClient.getInstance().pushManager()
                                .updatePushDisplayStyle(EMPushManager.DisplayStyle.MessageSummary)
                            EMClient.getInstance().pushManager().enableOfflinePush()
                            EMClient.getInstance().pushManager()
                                .asyncUpdatePushNickname("康源", object : EMCallBack {
                                    override fun onSuccess() {
                                        XLog.d("pushManager:onSuccess")
                                    }

                                    override fun onError(code: Int, error: String?) {
                                        XLog.d("pushManager: onError:$error")
                                    }

                                    override fun onProgress(progress: Int, status: String?) {

                                    }

                                })
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onError(code: Int, error: String?) {
                        // 环信登录错误码
                        when (code) {
                            2 -> {
                                XLog.d("环信登录失败：网络不可用")
                            }
                            202 -> {
                                XLog.d("环信登录失败：用户id或密码错误")
                            }
                            203 -> {
                                XLog.d("环信登录失败：用户已存在")
                            }
                            204 -> {
                                XLog.d("环信登录失败：不存在此用户")
                            }

                            205 -> {
                                XLog.d("环信登录失败：用户名非法")
                            }
                            else -> {
                                XLog.d("环信登录失败：$code")
                            }
                        }
                        saveAndGoMain(loginInfo)
                    }

                    override fun onProgress(progress: Int, status: String?) {
                        TODO("Not yet implemented")
                    }

                })
        } catch (e: Exception) {
            saveAndGoMain(loginInfo)
        }

    }

    /**
     * Sends an empty parameter map; on success the parsed list replaces agreementList, and on
     * failure the toast is the only effect.
     */
    private fun getUserAgreement() {
        XLog.e("https://api.example/help/agreement")
        ApiClient.requestJsonNetHandle(this,
            "https://api.example/help/agreement",
            "",
            HashMap<String, Any>(),
            object : ResultListener {
                override fun onSuccess(json: String?, msg: String?) {
                    XLog.e("用户协议===", json)
                    agreementList = FastJsonUtil.getList(json, UserAgreementBean::class.java)
                }

                override fun onFailure(msg: String?) {
                    toast(msg)
                }

            })
    }

    /**
     * The analytics block swallows every exception. If userId is null, the !! throws inside the
     * try and only the login event is skipped; saving and navigation still run.
     */
    private fun saveAndGoMain(loginInfo: LoginInfoEntity) {
        try {
            MobclickAgent.onProfileSignIn(loginInfo.userId)
            val params: MutableMap<String, Any> = HashMap()
            params["userId"] = loginInfo.userId!!
            params["loginType"] = "Third"
            MobclickAgent.onEventObject(this, SyConstants.JLD_LOGIN, params)
        } catch (e: Exception) {

        }
        // Stores the token, userId and userType from the login response, with the phone number
        // taken from the input field.
        MyApplication.getInstance().saveLoginUser(
            loginInfo.token,
            loginInfo.userId,
            loginInfo.userType,
            findViewById<EditText>(R.id.et_loginName).text.toString()
        )

        // Broadcasts a refresh for the "my" page before opening the main screen, so it shows the
        // new login.
        sendMassage("MY_PAGE_REFRESH")
        val inviteInfo = MyApplication.getInstance().inviteInfo
        val bundle = Bundle()
        // Invite info is forwarded to the main screen only when present.
        if (inviteInfo != null)
            bundle.putParcelable("inviteInfo", inviteInfo)
        startXActivity(UserMainActivity::class.java, bundle)
        //设置推送别名
        JPushInterface.setAlias(
            application,
            0,
            "jld_person_" + loginInfo.userId
        )
        XLog.d("UserLogin: setAlias: jld_person_" + loginInfo.userId)
        EMClient.getInstance().chatManager().loadAllConversations()
        // Finishing removes this screen, so Back from the main screen does not return to the
        // binding form.
        finish()
    }
}
