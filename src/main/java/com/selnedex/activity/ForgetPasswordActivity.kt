/*
 * Runs a password reset as three network steps driven by taps. An image captcha is fetched when
 * the screen opens and again after a later request fails. An SMS code is then requested with that
 * captcha and the phone number, and the final submit sends the SMS code, phone, login name and new
 * password. Each request goes through ApiClient with a ResultListener whose failure callback
 * toasts the message. The captcha response and a successful reset both write "token" and "userId"
 * into SPHelp, while outgoing requests read both values from MyApplication.
 */
package com.selnedex.activity

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.base.MyApplication
import com.selnedex.entity.ImgCodeInfo
import com.selnedex.entity.LoginInfoEntity
import com.selnedex.help.SPHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.util.AESCodeUtil
import com.selnedex.util.GlideLoadImageUtils
import com.selnedex.util.RegularCheckUtil
import com.selnedex.view.TitleView
import com.alsabex.base.json.FastJsonUtil
import org.json.JSONObject

class ForgetPasswordActivity : BaseActivity<OnBaseActivityHttp<*>>(), View.OnClickListener {
    /**
     * Visibility flags for the two password fields. Each flag is passed to editTextPlaintext as
     * its state before the tap and then flipped, so consecutive taps alternate the value passed.
     */
    var isOpen1 = false
    var isOpen2 = false
    /**
     * Set only inside the image-captcha success callback; because it is lateinit, reading it
     * before the first response arrives throws.
     */
    lateinit var mImgCodeInfo: ImgCodeInfo
    override fun initContentView(): Int {
        return R.layout.activity_forget_password
    }

    override fun initHttp(): OnBaseActivityHttp<*> {
        return OnBaseActivityHttp<Any>()
    }

    override fun initView() {
        val tl_view = findViewById<TitleView>(R.id.tl_view)
        setTitle(tl_view, "", false, true)
        findViewById<View>(R.id.img_number_code).setOnClickListener(this)
        findViewById<View>(R.id.tv_get_code).setOnClickListener(this)
        findViewById<View>(R.id.img_open_password1).setOnClickListener(this)
        findViewById<View>(R.id.img_open_password2).setOnClickListener(this)
        findViewById<View>(R.id.btn_sure).setOnClickListener(this)
        // Loads the first captcha image as soon as the views are wired, so an image is shown
        // before the user can ask for an SMS code.
        getCode()
    }

    override fun onClick(v: View?) {
        // Click ids are resolved against the purchase module's R class
        when (v?.id) {
            com.selnedex.purchase.R.id.img_number_code -> getCode()
            com.selnedex.purchase.R.id.tv_get_code -> getMessageCode()
            com.selnedex.purchase.R.id.btn_sure -> SubmitForget()
            com.selnedex.purchase.R.id.img_open_password1 -> {
                RegularCheckUtil.editTextPlaintext(findViewById<EditText>(R.id.et_password), isOpen1, findViewById<ImageView>(R.id.img_open_password1), R.mipmap.biyan_login, R.mipmap.yan_login)
                isOpen1 = !isOpen1
            }
            com.selnedex.purchase.R.id.img_open_password2 -> {
                RegularCheckUtil.editTextPlaintext(findViewById<EditText>(R.id.et_sure_password), isOpen2, findViewById<ImageView>(R.id.img_open_password2), R.mipmap.biyan_login, R.mipmap.yan_login)
                isOpen2 = !isOpen2
            }
        }
    }

    private fun getCode() {
        val map = mapOf(
                "imgCode" to "",
                "version" to MyApplication.getInstance().getVersionName()
        )
        // The response carries an encoded image, which AESCodeUtil decodes before Glide loads it
        // into the same view the user taps to refresh it.
        ApiClient.requestJsonGetHandleHeader(this, "https://apis.shop.example/common/vcode/img", "", map, object : ResultListener {
            override fun onSuccess(json: String, msg: String) {
                mImgCodeInfo = FastJsonUtil.getObject(json, ImgCodeInfo::class.java)
                GlideLoadImageUtils.glideLoadImage(this@ForgetPasswordActivity, AESCodeUtil.decode(mImgCodeInfo.imgCode), findViewById(R.id.img_number_code) as ImageView)
                // Stored under the same keys that a successful reset overwrites later.
                SPHelp.putString("token", this@ForgetPasswordActivity, mImgCodeInfo.token)
                SPHelp.putString("userId", this@ForgetPasswordActivity, mImgCodeInfo.userId)
            }

            override fun onFailure(msg: String) {
                toast(msg)
            }
        })
    }

