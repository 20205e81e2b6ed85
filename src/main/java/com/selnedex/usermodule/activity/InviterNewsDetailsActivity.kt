/*
 * Shows one news article. initBundle reads newsId, and initData sets the title bar and requests
 * the article. The success callback fills in the headline, the author-and-time line, the top badge
 * and the WebView body. setWebView puts a style block capping image width in front of the returned
 * HTML and loads the result with no base URL. A failed request only shows a toast, leaving the
 * views empty.
 */
package com.selnedex.usermodule.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView

import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.usermodule.entity.InviterNewDetailsInfo
import com.selnedex.view.TitleView
import com.alsabex.base.json.FastJsonUtil

class InviterNewsDetailsActivity:BaseActivity<OnBaseActivityHttp<Any>>() {

    lateinit var newsId:String

    override fun initHttp(): OnBaseActivityHttp<Any> {
        return OnBaseActivityHttp()
    }

    override fun initBundle(bundle: Bundle) {
        // A missing extra gives an empty id, which is still sent in the request.
        newsId = bundle.getString("newsId","")
    }

    override fun initData() {
        setTitle(findViewById<TitleView>(R.id.titleView),"创客学院",false)

        this.getData()
    }

    override fun initContentView(): Int {
        return R.layout.activity_inviter_news_details
    }


    private fun getData(){
        val url = "https://api.shop.example/news/content"
        val params = mapOf(
            "newsId" to newsId
        )

        ApiClient.requestJsonNetHandleHeader(this, url, "", params, object : ResultListener {
            @SuppressLint("SetTextI18n")
            override fun onSuccess(json: String, msg: String) {
                val data = FastJsonUtil.getObject(json, InviterNewDetailsInfo::class.java)

                findViewById<TextView>(R.id.tv_title).text = data.newsTitle

                // By default the line shows only the time. The author is prefixed only when it
                // differs from the empty string; for example, author A and time T give A, three
                // tab characters, then T.
                var authorAndTime = "${data.createTime}"

                if ("" != data.author) {
                    authorAndTime = "${data.author}\t\t\t${data.createTime}"
                }

                findViewById<TextView>(R.id.tv_authorAndTime).text = authorAndTime

                // Only the string "1" shows the top badge. Any other value sets it to GONE, so it
                // takes no layout space.
                if ("1" == data.isTop) {
                    findViewById<TextView>(R.id.tv_setFirst).visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.tv_setFirst).visibility = View.GONE
                }

                setWebView(data.newsContent)
            }

            override fun onFailure(msg: String) {
                toast(msg)
            }
        })
    }

    private fun setWebView(showText: String) {
        // Enables JavaScript for the article HTML. NARROW_COLUMNS asks the WebView to fit text
        // columns to the screen width.
        findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.webView).settings.pluginState = WebSettings.PluginState.ON
        findViewById<WebView>(R.id.webView).settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS

        // Scale images down to the page width
        findViewById<WebView>(R.id.webView).loadDataWithBaseURL(null, """
            <style>
                img{
                    max-width:100%;
                    height:auto;
                }
                </style>""" + showText,"text/html; charset=UTF-8", "utf-8", null)


    }


}
