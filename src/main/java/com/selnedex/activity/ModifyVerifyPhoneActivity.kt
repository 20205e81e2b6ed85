/*
 * Lets the user move the account to a new phone number in three network steps. On start it fetches
 * an image captcha and shows it. The user types that captcha with the new number to request an SMS
 * code, then submits the old number, new number and SMS code to the bind endpoint. The new number
 * is read from et_account for both requests, and a failed SMS request reloads the image captcha.
 */
package com.selnedex.activity

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.base.MyApplication
import com.selnedex.entity.ImgCodeInfo
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.util.AESCodeUtil
import com.selnedex.util.GlideLoadImageUtils
import com.selnedex.view.TitleView
import com.alsabex.base.json.FastJsonUtil
import org.json.JSONObject

class ModifyVerifyPhoneActivity : BaseActivity<OnBaseActivityHttp<*>>() {
    /**
     * Current number taken from the launching bundle's "phone" key; it stays empty if the key is
     * absent, and is sent as "cellphone" on submit.
     */
    var cellPhone: String = ""
    /**
     * Set only when the captcha image request succeeds; being lateinit, reading it before then
     * throws.
     */
    lateinit var mImgCodeInfo: ImgCodeInfo
    override fun initHttp(): OnBaseActivityHttp<*> {
        return OnBaseActivityHttp<Any>()
    }

    override fun initContentView(): Int {
        return R.layout.activity_modify_verify_phone
    }

    override fun initBundle(bundle: Bundle) {
        cellPhone = bundle.getString("phone","")
    }

    override fun initData() {
        setTitle(findViewById<TitleView>(R.id.tl_view), "", false)
        GetCode()
        findViewById<Button>(R.id.btn_submit).setOnClickListener { Submit() }
        findViewById<TextView>(R.id.tv_get_code).setOnClickListener {getMessageCode()}
    }

    private fun Submit() {
        val jsonObject = JSONObject().apply {
            put("cellphone",cellPhone)
            put("newPhone",findViewById<EditText>(R.id.et_account).text.toString())
            put("validInfo",findViewById<EditText>(R.id.et_phone_code).text.toString())
        }
        // On success the screen closes first and then shows the server message; on failure it
        // stays open so the user can correct the input.
        ApiClient.requestJsonNetHandle(this@ModifyVerifyPhoneActivity,"https://apis.shop.example/account/login/phone/bind","换绑中...",jsonObject, object: ResultListener {
            override fun onSuccess(json: String?, msg: String?) {
                finish()
                toast(msg)
            }
            override fun onFailure(msg: String?) {
                toast(msg)
            }
        })
    }

    private fun getMessageCode() {
        val jsonObject = JSONObject().apply {
            put("captcha",findViewById<EditText>(R.id.et_number_code).text.toString())
            put("phoneNumber",findViewById<EditText>(R.id.et_account).text.toString())
            put("token",MyApplication.getInstance().token)
            put("userId",MyApplication.getInstance().userId_2)
        }
        ApiClient.requestJsonNetHandle(this@ModifyVerifyPhoneActivity,"https://apis.shop.example/common/vcode/sms","获取验证码...",jsonObject, object: ResultListener {
            override fun onSuccess(json: String?, msg: String?) {
                toast(msg)
            }
            override fun onFailure(msg: String?) {
                // A rejected SMS request fetches a fresh captcha image, so the user retries with a
                // new one.
                GetCode()
                toast(msg)
            }
        })
    }
    private fun GetCode() {
        val map =
            mapOf("imgCode" to "",
                "version" to MyApplication.getInstance().versionName)
        ApiClient.requestJsonGetHandleHeader(this,"https://apis.shop.example/common/vcode/img","",map, object: ResultListener {
            override fun onSuccess(json: String?, msg: String?) {
                mImgCodeInfo = FastJsonUtil.getObject(json,ImgCodeInfo::class.java)
                // The returned imgCode is passed through AESCodeUtil.decode before Glide loads it
                // into the captcha view.
                GlideLoadImageUtils.glideLoadImage(this@ModifyVerifyPhoneActivity ,AESCodeUtil.decode(mImgCodeInfo.imgCode),findViewById<ImageView>(R.id.img_number_code))
            }
            override fun onFailure(msg: String?) {
                toast(msg)
            }
        })
    }

}
