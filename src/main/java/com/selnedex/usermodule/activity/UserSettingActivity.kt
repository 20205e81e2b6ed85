/*
 * Builds the personal settings screen: it shows the phone number passed in the bundle and the
 * current cache size, and it keeps two switches in step with SPHelp preferences. The message
 * switch saves on every toggle. The personalized-recommendation switch saves only after the server
 * accepts the change. Logout runs as a chain: a confirmation dialog, then the customer-service
 * chat logout, then the app logout request, and finally the login is cleared, all activities are
 * closed and the start screen opens. One load dialog covers the whole chain and is dismissed on
 * each failure path or after the app logout succeeds. The agreement links fetch the agreement list
 * again on every tap before a web view opens.
 */
package com.selnedex.usermodule.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView

import com.hyphenate.chat.ChatClient
import com.hyphenate.helpdesk.callback.Callback
import com.selnedex.R
import com.selnedex.activity.JinlidaWebViewActivity
import com.selnedex.activity.JinlidaWebViewBackActivity
import com.selnedex.activity.ModifyVerifyPhoneActivity
import com.selnedex.activity.RegisteredActivity
import com.selnedex.activity.StartJumpActivity
import com.selnedex.base.ActivityStackManager
import com.selnedex.base.BaseActivity
import com.selnedex.base.MyApplication
import com.selnedex.entity.AgreementInfo
import com.selnedex.help.SPHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.H5Url
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.usermodule.activity.common.ManageBankCardsActivity
import com.selnedex.usermodule.activity.common.ManagePayActivity
import com.selnedex.util.DataCleanManager
import com.selnedex.util.SpannableStringUtil
import com.selnedex.view.TitleView
import com.selnedex.view.dialog.BaseDialog
import com.selnedex.view.dialog.TipDialog
import com.alsabex.base.SelfAppContext
import com.alsabex.base.Toast.ToastUtil
import com.alsabex.base.json.FastJsonUtil

class UserSettingActivity : BaseActivity<OnBaseActivityHttp<*>>(), View.OnClickListener {
    /**
     * Filled from the "phone" bundle extra, shown in tv_phone, and forwarded to
     * ModifyVerifyPhoneActivity under the same key.
     */
    private var mPhone = ""
    /**
     * Stays an empty list from initView until an agreement request succeeds, and is then replaced
     * by the parsed list on each success.
     */
    private var mAgreementInfo: MutableList<AgreementInfo>? = null

    /**
     * Holds the last value the server accepted. The switch listener compares against it, so moving
     * the switch back to this value sends no request.
     */
    private var isCustomPush = false;

    override fun initHttp(): OnBaseActivityHttp<*> {
        return OnBaseActivityHttp<Any?>()
    }

    override fun initContentView(): Int {
        return R.layout.activity_user_setting
    }

    override fun initBundle(bundle: Bundle) {
        // The "" default keeps mPhone non-null when the caller passes no phone.
        mPhone = bundle.getString("phone", "")
    }

