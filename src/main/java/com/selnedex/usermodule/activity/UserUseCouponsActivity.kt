/*
 * Shows the coupon usage history as two swipeable pages, used and expired. Each page is a
 * UserUseCouponsFragment that is told which list to show by its index. initData builds one
 * fragment per title and hands them to the pager adapter. It then links the sliding tab strip and
 * the pager in both directions, so a tap on a tab and a swipe both keep the two in step.
 */
package com.selnedex.usermodule.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.selnedex.R
import com.selnedex.adapter.ViewPageAdapter
import com.selnedex.base.BaseActivity
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.usermodule.fragment.UserUseCouponsFragment
import com.selnedex.view.TitleView
import com.selnedex.view.XViewPage

class UserUseCouponsActivity : BaseActivity<OnBaseActivityHttp<*>>() {
    /**
     * Filled in title order in initData. Its positions must line up with mTitles, since the
     * adapter and the tab strip pair them by index.
     */
    var mFragments: ArrayList<Fragment> = ArrayList()
    private val mTitles = arrayOf("已使用", "已过期")

    override fun initHttp(): OnBaseActivityHttp<*> {
        return OnBaseActivityHttp<Any>()
    }

    override fun initData() {
        setTitle(
            findViewById<View>(R.id.tl_view) as TitleView,
            "优惠券使用记录",
            false
        )
        for (i in mTitles.indices) {
            val fragment = UserUseCouponsFragment()
            val bundle = Bundle()
            // The loop index becomes the coupons argument: 0 for the used page and 1 for the
            // expired page.
            bundle.putInt("coupons", i)
            fragment.arguments = bundle
            mFragments?.add(fragment)
        }
        (findViewById<View>(R.id.my_vp) as XViewPage).adapter =
            ViewPageAdapter(supportFragmentManager, this@UserUseCouponsActivity, mFragments, mTitles)
        (findViewById<View>(R.id.tl_common_tab_layout) as SlidingTabLayout)
            .setOnTabSelectListener(object : OnTabSelectListener {
                // A tab tap moves the pager; onPageSelected below does the reverse.
                override fun onTabSelect(position: Int) {
                    (findViewById<View>(R.id.my_vp) as XViewPage).currentItem = position
                }

                override fun onTabReselect(position: Int) {}
            })
        (findViewById<View>(R.id.my_vp) as XViewPage).addOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // A swipe moves the tab highlight, so neither view falls out of step with the
                // other.
                override fun onPageSelected(position: Int) {
                    (findViewById<View>(R.id.tl_common_tab_layout) as SlidingTabLayout).currentTab =
                        position
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
        (findViewById<View>(R.id.my_vp) as XViewPage).currentItem = 0
        (findViewById<View>(R.id.tl_common_tab_layout) as SlidingTabLayout).setViewPager(
            findViewById<View>(
                R.id.my_vp
            ) as XViewPage, mTitles
        )
    }

    override fun initContentView(): Int {
        return R.layout.activity_user_use_coupons
    }
}
