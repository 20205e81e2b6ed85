/*
 * Shows the refund and after-sale orders as five tabbed pages, one UserOrderReturnFragment per
 * status title, in the same layout and with the same wiring as the order list screen. initBundle
 * supplies the starting tab and firm id, and initData links the ViewPager and SlidingTabLayout
 * both ways. A search or the filter panel's confirm button sends the current page index and search
 * text through sendMassage under a key of its own. A restart sends the shared refresh key, and the
 * date fields are filled from a year-month-day picker.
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
import com.selnedex.usermodule.fragment.UserOrderReturnFragment
import com.selnedex.view.TitleView
import com.selnedex.view.dialog.pickerview.TimePickerDialog
import com.selnedex.view.dialog.pickerview.data.Type
import com.selnedex.view.dialog.pickerview.utils.DateUtil

class UserOrderAfterActivity : BaseActivity<OnBaseActivityHttp<*>>() {

    //选中的订单
    var mSelectId = 0

    /**
     * 商家ID
     */
    private var firmId = ""

    override fun initHttp(): OnBaseActivityHttp<*> = OnBaseActivityHttp<Any>()

    override fun initBundle(bundle: Bundle) {
        // Index into mTitles of the first visible tab, defaulting to 0 (全部). It is applied only
        // after the tabs are bound in initData.
        mSelectId = bundle.getInt("selectId", 0)
        // Defaults to an empty string, and it is copied into each fragment's arguments.
        firmId = bundle.getString("firmId","")
    }

    /**
     * Reuses the order list layout, so the same view ids exist here.
     */
    override fun initContentView() = R.layout.activity_user_order

    //页面标题
    private val mTitles = arrayOf("全部", "退款成功", "退款失败", "退款中", "已拒绝")

    /**
     * Filled once in title order, so pager position n matches mTitles[n].
     */
    var mFragments = ArrayList<Fragment>()

    override fun initData() {
        val titleView = findViewById<TitleView>(R.id.tl_view)
        setTitle(titleView, "退款售后", false)
        for (i in mTitles.indices) {
            val userOrderFragment = UserOrderReturnFragment()
            val bundle = Bundle()
            // The position is the fragment's only status filter; for example, the 退款中 page gets 3.
            bundle.putInt("orderList", i)
            bundle.putString("firmId",firmId)
            userOrderFragment.arguments = bundle
            mFragments.add(userOrderFragment)
        }

        // The adapter is set before setViewPager below binds the tabs to this pager.
        findViewById<ViewPager>(R.id.my_vp)!!.adapter = ViewPageAdapter(
            supportFragmentManager, this,
            mFragments, mTitles
        )
        findViewById<SlidingTabLayout>(R.id.tl_common_tab_layout)
            .setOnTabSelectListener(object : com.flyco.tablayout.listener.OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    // Tapping a tab moves the pager, and the page listener moves the tab back, so
                    // both stay on the same index.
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
                // Swiping keeps the selected tab in step with the pager.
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
        // Set only after setViewPager has bound the tabs. With selectId 4, the 已拒绝 tab is
        // selected.
        findViewById<SlidingTabLayout>(R.id.tl_common_tab_layout).currentTab = mSelectId
    }

    override fun initListener() {
        findViewById<EditText>(R.id.ed_search).setOnEditorActionListener { textView, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                clickSure()
            }
            // Returning false lets the default editor action handling continue after the search is
            // sent.
            false
        }
    }

    @Override
    override fun onRestart() {
        super.onRestart()
        // Sends the same key as the order list screen on every restart.
        sendMassage("MY_ORDER_RESFRESH")
        // 重启
    }


    fun onClick(view: View) {
        // Matches the clicked view by identity with each lookup, and views other than these five
        // fall through.
        if (view == findViewById<TextView>(R.id.btn_reset)) {
            resetDialogUI()
        } else if ((view == findViewById<TextView>(R.id.btn_sure))) {
            clickSure()
            // The panel is hidden only after the search has been sent.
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
        // The picker result goes into whichever date field was tapped, as year-month-day text.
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
        // Clears the filter inputs only; nothing is sent until confirm is pressed.
        findViewById<EditText>(R.id.ed_orderId).text.clear()
        findViewById<EditText>(R.id.ed_name).text.clear()
        findViewById<TextView>(R.id.tv_startDate).text = ""
        findViewById<TextView>(R.id.tv_endDate).text = ""
    }

    private fun clickSure() {
        val bundle = Bundle()
        // For example, searching abc on the 退款失败 page sends currentVPPage 2 and searchName abc;
        // the order id, name and date fields are not included.
        bundle.putInt("currentVPPage", findViewById<ViewPager>(R.id.my_vp)!!.currentItem)
        bundle.putString(
            "searchName",
            findViewById<EditText>(R.id.ed_search).text.toString()
        )
        // This key differs from the order list screen's, so the two searches are sent separately.
        sendMassage("USER_SELECTED_ORDER_LIST_AFTER", bundle)
    }
}
