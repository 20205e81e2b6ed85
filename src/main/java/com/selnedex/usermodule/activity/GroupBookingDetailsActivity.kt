/*
 * Shows the details of one group-buying order. The order is fetched by the orderNo and joinId
 * passed in the Bundle, the JSON reply is parsed into PageData_myGroupBooking, and the views are
 * filled in. The label of the bottom button is chosen from joinState and then collageState. For
 * the ongoing and awaiting-payment states, initTime splits the remaining time into the day, hour,
 * minute and second fields, a java.util.Timer counts them down once per second on its own thread,
 * and mHandler redraws them on the main thread. Clicks act on whatever label the bottom button
 * currently shows, and onDestroy stops the timer and drops any pending redraws.
 */
package com.selnedex.usermodule.activity

import android.annotation.SuppressLint
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cn.sharesdk.wechat.friends.Wechat

import com.google.gson.Gson
import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.usermodule.activity.common.PayWayActivity
import com.selnedex.usermodule.entity.PageData_myGroupBooking
import com.selnedex.util.GlideLoadImageUtils
import com.selnedex.util.ShareUtil
import com.selnedex.util.TimeFormatUtil
import com.selnedex.view.TitleView
import com.alsabex.base.log.XLog

import java.util.Timer
import java.util.TimerTask

/**
 * 拼团详情
 */
class GroupBookingDetailsActivity : BaseActivity<OnBaseActivityHttp<Any>>() {

    /**
     * Set only by initUI, so onClick and shareMinPro must not run before the detail request has
     * succeeded.
     */
    lateinit var data: PageData_myGroupBooking
    /**
     * The four countdown units are written by the timer thread and read by mHandler on the main
     * thread.
     */
    var day = 0
    var hour = 0
    var minute = 0
    var second = 0
    var orderNo = ""
    var joinId = ""

    /**
     * 倒计时各单位是否仍可继续递减
     */
    var dayNotAlready = true
    /**
     * These flags cascade downward from initTime: a unit stays active while it or any larger unit
     * still has time left. For example, 0 d 0 h 3 m 10 s leaves day and hour false, and minute and
     * second true.
     */
    var hourNotAlready = true
    var minuteNotAlready = true
    var secondNotAlready = true

    private var countdownTimer: Timer? = null
    // Set once the details have been fetched again because no time was left.
    private var refetchedAtZero = false

