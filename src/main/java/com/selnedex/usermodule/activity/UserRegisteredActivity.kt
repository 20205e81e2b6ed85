/*
 * Registers a new account with a phone number, password and SMS code, then logs the user straight
 * in and opens the main screen. initView fills in the phone field, builds the resend timer and
 * loads the two agreement entries. Tapping the get-code view checks the fields and shows a slider
 * puzzle; its result drives getSmsCode, which starts the countdown once the code is sent.
 * registerUser posts the form along with any invite info. On success it sends a separate login
 * request and passes the login JSON to hxLogin, which always ends in saveAndGoMain so the session
 * is stored and the screen closes.
 */
package com.selnedex.usermodule.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import cn.jpush.android.api.JPushInterface

import com.hyphenate.EMCallBack
import com.hyphenate.chat.ChatClient
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMPushManager
import com.hyphenate.helpdesk.callback.Callback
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
import com.selnedex.util.AESCodeUtil
import com.umeng.analytics.MobclickAgent
import com.alsabex.base.Toast.ToastUtil
import com.alsabex.base.json.FastJsonUtil
import com.alsabex.base.log.XLog
import com.alsabex.base.util.RegexUtils
import com.alsabex.base.util.SPHelp

import java.util.HashMap

import kotlinx.android.synthetic.main.activity_user_registered.*

import org.json.JSONObject

/**
 * BaseActivity calls the overridden init hooks. initView reads phone, so the prefill only works if
 * initBundle has already run.
 */
class UserRegisteredActivity : BaseActivity<OnBaseActivityHttp<Any>>() {
    /**
     * Holds the "phone" extra from the caller. An empty value means the phone field is left as the
     * layout sets it.
     */
    private var phone: String = ""
    override fun initHttp(): OnBaseActivityHttp<Any> {
        return OnBaseActivityHttp()
    }

    override fun initBundle(bundle: Bundle) {
        // The "" default keeps phone non-null when the extra is missing.
        phone = bundle.getString("phone", "")
    }

    override fun initView() {
        setTitle(tl_view, "注册", false)
        // This only builds the timer and does not start it; getSmsCode starts it. It must run here
        // because onDestroy cancels the lateinit timer.
        countDown()
        getUserAgreement()
        // The box starts unchecked, so registerUser refuses to continue until the user ticks it.
        cb_agree_service.isChecked = false
        // The ANDROID_ID kept in equipmentId is sent later as aliasId in the login request.
        equipmentId = Settings.System.getString(contentResolver, Settings.System.ANDROID_ID)
        if (!phone.isNullOrBlank()) {
            et_loginName.setText(phone)
        }
    }

    /**
     * Assigned only when the agreement request succeeds. onClick checks isInitialized before
     * indexing it.
     */
    lateinit var mAgreementInfo: List<AgreementInfo>
    /**
     * Built on first access, which happens in initListener when its result listener is set.
     */
    private val blockPuzzleDialog: BlockPuzzleDialog by lazy { BlockPuzzleDialog(this@UserRegisteredActivity) }

    private fun getUserAgreement() {
        XLog.e("https://apism.shop.example/help/agreement")
        // Only success is handled. On failure the labels keep their layout text and mAgreementInfo
        // stays uninitialized.
        ApiClient.requestJsonNetHandleHeader(this, "https://apis.shop.example/appconfig/agreement", "", object : ResultListener {
            override fun onSuccess(json: String, msg: String) {
                mAgreementInfo = FastJsonUtil.getList(json, AgreementInfo::class.java)
                // Expects at least two entries. Index 0 and index 1 feed the two agreement labels,
                // and onClick uses the same indices to pick each agreement's URL.
                tv_agreement1.text = mAgreementInfo[0].name
                tv_agreement2.text = mAgreementInfo[1].name
            }

            override fun onFailure(msg: String) {}
        })
    }

