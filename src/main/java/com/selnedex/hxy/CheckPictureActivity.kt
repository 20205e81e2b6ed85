/*
 * Shows one image from a URL under a title bar, and takes both the URL and the title text from the
 * launch bundle. initBundle fills the two lateinit fields. initView and initData read those
 * fields, so initBundle must run before either of them, or the reads throw.
 */
package com.selnedex.hxy

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.util.GlideLoadImageUtils
import com.selnedex.view.TitleView

/**
 * 验证图片
 */
class CheckPictureActivity: BaseActivity<OnBaseActivityHttp<Any>>() {
    /**
     * 标题
     */
    lateinit var title: String
    /**
     * 处方签
     */
    lateinit var chuFangUrl: String

    override fun initHttp(): OnBaseActivityHttp<Any> {
       return OnBaseActivityHttp()
    }

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        // Missing keys fall back to an empty string, so both lateinit fields are set once
        // initBundle runs.
        title = bundle.getString("title", "")
        chuFangUrl = bundle.getString("chuFangUrl", "")
    }

    override fun initView() {
        val titleBar = findViewById<TitleView>(R.id.titleView)
        setTitle(titleBar!!,title,false)
    }

    override fun initData() {
        System.out.println("---->加载图片>$chuFangUrl")
        val ivPicture: ImageView = findViewById(R.id.iv_picture)

        // The no-data placeholder is hidden unconditionally, before the load starts.
        findViewById<TextView>(R.id.tv_noData).visibility = View.GONE
         GlideLoadImageUtils.glideLoadImage(baseContext, chuFangUrl, ivPicture)
    }

    override fun initContentView(): Int {
        return R.layout.activity_kefu_doctor
    }
}
