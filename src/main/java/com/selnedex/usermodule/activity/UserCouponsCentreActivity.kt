/*
 * Shows a coupon centre screen with three swipeable pages, each a UserCouponsCentreFragment told
 * its page index. initView fills mFragments with one fragment per title, and initData hands that
 * list to the pager adapter, so the list must be filled before initData runs. Two listeners keep
 * the tab strip and the pager pointing at the same page.
 */
package com.selnedex.usermodule.activity

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.flyco.tablayout.listener.OnTabSelectListener
import com.selnedex.R
import com.selnedex.adapter.ViewPageAdapter
import com.selnedex.base.BaseActivity
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.usermodule.fragment.UserCouponsCentreFragment
import com.selnedex.view.TitleView
import kotlinx.android.synthetic.main.activity_user_coupons_centre.*

/**
 *领券中心
 */
class UserCouponsCentreActivity:BaseActivity<OnBaseActivityHttp<*>>() {
    // The number of titles sets how many fragments are built, and each title's index is its page
    // position.
    private val mTitles = arrayOf("店铺券", "商品券", "平台券") //标题数组
    var mFragments: ArrayList<Fragment> = java.util.ArrayList()

    override fun initHttp(): OnBaseActivityHttp<*> {
       return  OnBaseActivityHttp<Any>()
    }

    override fun initView() {
        // Clearing first keeps a repeated initView from adding a second set of fragments.
        mFragments.clear()
        for (i in mTitles.indices){
            val couponsCentreFragment = UserCouponsCentreFragment()
            val bundle=Bundle()
            // Puts the page index (0, 1 or 2, in mTitles order) under the "orderList" key, so the
            // fragment can tell which tab it serves.
            bundle.putInt("orderList",i)
            couponsCentreFragment.arguments = bundle
            mFragments.add(couponsCentreFragment)
        }
    }

    override fun initData() {
        setTitle(tl_view,"领券中心","我的卡券",15f,R.color.gray_454242)
        //XViewpage适配
        my_vp.adapter=ViewPageAdapter(supportFragmentManager, this@UserCouponsCentreActivity, mFragments, mTitles)
        my_vp.setCurrentItem(0)
        //SlidingTablayout适配 具体看 SlidingTabLayout文档
        tl_common_tab_layout.setViewPager(my_vp, mTitles)
    }

    override fun initListener() {
        tl_view.setOnRigthTextClickListener(object :TitleView.OnRigthTextClickListener{
            override fun onClick() {
                // The title bar's right text opens UserCouponsActivity.
                startXActivity(UserCouponsActivity::class.java)
            }
        })
        tl_common_tab_layout.setOnTabSelectListener(object :OnTabSelectListener{
            override fun onTabSelect(position: Int) {
               // A tapped tab moves the pager to that page.
               my_vp.setCurrentItem(position)
            }
            override fun onTabReselect(position: Int) {
            }

        })
        my_vp.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // A swiped page updates the tab strip, completing the two-way sync with the tab
                // listener above.
                tl_common_tab_layout.currentTab=position
            }

        })
    }

    override fun initContentView(): Int {
        return R.layout.activity_user_coupons_centre
    }
}
