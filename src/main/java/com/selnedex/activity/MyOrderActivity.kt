/*
 * Shows the user's orders as six tabs, each an OrderFragment told which tab index it represents
 * and which firm id to use. A sliding tab strip and a pager are kept in step by listeners in both
 * directions, and the launching bundle picks the tab shown first. Each return to the screen from
 * the stopped state passes a refresh key to sendMassage.
 */
package com.selnedex.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.selnedex.R
import com.selnedex.adapter.ViewPageAdapter
import com.selnedex.base.BaseActivity
import com.selnedex.fragment.OrderFragment
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.view.TitleView
import com.selnedex.view.XViewPage

class MyOrderActivity : BaseActivity<OnBaseActivityHttp<*>>() {
    /**
     * Tab index to open, from the bundle's "selectId" key with default 0; the six titles make 0 to
     * 5 the meaningful range.
     */
    var mSelectId: Int = 0
    private val mTitles =  arrayOf("全部", "待审核","待付款", "待发货", "待验收", "待评价")
    var mFragments: ArrayList<Fragment> = ArrayList()
    private var firmID = ""

    override fun initHttp(): OnBaseActivityHttp<*> {
        return OnBaseActivityHttp<Any>()
    }

    override fun initContentView(): Int {
        return R.layout.activity_my_order
    }

    override fun initBundle(bundle: Bundle) {
        mSelectId = bundle.getInt("selectId",0)
        firmID = bundle.getString("firmId","")
    }

    override fun initData() {
        setTitle(findViewById<TitleView>(R.id.tl_view), "我的订单", false)
        for (i in mTitles.indices) {
            val orderFragment = OrderFragment()
            val bundle = Bundle()
            // The fragment receives its position i as "orderList", so title order and fragment
            // order must stay aligned: index 1 is the second title, and so on.
            bundle.putInt("orderList", i)
            bundle.putString("firmId",firmID)
            orderFragment.arguments = bundle
            mFragments.add(orderFragment)
        }

        // 绑定适配器
        findViewById<XViewPage>(R.id.my_vp).adapter = ViewPageAdapter(supportFragmentManager, this, mFragments, mTitles)

        findViewById<SlidingTabLayout>(R.id.tl_common_tab_layout).setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                findViewById<XViewPage>(R.id.my_vp).currentItem = position
            }
            override fun onTabReselect(position: Int) {

            }
        })
        findViewById<XViewPage>(R.id.my_vp).addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // 当前在哪个界面就给哪个文字滑动块设置对应的位置
                findViewById<SlidingTabLayout>(R.id.tl_common_tab_layout).currentTab = position
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // The pager starts at the first page, then setViewPager binds the strip to the pager and
        // titles before mSelectId is applied, so the requested tab is chosen only once the strip
        // knows its pages.
        findViewById<XViewPage>(R.id.my_vp).currentItem = 0
        findViewById<SlidingTabLayout>(R.id.tl_common_tab_layout).setViewPager(findViewById<XViewPage>(R.id.my_vp), mTitles)
        findViewById<SlidingTabLayout>(R.id.tl_common_tab_layout).currentTab = mSelectId
    }

    override fun onRestart() {
        super.onRestart()
        sendMassage("MY_ORDER_RESFRESH")
    }
}
