/*
 * Shows the inviter's personal profile. BaseActivity takes the layout from initContentView and the
 * HTTP helper from initHttp, then calls initData, which sets the title and requests the profile
 * once. On success the JSON is parsed into inviterDetails and five text views are filled from it;
 * on failure the message is shown as a toast.
 */
package com.selnedex.usermodule.activity

import android.widget.TextView
import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.entity.InviterDetailsInfo
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.view.TitleView
import com.alsabex.base.json.FastJsonUtil

/**
 * 邀请人的个人信息
 */
class InviterUserInformationActivity : BaseActivity<OnBaseActivityHttp<Any>>() {
    override fun initContentView(): Int {
        return R.layout.activity_inviter_user_information
    }

    override fun initHttp(): OnBaseActivityHttp<Any> {
        return OnBaseActivityHttp()
    }

    override fun initData() {
        val titleView = findViewById<TitleView>(R.id.tl_view)
        setTitle(titleView, "个人资料", false)
        ApiClient.requestJsonNetHandleHeader(
            this, "https://api.example/pioneer/view", "",
            object : ResultListener {
                override fun onSuccess(json: String?, msg: String?) {
                    inviterDetails =
                        FastJsonUtil.getObject(json, InviterDetailsInfo::class.java)
                    // When getObject returns null, the five views keep their layout text and
                    // nothing else happens.
                    if (inviterDetails != null) {
                        // The `!!` is needed because inviterDetails is a mutable property, so the
                        // null check above does not smart-cast it.
                        findViewById<TextView>(R.id.tv_name).text = inviterDetails!!.userName
                        findViewById<TextView>(R.id.tv_phone).text = inviterDetails!!.cellphone
                        findViewById<TextView>(R.id.tv_ID).text = inviterDetails!!.idCard
                        findViewById<TextView>(R.id.tv_WeChat).text = inviterDetails!!.wechat
                        findViewById<TextView>(R.id.tv_area).text = inviterDetails!!.areaName
                    }
                }

                override fun onFailure(msg: String?) {
                    toast(msg)
                }
            })
    }

    /**
     * Stays null until a profile response parses successfully, and then holds the last parsed
     * profile.
     */
    var inviterDetails: InviterDetailsInfo? = null
}
