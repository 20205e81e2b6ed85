/*
 * Shows the inviter dashboard, with the user's name, level icon, fee totals and a line chart of
 * fee income. On every resume it calls initData, which requests the account details and a 30-day
 * fee report. The report is kept in chartData, and the week/month toggle only changes showDays and
 * redraws from that cached data, with no new request. Level rules are fetched on the first tap of
 * the level icon and kept in ruleInfo for later dialogs. Other taps open related screens.
 */
package com.selnedex.usermodule.activity

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.entity.InviterDetailsInfo
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.usermodule.entity.InviterChartInfo
import com.selnedex.usermodule.entity.InviterRuleInfo
import com.selnedex.util.ChartViewUtils
import com.selnedex.util.GlideLoadImageUtils
import com.selnedex.view.dialog.AgreementDialog
import com.alsabex.base.json.FastJsonUtil

class InviterActivity : BaseActivity<OnBaseActivityHttp<Any>>() {
    override fun initHttp(): OnBaseActivityHttp<Any> {
        return OnBaseActivityHttp()
    }

    var inviterDetails: InviterDetailsInfo? = null
    /**
     * Stays null until the first successful rule request, so getAgreementData uses it to decide
     * whether a network call is needed.
     */
    var ruleInfo: InviterRuleInfo? = null
    /**
     * Set only when the report request succeeds, so anything that can run before that (initBtn)
     * must check isInitialized first.
     */
    lateinit var chartData: InviterChartInfo
    /**
     * Number of days the chart plots, 7 or 30; it starts at 7, so the first chart drawn is the
     * week view.
     */
    var showDays: Int = 7
    override fun initView() {
        // 标题兼容
        getBarHeight(this as Context, findViewById<View>(R.id.view_bar))
    }

    override fun initData() {
        // 获取详情
        loadInviterDetails()
        // 获取历史收益
        getChartView(30)
    }

    override fun onResume() {
        super.onResume()
        // 刷新详情
        initData()
    }

    override fun initContentView(): Int {
        return R.layout.activity_inviter

    }

    /**
     * Compares the tapped view with views looked up by id; one branch can match several ids, and a
     * view that matches none does nothing.
     */
    fun onClick(view: View) {
        when (view) {
            // 返回
            findViewById<ImageView>(R.id.iv_back) -> {
                finish()
            }

            // 等级
            findViewById<ImageView>(R.id.iv_level) -> {
                getAgreementData()
            }

            // 账户id
            findViewById<ImageView>(R.id.iv_img), findViewById<TextView>(R.id.tv_name), findViewById<TextView>(
                R.id.tv_info
            ) -> {
                startXActivity(InviterUserInformationActivity::class.java)
            }

            // 手续费记录
            findViewById<View>(R.id.view_record) -> {
                startXActivity(ServiceChargeRecordActivity::class.java)
            }

            // 提现
            findViewById<View>(R.id.view_withdraw) -> {
                startXActivity(InviterWithdrawActivity::class.java)
            }

            // 账单统计
            findViewById<TextView>(R.id.tv_dataStatistics) -> {
                startXActivity(InviterDataStatisticsActivity::class.java)
            }

            // 获取手续费
            findViewById<TextView>(R.id.tv_serviceCharge) -> {
                startXActivity(InviterServiceChargeActivity::class.java)
            }

            // 提现记录
            findViewById<TextView>(R.id.tv_withdrawRecord) -> {
                startXActivity(InviterWithdrawRecordActivity::class.java)
            }

            // 我的乘客来源
            findViewById<TextView>(R.id.tv_passengerSource) -> {
                startXActivity(InviterMyPassengerSourceActivity::class.java)
            }

            // 邀请客户
            findViewById<TextView>(R.id.tv_inviteCustomer) -> {
                startXActivity(InviterInviteActivity::class.java)
            }

            // 商学院
            findViewById<ImageView>(R.id.iv_inviterTrain), findViewById<TextView>(R.id.tv_CollegeOfBusiness) -> {
                startXActivity(InviterCollegeOfBusinessActivity::class.java)
            }

            // 周
            findViewById<TextView>(R.id.tv_week) -> {
                // Tapping the range already shown skips the restyle and the redraw.
                if (showDays == 7) return
                initBtn(findViewById<TextView>(R.id.tv_week))
            }

            // 月
            findViewById<TextView>(R.id.tv_month) -> {
                if (showDays == 30) return
                initBtn(findViewById<TextView>(R.id.tv_month))
            }
        }
    }


