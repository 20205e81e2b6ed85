/*
 * Displays a store's announcement. initBundle reads the store id, and initData sets the title and
 * starts one POST request. The success callback parses the reply into NewInfo and writes the text
 * straight into the content view, while a failure only shows the message as a toast.
 */
package com.selnedex.activity

import android.os.Bundle
import android.text.Html
import android.util.Log
import android.widget.TextView

import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.entity.NewInfo
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.view.TitleView
import com.alsabex.base.json.FastJsonUtil

import java.util.HashMap

/**
 * 查看店铺公告
 * */
class ShowShopNewsActivity:BaseActivity<OnBaseActivityHttp<*>>(){
    var storeId = ""
    override fun initHttp(): OnBaseActivityHttp<*> {
        return OnBaseActivityHttp<Any>()
    }

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        // If the bundle lacks the key, the request still goes out with an empty firmId.
        storeId = bundle.getString("storeId", "")
    }

    override fun initData() {
        setTitle(findViewById<TitleView>(R.id.tl_view), "公告", false)
        getStoreNews()
    }

    private fun getStoreNews() {
        val params = HashMap<String, Any>()
        params["firmId"] = storeId
        ApiClient.requestJsonPostHandleHeader(this, "https://api.shop.example/news/mallNotice", "", params, object : ResultListener {
            override fun onSuccess(json: String, msg: String) {
                val dataBean = FastJsonUtil.getObject(json, NewInfo::class.java)
                Log.d("vvv","消息: $json")
                // The notice body is HTML, so its tags are stripped down to plain text; an empty
                // body shows the no-data placeholder instead of a blank view.
                val content = if (dataBean.newsContent.isEmpty()) "暂无数据" else Html.fromHtml(dataBean.newsContent).toString()
                findViewById<TextView>(R.id.tv_content).text = content

            }

            override fun onFailure(msg: String) {
                toast(msg)
            }
        })
    }

    override fun initContentView(): Int {
        return R.layout.activity_show_shop_news
    }
}
