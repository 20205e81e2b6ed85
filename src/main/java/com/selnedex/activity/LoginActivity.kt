/*
 * Runs the account and password login screen. initView wires the click handlers, fetches the
 * agreement list to label the two agreement links, and prefills the last saved account name. The
 * login button calls LoginInfo, which validates the form, posts the device id and credentials, and
 * hands the response to hxLogin. hxLogin stores the token and user data in MyApplication, then
 * opens either the qualification screen or the main screen. The jumpPage flag, read in initBundle,
 * decides whether leaving this screen opens another screen or only closes this one.
 */
package com.selnedex.activity

import android.os.Bundle
import android.provider.Settings
import android.view.View

import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.base.MyApplication
import com.selnedex.entity.AgreementInfo
import com.selnedex.entity.LoginInfoEntity
import com.selnedex.http.ApiClient
import com.selnedex.http.H5Url
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.util.RegularCheckUtil
import com.selnedex.view.TitleView
import com.alsabex.base.Toast.ToastUtil
import com.alsabex.base.json.FastJsonUtil
import com.alsabex.base.util.StringUtil

import kotlinx.android.synthetic.main.activity_login.*

import org.json.JSONObject

/**
 * 登录页面
 */
class LoginActivity : BaseActivity<OnBaseActivityHttp<*>>(), View.OnClickListener {
    override fun initHttp(): OnBaseActivityHttp<*> = OnBaseActivityHttp<Any>()
    /**
     * True while the password is shown as plain text. It is flipped after each eye-icon tap, so
     * the next tap toggles the other way.
     */
    var isOpen = false
    /**
     * Set only when the agreement request succeeds. The agreement click handlers check
     * isInitialized before reading it, because a tap can come before the response arrives or after
     * a failed request.
     */
    lateinit var mAgreementInfo: List<AgreementInfo>
    /**
     * Holds the ANDROID_ID read in initView, which is sent as aliasId with every login request.
     */
    var equipmentId = ""
    /**
     * 是否需要跳转页面
     */
    private var jumpPage: Boolean = true

    /**
     * A missing "jumpPage" key defaults to true, so a plain launch follows the full flow and
     * returns to LoginSelectPageActivity on back.
     */
    override fun initBundle(bundle: Bundle) {
        jumpPage =
            bundle.getBoolean("jumpPage", true)

    }


    /**
     * 初始化控件和监听
     */
    override fun initView() {

        // The box starts unchecked on every launch, so LoginInfo refuses to send anything until
        // the user ticks it.
        cb_agree_service.isChecked = false
        equipmentId = Settings.System.getString(
            getContentResolver(),
            Settings.System.ANDROID_ID
        );
        setTitle(tl_view, "", false, true)

        img_open_password.setOnClickListener(this)
        tv_forget_password.setOnClickListener(this)
        btn_login.setOnClickListener(this)
        tv_registered.setOnClickListener(this)
        tv_registration_agreement1.setOnClickListener(this)
        tv_registration_agreement2.setOnClickListener(this)
        tl_view.withOnBackClickListener(object : TitleView.OnBackClickListener {
            override fun onBack() {
                if (jumpPage) {
                    startXActivity(LoginSelectPageActivity::class.java)
                }
                finish()
            }
        })

        // Entry 0 of the returned list backs the first agreement link and entry 1 backs the
        // second. This applies both to the labels set here and to the URLs built in onClick.
        ApiClient.requestJsonNetHandleHeader(
            this,
            "https://api.shop.example/appconfig/agreement",
            "登录中...",
            object : ResultListener {
                override fun onSuccess(json: String, msg: String) {
                    mAgreementInfo = FastJsonUtil.getList(json, AgreementInfo::class.javaObjectType)
                    tv_registration_agreement1.text = mAgreementInfo[0].name.toString()
                    tv_registration_agreement2.text = mAgreementInfo[1].name.toString()
                }

                // On failure the links keep their layout text and mAgreementInfo stays unset, so
                // later agreement taps return without opening anything.
                override fun onFailure(msg: String) {

                }

            })
        // Prefills the account saved under the "firm" key and moves the cursor to its end.
        if (!StringUtil.isEmpty(MyApplication.getInstance().getLoginName("firm"))) {
            et_account.setText(MyApplication.getInstance().getLoginName("firm"))
            et_account.setSelection(MyApplication.getInstance().getLoginName("firm").length)
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.selnedex.purchase.R.id.img_open_password -> {
                RegularCheckUtil.editTextPlaintext(
                    et_password, isOpen, img_open_password,
                    R.mipmap.biyan_login, R.mipmap.yan_login
                )
                // The toggle runs after the util call, so RegularCheckUtil receives the state from
                // before this tap.
                isOpen = !isOpen

            }
            com.selnedex.purchase.R.id.tv_forget_password -> {
                startXActivity(ForgetPasswordActivity::class.java)
            }
            com.selnedex.purchase.R.id.btn_login -> {
                LoginInfo()
            }
            com.selnedex.purchase.R.id.tv_registered -> {
                startXActivity(RegisteredActivity::class.java)
            }
            com.selnedex.purchase.R.id.tv_registration_agreement1 -> {
                if (MyApplication.getInstance().isNetworkConnected()) {
                    if (!::mAgreementInfo.isInitialized) return
                    val bundle = Bundle()
                    // The page URL is H5Url.LOGIN_AGREE followed by the agreement's api value,
                    // passed to the web view under "web_url".
                    bundle.putString("web_url", H5Url.LOGIN_AGREE + mAgreementInfo[0].api)
                    startXActivity(JinlidaWebViewActivity::class.java, bundle)
                } else {
                    ToastUtil.toast("网络连接异常,请检查您的网络设置")
                }
            }
            com.selnedex.purchase.R.id.tv_registration_agreement2 -> {
                if (MyApplication.getInstance().isNetworkConnected()) {
                    if (!::mAgreementInfo.isInitialized) return
                    val bundle = Bundle()
                    bundle.putString("web_url", H5Url.LOGIN_AGREE + mAgreementInfo[1].api)
                    startXActivity(JinlidaWebViewActivity::class.java, bundle)
                } else {
                    ToastUtil.toast("网络连接异常,请检查您的网络设置")
                }
            }

        }
    }

