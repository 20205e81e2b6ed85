/*
 * Shows three tabs of passenger-source lists. Each tab is an InviterMyPassageFragment that learns
 * which tab it is from a pageType index in its arguments. initData builds the fragments and
 * attaches them to the XViewPage through ViewPageAdapter. It then links the SlidingTabLayout and
 * the pager in both directions: selecting a tab moves the pager, and swiping the pager moves the
 * tab. The entries of mTitles fix both the number of pages and their order.
 */
package com.selnedex.usermodule.activity

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.flyco.tablayout.SlidingTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.selnedex.R
import com.selnedex.adapter.ViewPageAdapter
import com.selnedex.base.BaseActivity
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.usermodule.fragment.InviterMyPassageFragment
import com.selnedex.view.TitleView
import com.selnedex.view.XViewPage

class InviterMyPassengerSourceActivity:BaseActivity<OnBaseActivityHttp<Any>>() {
    private val mTitles = arrayOf("我的客源","二级客源","三级客源")
    var mFragments:ArrayList<Fragment> = ArrayList()

    override fun initHttp(): OnBaseActivityHttp<Any> {
        return OnBaseActivityHttp()
    }

    override fun initData() {
        val titleView = findViewById<TitleView>(R.id.titleView)
        setTitle(titleView,"我的客源",false)

        // Cleared first so that running initData again does not append a second set of fragments.
        mFragments.clear()
        for (element in mTitles) {
            val fragment = InviterMyPassageFragment()
            val bundle = Bundle()
            // indexOf gives 0, 1 and 2 for the three titles. It returns the first match, so the
            // titles must stay distinct for each fragment to get its own index.
            bundle.putInt("pageType", mTitles.indexOf(element))
            fragment.arguments = bundle
            mFragments.add(fragment)
        }

        findViewById<XViewPage>(R.id.viewPager).adapter = ViewPageAdapter(supportFragmentManager,this,mFragments,mTitles)
        findViewById<SlidingTabLayout>(R.id.slideTabLayout).setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                findViewById<XViewPage>(R.id.viewPager).currentItem = position
            }

            // Tapping the already selected tab does nothing.
            override fun onTabReselect(position: Int) {

            }
        })

        findViewById<XViewPage>(R.id.viewPager).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                findViewById<SlidingTabLayout>(R.id.slideTabLayout)!!.currentTab = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })

        // Opens on the first page, the fragment with pageType 0.
        findViewById<XViewPage>(R.id.viewPager).currentItem = 0

        // Called after the adapter and both listeners are in place, with the same titles the
        // adapter was given.
        findViewById<SlidingTabLayout>(R.id.slideTabLayout).setViewPager(findViewById(R.id.viewPager),mTitles)
    }

    override fun initContentView(): Int {
        return R.layout.activity_inviter_my_passenger_source
    }

}
