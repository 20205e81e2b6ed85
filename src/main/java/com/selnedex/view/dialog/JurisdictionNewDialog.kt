/*
 * Shows the updated privacy notice: it fills tv_context with the fixed text in str, makes the
 * privacy-policy and member-service-agreement titles in it clickable, and shows it in a
 * non-cancelable dialog. A title tap runs openAgreement, which downloads the agreement list and
 * opens the chosen entry's page in JinlidaWebViewActivity. Accepting passes true to the callback
 * and dismisses the dialog. Declining first submits a false grant result to MobSDK, then closes
 * every activity held by ActivityStackManager.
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
import com.mob.MobSDK
import com.mob.OperationCallback
import com.alsabex.base.json.FastJsonUtil
import com.alsabex.base.log.XLog
import kotlinx.android.synthetic.main.dialog_jurisdiction_new.view.*
import java.util.ArrayList
import java.util.regex.Matcher

class JurisdictionNewDialog(private var context: Context?, private var callBack: OnCallBackListener<Any>?) {
    /**
     * Each successful agreement fetch replaces this list, and it is only read right after that
     * assignment.
     */
    private var mAgreementInfo: List<AgreementInfo>? = ArrayList()

    /**
     * Public and mutable, and read by show when it fills tv_context, so assigning it before show
     * changes the notice; the titles inside must stay identical to pattern1 and pattern2 to be
     * matched. It contains pattern1 twice and pattern2 once.
     */
    var str: String = "感谢您对示例商城一直以来的信任！为了给您提供更加优质、便捷的服务保证您正常、安全使用示例商城，我们升级了相应的服务功能；\n" +
            "同时根据最新监管政策的要求，我们更新了《示例商城隐私政策》和《示例商城会员服务协议》，特向您说明如下：\n" +
            "我们将向您申请如下权限\n" +
            "1.访问相机\n" +
            "我们访问您的相机是为了使您可以使用摄像头进行拍摄并上传图片以进行晒图评价、纸质处方上传、头像更改。\n" +
            "2.访问相册\n" +
            "我们访问您的相机可以使您直接调取您手机中的照片或图片以进行进行晒图评价、纸质处方上传、头像更改以与客服沟通时遇到的问题。\n" +
            "3.存储权限  \n" +
            "我们访问您的存储空间是为了向您提供保存图片及上传图片功能。\n" +
            "4.位置信息\n" +
            "我们会收集您的位置信息（我们仅收集您当时所处的地理位置，但不会将您各时段的位置信息进行结合以判断您的行踪轨迹）来为您提供附近的商家及商品服务。\n" +
            "您可通过阅读完整的《示例商城隐私政策》来了解详细信息"

    class Builder {
        private var callBack: OnCallBackListener<Any>? = null
        private var context: Context? = null

        fun context(context: Context) = apply { this.context = context }
        fun callBack(callBack: OnCallBackListener<Any>) = apply { this.callBack = callBack }
        /**
         * Any field left unset reaches the constructor as null; a null callback means accepting
         * only dismisses.
         */
        fun build() = JurisdictionNewDialog(context, callBack)
    }


    @SuppressLint("StringFormatInvalid")
    fun show() {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_jurisdiction_new, null)
        // Must come before the span step, which reads the text back from tv_context rather than
        // from str.
        view.tv_context.text = str
        val pattern1 = "《示例商城隐私政策》"
        val pattern2 = "《示例商城会员服务协议》"
        // Either title matches this pattern; the matched text reaches onClick as name and picks
        // the agreement entry.
        val pattern = "$pattern1|$pattern2"
        SpannableStringUtil.SpannableClick(context, pattern, view.tv_context.text.toString().trim(), view.tv_context, object : SpannableStringUtil.OnSpannTextClickListener {
            override fun onClick(view: View?, position: Int, name: String?, matcher: Matcher?) {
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
                // Reports acceptance before the dialog is dismissed; no grant result is submitted
                // on this path.
                callBack?.callBack(true)
                it.dismiss()
            }
            .setOnClickListener(view.tv_no_know) { _, _ ->
                submitPrivacyGrantResult(false)
                // Runs right after the submission is started, without waiting for its callback.
                ActivityStackManager.getInstance().killAllActivity()

            }
            .show()
    }

    private fun openAgreement(isPrivacyPolicy: Boolean) {
        ApiClient.requestJsonNetHandleHeader(
            context,
            "https://api.shop.example/appconfig/agreement",
            "登录中...",
            object : ResultListener {
                override fun onSuccess(json: String?, msg: String?) {
                    mAgreementInfo = FastJsonUtil.getList(json, AgreementInfo::class.java)
                    mAgreementInfo?.let {
                        startActivity(JinlidaWebViewActivity::class.java, Bundle().apply {
                            // Entry 0 serves the privacy policy and entry 1 the member service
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


    /**
     * 隐私协议授权结果提交
     */
    private fun submitPrivacyGrantResult(result: Boolean) {
        // Only the decline path calls this, and always with false. Both outcomes are just logged
        // through XLog, so a failed submission does not change what the dialog does.
        MobSDK.submitPolicyGrantResult(result, object : OperationCallback<Void>() {
            override fun onComplete(data: Void?) {
                XLog.d("隐私协议授权结果提交：成功")
            }

            override fun onFailure(t: Throwable) {
                XLog.d("隐私协议授权结果提交：失败")
            }
        })
    }

}
