/*
 * Shows the personal settings screen with the app version, cache size, account phone number, two
 * notification switches and rows that open other screens. initData loads the account over HTTP and
 * restores both switches from SPHelp, and initListener writes switch changes back. Do-not-disturb
 * is stored locally and handed to SelfAppContext at once. Custom push is saved only after the
 * server accepts it and is rolled back otherwise. The agreement links fetch the agreement list on
 * each tap before opening a web page.
 */
package com.selnedex.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.Switch
import android.widget.TextView
import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.base.MyApplication
import com.selnedex.entity.AgreementInfo
import com.selnedex.entity.SelfDetailInfo
import com.selnedex.help.SPHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.H5Url
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.usermodule.activity.PrivateSettingActivity
import com.selnedex.util.DataCleanManager
import com.selnedex.util.PermissionsMUtil
import com.selnedex.util.SpannableStringUtil
import com.selnedex.util.VersionUpDatedDownLoadUtil
import com.selnedex.view.dialog.TipDialog
import com.alsabex.base.SelfAppContext
import com.alsabex.base.Toast.ToastUtil
import com.alsabex.base.json.FastJsonUtil

class SettingActivity : BaseActivity<OnBaseActivityHttp<*>>(), View.OnClickListener {
    override fun initHttp(): OnBaseActivityHttp<*> {
        return OnBaseActivityHttp<Any>()
    }

    /**
     * Null until initData creates an empty list; each successful openAgreement replaces it with
     * the freshly parsed list.
     */
    private var mAgreementInfo: MutableList<AgreementInfo>? = null

    /**
     * Set only when getAccount succeeds; as a lateinit property it must be assigned before onClick
     * reads cellphone from it.
     */
    lateinit var mSelfDetailInfo: SelfDetailInfo

    override fun initView() {
        setTitle(findViewById(R.id.tl_view), "个人设置", false)
        // Example: a versionName of 2.3.0 is shown as V2.3.0.
        findViewById<TextView>(R.id.tv_app_version).text = "V" + MyApplication.getInstance().versionName
        findViewById<TextView>(R.id.tv_cache).text = DataCleanManager.getTotalCacheSize(this)
    }

    override fun initData() {
        mAgreementInfo = mutableListOf()
        // 获取账号详情
        getAccount()

        // 消息免打扰设置
        // Do-not-disturb counts as on when nothing is stored yet, while custom push counts as off.
        findViewById<Switch>(R.id.img_switch).isChecked = SPHelp.getBoolean("isMassageBother", this, true)
        // Loading isCustomPush first keeps it equal to the switch state, which the push listener
        // treats as already confirmed.
        isCustomPush = SPHelp.getBoolean("isCustomPush", this, false)
        findViewById<Switch>(R.id.img_switch_push).isChecked = isCustomPush
    }

    override fun initListener() {
        findViewById<Switch>(R.id.img_switch).setOnCheckedChangeListener { _, isChecked ->
            SPHelp.putBoolean("isMassageBother", this, isChecked)
            // Besides persisting the choice, this hands it to SelfAppContext so the running app
            // uses the new value straight away.
            SelfAppContext.getInstance().setMassageBother(isChecked)
        }
        findViewById<Switch>(R.id.img_switch_push).setOnCheckedChangeListener { _, isCheck ->
            if (isCheck != isCustomPush) requestCustomPush(isCheck, this)
        }
        // The two bracketed titles, separated by |, are matched in the TextView's trimmed text.
        // The callback's third argument is the tapped title, and the when below picks the
        // agreement from it.
        SpannableStringUtil.SpannableClick(
            this, "《云禾隐私政策》|《云禾用户协议》", findViewById<TextView>(R.id.tv_jurisdiction_firm).text.toString().trim(),
            findViewById(R.id.tv_jurisdiction_firm)
        ) { _, _, str, _ ->
            when (str) {
                "《云禾隐私政策》" -> {
                    openAgreement(true)
                }
                "《云禾用户协议》" -> {
                    openAgreement(false)
                }
            }
        }
    }

    private fun getAccount() {
        // The reply is parsed into SelfDetailInfo, whose cellphone fills the certified-phone row;
        // a failure only shows the error as a toast.
        ApiClient.requestJsonGetHandleHeader(this, "https://apis.store.example/account/info", "", object : ResultListener {
            override fun onSuccess(data: String, msg: String) {
                mSelfDetailInfo = FastJsonUtil.getObject(data, SelfDetailInfo::class.java)
                findViewById<TextView>(R.id.tv_certified_mobile_phone).text = mSelfDetailInfo.cellphone
            }

            override fun onFailure(error: String) {
                toast(error)
            }

        })
    }

    /**
     * Last push state the server accepted, also stored as isCustomPush in SPHelp; the switch
     * differs from it only while a request is pending.
     */
    private var isCustomPush = false

