/*
 * Builds a guide pager of five GuidePageFragment pages. The fragments are created after the
 * adapter is attached and announced with a single notify.
 */
package com.selnedex.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.selnedex.R
import com.selnedex.adapter.ViewPageAdapter
import com.selnedex.base.BaseActivity
import com.selnedex.fragment.GuidePageFragment
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.view.XViewPage

class GuidePageActivity : BaseActivity<OnBaseActivityHttp<*>>() {
    lateinit var fgList: MutableList<Fragment>
    lateinit var mAdapter: ViewPageAdapter

    override fun initContentView(): Int {
        return R.layout.activity_guide_page
    }

    override fun initHttp(): OnBaseActivityHttp<*> {
        return OnBaseActivityHttp<Any>()
    }

    override fun initView() {
        fgList = ArrayList()
        mAdapter = ViewPageAdapter(this.supportFragmentManager, this, fgList)
        findViewById<XViewPage>(R.id.vp_page).setAdapter(mAdapter)
        findViewById<XViewPage>(R.id.vp_page).isSlideDisabled = false
        findViewById<XViewPage>(R.id.vp_page).setOffscreenPageLimit(3)
        addFragment()
    }

    private fun addFragment() {
        // Indices 0 through 4 inclusive give five pages. Only index 4 gets isLastPage true, passed
        // in each fragment's arguments bundle.
        for (i in 0..4) {
            val bundle = Bundle()
            val fragment = GuidePageFragment()
            val isLastPage = i == 4
            bundle.putBoolean("isLastPage", isLastPage)
            fragment.setArguments(bundle)
            fgList.add(fragment)
        }
        // A single notify after all five adds, because the adapter already holds fgList by
        // reference.
        mAdapter.notifyDataSetChanged()
    }
}
