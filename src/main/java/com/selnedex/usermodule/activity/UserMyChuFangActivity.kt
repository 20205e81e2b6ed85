/*
 * Shows the user's prescription orders in five tabs, each a UserChuFangOrderFragment given its own
 * bill state. initBundle must run before initData so that the requested starting tab is known when
 * the pager is built. A SlidingTabLayout and a ViewPager are wired so each follows the other, and
 * returning to the screen sends a refresh message.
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
import com.selnedex.usermodule.fragment.UserChuFangOrderFragment
import com.selnedex.view.TitleView

class UserMyChuFangActivity:BaseActivity<OnBaseActivityHttp<*>>(){
    override fun initHttp(): OnBaseActivityHttp<*> {
        return OnBaseActivityHttp<Any>();
    }
    /**
     * This is the index of the tab shown first. It defaults to 0 and is applied only at the end of
     * initData.
     */
    var mSelectId = 0
    private var firmId: String = ""

    override fun initBundle(bundle: Bundle) {
        mSelectId = bundle.getInt("selectId", 0)
        firmId = bundle.getString("firmId", "")
    }


    /**
     * The five titles fix the tab count, and each index i also gives its fragment the bill state i
     * - 1.
     */
    private val mTitles = arrayOf("全部", "待开方", "待审核", "审核通过", "审核不通过")
    var mFragments = ArrayList<Fragment>()
    override fun initData() {
        setTitle(findViewById<TitleView>(R.id.tl_view),"我的处方单", false);
        val length: Int = mTitles.size
        for (i in 0..length-1) {
            val mFragment = UserChuFangOrderFragment()
            val mBundle = Bundle()
            // Tab index 0 ("all") maps to state -1
            mBundle.putString("billState", (i - 1).toString())
            // The other tabs follow the same i - 1 rule: tab 2 sends "1" and the last tab sends
            // "3".
            mFragment.arguments = mBundle
            mFragments.add(mFragment)
        }
        findViewById<ViewPager>(R.id.my_vp).adapter = ViewPageAdapter(getSupportFragmentManager(),this, mFragments, mTitles)
        // Tab clicks move the pager, and the page listener below moves the tab back, so the two
        // stay in step whichever one the user touches.
        findViewById<SlidingTabLayout>(R.id.tl_common_tab_layout).setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                findViewById<ViewPager>(R.id.my_vp).currentItem = position
            }

            override fun onTabReselect(position: Int) {}
        })

        findViewById<ViewPager>(R.id.my_vp).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                findViewById<SlidingTabLayout>(R.id.tl_common_tab_layout).currentTab = position
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        findViewById<ViewPager>(R.id.my_vp).currentItem = 0
        findViewById<SlidingTabLayout>(R.id.tl_common_tab_layout).setViewPager(findViewById<ViewPager>(R.id.my_vp), mTitles)

        // This is applied after setViewPager has bound the titles, so the starting tab comes from
        // the selectId passed in rather than the default 0.
        findViewById<SlidingTabLayout>(R.id.tl_common_tab_layout).currentTab = mSelectId
    }

    /**
     * Runs each time the user comes back to this screen and sends the refresh message, so
     * receivers can reload their lists.
     */
    override fun onRestart() {
        super.onRestart()
        sendMassage("MY_ORDER_RESFRESH")

    }

    override fun initContentView(): Int {
        return R.layout.activity_my_chufang;
    }

    override fun initListener() {
    }

}
