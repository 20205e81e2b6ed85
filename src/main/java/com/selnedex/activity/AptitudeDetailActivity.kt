/*
 * Shows the qualification detail as two tabs, each an AptitudeFragment in a ViewPager kept in step
 * with a tab layout. The second tab's title is the status passed in the "info" extra, and that
 * status also decides whether the title bar offers a way to AptitudeChangeActivity.
 */
package com.selnedex.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.listener.OnTabSelectListener
import com.selnedex.R
import com.selnedex.adapter.ViewPageAdapter
import com.selnedex.base.BaseActivity
import com.selnedex.fragment.AptitudeFragment
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.view.TitleView
import kotlinx.android.synthetic.main.activity_aptitude_detail.*

class AptitudeDetailActivity:BaseActivity<OnBaseActivityHttp<*>>() {
    override fun initContentView(): Int {
    return R.layout.activity_aptitude_detail
    }
    // The second title starts empty and is filled from the bundle in initBundle.
    private var mTitles:Array<String> =arrayOf("企业资质","")
    var mFragments:ArrayList<Fragment> = ArrayList()


    override fun initHttp(): OnBaseActivityHttp<*> {
    return OnBaseActivityHttp<Any>()
    }


    override fun initBundle(bundle: Bundle) {
        mTitles[1]=bundle.getString("info","")
       }
    override fun initData() {
        // With the status 待审核 the title has no right text; any other status, empty included, shows
        // 更换资质.
        if(mTitles[1]!="待审核"){
            setTitle(tl_view,"资质认证","更换资质",13f,R.color.green_00B7AB)
        }else{
            setTitle(tl_view,"资质认证",false)
        }
        // The listener is set in both cases; it opens AptitudeChangeActivity when the right text
        // is clicked.
        tl_view.setOnRigthTextClickListener(object : TitleView.OnRigthTextClickListener {
        override fun onClick() {
        startXActivity(AptitudeChangeActivity::class.java)
           }
        })

        for (i in 0..mTitles.size-1) {
        var mf= AptitudeFragment()
        var bundle= Bundle()
        // Each fragment gets its tab title under "orderList", so the second one receives the
        // status string.
        bundle.putString("orderList",mTitles[i])
        mf.setArguments(bundle)
        mFragments?.add(mf)
        }
        my_vp.adapter =ViewPageAdapter(supportFragmentManager, this, mFragments, mTitles)
        // Tab selection moves the pager and page selection moves the tab, so each control keeps
        // the other in step.
        tl_common_tab_layout.setOnTabSelectListener(object : OnTabSelectListener {
        override fun onTabSelect(position: Int) {
        my_vp?.setCurrentItem(position)
           }
            override fun onTabReselect(position: Int) {
           }
       })
        my_vp?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
          }
        override fun onPageSelected(position: Int) {
        tl_common_tab_layout?.setCurrentTab(position)
                    }
          override fun onPageScrollStateChanged(state: Int) {
            }
        })
        my_vp.setCurrentItem(0)
        // Binds the tab layout to the pager with the same titles the adapter uses.
        tl_common_tab_layout?.setViewPager(my_vp, mTitles)
    }
}
