/*
 * Shows the usage rules for one device permission, chosen by an integer from the launch bundle,
 * and a privacy-policy sentence whose bracketed title can be tapped. initBundle reads the integer
 * into type, and initView fills the title and body views by matching on it. initData sets the
 * screen title and builds the clickable span. A tap calls getAgreement, which fetches the
 * agreement list into mAgreementInfo. It then appends the first entry's api value to
 * H5Url.LOGIN_AGREE and opens that address in JinlidaWebViewActivity.
 */
package com.selnedex.usermodule.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.selnedex.R
import com.selnedex.activity.JinlidaWebViewActivity
import com.selnedex.base.BaseActivity
import com.selnedex.base.MyApplication
import com.selnedex.entity.AgreementInfo
import com.selnedex.http.ApiClient
import com.selnedex.http.H5Url
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.view.TitleView
import com.alsabex.base.Toast.ToastUtil
import com.alsabex.base.json.FastJsonUtil

/**
 * The one network call here goes through ApiClient directly, not through the OnBaseActivityHttp
 * instance built in initHttp.
 */
class ShowDetailsPermissionsActivity : BaseActivity<OnBaseActivityHttp<Any>>() {

    var type: Int = 0//0是相机权限 1是位置信息 2是文件存储和访问权限 3是麦克风权限

