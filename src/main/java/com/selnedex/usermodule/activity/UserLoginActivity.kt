/*
 * Runs the login screen: password login, QQ and WeChat third-party login, the two agreement links
 * and the custom-push switch. Password and third-party logins post to the account server, and on
 * success both hand the returned JSON to hxLogin, which parses a LoginInfoEntity, signs into the
 * ChatClient IM account derived from its userId, and then calls saveAndGoMain whatever the IM
 * outcome. saveAndGoMain stores the session, broadcasts a refresh, opens UserMainActivity and
 * finishes this screen. WeChat login is split in two: onClick only sends the SendAuth request, and
 * onMyEvent later receives the openId and performs the server login. equipmentId, set in initView,
 * is sent as aliasId by every login request.
 */
package com.selnedex.usermodule.activity

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import cn.jpush.android.api.JPushInterface
import com.hyphenate.EMCallBack
import com.hyphenate.chat.ChatClient
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMPushManager
import com.hyphenate.helpdesk.callback.Callback
import com.selnedex.R
import com.selnedex.SyConstants
import com.selnedex.activity.JinlidaWebViewActivity
import com.selnedex.activity.UserThreeLoginBindPhoneActivity
import com.selnedex.base.BaseActivity
import com.selnedex.base.MyApplication
import com.selnedex.entity.AgreementInfo
import com.selnedex.entity.ExternalLoginBean
import com.selnedex.entity.LoginInfoEntity
import com.selnedex.help.SPHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.H5Url
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.util.EventMassage
import com.selnedex.util.ExternalLoginUtil
import com.selnedex.view.TitleView
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.analytics.MobclickAgent
import com.alsabex.base.Toast.ToastUtil
import com.alsabex.base.json.FastJsonUtil
import com.alsabex.base.log.XLog
import kotlinx.android.synthetic.main.activity_user_login.*
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashMap

class UserLoginActivity : BaseActivity<OnBaseActivityHttp<Any>>() {
    /**
     * Last push setting the server accepted. The switch listener compares against it, and
     * requestCustomPush restores the switch to it when a request fails.
     */
    private var isCustomPush = false
    /**
     * Phone number passed in by the caller; it prefills the login-name field when it is not blank.
     */
    private var phone: String = ""
    /**
     * Device ANDROID_ID read in initView and sent as aliasId with every login call. It is an empty
     * string until initView runs.
     */
    private var equipmentId: String = ""
    override fun initHttp(): OnBaseActivityHttp<Any> {
        return OnBaseActivityHttp()
    }

    protected override fun initContentView(): Int {
        return R.layout.activity_user_login
    }

    protected override fun initBundle(bundle: Bundle) {
        // A missing "phone" key yields the default "", so the prefill in initView is skipped.
        phone = bundle.getString("phone", "")
    }


