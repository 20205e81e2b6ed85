package com.selnedex.activity

import android.os.Bundle
import android.webkit.WebView
import com.alibaba.fastjson.JSON
import com.alsabex.base.json.FastJsonUtil
import com.selnedex.R
import com.selnedex.entity.UploadImgInfo
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.util.SelectFileUtil
import java.io.File

/**
 * Hosts the H5 pages that talk to the app through AndroidJs (bridge name "app"): the page at the
 * "web_url" extra. The page's image upload (appUpLoadImage/uploadImage) picks images from the
 * gallery, uploads them and hands their urls to the page's appUploadImageResult(urls), if it has one.
 */
open class DisayActivity : WebViewActivity() {

    override fun initBundle(bundle: Bundle) {
        webUrl = bundle.getString("web_url", "")
    }

    fun upLoadImage(count: String) {
        SelectFileUtil.selectGalleryImageMore(this, count.toIntOrNull() ?: 1, false)
    }

    override fun initAlbum(list: MutableList<String>) {
        upload(list, 0, mutableListOf())
    }

    private fun upload(paths: List<String>, index: Int, urls: MutableList<String>) {
        if (index == paths.size) {
            val js = "javascript:window.appUploadImageResult&&appUploadImageResult(" + JSON.toJSONString(urls) + ")"
            findViewById<WebView>(R.id.webview).loadUrl(js)
            return
        }
        ApiClient.requestJsonNetFileHeader(this, "https://api.shop.example/common/upload", "上传中...",
            mapOf<String, Any>("file" to File(paths[index])), object : ResultListener {
                override fun onSuccess(json: String, msg: String) {
                    FastJsonUtil.getObject(json, UploadImgInfo::class.java)?.let { urls.add(it.uri) }
                    upload(paths, index + 1, urls)
                }

                override fun onFailure(msg: String) {
                    toast(msg)
                    upload(paths, index + 1, urls)
                }
            })
    }
}
