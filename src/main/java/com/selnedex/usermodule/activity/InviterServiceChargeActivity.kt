/*
 * Shows service-fee details as four swipeable tabs and a filter panel whose choices are broadcast
 * to the tab pages. Each tab is an InviterServiceChargeDetailsFragment told its tab index through
 * its arguments, and the ViewPager and tab layout are wired so that each one follows the other.
 * The filter panel (rl_showSelectedLayout) collects an order id, a name, a date range and a
 * resource level. Confirming it packs these with the current page index into a bundle and sends it
 * through sendMassage. resourceType is the state shared between the level buttons, which set it,
 * and clickSure, which reads it.
 */
package com.selnedex.usermodule.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.flyco.tablayout.listener.OnTabSelectListener
import com.selnedex.R
import com.selnedex.adapter.ViewPageAdapter
import com.selnedex.base.BaseActivity
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.usermodule.fragment.InviterServiceChargeDetailsFragment
import com.selnedex.view.dialog.pickerview.TimePickerDialog
import com.selnedex.view.dialog.pickerview.data.Type
import com.selnedex.view.dialog.pickerview.utils.DateUtil

import kotlinx.android.synthetic.main.activity_inviter_service_charge.*

//服务费明细
class InviterServiceChargeActivity : BaseActivity<OnBaseActivityHttp<Any?>>() {

    // Level chosen in the filter panel: 0 for tv_all, then 1, 2 and 3 for tv_myResource,
    // tv_secondResource and tv_thirdResource. It is sent as "level".
    var resourceType:Int=0
    // The position of each title is the pageType its fragment receives, 0 to 3, so reordering
    // these changes what each page is told to show.
    private val mTitles = arrayOf("全部", "待结算", "已结算","无效服务费")
    private var mFragments: ArrayList<Fragment> = ArrayList()
    override fun initHttp(): OnBaseActivityHttp<Any?> {
        return OnBaseActivityHttp()
    }

    // The filter panel starts hidden and only appears after tv_search is tapped.
    override fun initView() {
        rl_showSelectedLayout.visibility= View.GONE
    }

    override fun initData() {
        setTitle(titleView, "服务费明细", false)
        // Clearing first means a repeated initData rebuilds the four pages instead of appending
        // four more.
        mFragments.clear()
        for (i in mTitles.indices){
            val fragment = InviterServiceChargeDetailsFragment()
            val bundle  = Bundle()
            bundle.putInt("pageType",i)
            // Only page 0 is flagged as the first request; for example, pageType 2 gets false.
            bundle.putBoolean("isFirstRequest",i == 0)
            fragment.arguments = bundle
            mFragments.add(fragment)
        }
        viewPager.adapter = ViewPageAdapter(supportFragmentManager, this, mFragments, mTitles)
        // Tapping a tab moves the pager, and the page listener below moves the tab on a swipe, so
        // both always show the same index.
        slideTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                viewPager.currentItem = position
            }
            override fun onTabReselect(position: Int) {}
        })
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                slideTabLayout.currentTab = position
            }

        })
        viewPager.currentItem = 0
        // Runs after the adapter is set so the tab layout can bind to the populated pager.
        slideTabLayout.setViewPager(viewPager, mTitles)
    }

    override fun initContentView(): Int {
        return R.layout.activity_inviter_service_charge
    }

    // Picks the action by comparing the clicked view with the layout's views; any other view does
    // nothing.
    fun onClick(view: View) {
        when(view){
            tv_search->{
                // Resetting before showing means each opening of the panel starts with empty
                // fields and "all" selected.
                resetDialogUI()
                rl_showSelectedLayout.visibility= View.VISIBLE
            }
            tv_all->{
                initTextViewResource(tv_all)
            }
            tv_myResource->{
                initTextViewResource(tv_myResource)
            }
            tv_secondResource->{
                initTextViewResource(tv_secondResource)
            }
            tv_thirdResource->{
                initTextViewResource(tv_thirdResource)
            }
            btn_reset->{
                resetDialogUI()
            }
            btn_sure->{
                // The filters are sent before the panel is hidden.
                clickSure()
                rl_showSelectedLayout.visibility= View.GONE
            }
            view_cancel->{
                rl_showSelectedLayout.visibility= View.GONE
            }
            tv_startDate->{
                selectTime(tv_startDate)
            }
            tv_endDate->{
                selectTime(tv_endDate)
            }
        }
    }

    // Opens a year-month-day picker that writes the chosen day into the given view as yyyy-MM-dd.
    // Start and end dates are not compared with each other here.
    private fun selectTime(textView: TextView){
        val mDialogAll: TimePickerDialog = TimePickerDialog.Builder()
            .setType(Type.YEAR_MONTH_DAY)
            .setWheelItemTextSize(14)
            .setCallBack { _, millseconds ->
                textView.text = DateUtil.getTimeToDate(millseconds, "yyyy-MM-dd")
            }
            .build()
        mDialogAll.show(
            supportFragmentManager,
            "year_month_day"
        )
    }

    // Turns all four level buttons grey, highlights the chosen one and stores its level; for
    // example, tapping tv_secondResource sets resourceType to 2.
    private fun initTextViewResource(textView: TextView){
        tv_all.setTextColor(Color.parseColor("#333333"))
        tv_myResource.setTextColor(Color.parseColor("#333333"))
        tv_secondResource.setTextColor(Color.parseColor("#333333"))
        tv_thirdResource.setTextColor(Color.parseColor("#333333"))
        textView.setTextColor(Color.parseColor("#35A4FF"))
        if(textView==tv_all){
            resourceType=0
        }else if(textView==tv_myResource){
            resourceType=1
        }else if(textView==tv_secondResource){
            resourceType=2
        }else if(textView==tv_thirdResource){
            resourceType=3
        }
    }

    private fun resetDialogUI(){
        ed_orderId.text.clear()
        ed_name.text.clear()
        tv_startDate.text=""
        tv_endDate.text=""
        // This also sets resourceType back to 0.
        initTextViewResource(tv_all)
    }

    // Fields left empty are sent as empty strings, and level defaults to 0. currentPage tells
    // receivers which tab was showing when the filter was confirmed.
    private fun clickSure(){
        val bundle: Bundle = Bundle()
        bundle.putInt("currentPage",viewPager.currentItem)
        bundle.putString("orderId",ed_orderId.text.toString())
        bundle.putString("name",ed_name.text.toString())
        bundle.putString("startDate",tv_startDate.text.toString())
        bundle.putString("endDate",tv_endDate.text.toString())
        bundle.putInt("level",resourceType)
        sendMassage("INVITER_SELECTED_SERVICE_DETAILS_LIST", bundle)
    }
}
