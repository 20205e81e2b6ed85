/*
 * Hosts four customer-service pages (orders, browsing, favourites, cart) in a ViewPager under a
 * SlidingTabLayout, opening on the page chosen in the launch bundle. mFragments and mTitles are
 * matched by index, so a new page must be added to both at the same position. initView fills the
 * fragment list that initData passes to the adapter. initListener then keeps the tab and the pager
 * in step in both directions.
 */
package com.selnedex.hxy

import android.os.Bundle
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.flyco.tablayout.SlidingTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.selnedex.R
import com.selnedex.adapter.ViewPageAdapter
import com.selnedex.base.BaseActivity
import com.selnedex.httprequest.base.OnBaseActivityHttp

class KefuOrderActivity : BaseActivity<OnBaseActivityHttp<Any>>() {

    var mFragments = ArrayList<Fragment>()
    /**
     * Index into mTitles and mFragments, so valid values are 0 to 3; it defaults to 0 when the
     * bundle has no selectId.
     */
    var mSelectId = 0;
    private var firmId: String = ""
    private val mTitles = arrayOf("我的订单", "我的浏览", "我的收藏","购物车")
    override fun initHttp(): OnBaseActivityHttp<Any> {
        return OnBaseActivityHttp()
    }

    override fun initBundle(bundle: Bundle) {
        mSelectId = bundle.getInt("selectId",0)
        firmId = bundle.getString("firmId","")
    }

    override fun initView() {
        // Clearing first means a repeated initView does not add a second set of four pages.
        mFragments.clear()
        mFragments.add(KefuOrderFragment())
        mFragments.add(KefuTrackFragment())
        mFragments.add(KefuCollectFragment())
        mFragments.add(KefuShoppingFragment())
    }

    override fun initData() {
        // mFragments must already hold the four pages from initView, or the adapter is built with
        // an empty list.
        findViewById<ViewPager>(R.id.vp_kefu).adapter = ViewPageAdapter(supportFragmentManager,this, mFragments, mTitles)
        findViewById<ViewPager>(R.id.vp_kefu).currentItem = 0
        findViewById<SlidingTabLayout>(R.id.st_kefu).setViewPager(findViewById<ViewPager>(R.id.vp_kefu), mTitles)
        // The tabs and the pager open on the page given by selectId.
        findViewById<SlidingTabLayout>(R.id.st_kefu).currentTab = mSelectId
    }

    override fun initListener() {
        // 标签与页面切换的联动监听
        findViewById<SlidingTabLayout>(R.id.st_kefu).setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Tab taps move the pager here, and swipes move the tab in onPageSelected below,
                // so either control can drive the other.
                findViewById<ViewPager>(R.id.vp_kefu).currentItem = position
            }
            override fun onTabReselect(position: Int) {}
        })
        findViewById<ViewPager>(R.id.vp_kefu).addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                findViewById<SlidingTabLayout>(R.id.st_kefu).currentTab = position;
            }
        })
        // 头部的点击事件
        findViewById<TextView>(R.id.delete).setOnClickListener {
            finish()
        }
    }

    override fun initContentView(): Int {
        return R.layout.activity_kefu_order;
    }

}