    private fun getMessageCode() {
        val et_account = findViewById<EditText>(R.id.et_account)
        val et_number_code = findViewById<EditText>(R.id.et_number_code)
        // Only the character count is checked: 12 digits are rejected, but any 11 characters pass,
        // letters included.
        if (et_account.text.toString().length != 11) {
            toast("请输入正确的手机号")
            return
        }
        if (et_number_code.text.length == 0) {
            toast("请输入数字验证码")
            return
        }
        val params = JSONObject()
        params.put("captcha", et_number_code.text.toString())
        params.put("phoneNumber", et_account.text.toString())
        // Token and user id come from MyApplication, not from mImgCodeInfo.
        params.put("token", MyApplication.getInstance().getToken())
        params.put("userId", MyApplication.getInstance().getUserId_2())
        ApiClient.requestJsonNetHandle(this, "https://apis.shop.example/common/vcode/sms", "获取验证码...", params, object : ResultListener {
            override fun onSuccess(json: String, msg: String) {
                toast(msg)
            }

            override fun onFailure(msg: String) {
                // A failed SMS request fetches a fresh captcha image before the message is shown,
                // so the user has a new image to retry with.
                getCode()
                toast(msg)
            }
        })
    }

    private fun SubmitForget() {
        val et_account_name = findViewById<EditText>(R.id.et_account_name)
        val et_account = findViewById<EditText>(R.id.et_account)
        val et_phone_code = findViewById<EditText>(R.id.et_phone_code)
        val et_password = findViewById<EditText>(R.id.et_password)
        val et_sure_password = findViewById<EditText>(R.id.et_sure_password)
        // Checks run in a fixed order and stop at the first failure: login name, 11-character
        // phone, SMS code, password length, then matching confirmation.
        if (et_account_name.text.length == 0) {
            toast("用户名为空")
            return
        }
        if (et_account.text.toString().length != 11) {
            toast("请输入正确的手机号")
            return
        }
        if (et_phone_code.text.length == 0) {
            toast("请输入验证码")
            return
        }
        // Both length bounds are inclusive: 6 and 16 characters pass, while 5 or 17 fall to the
        // else branch at the end. The confirmation is compared only after the length passes.
        if (et_password.text.toString().length >= 6 && et_password.text.toString().length <= 16) {
            if (et_password.text.toString() != et_sure_password.text.toString()) {
                toast("两次输入密码不一致")
                return
            }
            val params = JSONObject()
            params.put("captcha", et_phone_code.text.toString())
            params.put("phoneNumber", et_account.text.toString())
            params.put("newPwd", et_password.text.toString())
            params.put("loginName", et_account_name.text.toString())
            params.put("token", MyApplication.getInstance().getToken())
            params.put("userId", MyApplication.getInstance().getUserId_2())
            ApiClient.requestJsonNetHandle(this, "https://apis.shop.example/account/login/retrievepwd", "修改中...", params, object : ResultListener {
                override fun onSuccess(json: String, msg: String) {
                    // Success is treated as a login. The user type is set to "firm", and the
                    // token, userId and userType from the response replace the stored ones before
                    // MainActivity opens.
                    SPHelp.putString("userType_user_firm", this@ForgetPasswordActivity, "firm")
                    val loginInfo = FastJsonUtil.getObject(json, LoginInfoEntity::class.java)
                    SPHelp.putString("token", this@ForgetPasswordActivity, loginInfo.token)
                    SPHelp.putString("userId", this@ForgetPasswordActivity, loginInfo.userId)
                    SPHelp.putString("userType", this@ForgetPasswordActivity, loginInfo.userType)
                    startXActivity(MainActivity::class.java)
                }

                override fun onFailure(msg: String) {
                    // As with the SMS request, a failed reset fetches a fresh captcha image.
                    getCode()
                    toast(msg)
                }
            })
        } else {
            toast("请输入6-16位的登录密码")
        }
    }
}
