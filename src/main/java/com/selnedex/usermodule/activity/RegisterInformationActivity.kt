/*
 * Collects name, phone, ID number, temp and address, and shows an HTML message passed in the
 * launch bundle in a WebView above the form. On apply, the input goes through three checks in
 * order: nothing blank, a valid ID, and a phone of 11 characters. The first failing check shows a
 * toast and stops. If all pass, a RegisterMessageBean is sent under "REGISTER_INFORMATION" and the
 * screen closes.
 */
package com.selnedex.usermodule.activity

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.usermodule.entity.RegisterMessageBean
import com.selnedex.util.IDCardValidateUtil
import com.selnedex.view.TitleView

class RegisterInformationActivity : BaseActivity<OnBaseActivityHttp<Any>>() {
    override fun initHttp(): OnBaseActivityHttp<Any> {
        return OnBaseActivityHttp()
    }

    /**
     * Set in initBundle and read in initView, so the bundle must be handled before the view is set
     * up.
     */
    lateinit var showMessage: String
    override fun initBundle(bundle: Bundle) {
        // Defaults to an empty string when "Message" is absent, so the page below never gets null.
        showMessage = bundle.getString("Message", "")
    }

    override fun initView() {
        setTitle(findViewById<TitleView>(R.id.tl_view), "信息登记", false)
        val webView = findViewById<WebView>(R.id.webView)
        // The message is loaded as HTML text with a null base URL and no history URL.
        webView.loadDataWithBaseURL(null, "$showMessage", "text/html", "utf-8", null)
    }

    override fun initContentView(): Int {
        return R.layout.activity_register_information
    }

    fun onClick(view: View) {
        if (view == findViewById<Button>(R.id.btn_apply)) {
            // Any field that is empty or only whitespace fails this check before the format checks
            // run.
            if (findViewById<EditText>(R.id.et_name).text.isNullOrBlank() ||
                findViewById<EditText>(R.id.et_phone).text.isNullOrBlank() ||
                findViewById<EditText>(R.id.et_ID).text.isNullOrBlank() ||
                findViewById<EditText>(R.id.et_temp).text.isNullOrBlank() ||
                findViewById<EditText>(R.id.et_address).text.isNullOrBlank() ) {
                toast("请输入完整的信息")
                return
            }
            // The ID is trimmed before validation, but the value sent later is not trimmed.
            if (!IDCardValidateUtil.validate_effective(findViewById<EditText>(R.id.et_ID).text.toString().trim())) {
                toast("请输入正确的身份证信息")
                return
            }
            // Only the trimmed length is checked: " 12345678901 " passes with 11 characters, while
            // 10 or 12 characters fail.
            if (findViewById<EditText>(R.id.et_phone).text.trim().length != 11) {
                toast("请输入正确的手机号")
                return
            }
            // The bean arguments are address, phone, name, an empty list, ID, then temp; this
            // order must match the bean's constructor.
            sendMassage(
                "REGISTER_INFORMATION",
                RegisterMessageBean(
                    findViewById<EditText>(R.id.et_address).text.toString(),
                    findViewById<EditText>(R.id.et_phone).text.toString(),
                    findViewById<EditText>(R.id.et_name).text.toString(),
                    arrayListOf(),
                    findViewById<EditText>(R.id.et_ID).text.toString(),
                    findViewById<EditText>(R.id.et_temp).text.toString(),
                )
            )
            // The screen closes right after sending, so the form cannot be submitted twice from
            // the same screen.
            finish()
        }
    }


}
