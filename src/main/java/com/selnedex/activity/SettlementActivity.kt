/*
 * Shows the enterprise settlement account screen by inflating activity_company_settlement and
 * setting its title; it sends no requests, and initHttp supplies a plain OnBaseActivityHttp.
 */
package com.selnedex.activity

import android.view.View
import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.httprequest.base.OnBaseActivityHttp

class SettlementActivity : BaseActivity<OnBaseActivityHttp<Any>>() {
    override fun initHttp(): OnBaseActivityHttp<Any> {
        return OnBaseActivityHttp()
    }

    override fun initView() {
        setTitle(findViewById(R.id.titleView), "企业结算账户", false)
    }


    override fun initContentView(): Int {
        return R.layout.activity_company_settlement
    }

    fun onClick(view: View) {
        view.id
    }
}
