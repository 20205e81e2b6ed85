/*
 * Shows a goods description as HTML in a WebView together with a list of label/value spec rows.
 * When `isOtc` is "2", the page is hidden behind a banner image until the user taps the button.
 * `initKView` configures the WebView, attaches the `app` JavaScript bridge and builds the spec
 * list. `initWebView` loads the HTML and, once the page finishes, injects image click handlers
 * that call the bridge. `setIntroduceData` fills the spec rows and picks whether the page or the
 * banner is visible. `initKView` must run before the other two, because the lateinit list and
 * adapter, and the bridge used by the injected script, are set up there.
 */
package com.selnedex.usermodule.fragment

import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.selnedex.R
import com.selnedex.base.BaseFragment
import com.selnedex.help.RclViewHelp
import com.selnedex.usermodule.adapter.IntroduceAdapter
import com.selnedex.usermodule.localdata.IntroduceInfo
import com.selnedex.usermodule.localdata.UserGoodsDetailInfoNew
import com.selnedex.util.AndroidJs
import com.selnedex.util.GlideLoadImageUtils
import com.alsabex.base.util.StringUtil

class UserGoodsWebFragment : BaseFragment<Any?>() {
    /**
     * These are the rows shown by `introduceAdapter`. `setIntroduceData` rebuilds them on each
     * call.
     */
    private lateinit var introduceList: MutableList<IntroduceInfo>
    private lateinit var introduceAdapter: IntroduceAdapter

    override fun setContentView(): Int {
        return R.layout.fragment_user_goods_web
    }

    override fun initHttp(): Any? {
        return Any()
    }

    override fun initKView() {
        val webSettings: WebSettings =
            requireView().findViewById<WebView>(R.id.wb_view).settings
        // JavaScript has to be on both for the script injected in `onPageFinished` and for calls
        // into the `app` bridge.
        webSettings.javaScriptEnabled = true
        // Together with `loadWithOverviewMode`, a wide viewport lets the page be laid out at its
        // own width and zoomed out to fit the view.
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.builtInZoomControls = true
        webSettings.setSupportZoom(false)
        webSettings.displayZoomControls = false
        // Cached resources are used whenever they are present, even if expired, and the network is
        // used only otherwise.
        webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        webSettings.allowFileAccess = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.defaultTextEncodingName = "utf-8"
        requireView().findViewById<WebView>(R.id.wb_view).setInitialScale(100)
        // Exposes the `AndroidJs` object to page scripts as `window.app`, which is the name the
        // injected click script calls.
        requireView().findViewById<WebView>(R.id.wb_view).addJavascriptInterface(
            AndroidJs(activity, requireView().findViewById(R.id.wb_view)),
            "app"
        )

        introduceList = ArrayList<IntroduceInfo>()
        introduceAdapter = IntroduceAdapter(introduceList)
       RclViewHelp.initRcLmVertical(activity, requireView().findViewById<RecyclerView>(R.id.recycle_msg), introduceAdapter)
    }

    override fun initKListener() {
        //点击后隐藏提示图，显示网页
        requireView().findViewById<Button>(R.id.btn_showBanner_fg).setOnClickListener {
            requireView().findViewById<RelativeLayout>(R.id.rl_hind_fg).visibility = View.GONE
            requireView().findViewById<WebView>(R.id.wb_view).visibility = View.VISIBLE
        }
    }

    //webView赋值
    fun initWebView(content: String) {
        // The content is loaded with a null base URL after being passed through
        // `StringUtil.getHtmlData`, so relative links in it have no base to resolve against.
        requireView().findViewById<WebView>(R.id.wb_view)
            .loadDataWithBaseURL(
                null, StringUtil.getHtmlData(content),
                "text/html", "UTF-8", null
            )
        requireView().findViewById<WebView>(R.id.wb_view).setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // The page can finish after the fragment's view is gone; the script is skipped
                // then.
                if (this@UserGoodsWebFragment.view != null) {
                    // The script joins every img `src` with a trailing comma, so two images `a`
                    // and `b` give `"a,b,"`. It then makes each image's click pass that whole
                    // string and its own `src` to `window.app.openImageNew`.
                    view
                        .loadUrl(
                            "javascript:(function(){" +
                                    "var objs = document.getElementsByTagName(\"img\"); " +
                                    "var str = \"\"; " +
                                    "for(var i=0;i<objs.length;i++)  " +
                                    "{" +
                                    "     str = str+objs[i].src+\",\"" +
                                    " }" +
                                    "for(var i=0;i<objs.length;i++)  " +
                                    "{" +
                                    "     objs[i].onclick=function()  " +
                                    "    {  " +
                                    "        window.app.openImageNew(str,this.src);    " +
                                    "}  }" +
                                    "})()"
                        )
                }
            }
        })
    }


    /**
     * 设置药品说明书
     */
    fun setIntroduceData(specBean: UserGoodsDetailInfoNew) {
        // Each call replaces all rows. A field that `StringUtil.isEmpty` rejects is skipped, so
        // the list holds zero to five rows, always in this fixed label order.
        introduceList.clear()
        if (!StringUtil.isEmpty(specBean.goodsName)) {
            introduceList.add(IntroduceInfo("通用名：", specBean.goodsName))
        }
        if (!StringUtil.isEmpty(specBean.certifiNum)) {
            introduceList.add(IntroduceInfo("批准文号：", specBean.certifiNum))
        }
        if (!StringUtil.isEmpty(specBean.packingSpec)) {
            introduceList.add(IntroduceInfo("包装规格：", specBean.packingSpec))
        }
        if (!StringUtil.isEmpty(specBean.dosageForm)) {
            introduceList.add(IntroduceInfo("剂型：", specBean.dosageForm))
        }
        if (!StringUtil.isEmpty(specBean.manufactory)) {
            introduceList.add(IntroduceInfo("生产单位：", specBean.manufactory))
        }
        introduceAdapter.notifyDataSetChanged()

        //isOtc 为 "2" 时显示提示图并隐藏网页
        if ("2" == specBean.isOtc) {
            // Loads the banner image from a fixed URL through `GlideLoadImageUtils`, using
            // `mContext`.
            GlideLoadImageUtils.glideLoadImage(
                mContext, "https://img.pharmacy.example/sys/rxbg.png",
                requireView().findViewById<ImageView>(R.id.iv_bannerHind_fg)
            )
            requireView().findViewById<RelativeLayout>(R.id.rl_hind_fg).visibility = View.VISIBLE
            requireView().findViewById<WebView>(R.id.wb_view).visibility = View.GONE
        } else {
            requireView().findViewById<RelativeLayout>(R.id.rl_hind_fg).visibility = View.GONE
            requireView().findViewById<WebView>(R.id.wb_view).visibility = View.VISIBLE
        }
    }
}
