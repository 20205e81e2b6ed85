/*
 * Shows a non-cancelable agreement dialog whose text has its two bracketed agreement titles turned
 * into links. Tapping a title calls openAgreement, which fetches the agreement list from the
 * server and opens the matching entry in JinlidaWebViewActivity through startActivity. Accepting
 * passes true to the callback and dismisses the dialog. Declining closes every activity held by
 * ActivityStackManager. The Builder only collects the context and callback for the constructor.
 */
package com.selnedex.view.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.selnedex.R
import com.selnedex.activity.JinlidaWebViewActivity
import com.selnedex.base.ActivityStackManager
import com.selnedex.entity.AgreementInfo
import com.selnedex.http.ApiClient
import com.selnedex.http.H5Url
import com.selnedex.http.ResultListener
import com.selnedex.interfaces.OnCallBackListener
import com.selnedex.util.SpannableStringUtil
import com.alsabex.base.json.FastJsonUtil
import kotlinx.android.synthetic.main.dialog_jurisdiction.view.*
import java.util.ArrayList
import java.util.regex.Matcher

class JurisdictionDialog(private var context: Context?, private var callBack: OnCallBackListener<Any>?) {
    /**
     * Each successful agreement fetch replaces this list, and it is only read right after that
     * assignment, so the initial empty list is never used.
     */
    private var mAgreementInfo: List<AgreementInfo>? = ArrayList()

    class Builder {
        private var callBack: OnCallBackListener<Any>? = null
        private var context: Context? = null

        fun context(context: Context) = apply { this.context = context }
        fun callBack(callBack: OnCallBackListener<Any>) = apply { this.callBack = callBack }
        // Any field left unset reaches the constructor as null; a null callback means accepting
        // skips the callback and only dismisses.
        fun build() = JurisdictionDialog(context, callBack)
    }


    @SuppressLint("StringFormatInvalid")
    fun show() {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_jurisdiction, null)
        val pattern1 = "《示例商城隐私政策》"
        val pattern2 = "《示例商城用户协议》"
        // Joined with | so one pattern matches either title; the matched text comes back to
        // onClick as name.
        val pattern = "$pattern1|$pattern2"
        SpannableStringUtil.SpannableClick(context, pattern, view.tv_jurisdiction.text.toString().trim(), view.tv_jurisdiction, object : SpannableStringUtil.OnSpannTextClickListener {
            override fun onClick(view: View?, position: Int, name: String?, matcher: Matcher?) {
                // Titles are compared by exact text, so a match equal to neither pattern opens
                // nothing.
                when (name) {
                    pattern1 -> openAgreement(true)
                    pattern2 -> openAgreement(false)
                }
            }
        })

        BaseDialog.getUnInstance().isCancelable(false)
            .setLayoutView(view, context) //设置布局id
            .setWindow(0.8, 0.7)
            .setOnCancelClickListener(view.tv_i_know) {
                // Reports acceptance before the dialog is dismissed.
                callBack?.callBack(true)
                it.dismiss()
            }
            .setOnClickListener(view.tv_no_know) { _, _ ->
                ActivityStackManager.getInstance().killAllActivity()
            }
            .show()
    }

    private fun openAgreement(isPrivacyPolicy: Boolean) {
        // The list is requested again on every title tap; mAgreementInfo is not checked first.
        ApiClient.requestJsonNetHandleHeader(
            context,
            "https://api.shop.example/appconfig/agreement",
            "登录中...",
            object : ResultListener {
                override fun onSuccess(json: String?, msg: String?) {
                    mAgreementInfo = FastJsonUtil.getList(json, AgreementInfo::class.java)
                    mAgreementInfo?.let {
                        startActivity(JinlidaWebViewActivity::class.java, Bundle().apply {
                            // Entry 0 is used for the privacy policy and entry 1 for the user
                            // agreement, each appended to H5Url.LOGIN_AGREE; for example, tapping
                            // pattern2 loads LOGIN_AGREE + list[1].api.
                            putString("web_url", if (isPrivacyPolicy) H5Url.LOGIN_AGREE + it[0].api else H5Url.LOGIN_AGREE + it[1].api)
                        })
                    }
                }

                // A failed request is ignored, so the tap opens no page.
                override fun onFailure(msg: String?) {}
            })
    }


    private fun startActivity(c: Class<*>, bundle: Bundle) {
        // A null context makes this a no-op; inside apply, startActivity resolves to
        // Context.startActivity(Intent), not to this method.
        context?.apply {
            val intent = Intent(this, c).putExtras(bundle)
            startActivity(intent)
        }

    }
}