    private fun requestCustomPush(isCheck: Boolean, context: SettingActivity) {
        val map = mutableMapOf<String, String>().also {
            // flag is 1 when turning custom push on and 2 when turning it off.
            it["flag"] = (if (isCheck) "1" else "2")
        }
        ApiClient.requestJsonNetHandle(this, "https://apism.store.example/common/specific", "", map, object : ResultListener {
            override fun onSuccess(data: String, msg: String) {
                // Worked case: turning the switch on while isCustomPush is false sends flag 1, and
                // on success the field, the switch and the stored value all become true.
                isCustomPush = isCheck
                findViewById<Switch>(R.id.img_switch_push).isChecked = isCheck
                SPHelp.putBoolean("isCustomPush", context, isCheck)
            }

            override fun onFailure(error: String) {
                // On failure the switch reverts to the confirmed value; the listener then sees no
                // difference and sends nothing.
                findViewById<Switch>(R.id.img_switch_push).isChecked = isCustomPush
                ToastUtil.toast(error)
            }

        })
    }

    /**
     * isPrivacyPolicy true takes entry 0 of the agreement list and false takes entry 1. The page
     * URL is H5Url.LOGIN_AGREE followed by that entry's api. The privacy-policy link passes true.
     */
    private fun openAgreement(isPrivacyPolicy: Boolean) {
        // The list is fetched again on every link tap, not reused from earlier taps.
        ApiClient.requestJsonNetHandleHeader(this, "https://apis.store.example/appconfig/agreement", "登录中...", object : ResultListener {
            override fun onSuccess(data: String, msg: String) {
                mAgreementInfo = FastJsonUtil.getList(data, AgreementInfo::class.java)
                mAgreementInfo?.let {
                    startXActivity(JinlidaWebViewActivity::class.java, Bundle().also { bundle ->
                        bundle.putString("web_url", if (isPrivacyPolicy) H5Url.LOGIN_AGREE + it[0].api else H5Url.LOGIN_AGREE + it[1].api)
                    })
                }
            }

            override fun onFailure(error: String) {

            }

        })
    }

    override fun initContentView(): Int {
        return R.layout.activity_setting
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.llay_modify_password -> {
                startXActivity(LoginModifyPasswordActivity::class.java)
            }
            // The row and its phone text both open the phone-change screen, passing the current
            // cellphone under the key phone.
            R.id.llay_modify_certified_mobile_phone, com.selnedex.purchase.R.id.tv_certified_mobile_phone -> {
                startXActivity(ModifyVerifyPhoneActivity::class.java, Bundle().also {
                    it.putString("phone", mSelfDetailInfo.cellphone)
                })
            }
            R.id.llay_address_management -> {
                startXActivity(ShippingAddressActivity::class.java)
            }
            R.id.llay_clear_cache, com.selnedex.purchase.R.id.tv_cache -> {
                showTipDialog()
            }
            R.id.llay_disclaimer -> {
                startXActivity(JinlidaWebViewActivity::class.java, Bundle().also {
                    it.putString("web_url", H5Url.GET_DISCLAIMER)
                })
            }
            R.id.llay_check_updated, com.selnedex.purchase.R.id.tv_app_version -> {
                // Both storage permissions must be held before the update download starts.
                // Otherwise they are requested with code 111, which onRequestPermissionsResult
                // matches.
                if (PermissionsMUtil.checkPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    checkUpdate()
                } else {
                    PermissionsMUtil.requestPermissions(this, 111, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            }
            R.id.llay_cancellation_account -> {
                startXActivity(RegisteredActivity::class.java, Bundle().also {
                    it.putLong("type", 2346)
                })
            }
            com.selnedex.purchase.R.id.ll_privateSetting -> {
                startXActivity(PrivateSettingActivity::class.java)
            }
        }
    }

    private fun checkUpdate() {
        VersionUpDatedDownLoadUtil.getInstance().initDownLoad(this, 0, packageName, true)
    }

    private fun showTipDialog() {
        TipDialog.Builder()
            .setContentStr("确认清理缓存？")
            .setContentColor(R.color.black_text)
            .setContext(this)
            .setSureColor(R.color.green_three)
            .setSureStr("确认")
            .setCancelVisible(true)
            .setCancelColor(R.color.black_text)
            .setCancelStr("取消")
            .setSureVisible(true)
            .setTitle("清理缓存")
            .setTitleColor(R.color.black_text)
            .setWindowWith(0.8)
            .setOnTaskClickListener { _, _ ->
                DataCleanManager.clearAllCache(this)
                // The label is set straight to 0K after clearAllCache rather than measured again.
                findViewById<TextView>(R.id.tv_cache).text = "0K"
            }
            .build().show()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        if (requestCode == 111) {
            // Only the first grant result is checked; an empty result array counts as a denial and
            // shows the toast.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkUpdate()
            } else {
                ToastUtil.toast("已拒绝存储权限，App将无法更新")
            }
        }
    }

}