    override fun initListener() {
        et_loginName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The clear icon shows only for non-blank text, so a field holding just spaces
                // also hides it.
                if (s.isNullOrBlank()) {
                    iv_cleanPhone.visibility = View.GONE
                } else {
                    iv_cleanPhone.visibility = View.VISIBLE
                }
            }
        })

        et_password.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrBlank()) {
                    iv_cleanPassword.visibility = View.GONE
                } else {
                    iv_cleanPassword.visibility = View.VISIBLE
                }
            }
        })

        et_sure_password.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrBlank()) {
                    iv_cleanSurePassword.visibility = View.GONE
                } else {
                    iv_cleanSurePassword.visibility = View.VISIBLE
                }
            }
        })

        // The SMS code is only requested once the puzzle captcha has been solved
        blockPuzzleDialog.setOnResultsListener(object : BlockPuzzleDialog.OnResultsListener {
            // The puzzle's result string becomes the captcha for the SMS request, so no SMS can be
            // sent without solving the puzzle first.
            override fun onResultsClick(result: String) {
                getSmsCode(result)
            }
        })
    }

    private fun countDown() {
        // Runs for 60,000 ms in 1,000 ms ticks. Integer division truncates the seconds, so 45,500
        // ms left shows as 45.
        timer = object : CountDownTimer(1 * 60 * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                tv_get_code.text = (millisUntilFinished / 1000).toString() + "s后重新获取"
                // The view stays disabled while ticking, which blocks a second request until
                // onFinish re-enables it.
                tv_get_code.setEnabled(false)
            }

            override fun onFinish() {
                tv_get_code.text = "获取验证码"
                tv_get_code.setEnabled(true)
            }
        }
    }

    /**
     * Assigned in countDown from initView; onDestroy assumes that has happened.
     */
    lateinit var timer: CountDownTimer
    override fun onDestroy() {
        // Cancelling stops onTick from updating views after the activity is gone.
        timer.cancel()
        super.onDestroy()
    }

    private fun registerUser() {
        // The checks run in order, and the first one that fails shows its toast and returns, so
        // the user sees only one message at a time.
        if (!cb_agree_service.isChecked){
            toast("请先勾选并同意相关协议")
            return
        }
        // Only the length is checked here, exactly 11 characters. The get-code path uses
        // RegexUtils.isMobileSimple instead.
        if (et_loginName.text.toString().length != 11) {
            toast("请输入正确的手机号")
            return
        }
        if (et_password.text.toString().length == 0) {
            toast("请完善注册信息")
            return
        }
        if (et_sure_password.text.isEmpty()) {
            toast("请完善注册信息")
            return
        }
        if (et_code.text.isEmpty()) {
            toast("请完善注册信息")
            return
        }
        // Uses the application's user id when it is non-blank, otherwise falls back to the
        // "userIdTemp" preference.
        var tempUserId = ""
        if (!MyApplication.getInstance().getUserId_2().isNullOrBlank()) {
            tempUserId = MyApplication.getInstance().getUserId_2()
        } else {
            tempUserId = SPHelp.getString("userIdTemp", MyApplication.applicationContext)
        }
        val params = JSONObject()
        // The typed phone number is sent as both cellphone and loginName.
        params.put("cellphone", et_loginName.text.toString())
        params.put("loginName", et_loginName.text.toString())
        params.put("loginPwd", et_password.text.toString())
        params.put("tempUserId", tempUserId)
        params.put("validInfo", et_code.text.toString())
        val inviteInfo = MyApplication.getInstance().getInviteInfo()
        // The invite fields are added only when invite info exists; otherwise those keys are left
        // out of the request.
        if (inviteInfo != null) {
            params.put("utmUserId", inviteInfo.getUtmUserId())
            params.put("pioneerUserId", inviteInfo.getPioneerUserId())
            params.put("goodsId", inviteInfo.getGoodsId())
            params.put("stm", inviteInfo.getStm())
        }
        ApiClient.requestJsonNetHandle(this,
            "https://apism.shop.example/account/regPerson",
            "注册中...",
            params,
            object : ResultListener {
                override fun onSuccess(json: String, msg: String) {
                    // Log in right after a successful registration
                    MyApplication.getInstance().updateInviteInfoUsedStatus()
                    // This is a new request body, separate from the registration one. aliasId is
                    // the ANDROID_ID read in initView.
                    val loginParams = JSONObject()
                    loginParams.put("aliasId", equipmentId)
                    loginParams.put("loginName", et_loginName.text.toString())
                    loginParams.put("loginPwd", et_password.text.toString())
                    // The user type is always "1" on this screen.
                    loginParams.put("userType", "1")
                    ApiClient.requestJsonNetHandle(
                        this@UserRegisteredActivity,
                        "https://apism.shop.example/account/login",
                        "登录中...",
                        loginParams,
                        object : ResultListener {
                            override fun onSuccess(json: String?, msg: String) {
                                // A null body skips hxLogin, so the screen stays open and no
                                // message appears.
                                if (json != null) {
                                    hxLogin(json)
                                }
                            }

                            override fun onFailure(msg: String) {
                                toast(msg)
                            }
                        })
                }

                override fun onFailure(msg: String) {
                    toast(msg)
                }
            })
    }

    private var equipmentId : String = ""

    // Logs in to the chat service; the main screen is opened whether that succeeds or not
    fun hxLogin(json: String){
        // The parsed login info provides the chat user name, the stored session and the push
        // alias.
        val info: LoginInfoEntity = FastJsonUtil.getObject(json, LoginInfoEntity::class.java)
        XLog.d("环信：用户名：b2c_${info.getUserId()}")
        try {
            // The chat user name is "b2c_" followed by the user id, and the password is derived
            // from the same id.
            ChatClient.getInstance().login(
                "b2c_${info.getUserId()}",
               info.getUserId() + "YOUR_CHAT_PASSWORD_SUFFIX",
                object : Callback {
                    override fun onSuccess() {
                        XLog.d("环信登录成功")
                        // Navigation happens before the push settings. Any exception from them is
                        // only printed, so it cannot block the switch to the main screen.
                        saveAndGoMain(info)
                        try {
                            EMClient.getInstance().pushManager()
                                .updatePushDisplayStyle(EMPushManager.DisplayStyle.MessageSummary)
                            EMClient.getInstance().pushManager().enableOfflinePush()
                            // The nickname update's callback only logs; its result changes nothing
                            // here.
                            EMClient.getInstance().pushManager().asyncUpdatePushNickname("示例商城", object : EMCallBack {
                                override fun onSuccess() {
                                    XLog.d("pushManager:onSuccess")
                                }
                                override fun onError(code: Int, error: String?) {
                                    XLog.d("pushManager: onError:$error")
                                }
                                override fun onProgress(progress: Int, status: String?) {
                                }
                            })
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    override fun onError(code: Int, error: String?) {
                        // Each code only picks a log message, and every branch then reaches
                        // saveAndGoMain, so a failed chat login never blocks entry to the app.
                        when (code) {
                            2 -> XLog.d("环信登录失败：网络不可用")
                            202 -> XLog.d("环信登录失败：用户id或密码错误")
                            203 -> XLog.d("环信登录失败：用户已存在")
                            204 -> XLog.d("环信登录失败：不存在此用户")
                            205 -> XLog.d("环信登录失败：用户名非法")
                            else -> XLog.d("环信登录失败：$code")
                        }
                        saveAndGoMain(info)
                    }

                    override fun onProgress(progress: Int, status: String?) {

                    }
                }
            )
        }catch (e:Exception){
            // An exception thrown by the login call itself also proceeds to the main screen.
            saveAndGoMain(info)
        }

    }
    /**
     * Stores the token, user id, user type and typed phone number as the session. It then
     * broadcasts MY_PAGE_REFRESH, records the registration event, opens the main screen, sets the
     * push alias and closes this activity.
     */
    private fun saveAndGoMain(info: LoginInfoEntity){
        MyApplication.getInstance().saveLoginUser(
            info.getToken(),
            info.getUserId(),
            info.getUserType(),
            et_loginName.text.toString()
        )
        sendMassage("MY_PAGE_REFRESH")
        var map: MutableMap<String, Any> = HashMap()
        // getUserId() must be non-null here, because !! throws otherwise.
        map["userId"] = info.getUserId()!!
        MobclickAgent.onEventObject(this@UserRegisteredActivity, SyConstants.JLD_REGISTER, map)
        // Read after updateInviteInfoUsedStatus; any invite info still present is forwarded to the
        // main screen.
        val inviteInfo = MyApplication.getInstance().getInviteInfo()
        val bundle = Bundle()
        if (inviteInfo != null) {
            bundle.putParcelable("inviteInfo", inviteInfo)
        }
        startXActivity(UserMainActivity::class.java, bundle)
        // The alias is "jld_person_" plus the user id, sent with sequence 0.
        JPushInterface.setAlias(application, 0, "jld_person_" + info.getUserId())
        XLog.d("UserLogin: setAlias: jld_person_" + info.getUserId())
        EMClient.getInstance().chatManager().loadAllConversations()
        // Finishing means Back does not return to the registration form.
        finish()
    }

    /**
     * Dispatches on the view id; a null view matches no branch and does nothing.
     */
    fun onClick(view: View?) {
        when (view?.id) {
            // The click ids come from com.selnedex.purchase.R, while the layout comes from com.selnedex.R.
            com.selnedex.purchase.R.id.btn_registered -> {
                registerUser()
            }
            com.selnedex.purchase.R.id.tv_agreement1 -> {
                if (MyApplication.getInstance().isNetworkConnected()) {
                    // If the agreements never loaded, the tap is ignored without a message.
                    if (!::mAgreementInfo.isInitialized) return
                    val bundle = Bundle()
                    // The page URL is H5Url.LOGIN_AGREE followed by the chosen entry's api value.
                    bundle.putString("web_url", H5Url.LOGIN_AGREE + mAgreementInfo[0].api)
                    startXActivity(JinlidaWebViewActivity::class.java, bundle)
                } else {
                    ToastUtil.toast("网络连接异常,请检查您的网络设置")
                }
            }
            com.selnedex.purchase.R.id.tv_agreement2 -> {
                if (MyApplication.getInstance().isNetworkConnected()) {
                    if (!::mAgreementInfo.isInitialized) return
                    val bundle = Bundle()
                    bundle.putString("web_url", H5Url.LOGIN_AGREE + mAgreementInfo[1].api)
                    startXActivity(JinlidaWebViewActivity::class.java, bundle)
                } else {
                    ToastUtil.toast("网络连接异常,请检查您的网络设置")
                }
            }

            com.selnedex.purchase.R.id.tv_get_code -> {
                // Before the puzzle opens, the phone, password and confirmation must be filled in;
                // the SMS code field is not needed yet.
                if (!RegexUtils.isMobileSimple(et_loginName.text.toString())) {
                    toast("请输入正确的手机号")
                    return
                }
                if (et_password.text.toString().isEmpty()) {
                    toast("请完善注册信息")
                    return
                }
                if (et_sure_password.text.isEmpty()) {
                    toast("请完善注册信息")
                    return
                }
                // Showing the dialog sends nothing. The SMS request happens only from the dialog's
                // result listener.
                blockPuzzleDialog.show()
            }
            com.selnedex.purchase.R.id.iv_cleanPhone -> {
                et_loginName.setText("")
                iv_cleanPhone.visibility = View.GONE
            }
            com.selnedex.purchase.R.id.iv_cleanPassword -> {
                et_password.setText("")
                iv_cleanPassword.visibility = View.GONE
            }
            com.selnedex.purchase.R.id.iv_cleanSurePassword -> {
                et_sure_password.setText("")
                iv_cleanSurePassword.visibility = View.GONE
            }
        }
    }

    private fun getSmsCode(captcha: String){
        // The phone is checked again because the field may have changed while the puzzle was open.
        if (!RegexUtils.isMobileSimple(et_loginName.text.toString())) {
            toast("请输入正确的手机号")
            return
        }
        var userToken = ""
        var userId = ""
        // Token and user id each fall back to the "tokenTemp" and "userIdTemp" preferences when
        // the application value is blank.
        if (!MyApplication.getInstance().getToken().isNullOrBlank()){
            userToken = MyApplication.getInstance().getToken()
        } else {
            userToken = SPHelp.getString("tokenTemp", MyApplication.applicationContext)
        }
        if (!MyApplication.getInstance().getUserId_2().isNullOrBlank()){
            userId = MyApplication.getInstance().getUserId_2()
        } else {
            userId = SPHelp.getString("userIdTemp", MyApplication.applicationContext)
        }
        val data: Map<String, String> = mapOf(
            "token" to userToken,
            "userId" to userId,
            "captcha" to AESCodeUtil.encode(captcha),
            "isReg" to "1",
            "phoneNumber" to et_loginName.text.toString()
        )
        ApiClient.requestJsonNetHandle(
            this@UserRegisteredActivity,
            "https://apism.shop.example/common/captcha/sendMessage",
            "",
            data,
            object : ResultListener {
                override fun onSuccess(json: String, msg: String) {
                    // The countdown starts only after the code is sent. On failure, initMsg gets
                    // the message and the get-code view stays enabled.
                    timer.start()
                }

                override fun onFailure(msg: String) {
                    initMsg(msg)
                }
            })
    }

    override fun initContentView(): Int {
        // Supplies the layout whose synthetic views the methods above use.
        return R.layout.activity_user_registered
    }
}