    /**
     * Agreement entries from the server. Index 0 and index 1 feed the two agreement labels and
     * links. The list stays empty if the request fails, and the click branches check its size
     * before reading it.
     */
    var mAgreementInfo: List<AgreementInfo> = ArrayList()
    protected override fun initView() {
        if (!phone.isNullOrBlank()) {
            findViewById<EditText>(R.id.et_loginName).setText(phone)
        }
        // Loads the agreement list asynchronously. onFailure does nothing, so the labels keep
        // their layout text and the link clicks do nothing.
        ApiClient.requestJsonNetHandleHeader(this, "https://apis.shop.example/appconfig/agreement", "", object : ResultListener {
            override fun onSuccess(json: String?, msg: String?) {
                mAgreementInfo = FastJsonUtil.getList(json, AgreementInfo::class.java)
                findViewById<TextView>(R.id.tv_app_agreement1).text = mAgreementInfo[0]?.name
                findViewById<TextView>(R.id.tv_app_agreement2).text = mAgreementInfo[1]?.name
            }

            override fun onFailure(msg: String?) {}
        })
        // The right-side text "注册" is wired in initListener to open the registration screen.
        setTitle(tl_view, "登录", false, true, R.mipmap.login_back, "注册", R.color.blue_00BEB3)
        // This ID is later sent as aliasId in both the password and the third-party login
        // requests.
        equipmentId = Settings.System.getString(contentResolver, Settings.Secure.ANDROID_ID)
        // The agreement box starts unticked every time the screen opens. QQ, WeChat and password
        // login all refuse to proceed until the user ticks it.
        findViewById<CheckBox>(R.id.cb_agree_service).setChecked(false)

        // 定制推送开关
        isCustomPush = SPHelp.getBoolean("isCustomPush", this, false)?:false
        // The saved state is applied before the listener is attached, so restoring it does not
        // send a request.
        findViewById<Switch>(R.id.switch_btn).setChecked(isCustomPush)
        // A request is sent only when the new state differs from the confirmed one. When
        // requestCustomPush later calls setChecked, it sets the switch to the value isCustomPush
        // already holds, so that call does not trigger a second request.
        findViewById<Switch>(R.id.switch_btn).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked != isCustomPush) {
                requestCustomPush(isChecked, this)
            }
        }
    }

    override fun initListener() {
        tl_view.setOnRigthTextClickListener(object : TitleView.OnRigthTextClickListener { override fun onClick() {
            startXActivity(UserRegisteredActivity::class.java)
        }})
        tl_view.withOnBackClickListener(object : TitleView.OnBackClickListener { override fun onBack() {
            finish()
        }})
        //登录过后可以直接显示登录名
        if (!MyApplication.getInstance().getLoginName("user").isNullOrBlank()) {
            iv_cleanLoginName!!.visibility = View.VISIBLE
            et_loginName!!.setText(MyApplication.getInstance().getLoginName("user"))
            et_loginName?.setSelection(MyApplication.getInstance().getLoginName("user").length)
        }
        //设置文本的改变监听，显示或隐藏清除按钮
        et_loginName?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                if (editable.isNullOrBlank()) {
                    iv_cleanLoginName!!.visibility = View.GONE
                } else {
                    iv_cleanLoginName!!.visibility = View.VISIBLE
                }
            }
        })
        //设置文本的改变监听，显示或隐藏清除按钮
        et_password?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                if (editable.isNullOrBlank()) {
                    iv_cleanLoginPassword!!.visibility = View.GONE
                } else {
                    iv_cleanLoginPassword!!.visibility = View.VISIBLE
                }
            }
        })
    }

    @Throws(JSONException::class)
    fun onClick(v: View?) {
        // Dispatches on the clicked view's id. A null view matches no branch and does nothing.
        when (v?.id) {
            // QQ path: agreement check, then network check, then third-party login with channel
            // code 1.
            R.id.tv_qq_login -> {
                if (!findViewById<CheckBox>(R.id.cb_agree_service).isChecked()) {
                    toast("请先勾选同意相关协议!")
                    return
                }
                if (MyApplication.getInstance().isNetworkConnected) {
                    getThreeLoginData(ExternalLoginUtil.ExternalLoginEnum.QQ_LOGIN, 1)
                } else {
                    ToastUtil.toast("网络连接异常,请检查您的网络设置")
                }

            }
            R.id.tv_wechat_login -> {
                if (!findViewById<CheckBox>(R.id.cb_agree_service).isChecked()) {
                    toast("请先勾选同意相关协议!")
                    return
                }
                if (MyApplication.getInstance().isNetworkConnected) {
                    // The login result does not come back here. The openId arrives later through
                    // onMyEvent under the tag WECHAT_LOGIN_GET_OPENID_SUCCESS.
                    val api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
                    if (!api.isWXAppInstalled()) {
                        toast("您还未安装微信客户端")
                        return
                    }
                    val req = SendAuth.Req()
                    req.scope = "snsapi_userinfo"
                    // The state value is carried through the authorization request and returned
                    // with its response.
                    req.state = "wechat_sdk_demo_test"
                    api.sendReq(req)
                } else {
                    ToastUtil.toast("网络连接异常,请检查您的网络设置")
                }
            }
            R.id.tv_code_login -> {
                startXActivity(UserCodeLoginActivity::class.java)
            }
            com.selnedex.purchase.R.id.tv_forget_password -> {
                startXActivity(UserForgetPasswordActivity::class.java)
            }
            com.selnedex.purchase.R.id.btn_login -> {
                loginUser()
            }
            com.selnedex.purchase.R.id.tv_app_agreement1 -> {
                if (MyApplication.getInstance().isNetworkConnected) {
                    // Index 0 needs at least one entry. The second link below needs two, so a
                    // one-entry list leaves that link inert.
                    if (mAgreementInfo.size > 0) {
                        val bundle = Bundle()
                        // The page URL is LOGIN_AGREE followed by the entry's api value.
                        bundle.putString("web_url", H5Url.LOGIN_AGREE + mAgreementInfo[0]?.api)
                        startXActivity(JinlidaWebViewActivity::class.java, bundle)
                    }
                } else {
                    ToastUtil.toast("网络连接异常,请检查您的网络设置")
                }
            }
            com.selnedex.purchase.R.id.tv_app_agreement2 -> {
                if (MyApplication.getInstance().isNetworkConnected) {
                    if (mAgreementInfo.size > 1) {
                        val bundle = Bundle()
                        bundle.putString("web_url", H5Url.LOGIN_AGREE + mAgreementInfo[1]?.api)
                        startXActivity(JinlidaWebViewActivity::class.java, bundle)
                    }
                } else {
                    ToastUtil.toast("网络连接异常,请检查您的网络设置")
                }
            }
            // Clearing the text also fires the text watcher, which hides the same button.
            com.selnedex.purchase.R.id.iv_cleanLoginName -> {
                et_loginName!!.setText("")
                iv_cleanLoginName!!.visibility = View.GONE
            }
            com.selnedex.purchase.R.id.iv_cleanLoginPassword -> {
                et_password!!.setText("")
                iv_cleanLoginPassword!!.visibility = View.GONE
            }
        }
    }

    /**
     * 微信QQ登录
     */
    private fun getThreeLoginData(loginType: ExternalLoginUtil.ExternalLoginEnum, type: Int) {
        // type is the channel code forwarded to threeLogin; the QQ branch in onClick passes 1.
        XLog.e("三方登录:0 ")
        // ExternalLoginUtil performs the authorization and calls login with an ExternalLoginBean
        // whose openId is used as the binding id.
        ExternalLoginUtil.Builder()
                .context(this)
                .loginType(loginType)
                .result(object : ExternalLoginUtil.ExternalLoginResult() {
                    override fun login(bean: ExternalLoginBean) {
                        XLog.e("三方登录：获取授权并开始进行三方登录")
                        threeLogin(bean, type)
                    }
                })
                .build()
                .externalData()
    }

    /**
     * 三方登录
     */
    private fun threeLogin(bean: ExternalLoginBean, type: Int) {
        // blindId is the third-party openId and channel identifies the provider: 1 from the QQ
        // branch, 2 in onMyEvent. userType is sent as the integer 1.
        val params = mapOf(
                "aliasId" to equipmentId,
                "blindId" to bean.openId,
                "channel" to type,
                "userType" to 1
        )
        ApiClient.requestJsonNetHandle(this, "https://apism.shop.example/account/login/blindId", "请稍后...", params, object : ResultListener {
            override fun onSuccess(data: String?, msg: String?) {
                XLog.e("三方登录：成功====", data)
                if (data != null) {
                    hxLogin(data)
                }
            }

            // Any failure of the binding-id login opens the bind-phone screen, passing the openId
            // and the channel type.
            override fun onFailure(msg: String?) {
                XLog.e("三方登录失败====", msg)
                val bundle = Bundle()
                bundle.putString("openId", bean.openId)
                bundle.putInt("type", type)
                startXActivity(UserThreeLoginBindPhoneActivity::class.java, bundle)
            }
        })
    }

    @Throws(JSONException::class)
    private fun loginUser() {
        // Checks run in this order: agreement ticked, login name non-empty, password at least 6
        // characters. For example, "12345" (length 5) is rejected. The name check tests only
        // length, so a name made of spaces passes.
        if (!findViewById<CheckBox>(R.id.cb_agree_service).isChecked()) {
            toast("请先勾选同意相关协议!")
            return
        }
        if (et_loginName!!.text.toString().length == 0) {
            toast("请输入用户名或手机号")
            return
        }
        if (et_password!!.text.toString().length < 6) {
            toast("输入密码低于6位")
            return
        }
        // The password request builds a JSONObject with userType as the string "1", while the
        // third-party requests send a map with the integer 1.
        val jsonObject = JSONObject()
        jsonObject.put("aliasId", equipmentId)
        jsonObject.put("loginName", et_loginName!!.getText().toString())
        jsonObject.put("loginPwd", et_password!!.getText().toString())
        jsonObject.put("userType", "1")
        XLog.d("登录接口：https://apism.shop.example/account/login")
        ApiClient.requestJsonNetHandle(this, "https://apism.shop.example/account/login", "登录中...", jsonObject,
                object : ResultListener {
                    override fun onSuccess(data: String?, msg: String?) {
                        if (data != null) {
                            hxLogin(data)
                        }
                    }

                    // The server's message is shown and the user stays on this screen.
                    override fun onFailure(msg: String?) {
                        toast(msg)
                    }
                })
    }

    fun hxLogin(json: String) {
        // Parses the login response. Its userId names the IM account as "b2c_" plus the userId.
        val info = FastJsonUtil.getObject(json, LoginInfoEntity::class.java)
        XLog.d("环信：用户名：b2c_" + info.userId)
        try {
            // The IM login runs asynchronously. Success, onError and an exception thrown by this
            // call each end in saveAndGoMain, so an IM failure never blocks the app login.
            ChatClient.getInstance().login("b2c_" + info.userId, info.userId + "YOUR_IM_PASSWORD_SUFFIX", object : Callback {
                override fun onSuccess() {
                    XLog.d("环信登录成功")
                    // Navigation happens before the push configuration below. Any exception from
                    // that configuration is only printed.
                    saveAndGoMain(info)
                    try {
                        EMClient.getInstance().pushManager().updatePushDisplayStyle(EMPushManager.DisplayStyle.MessageSummary)
                        EMClient.getInstance().pushManager().enableOfflinePush()
                        EMClient.getInstance().pushManager().asyncUpdatePushNickname("示例商城", object : EMCallBack {
                            override fun onSuccess() {
                                XLog.d("pushManager:onSuccess")
                            }

                            override fun onError(error: Int, errorMsg: String?) {
                                XLog.d("pushManager: onError:" + errorMsg)
                            }

                            override fun onProgress(progress: Int, status: String?) {}
                        })
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onError(errorCode: Int, error: String?) {
                    // These codes are only logged; the flow then continues into saveAndGoMain as
                    // on success.
                    when (errorCode) {
                        2 -> XLog.d("环信登录失败：网络不可用")
                        202 -> XLog.d("环信登录失败：用户id或密码错误")
                        203 -> XLog.d("环信登录失败：用户已存在")
                        204 -> XLog.d("环信登录失败：不存在此用户")
                        205 -> XLog.d("环信登录失败：用户名非法")
                        else -> {
                            XLog.d("环信登录失败：$errorCode")
                        }
                    }
                    saveAndGoMain(info)
                }

                override fun onProgress(progress: Int, status: String?) {
                    TODO("Not yet implemented")
                }
            })
        } catch (e: Exception) {
            saveAndGoMain(info)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Finishes a login on every path: it records analytics, persists the session, notifies other
     * screens, opens the main screen, sets the push alias and closes this activity.
     */
    private fun saveAndGoMain(info: LoginInfoEntity) {
        //登录成功后的页面跳转
        try {
            // Analytics errors are swallowed, including the !! on userId, so they cannot stop
            // navigation. loginType is recorded as "Password" for every path that reaches here.
            MobclickAgent.onProfileSignIn(info.userId)
            val map: MutableMap<String, Any> = HashMap()
            map["userId"] = info.userId!!
            map["loginType"] = "Password"
            MobclickAgent.onEventObject(this, SyConstants.JLD_LOGIN, map)
        } catch (e: Exception) {
        }
        // Saves token, userId, userType and the current text of the login-name field. For
        // third-party logins this is whatever the field holds at that moment.
        MyApplication.getInstance().saveLoginUser(info.token, info.userId, info.userType, et_loginName!!.getText().toString())
        // Broadcasts MY_PAGE_REFRESH so listeners can reload user data.
        sendMassage("MY_PAGE_REFRESH")

        //带邀请信息跳转主页
        val inviteInfo = MyApplication.getInstance().inviteInfo
        val bundle = Bundle()
        if (inviteInfo != null) {
            bundle.putParcelable("inviteInfo", inviteInfo)
        }
        startXActivity(UserMainActivity::class.java, bundle)
        try {
            // Sets the JPush alias "jld_person_" plus the userId and loads IM conversations.
            // Failures here are ignored, and finish still runs.
            JPushInterface.setAlias(application, 0, "jld_person_" + info.userId)
            XLog.d("UserLogin: setAlias: jld_person_" + info.userId)
            EMClient.getInstance().chatManager().loadAllConversations()
        } catch (e: Exception) {
        }
        finish()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        /*
         * 设置字体大小不随系统设置改变而改变
         */
        if (newConfig.fontScale.toInt() != 1) {
            // Reading resources calls the getResources override below, which resets the font
            // scale.
            resources
        }
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Whenever the font scale is not 1, the whole configuration is replaced with defaults. For
     * example, a system scale of 1.3 becomes 1.0, so text keeps its designed size. setToDefaults
     * resets every other configuration field too, not only fontScale.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        if (resources.getConfiguration().fontScale != 1f) {
            val configuration = android.content.res.Configuration()
            configuration.setToDefaults()
            resources.updateConfiguration(configuration, resources.getDisplayMetrics())
        }
        return resources
    }

    /**
     * Second half of WeChat login. It runs the same binding-id login as threeLogin with channel 2
     * and the same fallback to the bind-phone screen.
     */
    override fun onMyEvent(massage: EventMassage<*>) {
        super.onMyEvent(massage)
        if (massage.getTag() == "WECHAT_LOGIN_GET_OPENID_SUCCESS") {
            // The event data is cast directly to String, so this tag must always carry the openId
            // as a String.
            val openId = massage.getData() as String
            val params = mapOf(
                    "aliasId" to equipmentId,
                    "blindId" to openId,
                    "channel" to 2,
                    "userType" to 1
            )
            ApiClient.requestJsonNetHandle(this, "https://apism.shop.example/account/login/blindId", "请稍后...", params, object : ResultListener {
                override fun onSuccess(data: String?, msg: String?) {
                    XLog.e("三方登录：成功====", data)
                    if (data != null) {
                        hxLogin(data)
                    }
                }

                override fun onFailure(msg: String?) {
                    XLog.e("三方登录失败====", msg)
                    val bundle = Bundle()
                    bundle.putString("openId", openId)
                    bundle.putInt("type", 2)
                    startXActivity(UserThreeLoginBindPhoneActivity::class.java, bundle)
                }
            })
        }
    }

    /**
     * 请求设置定制推送接口
     */
    private fun requestCustomPush(isCheck: Boolean, context: UserLoginActivity) {
        // flag is "1" to enable custom push and "2" to disable it.
        val params = mapOf(
                "flag" to if (isCheck) "1" else "2"
        )
        ApiClient.requestJsonNetHandle(this, "https://apism.shop.example/common/specific", "", params,
                object : ResultListener {
                    // Success commits the new state in three places: the field, the switch and
                    // SharedPreferences. On failure the switch reverts to the last confirmed value
                    // and the server message is shown.
                    override fun onSuccess(data: String, msg: String) {
                        isCustomPush = isCheck
                        findViewById<Switch>(R.id.switch_btn).isChecked = isCheck
                        SPHelp.putBoolean("isCustomPush", context, isCheck)
                    }

                    override fun onFailure(msg: String) {
                        findViewById<Switch>(R.id.switch_btn).isChecked = isCustomPush
                        ToastUtil.toast(msg)
                    }
                })
    }
}
