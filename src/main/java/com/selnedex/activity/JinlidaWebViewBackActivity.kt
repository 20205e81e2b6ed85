/*
 * Shows one policy page. initBundle reads the title extra, and initView sets the title bar and
 * turns on JavaScript. It then fetches the agreement list and loads the H5 address of the first
 * agreement whose name contains that title.
 */
package com.selnedex.activity

import android.os.Bundle
import android.webkit.WebView
import com.alsabex.base.json.FastJsonUtil
import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.entity.AgreementInfo
import com.selnedex.http.ApiClient
import com.selnedex.http.H5Url
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.view.TitleView

/**
 * A policy page under a title bar with a back button. The "title" extra names the page (服务条款,
 * 商品验收标准, 商品退换货政策, 注销账户); its content is the server's agreement of that name.
 */
class JinlidaWebViewBackActivity : BaseActivity<OnBaseActivityHttp<*>>() {
    /**
     * This defaults to empty, and every name contains an empty string, so without the extra the
     * first agreement in the list is shown.
     */
    private var pageTitle = ""

    override fun initHttp(): OnBaseActivityHttp<*> {
        // The screen makes no requests of its own, so the generic helper only fills BaseActivity's
        // type parameter.
        return OnBaseActivityHttp<Any>()
    }

    override fun initContentView(): Int {
        return R.layout.activity_web_view_back
    }

    override fun initBundle(bundle: Bundle) {
        pageTitle = bundle.getString("title", "")
    }

    override fun initView() {
        setTitle(findViewById<TitleView>(R.id.titleView), pageTitle, false)
        val webview = findViewById<WebView>(R.id.webview)
        webview.settings.javaScriptEnabled = true
        ApiClient.requestJsonNetHandleHeader(this, "https://api.shop.example/appconfig/agreement", "", object : ResultListener {
            override fun onSuccess(json: String, msg: String) {
                // Matching is by substring in list order, so a title that is part of several names
                // picks the earliest one. Empty or unparsable JSON gives an empty list.
                val page = FastJsonUtil.getList(json, AgreementInfo::class.java).firstOrNull { it.name.contains(pageTitle) }
                // When no name matches, the web view stays blank and no message is shown.
                if (page != null) {
                    webview.loadUrl(H5Url.LOGIN_AGREE + page.api)
                }
            }

            override fun onFailure(msg: String) {
                // On failure the page stays blank and the request is not retried.
                toast(msg)
            }
        })
    }
}