    /**
     * Handler() with no Looper argument binds to the thread that builds the activity, which is the
     * main thread. That is what lets the timer thread change the TextViews safely through
     * sendEmptyMessage.
     */
    @SuppressLint("HandlerLeak")
    val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Any exception while drawing is swallowed, so that tick simply leaves the views
            // unchanged.
            try {
                if (msg.what == 0) {
                    // 回调修改视图UI
                    if (day < 10) {
                        findViewById<TextView>(R.id.tv_day).setText("0${day}")
                    } else {
                        findViewById<TextView>(R.id.tv_day).setText(day.toString())
                    }
                    if (hour < 10) {
                        findViewById<TextView>(R.id.tv_hour).setText("0${hour}")
                    } else {
                        findViewById<TextView>(R.id.tv_hour).setText(hour.toString())
                    }
                    if (minute < 10) {
                        findViewById<TextView>(R.id.tv_minute).setText("0${minute}")
                    } else {
                        findViewById<TextView>(R.id.tv_minute).setText(minute.toString())
                    }
                    if (second < 10) {
                        findViewById<TextView>(R.id.tv_second).setText("0${second}")
                    } else {
                        findViewById<TextView>(R.id.tv_second).setText(second.toString())
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun initHttp(): OnBaseActivityHttp<Any> {
        return OnBaseActivityHttp()
    }

    override fun initBundle(bundle: Bundle) {
        orderNo = bundle.getString("orderNo", "")
        joinId = bundle.getString("joinId", "")
    }

    override fun initContentView(): Int {
        return R.layout.activity_group_booking_details
    }

    override fun initView() {
        val titleView = findViewById<TitleView>(R.id.titleView)
        setTitle(titleView, "拼团详情", false)
        // The result is applied in initUI, and the countdown is only started from there.
        requestDetail()
    }

    /**
     * Branches on the bottom button's current text rather than on the state. The labels set in
     * initUI therefore decide the action, and a label matching no branch, such as the one set when
     * collageState is "2", does nothing.
     */
    fun onClick(v: View) {
        when (v.id) {
            com.selnedex.purchase.R.id.tv_bottom -> {
                val text = findViewById<TextView>(R.id.tv_bottom).text
                if (text == "邀请好友参团") {
                    shareMinPro()
                } else if (text == "再开一团") {
                    val bundle = Bundle()
                    bundle.putString("goodsId", data.goodsId)
                    bundle.putString("batchId", data.batchId)
                    startXActivity(UserGoodsDetailActivity::class.java, bundle)
                } else if (text == "去支付") {
                    val bundle = Bundle()
                    bundle.putString("orderNo", data.orderNo)
                    bundle.putString("firmId", data.sellerFirmId)
                    bundle.putString("payAmount", data.buyPrice)
                    startXActivity(PayWayActivity::class.java, bundle)
                }
            }
            com.selnedex.purchase.R.id.tv_checkOrder -> {
                val bundle = Bundle()
                bundle.putString("orderNo", data.orderNo)
                startXActivity(UserOrderDetailsActivity::class.java, bundle)
            }
        }
    }

    private fun requestDetail() {
        val params = mapOf(
            "orderNo" to orderNo,
            "joinId" to joinId
        )
        ApiClient.requestJsonNetHandle(
            this,
            "https://apism.shop.example/activity/collage/mycollageDetail",
            "",
            params,
            object : ResultListener {
                override fun onSuccess(json: String?, msg: String?) {
                    // A null body becomes an empty string before parsing.
                    initUI(json.orEmpty())
                }

                override fun onFailure(msg: String?) {
                    toast(msg)
                }
            })
    }

    private fun initUI(result: String) {
        data = Gson().fromJson(result, PageData_myGroupBooking::class.java)
        findViewById<TextView>(R.id.tv_name).setText(data.goodsName)
        findViewById<TextView>(R.id.tv_price).setText("￥" + data.buyPrice)
        findViewById<TextView>(R.id.tv_showAlert).setText("${data.joinUserCount} 人参团")
        findViewById<TextView>(R.id.tv_marketPrice).setText("￥" + data.sellPrice)
        findViewById<TextView>(R.id.tv_marketPrice).paint.flags =
            Paint.STRIKE_THRU_TEXT_FLAG // 中划线
        findViewById<TextView>(R.id.tv_marketPrice).paint.isAntiAlias =
            true // 抗锯齿
        findViewById<TextView>(R.id.tv_bottom).setVisibility(View.VISIBLE)
        var str = ""
        // joinState "0" (ongoing) and "3" (awaiting payment) start a countdown to endTime. "1" and
        // "2" show the order link instead. Any other value hides the bottom button.
        when (data.joinState) {
            "0" -> {
                // 0拼团中 转化 倒计时
                initTime(data.endTime)
                findViewById<TextView>(R.id.tv_bottom).text = "邀请好友参团"
                // The text set just above the when block is overwritten here with a fixed
                // two-person message.
                findViewById<TextView>(R.id.tv_showAlert).text = "2人成团，还差1人"
                str = "距离结束"
            }
            "1" -> {
                // 1拼团成功 转化 查看订单
                str = "拼团成功"
                findViewById<TextView>(R.id.tv_checkOrder).setVisibility(View.VISIBLE)
                findViewById<TextView>(R.id.tv_bottom).text = "邀请好友参团"
            }
            "3" -> {
                str = "等待付款"
                findViewById<TextView>(R.id.tv_checkOrder).setVisibility(View.GONE)
                initTime(data.endTime)
                findViewById<TextView>(R.id.tv_bottom).text = "去支付"
                findViewById<TextView>(R.id.tv_showAlert).text = "支付成功后，即可邀请好友"
            }
            "2" -> {
                str = "拼团失败"
                findViewById<TextView>(R.id.tv_checkOrder).setVisibility(View.VISIBLE)
                findViewById<TextView>(R.id.tv_bottom).text = "再开一团"
            }
            else -> {
                findViewById<TextView>(R.id.tv_bottom).visibility = View.GONE
            }
        }

        // Runs after the joinState branch, so the ended-activity label and styling override
        // whatever label that branch chose.
        if (data.collageState == "2") {
            // 活动结束
            findViewById<TextView>(R.id.tv_bottom).text = "活动结束"
            findViewById<TextView>(R.id.tv_bottom).setTextColor(
                resources.getColor(R.color.Z060606)
            )
            findViewById<TextView>(R.id.tv_bottom).setBackgroundResource(R.color.transparent)
        }

        // Stays empty for unknown joinState values, because str is only set in the four known
        // branches.
        findViewById<TextView>(R.id.tv_show).text = str
        GlideLoadImageUtils.glideLoadImage(
            this,
            data.goodsImg,
            findViewById<ImageView>(R.id.iv_goods)
        )
    }

    /**
     * 解析剩余时间并开始倒计时，时间已到则重新请求详情
     */
    private fun initTime(time: String?) {
        // Throws if the map lacks any of the keys d, h, m or s, or if a value is not an integer.
        findViewById<LinearLayout>(R.id.layout_time).setVisibility(View.VISIBLE)
        val timeMap: Map<String, String> = TimeFormatUtil.formatTimeDay(time)
        day = Integer.parseInt(timeMap["d"]!!)
        hour = Integer.parseInt(timeMap["h"]!!)
        minute = Integer.parseInt(timeMap["m"]!!)
        second = Integer.parseInt(timeMap["s"]!!)
        dayNotAlready = day > 0
        // Worked trace for 0 d 1 h 0 m 0 s: day is false, while hour, minute and second are true.
        hourNotAlready = dayNotAlready || hour > 0
        minuteNotAlready = hourNotAlready || minute > 0
        secondNotAlready = true
        // No time left, so the details are fetched again, once, to pick up the new state instead
        // of starting a countdown.
        if (day == 0 && hour == 0 && minute == 0 && second == 0) {
            if (!refetchedAtZero) {
                refetchedAtZero = true
                requestDetail()
            }
        } else {
            getTimeHolder()
        }
    }

    private fun getTimeHolder() {
        // Cancels any timer left from an earlier call, so only one task ever decrements the shared
        // fields.
        countdownTimer?.cancel()
        val timer = Timer()
        countdownTimer = timer
        val timerTask: TimerTask = object : TimerTask() {
            override fun run() {
                // Each tick borrows from the next larger unit when the smaller one is at 0. Trace
                // for 0 d 1 h 0 m 0 s: the first tick makes it 0:59:59 and clears hourNotAlready,
                // since day is inactive. When minute later reaches 0, minuteNotAlready is cleared.
                // When second then reaches 0, secondNotAlready is cleared and the ticks stop
                // redrawing.
                if (secondNotAlready) {
                    if (second > 0) {
                        second -= 1
                        // The countdown only stops here once minuteNotAlready is false, meaning
                        // every larger unit has already run out.
                        if (second == 0) {
                            if (!minuteNotAlready) {
                                secondNotAlready = false
                            }
                        }
                    } else if (minuteNotAlready) {
                        if (minute > 0) {
                            minute -= 1
                            second = 59
                            if (minute == 0 && !hourNotAlready) {
                                minuteNotAlready = false
                            }
                        } else if (hourNotAlready) {
                            if (hour > 0) {
                                --hour
                                minute = 59
                                second = 59
                                if (hour == 0 && !dayNotAlready) {
                                    hourNotAlready = false
                                }
                            } else if (dayNotAlready) {
                                --day
                                hour = 23
                                minute = 59
                                second = 59
                                if (day == 0) {
                                    dayNotAlready = false
                                }
                            }
                        }
                    }
                    // This sits inside the check, so after the final 00 redraw the timer keeps
                    // firing but does nothing.
                    mHandler.sendEmptyMessage(0)
                }
            }
        }
        // There is no initial delay, so the first decrement happens as soon as the task is
        // scheduled.
        timer.schedule(timerTask, 0, 1000)
    }

    override fun onDestroy() {
        // Cancelling the timer and clearing the queue keeps the timer thread from posting redraws
        // after the views are gone.
        countdownTimer?.cancel()
        countdownTimer = null
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }


    private fun shareMinPro() {
        // This local shadows the joinId field. It holds data.joinId when joinType is "1", and
        // sourceJoinId otherwise.
        var joinId = ""
        if (data.joinType == "1") {
            joinId = data.joinId
        } else {
            joinId = data.sourceJoinId
        }
        XLog.d("拼团地址：/pages/drug/collage_detail?id=" + data.orderNo + "&joinId=" + joinId)
        // Shares to WeChat as a mini-program card. The mini-program path carries the order number
        // and the chosen join id as query parameters.
        ShareUtil.Builder<Any>()
            .setContext(this)
            .setSHARE_media(Wechat.NAME)
            .setUrl("https://apis.shop.example/app202007/web/geren/app_code.html?type=2&id=" + data.goodsId)
            .setTitle(data.goodsName)
            .setContent(resources.getString(R.string.app_name))
            .setImgUrl(data.goodsImg)
            .setMinPath("/pages/drug/collage_detail?id=" + data.orderNo + "&joinId=" + joinId)
            .build().shareToMiniProgram()
    }

}
