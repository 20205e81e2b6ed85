/*
 * Drives one screen that serves two flows, chosen by the "type" extra: type 0 runs phone
 * registration, and any other value runs account deactivation. On creation, initView adapts the
 * labels and requests an image captcha through GetCode. It also builds the SMS countdown timer and
 * loads the agreement list, whose first two entries feed the two agreement links. The user enters
 * the image code to request an SMS code via getMessageCode, which starts the timer on success. The
 * Next button then sends the SMS code to submit or cancellationAccount, depending on type.
 */
package com.selnedex.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.Toast
import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.base.MyApplication
import com.selnedex.entity.AgreementInfo
import com.selnedex.entity.ImgCodeInfo
import com.selnedex.help.SPHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.H5Url
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.util.AESCodeUtil
import com.selnedex.util.GlideLoadImageUtils
import com.alsabex.base.Toast.ToastUtil
import com.alsabex.base.json.FastJsonUtil
import com.alsabex.base.util.Utils
import kotlinx.android.synthetic.main.activity_registered.*
import org.json.JSONObject

class RegisteredActivity : BaseActivity<OnBaseActivityHttp<*>>(), View.OnClickListener {

    /**
     * Filled by each successful GetCode response and used there to load the captcha image and save
     * its token and userId.
     */
    lateinit var mImgCodeInfo: ImgCodeInfo
    /**
     * Filled by the agreement request in initView; onClick checks isInitialized before indexing
     * it, so taps on the links before the response arrives do nothing.
     */
    lateinit var mAgreementInfo: List<AgreementInfo>

    /**
     * Null until countDown runs in initView; getMessageCode starts it through a null-checked call,
     * so a missing timer would just skip the countdown.
     */
    private var timer: CountDownTimer? = null

    /**
     * Mode flag read from the bundle: 0 selects registration and any other value selects
     * deactivation; it also picks the host in the URL builders below.
     */
    private var type = 0L

    /**
     * Each of these three builders returns the alternate-host endpoint only when the passed type
     * equals 2345, and the default host for every other value, including 0.
     */
    val imgCodeUrl: (Long) -> String = { type ->
        if (type == 2345L) "https://apism.shop-service.example/common/vcode/img" else "https://apis.shop-service.example/common/vcode/img"
    }
    val url: (Long) -> String = { type ->
        if (type == 2345L) "https://apism.shop-service.example/account/logoff" else "https://apis.shop-service.example/account/logoff"
    }
    val codeUrl: (Long) -> String = { type ->
        if (type == 2345L) "https://apism.shop-service.example/common/vcode/sms" else "https://apis.shop-service.example/common/vcode/sms"
    }

    /**
     * A bundle without "type" leaves the default 0, so the screen opens in registration mode.
     */
    override fun initBundle(bundle: Bundle) {
        type = bundle.getLong("type", 0L)
    }

    override fun initContentView(): Int {
        return R.layout.activity_registered
    }

    override fun initHttp(): OnBaseActivityHttp<*> {
        return OnBaseActivityHttp<Any>()
    }