    /**
     * Fills the header from the details response; if parsing leaves inviterDetails null, the let
     * block is skipped and the views keep their old text.
     */
    private fun loadInviterDetails() {
        ApiClient.requestJsonNetHandleHeader(this, "https://api.example/pioneer/view", "", object : ResultListener {
            override fun onSuccess(json: String, msg: String) {
                inviterDetails = FastJsonUtil.getObject(json, InviterDetailsInfo::class.java)
                inviterDetails?.let {
                    findViewById<TextView>(R.id.tv_name).setText(it.userName)
                    // The level icon is shown only for a non-empty icon URL and is otherwise set
                    // to GONE.
                    if (it.pioneerLevelIcon.isNotEmpty()) {
                        findViewById<ImageView>(R.id.iv_level).visibility = View.VISIBLE
                        GlideLoadImageUtils.glideLoadImage(
                            baseContext, it.pioneerLevelIcon, findViewById<View>(R.id.iv_level) as ImageView
                        )
                    }else{
                        findViewById<ImageView>(R.id.iv_level).visibility = View.GONE
                    }
                    findViewById<TextView>(R.id.tv_totalServiceCharge).setText(it.totalServiceFee)
                    findViewById<TextView>(R.id.tv_canWithdraw).setText(it.withdrawServiceFee)
                }
            }

            override fun onFailure(msg: String) {
                toast(msg)
            }
        })
    }

    /**
     * After the first successful load, taps reuse ruleInfo and open the dialog at once; if parsing
     * gave null, the next tap requests again.
     */
    private fun getAgreementData() {
        if (ruleInfo != null) {
            showAgree()
            return
        }
        ApiClient.requestJsonNetHandleHeader(this, "https://api.example/pioneer/rule/grade", "", object : ResultListener {
            override fun onSuccess(json: String, msg: String) {
                ruleInfo = FastJsonUtil.getObject(json, InviterRuleInfo::class.java)
                showAgree()
            }

            override fun onFailure(msg: String) {
                toast(msg)
            }
        })
    }

    private fun showAgree() {
        AgreementDialog.Builder().setContext(this)
            .setTitle("等级规则")
            .setContentStr(ruleInfo?.content)
            .build().showDialog()
    }

    /**
     * type picks the range of the comma-separated amounts: 7 plots indices 23..29 at x 23..29,
     * which are the last seven of thirty, and any other value plots indices 0 until type at x
     * 0..type-1. Both paths need at least 30 numeric entries (for 7) or type entries, since
     * strings[i] and toFloat are used with no checks.
     */
    private fun initChatView(chartData: InviterChartInfo, type: Int) {
        val strings = chartData.amounts.split(",")
        val values = ArrayList<Entry>()
        if (type == 7){
            for (i in 23 until 30) {
                values.add(Entry(i.toFloat(),strings[i].toFloat(),null));
            }
        }else{
            for (i in 0 until type) {
                values.add(Entry(i.toFloat(),strings[i].toFloat(),null));
            }
        }

        ChartViewUtils().initChart(findViewById<LineChart>(R.id.chart), values)
    }
    // 获取近days天的手续费收益
    private fun getChartView(days: Int) {
        val params = mapOf("days" to days)
        // The success branch draws with showDays, not with days, so the chart follows whichever
        // range the toggle shows when the response arrives.
        ApiClient.requestJsonNetHandleHeader(this, "https://api.example/pioneer/report", "", params, object : ResultListener {
            override fun onSuccess(json: String, msg: String) {
                chartData = FastJsonUtil.getObject(json, InviterChartInfo::class.java)
                initChatView(chartData,showDays)
            }

            override fun onFailure(msg: String) {
                toast(msg)
            }
        })
    }
    // 点击周、月，切换样式
    private fun initBtn(view: View) {
        findViewById<TextView>(R.id.tv_week).setTextColor(Color.parseColor("#4CB6FF"))
        findViewById<TextView>(R.id.tv_month).setTextColor(Color.parseColor("#4CB6FF"))
        findViewById<TextView>(R.id.tv_week).setBackgroundResource(R.drawable.btn_chart_left_unselecte)
        findViewById<TextView>(R.id.tv_month).setBackgroundResource(R.drawable.btn_chart_right_unselecte)
        when {
            view === findViewById<TextView>(R.id.tv_week) -> {
                findViewById<TextView>(R.id.tv_week).setTextColor(Color.parseColor("#ffffff"))
                showDays = 7
                if (this::chartData.isInitialized) {
                    initChatView(chartData,showDays)
                }
                findViewById<TextView>(R.id.tv_week)
                    .setBackgroundResource(R.drawable.btn_chart_left_selecte)
            }
            view === findViewById<TextView>(R.id.tv_month) -> {
                findViewById<TextView>(R.id.tv_month)
                    .setTextColor(Color.parseColor("#ffffff"))
                showDays = 30
                if (this::chartData.isInitialized) {
                    initChatView(chartData,showDays)
                }
                findViewById<TextView>(R.id.tv_month)
                    .setBackgroundResource(R.drawable.btn_chart_right_selecte)
            }
        }
    }
}
