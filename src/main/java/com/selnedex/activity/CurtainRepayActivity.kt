/*
 * Shows a filterable list of repayment records. initData sends an unfiltered request and, on
 * success, parses the response into mCurtainRepayInfo and binds its pageData to the RecyclerView
 * through initCurtain. The pickers, search box and reset button write four string filter fields,
 * and initSearch sends all of them to the same endpoint. Once the adapter exists, later results
 * are handed to it through setData.
 */
package com.selnedex.activity

import android.graphics.Color
import android.view.View
import android.view.inputmethod.EditorInfo

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.selnedex.R
import com.selnedex.adapter.CurtainRepayAdapter
import com.selnedex.base.BaseActivity
import com.selnedex.entity.CurtainRepayInfo
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.alsabex.base.json.FastJsonUtil
import com.alsabex.base.util.StringUtil

import kotlinx.android.synthetic.main.activity_curtain_repay.*

import org.json.JSONObject

import java.util.Date

class CurtainRepayActivity : BaseActivity<OnBaseActivityHttp<*>>() {

    override fun initContentView(): Int {
        return R.layout.activity_curtain_repay
    }

    override fun initHttp(): OnBaseActivityHttp<*> {
        return OnBaseActivityHttp<Any>()
    }

    override fun initData() {
        setTitle(tl_view, "账期还款", false)

        // The first query sends every filter as an empty string, which is the same body initSearch
        // builds right after a reset.
        val jsonObject = JSONObject()
        jsonObject.put("currentPage", "")
        jsonObject.put("startDate", "")
        jsonObject.put("endDate", "")
        jsonObject.put("orderNo", "")
        jsonObject.put("state", "")

        ApiClient.requestJsonNetHandle(this, "https://api.example/period/repayment", "获取中...", jsonObject, object : ResultListener {
            override fun onSuccess(data: String, desc: String) {
                mCurtainRepayInfo = FastJsonUtil.getObject(data, CurtainRepayInfo::class.java)
                initCurtain()
            }

            override fun onFailure(msg: String) {
                toast(msg)
            }
        })

        // This runs right after the request is sent, because the request is asynchronous; the
        // response callback never touches the status list.
        initUIAndData()
    }

    /**
     * These are the status labels shown by the picker. A label's index is sent as the state
     * filter, and index 0 means no state filter.
     */
    lateinit var options1Items: MutableList<String>
    var mCurtainRepayInfo: CurtainRepayInfo? = null
    lateinit var mCurtainRepayAdapter: CurtainRepayAdapter
    /**
     * An empty string means that filter is not applied; initSearch reads all four of these fields.
     */
    var mState = ""
    var mOrderName = ""
    var mStartTime = ""
    var mEndTime = ""

    private fun initUIAndData() {
        options1Items = listOf("全部", "在途", "待还款", "还款中", "已还款", "还款结束").toMutableList()
    }

    override fun initListener() {
        tv_all_type.setOnClickListener {
            showPickerView()
        }

        tv_time_start.setOnClickListener {
            ShowTimeView(1)
        }

        tv_time_end.setOnClickListener {
            ShowTimeView(2)
        }

        tv_search.setOnClickListener {
            mOrderName = et_search.text.toString()
            initSearch()
        }

        tv_reset.setOnClickListener {
            mState = ""
            mOrderName = ""
            mStartTime = ""
            mEndTime = ""

            // The views are cleared to match the emptied fields, and the type label goes back to
            // the first picker entry, whose state is empty.
            tv_time_start.setText(mStartTime)
            tv_time_end.setText(mEndTime)
            tv_all_type.setText("全部")
            et_search.setText("")
            initSearch()
        }

        et_search.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard()
                // The order number is read on the keyboard search action and on tapping tv_search,
                // so both send the current text.
                mOrderName = et_search.text.toString()
                initSearch()
            }
            // Returning false leaves the editor action unconsumed, so default IME handling still
            // runs.
            false
        }
    }

    private fun initCurtain() {
        // This builds a new adapter over pageData and attaches it with a vertical layout.
        // initSearch calls it only while the adapter is uninitialized.
        mCurtainRepayAdapter = CurtainRepayAdapter().init(this, mCurtainRepayInfo!!.pageData) as CurtainRepayAdapter
        RclViewHelp.initRcLmVertical(this, recyclerView, mCurtainRepayAdapter)
    }

    private fun initSearch() {
        val jsonObject = JSONObject()
        jsonObject.put("currentPage", "")
        jsonObject.put("startDate", mStartTime)
        jsonObject.put("endDate", mEndTime)
        jsonObject.put("orderNo", mOrderName)
        jsonObject.put("state", mState)

        ApiClient.requestJsonNetHandle(this, "https://api.example/period/repayment", "获取中...", jsonObject, object : ResultListener {
            override fun onSuccess(data: String, desc: String) {
                mCurtainRepayInfo = FastJsonUtil.getObject(data, CurtainRepayInfo::class.java)
                // A response that parses to null leaves the current list and adapter unchanged.
                if (mCurtainRepayInfo == null) {
                    return
                } else if (!this@CurtainRepayActivity::mCurtainRepayAdapter.isInitialized) {
                    initCurtain()
                } else {
                    mCurtainRepayAdapter.setData(mCurtainRepayInfo!!.pageData)
                }
            }

            override fun onFailure(msg: String) {
                toast(msg)
            }
        })
    }

    private fun showPickerView() {// 弹出选择器
        val pvOptions = OptionsPickerBuilder(this,
                OnOptionsSelectListener { options1, option2, options3, v ->
                    //返回的分别是三个级别的选中位置
                    val tx = if (options1Items.size > 0) options1Items[options1!!] else ""
                    tv_all_type.setText(tx)

                   // Picking the third entry gives options1 = 2 and sends state "2". Picking the
                   // first entry sends an empty state, which applies no state filter.
                   mState = if (options1 == 0) "" else options1.toString()
                    initSearch()
                })
                .setTitleText("选择状态")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build<String>()
        pvOptions.setPicker(options1Items)
        pvOptions.show()
    }

    /**
     * A type of 1 sets the start date, and any other value sets the end date. Choosing a date only
     * stores and shows it; the query runs later, from search, reset or the status picker.
     */
    private fun ShowTimeView(type: Int) {
        val pvTime = TimePickerBuilder(this, object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date?, v: View?) {
                if (type == 1) {
                    mStartTime = StringUtil.formatDateMinute_YMD(date!!.time)
                    tv_time_start.setText(mStartTime)
                } else {
                    mEndTime = StringUtil.formatDateMinute_YMD(date!!.time)
                    tv_time_end.setText(mEndTime)
                }
            }
        }).build()
        pvTime.show()
    }
}