    override fun initView() {
        val titleView = findViewById<TitleView>(R.id.tl_view)
        setTitle(titleView, "个人设置", false)
        mAgreementInfo = ArrayList()
        findViewById<TextView>(R.id.tv_phone).text = mPhone
        // Holds the size string from DataCleanManager until a confirmed clear replaces it with
        // "0K".
        findViewById<TextView>(R.id.tv_cache).text = DataCleanManager.getTotalCacheSize(this)
        // Defaults to on when nothing was saved. Each toggle updates the SelfAppContext flag and
        // the stored preference under the same key, so both always hold the same value.
        findViewById<Switch>(R.id.sw_open).isChecked = SPHelp.getBoolean("isUserMassageBother", this, true)
        findViewById<Switch>(R.id.sw_open).setOnCheckedChangeListener { buttonView, isChecked ->
            SelfAppContext.getInstance().setUserMassageBother(isChecked)
            SPHelp.putBoolean("isUserMassageBother", this, isChecked)
        }
        // This is read before the listener is attached on 70, so setting the initial checked state
        // on 69 cannot trigger a request.
        isCustomPush = SPHelp.getBoolean("isCustomPush", this, false)
        findViewById<Switch>(R.id.switch_btn).isChecked = isCustomPush
        // The switch shows the new state at once while the request runs. For example, with a saved
        // false, turning it on sends flag "1"; the switch stays on only if onSuccess runs.
        findViewById<Switch>(R.id.switch_btn).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked != isCustomPush) requestCustomPush(isChecked,this)
        }
        //隐私政策
        SpannableStringUtil.SpannableClick(
            this,
            "《星河隐私政策》|《星河用户协议》",
            findViewById<TextView>(R.id.tv_jurisdiction_user).text.toString().trim { it <= ' ' },
            findViewById(R.id.tv_jurisdiction_user)
        ) { strUrl, from, contentStr, context ->
            if(contentStr == "《星河隐私政策》"){
                openAgreement(true)
            }else if(contentStr == "《星河用户协议》"){
                openAgreement(false)
            }
        }
    }

    //个性化推荐
    private fun requestCustomPush(isCheck:Boolean,context: UserSettingActivity){
        val map=HashMap<String,String>()
        // The server expects "1" to enable and "2" to disable, not a boolean.
        map["flag"]=if (isCheck) "1" else "2"
        ApiClient.requestJsonNetHandle(
            this,
            "https://apism.shop.example/common/specific",
            "",
            map,
            object :ResultListener{
                override fun onSuccess(json: String?, msg: String?) {
                    // The field is updated before the switch, so any listener callback from
                    // setChecked sees equal values and sends nothing.
                    isCustomPush=isCheck
                    findViewById<Switch>(R.id.switch_btn).setChecked(isCheck)
                    // The context parameter is this activity, so the preference lands in the same
                    // store that initView reads.
                    SPHelp.putBoolean("isCustomPush", context, isCheck)
                }

                override fun onFailure(msg: String?) {
                    // On failure the preference is left unchanged, the switch is set back to it
                    // (no request, as it then matches isCustomPush) and the message is shown.
                    findViewById<Switch>(R.id.switch_btn).isChecked = isCustomPush
                    ToastUtil.toast(msg)
                }
            })
    }

    /**
     * openAgreement(true) opens the first agreement returned and openAgreement(false) opens the
     * second. The privacy-policy link passes true and the user-agreement link passes false.
     */
    private fun openAgreement(isPrivacyPolicy: Boolean) {
        // The third argument is the loading text shown during the request. No cached list is
        // reused, so every tap costs one request.
        ApiClient.requestJsonNetHandleHeader(
            this,
            "https://apis.shop.example/appconfig/agreement",
            "登录中...",
            object : ResultListener {
                override fun onSuccess(json: String?, msg: String?) {
                    // The URL opened is H5Url.LOGIN_AGREE followed by the api field of the chosen
                    // entry.
                    mAgreementInfo = FastJsonUtil.getList(json, AgreementInfo::class.java)
                    if (mAgreementInfo != null) {
                        if (isPrivacyPolicy) {
                            val bundle = Bundle()
                            bundle.putString("web_url", H5Url.LOGIN_AGREE + mAgreementInfo!![0].api)
                            startXActivity(JinlidaWebViewActivity::class.java, bundle)
                        } else {
                            val bundle = Bundle()
                            bundle.putString("web_url", H5Url.LOGIN_AGREE + mAgreementInfo!![1].api)
                            startXActivity(JinlidaWebViewActivity::class.java, bundle)
                        }
                    }
                }

                // On failure nothing opens and no message is shown.
                override fun onFailure(msg: String?) {}
            })
    }

    /**
     * All eleven rows share this activity as listener and are told apart by view id in onClick.
     */
    override fun initListener() {
        findViewById<LinearLayout>(R.id.ll_modify_password).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_modify_phone).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_outLogin).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_fwtk).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_ysbz).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_thh).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_cache).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_cancellation).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_privateSetting).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_managePay).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_bankCards).setOnClickListener(this)
    }

    /**
     * The four rows that open JinlidaWebViewBackActivity differ only in the "title" extra; no URL
     * is passed to it.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_modify_password -> startXActivity(UserModifyPasswordActivity::class.java)
            R.id.ll_modify_phone -> startXActivity(ModifyVerifyPhoneActivity::class.java, Bundle().also { it.putString("phone", mPhone) })
            R.id.tv_outLogin -> outLoginDialog()
            R.id.ll_fwtk -> startActivity(
                Intent(this, JinlidaWebViewBackActivity::class.java).putExtra(
                    "title",
                    "服务条款"
                )
            )
            R.id.ll_ysbz -> startActivity(
                Intent(this, JinlidaWebViewBackActivity::class.java).putExtra(
                    "title",
                    "商品验收标准"
                )
            )
            R.id.ll_thh -> startActivity(
                Intent(this, JinlidaWebViewBackActivity::class.java).putExtra(
                    "title",
                    "商品退换货政策"
                )
            )
            R.id.ll_cache -> showTipDialog()
            R.id.ll_cancellation -> startActivity(
                Intent(this, JinlidaWebViewBackActivity::class.java).putExtra(
                    "title",
                    "注销账户"
                )
            )
            R.id.ll_privateSetting -> startXActivity(PrivateSettingActivity::class.java)
            R.id.ll_managePay -> startXActivity(ManagePayActivity::class.java)
            R.id.ll_bankCards -> startXActivity(ManageBankCardsActivity::class.java)

            else -> {}
        }
    }

    private fun cancellationAccount() {
        val bundle = Bundle()
        bundle.putLong("type", 2345L)
        startXActivity(RegisteredActivity::class.java, bundle)
    }

    /**
     * 客服退出登录
     */
    private fun outHxLogin() {
        // The loading dialog stays up across both logout steps and is dismissed in onError here or
        // in either outAppLogin callback.
        showLoadDialog("正在退出....")
        // The app logout starts only after the chat logout succeeds; if the chat logout fails, the
        // app session stays logged in.
        ChatClient.getInstance().logout(true, object : Callback {
            override fun onSuccess() {
                outAppLogin()
            }

            override fun onError(errorCode: Int, error: String) {
                toast(error)
                dismissLoadDialog()
            }

            override fun onProgress(progress: Int, status: String) {
                TODO("Not yet implemented")
            }

        })
    }

    /**
     * 退出登录点击
     */
    private fun outLoginDialog() {
        val dialog = BaseDialog.getInstance()
        val dialogView = View.inflate(this, R.layout.dialog_user_change, null)
        dialog.setLayoutView(dialogView, this)
        dialog.setWindow(0.8, 0.6)
        dialogView.findViewById<TextView>(R.id.tv_dialog_content).text = "是否退出登录？"
        dialogView.findViewById<TextView>(R.id.tv_cancel).text = "取消"
        // Confirming starts the logout and closes the dialog at once; progress and errors then
        // show through the load dialog and toasts.
        dialogView.findViewById<TextView>(R.id.tv_submit).setOnClickListener {
            //客服退出登录
            outHxLogin()
            dialog.dissmissDialog()
        }
        dialogView.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dialog.dissmissDialog() }
        dialog.show()
    }

    /**
     * 退出APP登录
     */
    private fun outAppLogin() {
        ApiClient.requestJsonNetHandleHeader(this, "https://apism.shop.example/account/logout", "", object :
            ResultListener {
            override fun onSuccess(json: String, msg: String) {
                dismissLoadDialog()
                // Login data is cleared before the activities are closed and the start screen
                // opens, so that screen starts logged out; finish() also closes this activity.
                MyApplication.getInstance().removeLogin()
                //关闭所有Activity
                ActivityStackManager.getInstance().killAllActivity()
                startXActivity(StartJumpActivity::class.java)
                finish()
            }

            // Reaching this means the chat logout already succeeded, so the chat is logged out
            // while the app login is kept.
            override fun onFailure(msg: String) {
                toast(msg)
                dismissLoadDialog()
            }
        })
    }

    /**
     * 清理缓冲按钮
     */
    private fun showTipDialog() {
        // The cache is cleared only when the confirm button is tapped; cancel just closes the
        // dialog.
        TipDialog.Builder()
            .setCancelColor(R.color.black_text)
            .setCancelStr("取消")
            .setCancelVisible(true)
            .setContentColor(R.color.black_text)
            .setContentStr("确认清理缓存？")
            .setContext(this)
            .setSureColor(R.color.green_three)
            .setSureStr("确认")
            .setSureVisible(true)
            .setTitle("清理缓存")
            .setTitleColor(R.color.black_text)
            .setWindowWith(0.8)
            .setOnTaskClickListener { _, _ ->
                DataCleanManager.clearAllCache(this@UserSettingActivity)
                // The label is set directly rather than measured again with getTotalCacheSize.
                findViewById<TextView>(R.id.tv_cache).text = "0K"
            }
            .build()
            .show()
    }
}
