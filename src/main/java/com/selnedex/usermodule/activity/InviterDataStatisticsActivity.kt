/*
 * Shows the inviter's fee and invited-user statistics in two grids of text views. initData sends
 * two independent requests, one to the fee statistics endpoint and one to the extended-user
 * statistics endpoint. Each success parses its own object and fills its own grid, so the two
 * halves can appear in either order, or one alone if the other request fails. Each grid has one
 * row per period or status and one column for each of levels 1 to 3, and the server's strings are
 * copied in as they are.
 */
package com.selnedex.usermodule.activity

import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.usermodule.entity.InviterCenterStatisticsService
import com.selnedex.usermodule.entity.InviterCenterStatisticsSource
import com.alsabex.base.json.FastJsonUtil
import kotlinx.android.synthetic.main.activity_inviter_data_statistics.*

class InviterDataStatisticsActivity : BaseActivity<OnBaseActivityHttp<Any>>() {
    // Null until the fee response parses to an object; a null result leaves the fee grid
    // untouched.
    var dataService: InviterCenterStatisticsService? = null
    // Filled only by the second request and independent of dataService.
    var dataSource: InviterCenterStatisticsSource? = null
    override fun initHttp(): OnBaseActivityHttp<Any> {
        return OnBaseActivityHttp<Any>()
    }

    override fun initData() {
        setTitle(titleView, "数据统计", false)
        ApiClient.requestJsonNetHandleHeader(this, "https://api.example/pioneer/fee_statist", "", object : ResultListener {
            override fun onSuccess(json: String?, msg: String?) {
                dataService = FastJsonUtil.getObject(json, InviterCenterStatisticsService::class.java)
                // The first, second and third columns take the level 1, 2 and 3 fees. The rows
                // take the near7, near30, total, nosettle, settle and fail values.
                dataService?.let {
                    tv_7_first.text = it.near7Level1Fee
                    tv_7_second.text = it.near7Level2Fee
                    tv_7_third.text = it.near7Level3Fee
                    tv_30_first.text = it.near30Level1Fee
                    tv_30_second.text = it.near30Level2Fee
                    tv_30_third.text = it.near30Level3Fee
                    tv_total_first.text = it.totalLevel1Fee
                    tv_total_second.text = it.totalLevel2Fee
                    tv_total_third.text = it.totalLevel3Fee
                    tv_todo_first.text = it.nosettleLevel1Fee
                    tv_todo_second.text = it.nosettleLevel2Fee
                    tv_todo_third.text = it.nosettleLevel3Fee
                    tv_finish_first.text = it.settleLevel1Fee
                    tv_finish_second.text = it.settleLevel2Fee
                    tv_finish_third.text = it.settleLevel3Fee
                    tv_no_first.text = it.failLevel1Fee
                    tv_no_second.text = it.failLevel2Fee
                    tv_no_third.text = it.failLevel3Fee
                }
            }

            override fun onFailure(msg: String?) {
                toast(msg)
            }
        })
        // Issued right after the first request without waiting for its result.
        ApiClient.requestJsonNetHandleHeader(this, "https://api.example/pioneer/extend_user_statist", "", object : ResultListener {
            override fun onSuccess(json: String?, msg: String?) {
                dataSource = FastJsonUtil.getObject(json, InviterCenterStatisticsSource::class.java)
                dataSource?.let {
                    // Here the columns one, two and three hold the level 1 to 3 user counts, with
                    // an extra row for the effect ratios.
                    tv_7_one.text = it.near7Level1UserCount
                    tv_7_two.text = it.near7Level2UserCount
                    tv_7_three.text = it.near7Level3UserCount
                    tv_30_one.text = it.near30Level1UserCount
                    tv_30_two.text = it.near30Level2UserCount
                    tv_30_three.text = it.near30Level3UserCount
                    tv_total_one.text = it.totalLevel1UserCount
                    tv_total_two.text = it.totalLevel2UserCount
                    tv_total_three.text = it.totalLevel3UserCount
                    tv_able_one.text = it.effectLevel1UserCount
                    tv_able_two.text = it.effectLevel2UserCount
                    tv_able_three.text = it.effectLevel3UserCount
                    // positive ratios get a percent sign
                    tv_percent_one.text = if (it.effectLevel1Ratio.toDouble() > 0) it.effectLevel1Ratio + "%" else it.effectLevel1Ratio
                    // For example, "12.5" is shown as "12.5%", while "0" or a negative value is
                    // shown as given, with no sign.
                    tv_percent_two.text = if (it.effectLevel2Ratio.toDouble() > 0) it.effectLevel2Ratio + "%" else it.effectLevel2Ratio
                    tv_percent_three.text = if (it.effectLevel3Ratio.toDouble() > 0) it.effectLevel3Ratio + "%" else it.effectLevel3Ratio
                }
            }

            override fun onFailure(msg: String?) {
                toast(msg)
            }
        })
    }

    override fun initContentView(): Int {
        return R.layout.activity_inviter_data_statistics
    }

}
