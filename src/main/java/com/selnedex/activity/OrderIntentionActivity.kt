/*
 * Hosts a tabbed pager of order-intention lists. It creates one OrderIntentionFragment per title,
 * each with an "order" argument that selects its status filter. ViewPageAdapter puts the fragments
 * into the pager, and the tab layout is bound to that pager so tabs and pages stay in step.
 */
package com.selnedex.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.androidkun.xtablayout.XTabLayout
import com.selnedex.R
import com.selnedex.adapter.ViewPageAdapter
import com.selnedex.base.BaseActivity
import com.selnedex.fragment.OrderIntentionFragment
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.view.TitleView
import com.selnedex.view.XViewPage

/**
 *Description:订货意向
 */

class OrderIntentionActivity : BaseActivity<OnBaseActivityHttp<*>>() {
    override fun initHttp(): OnBaseActivityHttp<*> {
        return OnBaseActivityHttp<Any>()
    }
    /**
     * The number of titles decides how many fragments are created.
     */
    var title = arrayOf("全部", "待确认", "已确认", "未通过")
    lateinit var mListData: MutableList<Fragment>
    lateinit var mAdapter: ViewPageAdapter
    override fun initView() {
        //初始化 fragment-bundle
        mListData = ArrayList()
        title.indices.forEach {
            var fragmt = OrderIntentionFragment()
            var bundle = Bundle()
            // The first tab gets an empty filter and the others get their index minus one: tab 1
            // gets "0", tab 2 gets "1" and tab 3 gets "2".
            bundle.putString("order",if (it == 0) "" else (it-1).toString())
            fragmt.arguments = bundle
            mListData.add(fragmt)
        }
        mAdapter = ViewPageAdapter(supportFragmentManager,this,mListData,title)
        setTitle(findViewById<TitleView>(R.id.tl_view),"订货意向",false)
        findViewById<XViewPage>(R.id.my_vp).adapter = mAdapter
        // A limit of 4 covers the other three pages, so all fragments stay alive while switching
        // tabs.
        findViewById<XViewPage>(R.id.my_vp).offscreenPageLimit = 4
        findViewById<XTabLayout>(R.id.my_tab).setupWithViewPager(findViewById<XViewPage>(R.id.my_vp))
    }

    override fun initContentView(): Int {
        return R.layout.activity_order_intention
    }
}