    override fun initHttp(): OnBaseActivityHttp<Any> {
        return OnBaseActivityHttp()
    }

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        // Bundle.getInt returns 0 when the key is absent, so a launch without a type shows the
        // camera rules.
        type = bundle.getInt("type")
    }

    override fun initView() {
        // Each branch sets a fixed title and a body made of one permission-specific paragraph
        // followed by two paragraphs repeated in all four cases. A type outside 0..3 matches no
        // branch, so both views keep whatever text the layout defines.
        when (type) {
            0 -> {
                findViewById<TextView>(R.id.tv_titleText).text ="查看相机权限使用规则"
                findViewById<TextView>(R.id.tv_context).text ="我们访问您的相机是为了使您可以使用摄像头进行拍摄并上传图片以进行晒图评价、纸质处方上传、头像更改。\n\n" +
                        "我们会采用符合业界标准的安全防护措施来防止您的个人信息遭到未经授权的访问、公开披露、使用、修改、损坏或丢失。我们努力使用各种合理的制度、技术、程序以及物理层面的措施来保护您的个人信息不被未经授权的访问、篡改、披露或破坏，包括但不限于SSL传输加密技术、信息存储加密技术、数据中心的访问权限控制等技术或措施。\n\n" +
                        "您可以通过“我的 - 设置 - 隐私设置”逐项查看您上述个人信息的访问权限开启状态，并可以决定开启或关闭这些权限（我们会指引您在您的设备系统中完成设置）。您开启这些权限即代表您授权我们可以收集和使用这些个人信息来实现上述的功能，您关闭权限即代表您取消了这些授权，则我们将不再继续收集和使用您的这些个人信息，也无法为您提供上述与这些授权所对应的功能。您关闭权限的决定不会影响此前基于您的授权所进行的个人信息的处理。"

            }
            1 -> {
                findViewById<TextView>(R.id.tv_titleText).text ="查看详细位置信息使用规则"
                findViewById<TextView>(R.id.tv_context).text ="我们会收集您的位置信息（我们仅收集您当时所处的地理位置，但不会将您各时段的位置信息进行结合以判断您的行踪轨迹）来为您提供附近的商家及商品服务。\n\n" +
                        "我们会采用符合业界标准的安全防护措施来防止您的个人信息遭到未经授权的访问、公开披露、使用、修改、损坏或丢失。我们努力使用各种合理的制度、技术、程序以及物理层面的措施来保护您的个人信息不被未经授权的访问、篡改、披露或破坏，包括但不限于SSL传输加密技术、信息存储加密技术、数据中心的访问权限控制等技术或措施。\n\n" +
                        "您可以通过“我的 - 设置 - 隐私设置”逐项查看您上述个人信息的访问权限开启状态，并可以决定开启或关闭这些权限（我们会指引您在您的设备系统中完成设置）。您开启这些权限即代表您授权我们可以收集和使用这些个人信息来实现上述的功能，您关闭权限即代表您取消了这些授权，则我们将不再继续收集和使用您的这些个人信息，也无法为您提供上述与这些授权所对应的功能。您关闭权限的决定不会影响此前基于您的授权所进行的个人信息的处理。"
            }
            2 -> {
                findViewById<TextView>(R.id.tv_titleText).text ="查看详细文件存储和访问权限使用规则"
                findViewById<TextView>(R.id.tv_context).text ="我们访问您的存储空间是为了向您提供保存图片及上传图片功能。\n\n" +
                        "我们会采用符合业界标准的安全防护措施来防止您的个人信息遭到未经授权的访问、公开披露、使用、修改、损坏或丢失。我们努力使用各种合理的制度、技术、程序以及物理层面的措施来保护您的个人信息不被未经授权的访问、篡改、披露或破坏，包括但不限于SSL传输加密技术、信息存储加密技术、数据中心的访问权限控制等技术或措施。\n\n" +
                        "您可以通过“我的 - 设置 - 隐私设置”逐项查看您上述个人信息的访问权限开启状态，并可以决定开启或关闭这些权限（我们会指引您在您的设备系统中完成设置）。您开启这些权限即代表您授权我们可以收集和使用这些个人信息来实现上述的功能，您关闭权限即代表您取消了这些授权，则我们将不再继续收集和使用您的这些个人信息，也无法为您提供上述与这些授权所对应的功能。您关闭权限的决定不会影响此前基于您的授权所进行的个人信息的处理。"
            }
            3 -> {
                findViewById<TextView>(R.id.tv_titleText).text ="查看详细麦克风权限使用规则"
                findViewById<TextView>(R.id.tv_context).text ="我们使用您的麦克风是为了使您在与我们的客服进行沟通时可以采用语音的方式来传递您的客服与售后需求。\n\n" +
                        "我们会采用符合业界标准的安全防护措施来防止您的个人信息遭到未经授权的访问、公开披露、使用、修改、损坏或丢失。我们努力使用各种合理的制度、技术、程序以及物理层面的措施来保护您的个人信息不被未经授权的访问、篡改、披露或破坏，包括但不限于SSL传输加密技术、信息存储加密技术、数据中心的访问权限控制等技术或措施。\n\n" +
                        "您可以通过“我的 - 设置 - 隐私设置”逐项查看您上述个人信息的访问权限开启状态，并可以决定开启或关闭这些权限（我们会指引您在您的设备系统中完成设置）。您开启这些权限即代表您授权我们可以收集和使用这些个人信息来实现上述的功能，您关闭权限即代表您取消了这些授权，则我们将不再继续收集和使用您的这些个人信息，也无法为您提供上述与这些授权所对应的功能。您关闭权限的决定不会影响此前基于您的授权所进行的个人信息的处理。"
            }
        }
    }
    /**
     * The layout must contain tv_titleText, tv_context, tv_checkDetails and titleView, because
     * they are looked up by id in this class.
     */
    override fun initContentView(): Int {
        return R.layout.activity_show_details_permissions
    }


    override fun initData() {
        setTitle(findViewById<TitleView>(R.id.titleView),"隐私设置",false)
        val sequence: CharSequence = "关于我们对于您个人信息的收集、使用、共享的详尽方式以及我们所能提供的个人信息安全技术措施请您查看《云禾康隐私政策》。"
        findViewById<TextView>(R.id.tv_checkDetails).text = sequence
        // The span offsets 48 and 57 are character indices into sequence. Index 48 is the opening
        // 《 and index 56 is the closing 》, so the end-exclusive range covers the 9-character
        // policy title. Editing the sentence means recomputing both numbers.
        val  builder =  SpannableStringBuilder(sequence);
        builder.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color =  Color.parseColor("#FB6E2F")
                ds.isUnderlineText = true;
            }

            override fun onClick(view: View) {
                getAgreement()
            }

        }, 48, 57, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpan, so
        // onClick would never fire.
        findViewById<TextView>(R.id.tv_checkDetails).movementMethod = LinkMovementMethod.getInstance()
        findViewById<TextView>(R.id.tv_checkDetails).text = builder
        findViewById<TextView>(R.id.tv_checkDetails).highlightColor = Color.parseColor("#00000000") //设置点击后的颜色为透明

    }

    /**
     * This is assigned only in onSuccess of getAgreement. Because it is lateinit, reading it
     * before the first successful response throws.
     */
    lateinit var mAgreementInfo: List<AgreementInfo>

    private fun getAgreement() {
        ApiClient.requestJsonNetHandleHeader(
            this,
            "https://apis.shop.example/appconfig/agreement",
            "登录中...",
            object :
                ResultListener {
                override fun onSuccess(jsonData: String?, message: String?) {
                    // Each tap makes a new request and replaces the previously stored list.
                    mAgreementInfo = FastJsonUtil.getList(
                        jsonData,
                        AgreementInfo::class.java
                    )
                    // Connectivity is checked only after a response has arrived, just before the
                    // web view would open. When offline, the page is not opened and a toast is
                    // shown instead.
                    if (MyApplication.getInstance().isNetworkConnected) {
                        val bundle = Bundle()
                        // The page address is the LOGIN_AGREE prefix joined with the api field of
                        // the first agreement in the response, passed under the web_url key.
                        bundle.putString(
                            "web_url",
                            H5Url.LOGIN_AGREE + mAgreementInfo[0].api
                        )
                        startXActivity(JinlidaWebViewActivity::class.java, bundle)
                    } else {
                        ToastUtil.toast("网络连接异常,请检查您的网络设置")
                    }
                }

                override fun onFailure(message: String?) {
                    // A null failure message falls back to the same network-error text shown in
                    // the offline branch.
                    ToastUtil.toast(message ?: "网络连接异常,请检查您的网络设置")
                }

            })

    }





}
