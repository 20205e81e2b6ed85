/*
 * Shows a two-page ViewPager: page 0 is GroupBookingFragment and page 1 is GroupBookingMyFragment.
 * Two text buttons act as the tab bar. The starting page comes from the bundle, initView builds
 * the fragment list, and initData attaches the adapter. Swipes, taps and the initial page all pass
 * through initBottomUI, which moves the pager, highlights the active tab, and keeps page 1 behind
 * a login check.
 */
package com.selnedex.usermodule.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.selnedex.R
import com.selnedex.adapter.ViewPageAdapter
import com.selnedex.base.BaseActivity
import com.selnedex.base.MyApplication
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.usermodule.fragment.GroupBookingFragment
import com.selnedex.usermodule.fragment.GroupBookingMyFragment

class GroupBookingActivity : BaseActivity<OnBaseActivityHttp<Any>>() {
    /**
     * The position of each fragment in this list is its page index.
     */
    var mFragments = ArrayList<Fragment>()
    /**
     * Starting page from the "page" extra, defaulting to 0.
     */
    var defaultPage=0

    override fun initHttp(): OnBaseActivityHttp<Any> {
        return OnBaseActivityHttp()
    }

    override fun initContentView(): Int {
        return R.layout.activity_group_booking
    }

    override fun initBundle(bundle: Bundle) {
        defaultPage=bundle.getInt("page", 0)
    }

    override fun initView() {
        // Clearing first keeps the list at exactly two fragments if initView runs again.
        mFragments.clear()
        GroupBookingFragment().apply {
            arguments= Bundle()
            mFragments.add(this)
        }
        GroupBookingMyFragment().apply {
            arguments= Bundle()
            mFragments.add(this)
        }

    }

    override fun initData() {
        findViewById<ViewPager>(R.id.viewPager).adapter = ViewPageAdapter(supportFragmentManager, this, mFragments)
        // The adapter takes mFragments as they stand, so initView must already have filled them
        // before this runs.
        initBottomUI(defaultPage)
    }

    override fun initListener() {
        findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                initBottomUI(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }


    fun onClick(view: View) {
        when (view.id) {
            // The left tab switches to page 0 with no login check.
            com.selnedex.purchase.R.id.tv_left_btn -> initBottomUI(0)
            com.selnedex.purchase.R.id.tv_right_btn -> {
                // A logged-out user only gets the login screen here, and this activity stays open.
                if (MyApplication.getInstance().checkUser()) {
                    initBottomUI(1)
                } else {
                    startXActivity(UserLoginActivity::class.java)
                }
            }
        }
    }

    /**
     * If a logged-out user reaches page 1, whether from the bundle or by swiping, this opens login
     * and closes the whole screen. Any position other than 0 or 1 moves the pager but leaves both
     * tabs unselected and grey.
     */
    private fun initBottomUI(position: Int) {
        if (!MyApplication.getInstance().checkUser() && position == 1) {
            startXActivity(UserLoginActivity::class.java)
            finish()
            return
        }
        findViewById<ViewPager>(R.id.viewPager).currentItem = position
        findViewById<TextView>(R.id.tv_right_btn).setSelected(position == 1)
        // The active tab uses the accent colour #00B7AB and the other uses grey #6F6F6F.
        findViewById<TextView>(R.id.tv_right_btn).setTextColor(if (position == 1) Color.parseColor("#00B7AB") else Color.parseColor("#6F6F6F"))
        findViewById<TextView>(R.id.tv_left_btn).setSelected(position == 0)
        findViewById<TextView>(R.id.tv_left_btn).setTextColor(if (position == 0) Color.parseColor("#00B7AB") else Color.parseColor("#6F6F6F"))
    }

}
