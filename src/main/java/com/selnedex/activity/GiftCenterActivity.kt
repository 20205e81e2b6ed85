/*
 * Shows coupons in three tabs: a pager linked to a tab layout, with titles from the title array
 * and pages from fragments added after the views exist.
 */
package com.selnedex.activity

import androidx.fragment.app.Fragment
import com.androidkun.xtablayout.XTabLayout
import com.selnedex.R
import com.selnedex.adapter.ViewPageAdapter
import com.selnedex.base.BaseActivity
import com.selnedex.fragment.GiftCenterFragment
import com.selnedex.fragment.GiftCenterGoodsFragment
import com.selnedex.fragment.GiftCenterPlatformFragment
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.view.TitleView
import com.selnedex.view.XViewPage

class GiftCenterActivity : BaseActivity<OnBaseActivityHttp<*>>() {
    lateinit var mListData: MutableList<Fragment>
    lateinit var mAdapter: ViewPageAdapter
    /**
     * Titles are matched to pages by position, so their order must follow the add order in
     * initData. The first labels GiftCenterFragment, the second GiftCenterGoodsFragment and the
     * third GiftCenterPlatformFragment.
     */
    var title: Array<String> = arrayOf("店铺券", "商品券", "平台券")

    override fun initContentView(): Int {
        return R.layout.activity_gift_center
    }


    override fun initHttp(): OnBaseActivityHttp<*> {
        return OnBaseActivityHttp<Any>()
    }

    override fun initView() {
        // The adapter receives this list by reference while it is still empty. Pages appear only
        // once initData fills it and calls notify.
        mListData = ArrayList()
        mAdapter = ViewPageAdapter(supportFragmentManager, this, mListData, title)
        val tle_view = findViewById<TitleView>(R.id.tle_view)
        setTitle(tle_view, "领券中心", "我的卡券", 14f, R.color.black_text)
        findViewById<XViewPage>(R.id.my_vp).setAdapter(mAdapter)
        findViewById<XViewPage>(R.id.my_vp).setOffscreenPageLimit(3)
        findViewById<XTabLayout>(R.id.my_tab).setupWithViewPager(findViewById(R.id.my_vp) as XViewPage)
    }

    override fun initData() {
        // Relies on initView having already set mListData and mAdapter; both are lateinit, so
        // running this first throws.
        val fragment = GiftCenterFragment()
        mListData.add(fragment)
        val giftCenterGoodsFragment = GiftCenterGoodsFragment()
        mListData.add(giftCenterGoodsFragment)
        val giftCenterPlatformFragment = GiftCenterPlatformFragment()
        mListData.add(giftCenterPlatformFragment)
        mAdapter.notifyDataSetChanged()
    }
}