    /**
     * Builds, but does not start, a 60 second timer ticking once per second; getMessageCode starts
     * it after a successful SMS request.
     */
    private fun countDown() {
        timer = object : CountDownTimer(60000, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                // Integer division floors the remaining time, e.g. 59990 ms shows 59s; the button
                // stays disabled until onFinish restores its label and enables it.
                tv_get_code.text = "${(millisUntilFinished / 1000)}s后重新获取"
                tv_get_code.isEnabled = false

            }

            override fun onFinish() {
                tv_get_code.text = "获取验证码"
                tv_get_code.isEnabled = true
            }
        }
    }

    override fun initView() {
        // The agreement checkbox row and the registration wording show only in registration mode;
        // other types get the deactivation title and a plain confirm button.
        llay_service.visibility = if (type == 0L) View.VISIBLE else View.GONE
        btn_next_data.text =  if (type == 0L) "下一步，完善资料" else "确定"
        tv_tag_1.text =  if (type == 0L) "企业用户注册" else "账号注销"
        setTitle(tl_view, "", false, true)
        img_number_code.setOnClickListener(this)
        tv_get_code.setOnClickListener(this)
        tv_agree0.setOnClickListener(this)
        tv_agree1.setOnClickListener(this)
        btn_next_data.setOnClickListener(this)
        // The image captcha is requested first, and countDown must run before any SMS request so
        // that timer is non-null when started.
        GetCode()
        countDown()
        cb_agree_service.isChecked = false
        ApiClient.requestJsonNetHandleHeader(
            this,
            "https://apis.shop-service.example/appconfig/agreement",
            "登录中...",
            object : ResultListener {
                override fun onSuccess(json: String, msg: String) {
                    // Indexes 0 and 1 map to tv_agree0 and tv_agree1; onClick uses the same
                    // indexes to build each link's web URL.
                    mAgreementInfo = FastJsonUtil.getList(json, AgreementInfo::class.java)
                    tv_agree0.text = mAgreementInfo[0].name.toString()
                    tv_agree1.text = mAgreementInfo[1].name.toString()
                }

                override fun onFailure(msg: String) {
                }
            })
    }

    /**
     * 获取验证码
     */
   private fun GetCode() {

       // Sends the app version with an empty imgCode to fetch a fresh image captcha; tapping the
       // image calls this again to refresh it.
       ApiClient.requestJsonGetHandleHeader(
            this,
           imgCodeUrl(type),
            "",
            mapOf("imgCode" to "","version" to MyApplication.getInstance().versionName),
            object : ResultListener {
                override fun onSuccess(json: String, msg: String) {
                    mImgCodeInfo = FastJsonUtil.getObject(json, ImgCodeInfo::class.java)
                    GlideLoadImageUtils.glideLoadImage(
                        this@RegisteredActivity,
                        AESCodeUtil.decode(mImgCodeInfo.imgCode),
                        img_number_code
                    )
                    // Stores the returned token and userId in preferences, replacing earlier
                    // values on every refresh.
                    SPHelp.putString("token", this@RegisteredActivity, mImgCodeInfo.token)
                    SPHelp.putString("userId", this@RegisteredActivity, mImgCodeInfo.userId)
                }

                override fun onFailure(msg: String) {
                    this@RegisteredActivity.toast(msg)
                }
            })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.selnedex.purchase.R.id.tv_get_code -> {
                getMessageCode()
            }
            com.selnedex.purchase.R.id.btn_next_data -> {
               // The same button submits registration when type is 0 and deactivation for any
               // other type.
               if (type == 0L){
                   submit()
               }else{
                   cancellationAccount()
               }
            }
            com.selnedex.purchase.R.id.tv_agree0 -> {
                if (MyApplication.getInstance().isNetworkConnected) {
                    // Returns early while the agreement list has not loaded yet.
                    if (!::mAgreementInfo.isInitialized) return
                    val bundle = Bundle()
                    bundle.putString("web_url", H5Url.LOGIN_AGREE + mAgreementInfo[0].api)
                    this.startXActivity(JinlidaWebViewActivity::class.java, bundle)
                } else ToastUtil.toast("网络连接异常,请检查您的网络设置")

            }
            com.selnedex.purchase.R.id.img_number_code -> {
                GetCode()
            }
            com.selnedex.purchase.R.id.tv_agree1 -> {
                if (MyApplication.getInstance().isNetworkConnected) {
                    if (!::mAgreementInfo.isInitialized) return
                    val bundle = Bundle()
                    bundle.putString("web_url", H5Url.LOGIN_AGREE + mAgreementInfo[1].api)
                    this.startXActivity(JinlidaWebViewActivity::class.java, bundle)
                } else ToastUtil.toast("网络连接异常,请检查您的网络设置")
            }
        }
    }

    private fun cancellationAccount() {
        // Both flows accept only a phone number of exactly 11 characters; a 10-character entry is
        // rejected here with a toast.
        if (et_account.text.toString().length != 11) {
            this@RegisteredActivity.toast("请输入正确的手机号")
            return
        }
        // The SMS code only has to be non-empty here; the server decides whether it is valid.
        if (et_phone_code.text.toString().isNotEmpty()) {
            val jsonObject = JSONObject()
            jsonObject.put("validInfo", et_phone_code.text.toString())
            jsonObject.put("cellphone", et_account.text.toString())
            ApiClient.requestJsonNetHandle(
                this,
                url(type),
                "注销中...",
                jsonObject,
                object : ResultListener {
                    override fun onSuccess(json: String, msg: String) {
                        // On success the stored login is cleared, a long toast explains the
                        // deactivation, and the app opens StartJumpActivity while this screen
                        // finishes.
                        MyApplication.getInstance().removeLogin()
                        Toast.makeText(
                            Utils.getContext(),
                            "您的账号已申请注销，如需再次体验，请更换账号进行登录。",
                            Toast.LENGTH_LONG
                        ).show()
                        this@RegisteredActivity.startXActivity(StartJumpActivity::class.java)
                        finish()
                    }

                    override fun onFailure(msg: String) {
                        this@RegisteredActivity.toast(msg)
                    }

                })
        } else {
            this@RegisteredActivity.toast("请输入验证码")
        }
    }

    private fun submit() {
        // Checks run in order: agreement box, phone length, then a non-empty SMS code; the first
        // failing check shows its message and stops.
        if (!cb_agree_service.isChecked) {
            this@RegisteredActivity.toast("请勾选同意相关协议")
            return
        }
        if (et_account.text.toString().length != 11) {
            this@RegisteredActivity.toast("请输入正确的手机号")
            return
        }
        if (et_phone_code.text.toString().isNotEmpty()) {
            val jsonObject = JSONObject()
            jsonObject.put("captcha", et_phone_code.text.toString())
            jsonObject.put("phoneNumber", et_account.text.toString())
            jsonObject.put("token", MyApplication.getInstance().token)
            jsonObject.put("userId", MyApplication.getInstance().getUserId_2())
            ApiClient.requestJsonNetHandle(
                this,
                "https://apis.shop-service.example/account/register/check/sms",
                "验证中...",
                jsonObject,
                object : ResultListener {
                    override fun onSuccess(json: String, msg: String) {
                        // The verified phone number is saved as userPhone before
                        // PerfectInformationActivity opens; this screen is not finished, so
                        // pressing back returns here.
                        SPHelp.putString("userPhone", this@RegisteredActivity, et_account.text.toString())
                        this@RegisteredActivity.startXActivity(PerfectInformationActivity::class.java)
                    }

                    override fun onFailure(msg: String) {
                        this@RegisteredActivity.toast(msg)
                    }
                })

        } else {
            this@RegisteredActivity.toast("请输入验证码")
        }
    }

    /**
     * 获取验证码
     */
    private fun getMessageCode() {

        // The image captcha text, phone number, token and userId go to the SMS endpoint; no phone
        // length check is made before this request.
        val jsonObject = JSONObject()
        jsonObject.put("captcha", et_number_code.text.toString())
        jsonObject.put("phoneNumber", et_account.text.toString())
        jsonObject.put("token", MyApplication.getInstance().getToken())
        jsonObject.put("userId", MyApplication.getInstance().getUserId_2())
        ApiClient.requestJsonNetHandle(this,
            codeUrl(type),
            "获取验证码...",
            jsonObject,
            object : ResultListener {
                override fun onSuccess(json: String, msg: String) {
                    this@RegisteredActivity.toast(msg)
                    // The countdown starts only after the server accepts the request, keeping
                    // tv_get_code disabled for 60 seconds.
                    timer?.start()
                }

                override fun onFailure(msg: String) {
                    // Any failure loads a new image captcha before showing the server message, so
                    // the user retries with a fresh code.
                    this@RegisteredActivity.GetCode()
                    this@RegisteredActivity.toast(msg)
                }
            })
    }


}
