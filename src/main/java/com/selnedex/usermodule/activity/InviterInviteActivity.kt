/*
 * Shows the inviter rule screen. initData asks the server for the rule data. On success the
 * response is stored in inviteUIData, and only then does initUI load the background image with
 * Glide and fill in the rule text. Because inviteUIData is lateinit, initUI must not run before
 * the response arrives; a failed request only shows a toast and leaves the screen unfilled.
 * Tapping the invite view opens the share screen.
 */
package com.selnedex.usermodule.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.usermodule.entity.InviterRuleInfo
import com.alsabex.base.json.FastJsonUtil

class InviterInviteActivity:BaseActivity<OnBaseActivityHttp<Any>>() {

    /**
     * Set only inside the success callback of getUIData, so reading it before a response has
     * arrived throws.
     */
    lateinit var inviteUIData:InviterRuleInfo

    override fun initHttp(): OnBaseActivityHttp<Any> {
        return OnBaseActivityHttp()
    }

    override fun initData() {
        this.getUIData()
    }

    override fun initContentView(): Int {
        return R.layout.activity_inviter_invite
    }

    private fun getUIData(){
        val url = "https://api.shop.example/pioneer/rule/money_explain"
        ApiClient.requestJsonNetHandleHeader(this, url, "", object : ResultListener {
            override fun onSuccess(json: String, msg: String) {
                inviteUIData = FastJsonUtil.getObject(json, InviterRuleInfo::class.java)
                initUI()
            }

            override fun onFailure(msg: String) {
                toast(msg)
            }
        })
    }

    private fun initUI(){
        // The same bundled image is both the placeholder while loading and the load target when
        // the server's background string is empty.
        val defaultBackground = R.mipmap.bg_inviter_invite

        val option = RequestOptions().placeholder(defaultBackground)

        // Fall back to the bundled background when the server sends none
        Glide.with(this)
            .setDefaultRequestOptions(option)
            .load(if(inviteUIData.background.isEmpty()) defaultBackground else inviteUIData.background)
            .into(findViewById<ImageView>(R.id.iv_bg))

        findViewById<TextView>(R.id.tv_rule).text = inviteUIData.content
    }

    /**
     * The clicked view is compared against tv_invite; taps on any other view do nothing.
     */
    fun onClick(view:View){
        if (view == findViewById<TextView>(R.id.tv_invite)) {
            startXActivity(InviterShareAppActivity::class.java)
        }
    }

}
