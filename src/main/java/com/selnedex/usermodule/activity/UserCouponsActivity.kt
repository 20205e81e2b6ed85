/*
 * Shows the user's coupons in three tabs, each a UserCouponsFragment that gets its tab index
 * through the "orderList" argument, plus links to coupon history and the coupon centre. The tab
 * strip and the ViewPager are wired in both directions, so either one can drive the other.
 * onNewIntent calls initData again, which rebuilds everything and resets the pager to the first
 * tab.
 */
package com.selnedex.usermodule.activity

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.flyco.tablayout.listener.OnTabSelectListener
import com.selnedex.R
import com.selnedex.adapter.ViewPageAdapter
import com.selnedex.base.BaseActivity
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.usermodule.fragment.UserCouponsFragment
import kotlinx.android.synthetic.main.activity_user_coupons.*

/**
 * 我的优惠券
 */
class UserCouponsActivity : BaseActivity<OnBaseActivityHttp<*>>() {
    // The order of these titles fixes the index each fragment receives.
    private val mTitles = arrayOf("店铺券", "商品券", "平台券")
    var mFragments: ArrayList<Fragment> = ArrayList()
    override fun initHttp(): OnBaseActivityHttp<*> {
        return OnBaseActivityHttp<Any>()
    }

    override fun onNewIntent(intent: Intent) {
        initData()
    }

    override fun initContentView(): Int {
        return R.layout.activity_user_coupons
    }

    override fun initData() {
        setTitle(tl_view, "优惠券", false)

        tv_use_coupons_history.setOnClickListener {
            startXActivity(UserUseCouponsActivity::class.java)
        }
        tv_goto_coupons_center.setOnClickListener {
            startXActivity(UserCouponsCentreActivity::class.java)
        }

        // Cleared so that a rebuild triggered by onNewIntent does not append a second set of
        // fragments.
        mFragments.clear()
        for (i in 0 until mTitles.size) {
            val userCouponsFragment = UserCouponsFragment()
            val bundle = Bundle()
            bundle.putInt("orderList", i)
            userCouponsFragment.arguments = bundle
            mFragments.add(userCouponsFragment)
        }
        my_vp.adapter = ViewPageAdapter(supportFragmentManager, this, mFragments, mTitles)
        // Tab clicks move the pager and page swipes update the selected tab, keeping the two in
        // step.
        tl_common_tab_layout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                my_vp.currentItem = position
            }

            override fun onTabReselect(position: Int) {}
        })
        my_vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                tl_common_tab_layout.currentTab = position
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        my_vp.currentItem = 0

        // Binds the tab strip to the pager with the same titles the adapter uses.
        tl_common_tab_layout.setViewPager(my_vp, mTitles)

    }

}
