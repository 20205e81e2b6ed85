/*
 * Shows the user's orders as five tabbed pages, one UserOrderFragment per status title, held in a
 * ViewPager that is linked to a SlidingTabLayout. initBundle reads the starting tab and the firm
 * id. initData builds the fragments and links the pager and the tabs in both directions, and
 * initListener hooks up the search box. A search or the filter panel's confirm button packs the
 * current page index and the search text into a bundle and passes it to sendMassage under one key.
 * A restart sends a refresh key instead, and the panel's date fields are filled from a
 * year-month-day picker.
 */
package com.selnedex.usermodule.activity

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.selnedex.R
import com.selnedex.adapter.ViewPageAdapter
import com.selnedex.base.BaseActivity
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.usermodule.fragment.UserOrderFragment
import com.selnedex.view.TitleView
import com.selnedex.view.dialog.pickerview.TimePickerDialog
import com.selnedex.view.dialog.pickerview.data.Type
import com.selnedex.view.dialog.pickerview.utils.DateUtil

class UserOrderActivity : BaseActivity<OnBaseActivityHttp<*>>() {

    //选中的订单
    var mSelectId = 0

    /**
     * 商家ID
     */
    private var firmId = ""

    override fun initHttp(): OnBaseActivityHttp<*> = OnBaseActivityHttp<Any>()

    override fun initBundle(bundle: Bundle) {
        // Index into mTitles of the tab shown first. It is 0 (全部) when the extra is absent, and it
        // is applied only at the end of initData.
        mSelectId = bundle.getInt("selectId",0)
        // Defaults to an empty string when the extra is absent, and each fragment gets this value
        // unchanged.
        firmId = bundle.getString("firmId","")
    }

    override fun initContentView() = R.layout.activity_user_order

    //页面标题
    private val mTitles = arrayOf("全部", "待付款", "待发货", "待收货", "待评价")

    /**
     * Filled in title order in initData, so pager position n matches mTitles[n].
     */
    var mFragments = ArrayList<Fragment>()

    override fun initData() {
        val titleView = findViewById<TitleView>(R.id.tl_view)
        setTitle(titleView, "我的订单", false)
        for (i in mTitles.indices) {
            val userOrderFragment = UserOrderFragment()
            val bundle = Bundle()
            // Each fragment learns its status filter only from this position; for example, the 待付款
            // page gets 1.
            bundle.putInt("orderList", i)
            bundle.putString("firmId", firmId)
            userOrderFragment.arguments = bundle
            mFragments.add(userOrderFragment)
        }

        // The adapter is set before setViewPager below, which builds its tabs from this pager.
        findViewById<ViewPager>(R.id.my_vp)!!.adapter =
            ViewPageAdapter(
                supportFragmentManager, this,
                mFragments, mTitles
            )
        findViewById<SlidingTabLayout>(R.id.tl_common_tab_layout)
            .setOnTabSelectListener(object : com.flyco.tablayout.listener.OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    // Tapping a tab moves the pager, and the page listener below moves the tab
                    // back, so both stay on the same index.
                    findViewById<ViewPager>(R.id.my_vp).currentItem = position
                }

                override fun onTabReselect(position: Int) {
                }
            })

        findViewById<ViewPager>(R.id.my_vp).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Swiping updates the selected tab, which is the other half of the two-way link.
                findViewById<SlidingTabLayout>(R.id.tl_common_tab_layout).currentTab = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        findViewById<ViewPager>(R.id.my_vp).currentItem = 0
        findViewById<SlidingTabLayout>(R.id.tl_common_tab_layout).setViewPager(
            findViewById(R.id.my_vp),
            mTitles
        )
        // This runs after setViewPager so the tab layout is already bound. With selectId 3, the
        // 待收货 tab is selected.
        findViewById<SlidingTabLayout>(R.id.tl_common_tab_layout).currentTab = mSelectId
    }

    override fun initListener() {
        findViewById<EditText>(R.id.ed_search).setOnEditorActionListener { textView, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                clickSure()
            }
            // Returning false leaves the editor action to its default handling after the search is
            // sent.
            false
        }
    }

    @Override
    override fun onRestart() {
        super.onRestart()
        // Sent each time the activity restarts, for example when it becomes visible again after
        // another screen.
        sendMassage("MY_ORDER_RESFRESH")
        // 重启
    }


    fun onClick(view: View) {
        // Compares the clicked view by identity with each lookup, so only these five views do
        // anything and any other view falls through.
        if (view == findViewById<TextView>(R.id.btn_reset)) {
            resetDialogUI()
        } else if ((view == findViewById<TextView>(R.id.btn_sure))) {
            clickSure()
            // The filter panel closes only after the search has been sent.
            findViewById<RelativeLayout>(R.id.rl_showSelectedLayout).visibility = View.GONE
        } else if (view == findViewById<View>(R.id.view_cancel)) {
            findViewById<RelativeLayout>(R.id.rl_showSelectedLayout).visibility = View.GONE
        } else if (view == findViewById<TextView>(R.id.tv_startDate)) {
            selectTime(findViewById(R.id.tv_startDate))
        } else if (view == findViewById<TextView>(R.id.tv_endDate)) {
            selectTime(findViewById(R.id.tv_endDate))
        }
    }

    private fun selectTime(textView: TextView) {
        // Writes the chosen time into whichever field was passed in, as a four-digit year, month
        // and day joined by hyphens.
        TimePickerDialog.Builder()
            .setType(Type.YEAR_MONTH_DAY)
            .setWheelItemTextSize(14)
            .setCallBack { _, millseconds ->
                textView.text = DateUtil.getTimeToDate(millseconds, "yyyy-MM-dd")
            }
            .build()
            .show(supportFragmentManager, "year_month_day")
    }

    /**
     * Dialog UI - 重置
     */
    private fun resetDialogUI() {
        // Only clears the filter inputs; nothing is sent until confirm is pressed.
        findViewById<EditText>(R.id.ed_orderId).text.clear()
        findViewById<EditText>(R.id.ed_name).text.clear()
        findViewById<TextView>(R.id.tv_startDate).text = ""
        findViewById<TextView>(R.id.tv_endDate).text = ""
    }

    private fun clickSure() {
        val bundle = Bundle()
        // For example, searching abc on the 待发货 page sends currentVPPage 2 and searchName abc. The
        // order id, name and date fields are not read here.
        bundle.putInt("currentVPPage", findViewById<ViewPager>(R.id.my_vp)!!.currentItem)
        bundle.putString(
            "searchName",
            findViewById<EditText>(R.id.ed_search).text.toString()
        )
        sendMassage("USER_SELECTED_ORDER_LIST", bundle)
    }
}
