/*
 * Builds a tabbed business-college screen whose tabs come from the news tab endpoint. initData
 * fetches the tab list, and initLayout creates one InviterCollegeFragment per tab, giving each the
 * tab's id as its catId argument. The ViewPager and slideTabLayout are linked both ways, so
 * picking a tab moves the pager and swiping the pager moves the tab highlight.
 */
package com.selnedex.usermodule.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.listener.OnTabSelectListener
import com.selnedex.R
import com.selnedex.adapter.ViewPageAdapter
import com.selnedex.base.BaseActivity
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.usermodule.entity.InviterNewsTitlesItem
import com.selnedex.usermodule.fragment.InviterCollegeFragment
import com.alsabex.base.json.FastJsonUtil
import kotlinx.android.synthetic.main.activity_inviter_college_of_business.*

class InviterCollegeOfBusinessActivity : BaseActivity<OnBaseActivityHttp<*>>() {
    // Empty until the tab response arrives; initLayout reads it and expects mFragments and mTitles
    // to line up with it by index.
    var mTitleItem: List<InviterNewsTitlesItem> = ArrayList()
    var mFragments = ArrayList<Fragment>()
    var mTitles = ArrayList<String>()

    override fun initHttp(): OnBaseActivityHttp<Any> {
        return OnBaseActivityHttp<Any>()
    }

    override fun initData() {
        setTitle(titleView, "创业学院", false)
        ApiClient.requestJsonNetHandleHeader(this, "https://api.example/news/tab", "", object :
            ResultListener {
            override fun onSuccess(json: String?, msg: String?) {
                // Each success replaces the tab list and rebuilds the pager from it.
                mTitleItem = FastJsonUtil.getList(json, InviterNewsTitlesItem::class.java)
                initLayout()
            }

            override fun onFailure(msg: String?) {
                toast(msg)
            }
        })
    }

    private fun initLayout() {
        mFragments.clear()
        for (i in mTitleItem.indices) {
            mTitles.add(mTitleItem[i].tabName)
            // Each fragment receives only its tab's id; what it loads for that catId is left to
            // the fragment.
            mFragments.add(InviterCollegeFragment().also { fragment ->
                val bundle = Bundle().apply { putString("catId", mTitleItem[i].tabId) }
                fragment.arguments = bundle
            })
        }
        // Fragment i pairs with title i because both are appended in the same loop iteration.
        viewPager.adapter = ViewPageAdapter(supportFragmentManager, this, mFragments, mTitles.toTypedArray())
        slideTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                viewPager.currentItem = position
            }

            override fun onTabReselect(position: Int) {}
        })
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {}
            override fun onPageSelected(arg0: Int) {
                slideTabLayout.currentTab = arg0
            }

            override fun onPageScrollStateChanged(arg0: Int) {}
        })
        viewPager.currentItem = 0
        // Gives the tab layout the same titles array, so its labels match the pager's pages.
        slideTabLayout.setViewPager(viewPager, mTitles.toTypedArray())
    }

    override fun initContentView(): Int {
        return R.layout.activity_inviter_college_of_business
    }
}