    override fun initContentView(): Int {

        return R.layout.activity_login
    }

    /**
     * The checks run in order: agreement box, account, then password. The first failure shows a
     * toast and stops. A field counts as empty only at length 0, so whitespace-only input passes.
     */
    private fun LoginInfo() {
        if (!cb_agree_service.isChecked) {
            toast("请先勾选同意相关协议!")
            return
        }
        val accountStr = et_account.text.toString()
        if (accountStr.length == 0) {
            toast("请输入账号")
            return
        }
        if (et_password.text.toString().length == 0) {
            toast("请输入密码")
            return
        }
        val params = JSONObject()
        params.put("aliasId", equipmentId)//设备唯一编码
        params.put("loginName", et_account.text.toString())
        params.put("loginPwd", et_password.text.toString())
        // This screen always sends userType "1".
        params.put("userType", "1")
        ApiClient.requestJsonNetHandle(
            this,
            "https://api.shop.example/account/login",
            "登录中...",
            params,
            object : ResultListener {
                override fun onSuccess(json: String?, msg: String) {
                    // A null body skips hxLogin, so the screen stays open with no navigation.
                    if (json != null) hxLogin(json)
                }

                override fun onFailure(msg: String) {
                    toast(msg)

                }
            }
        )
    }

    fun hxLogin(json: String) {
        // Wrapped in runOnUiThread so the view reads, the dialog dismissal and the activity starts
        // all happen on the main thread, whatever thread the callback arrives on.
        runOnUiThread {
            dismissLoadDialog()
            val loginInfoEntity = FastJsonUtil.getObject(json, LoginInfoEntity::class.java)
            //保存当前登录信息
            MyApplication.getInstance().saveLoginFirm(
                loginInfoEntity.token,
                loginInfoEntity.userId,
                loginInfoEntity.userType,
                et_account.text.toString()
            )
            //获取邀请信息
            val inviteInfo = MyApplication.getInstance().inviteInfo
            // Invite info, when the application holds any, is passed only to MainActivity. The
            // qualification screen is started without it.
            val bundle = Bundle()
            if (inviteInfo != null) {
                bundle.putParcelable("inviteInfo", inviteInfo)
            }
            // A user of type "UNAUTHORIZED" goes to qualification submission even when jumpPage is
            // false. Other users either just close this screen (jumpPage false) or open
            // MainActivity.
            if (loginInfoEntity.userType == "UNAUTHORIZED") {
                startXActivity(QualificationSubmitActivity::class.java)
            } else {
                if (!jumpPage) {
                    finish()
                    return@runOnUiThread
                }
                startXActivity(MainActivity::class.java, bundle)
            }
            finish()

        }

    }

    /**
     * This mirrors the title-bar back handler: it opens LoginSelectPageActivity only when jumpPage
     * is true.
     */
    override fun onBackPressed() {
        if (!jumpPage) {
            finish()
            return
        }
        startXActivity(LoginSelectPageActivity::class.java)
        super.onBackPressed()
    }


}
