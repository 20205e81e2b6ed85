/*
 * Shows the activity_user_bind_phone layout under a title bar reading 绑定手机号.
 */
package com.selnedex.usermodule.activity

import android.view.View

import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.view.TitleView

class UserBindPhoneActivity : BaseActivity<OnBaseActivityHttp<Any?>>() {

    /**
     * Returns a new OnBaseActivityHttp, though this class makes no request of its own.
     */
    override fun initHttp(): OnBaseActivityHttp<Any?> {
        return OnBaseActivityHttp()
    }

    override fun initView() {
        val titleView = findViewById<View>(R.id.tl_view) as TitleView
        setTitle(titleView, "绑定手机号", false)

    }

    override fun initContentView(): Int {
        return R.layout.activity_user_bind_phone
    }

}
