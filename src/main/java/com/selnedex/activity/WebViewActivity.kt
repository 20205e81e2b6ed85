/*
 * Shows one web page whose address comes in the launch Bundle under "webUrl". The WebView has
 * JavaScript, DOM storage and an "app" JavaScript bridge turned on. initBundle stores the address,
 * and initData sets up the view, loads the page and installs a client that handles every later
 * navigation itself. Links to the same host stay in this view, "platformapi/startapp" links become
 * intents, and all other links open in an external app.
 */
package com.selnedex.activity

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout

import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.base.MyApplication
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.util.AndroidJs

open class WebViewActivity : BaseActivity<OnBaseActivityHttp<*>>() {
    /**
     * Stays empty when the Bundle has no "webUrl" key, because initBundle reads it with an empty
     * default.
     */
    protected var webUrl: String = ""
    override fun initHttp(): OnBaseActivityHttp<*> {
        return OnBaseActivityHttp<Any>()
    }

    override fun initContentView(): Int {
        return R.layout.activity_web_view
    }

    override fun initBundle(bundle: Bundle) {
        webUrl = bundle.getString("webUrl", "")
    }

    override fun initData() {
        // Hides the no-network panel from the layout so only the WebView shows.
        findViewById<RelativeLayout>(R.id.mrl_no_net_worlk).visibility = RelativeLayout.GONE

        val webview = findViewById<WebView>(R.id.webview)
        val settings: WebSettings = webview.settings
        // JavaScript is required for the page to call the AndroidJs object registered below under
        // the name "app".
        settings.javaScriptEnabled = true
        // 设置字符编码
        settings.defaultTextEncodingName = "utf-8"
        // 获取 token
        MyApplication.getInstance().token

        // 允许内容访问
        settings.allowContentAccess = true
        // 允许文件访问
        settings.allowFileAccess = true
        // 禁止从 URL 中访问文件
        settings.allowFileAccessFromFileURLs = false
        // 启用宽视图端口
        settings.useWideViewPort = true
        // 启用概览模式加载
        settings.loadWithOverviewMode = true
        // 启用 DOM 存储
        settings.domStorageEnabled = true
        // 禁止从 URL 中访问通用内容
        settings.allowUniversalAccessFromFileURLs = false
        // 设置文本缩放
        settings.textZoom = 100
        // 启用地理定位
        settings.setGeolocationEnabled(true)
        // 添加 JavaScript 接口
        webview.addJavascriptInterface(AndroidJs(this, webview), "app")
        // 设置 WebChromeClient
        webview.webChromeClient = WebChromeClient()
        // 再次确保启用 JavaScript（可能是多余的操作）
        webview.settings.javaScriptEnabled = true
        // 设置阻塞网络图像为 false
        webview.settings.blockNetworkImage = false
        // 针对 Android 5.0 及以上版本，设置混合内容模式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Blocks http resources on an https page; the setting exists only from API 21, hence
            // the version check.
            webview.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        // 设置缓存模式为 LOAD_NO_CACHE
        webview.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        Log.d("vv", "WebViewActivity 加载的 URL: $webUrl")

        webview.loadUrl(webUrl)

        // This client replaces default navigation, so links clicked in the page never open the
        // system browser on their own.
        webview.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                // A null or empty target is dropped; returning true cancels the navigation.
                if (url.isNullOrEmpty()) {
                    return true
                } else if (url.contains("platformapi/startapp")) {
                    // parseUri errors and startActivity failures (for example when no app matches)
                    // are swallowed; the branch still returns true, so the WebView never tries to
                    // load the scheme itself.
                    try {
                        // 解析 URI 并启动活动
                        val intent: Intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                        // 设置可浏览类别
                        intent.addCategory("android.intent.category.BROWSABLE")
                        // Clearing the component makes the intent resolve by action, data and the
                        // BROWSABLE category, not by a class named inside the URI.
                        intent.component = null
                        // 启动活动
                        startActivity(intent)
                    } catch (e: Exception) {
                        // 捕获异常
                    }
                } else {
                    // 同站点的 URL 在本页加载，其他链接交给系统浏览器
                    if (Uri.parse(url).host == Uri.parse(webUrl).host) {
                        webview.loadUrl(url)
                    } else {
                        try {
                            // Throws when no installed app can view the URI; that case is only
                            // logged.
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        } catch (e: Exception) {
                            Log.d("vv", "无法打开外部链接: $url")
                        }
                    }
                }
                // Every branch consumes the navigation, so only the explicit loadUrl calls above
                // change this WebView's page.
                return true
            }
        }
    }
}
