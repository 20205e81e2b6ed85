/*
 * Shows a herb-collection activity page. initData fetches the activity JSON, and its success
 * callback parses it into mCollectionHerbs and calls initCollectionHerbs. That method fills the
 * title, banner and goods list, then shows either an ended label or a live countdown. The
 * countdown keeps day, hour, minute and second as shared fields: a Timer thread decrements them
 * once per second and posts message 0, and mHandler redraws the four TextViews from them on the
 * thread that created it. onDestroy stops the timer and drops queued messages, so no later tick
 * reaches the views.
 */
package com.selnedex.activity

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.selnedex.R
import com.selnedex.adapter.CollectionHerbsAdapter
import com.selnedex.base.BaseActivity
import com.selnedex.entity.CollectionHerbsInfo
import com.selnedex.entity.Good
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.H5Url
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.util.GlideLoadImageUtils
import com.selnedex.util.TimeFormatUtil
import com.selnedex.view.MyRecyclerview
import com.selnedex.view.TitleView
import com.alsabex.base.json.FastJsonUtil
import java.util.Timer
import java.util.TimerTask

/**
 * 药材采集活动页，带活动结束倒计时
 */
class CollectionHerbsActivity : BaseActivity<OnBaseActivityHttp<*>>() {
    override fun initHttp(): OnBaseActivityHttp<*> {
        return OnBaseActivityHttp<Any>()
    }

    /**
     * Stage flags for the countdown, all starting true. dayNotAlready clears when a decrement
     * brings day to 0, and each lower flag clears only when the flag above it is already false and
     * its own value reaches 0, so they switch off from day down to second. Once secondNotAlready
     * is false, the task stops changing values and stops posting messages.
     */
    var dayNotAlready = true
    var hourNotAlready = true
    var minuteNotAlready = true
    var secondNotAlready = true
    lateinit var mCollectionHerbsAdapter: CollectionHerbsAdapter
    /**
     * Remaining time parts, written by the Timer thread and read by mHandler when it redraws.
     */
    var day = 0
    var hour = 0
    var minute = 0
    var second = 0
    lateinit var mList: MutableList<String>
    /**
     * Kept so onDestroy can cancel the running countdown; it stays null when the activity had
     * already ended and no timer was started.
     */
    private var countdownTimer: Timer? = null
    override fun initData() {
        // onSuccess is the only path into initCollectionHerbs; a failure only shows a toast, and
        // the page is left unfilled.
        ApiClient.requestJsonNetHandleHeader(
            this,
            "https://apis.shop.example/activity/yjc",
            "",
            object : ResultListener {
                override fun onSuccess(json: String?, msg: String?) {
                    mCollectionHerbs =
                        FastJsonUtil.getObject(json, CollectionHerbsInfo::class.java)
                    initCollectionHerbs()
                }

                override fun onFailure(msg: String?) {
                    toast(msg)
                }

            }
        )
    }

    /**
     * Assigned in onSuccess just before initCollectionHerbs runs; reading it before that throws
     * because it is lateinit.
     */
    lateinit var mCollectionHerbs: CollectionHerbsInfo
    private fun initCollectionHerbs() {
        setTitle(
            findViewById<TitleView>(R.id.tl_view),
            mCollectionHerbs.actTitle,
            R.mipmap.ycj_gz
        )
        // Splits the end time into a map keyed d, h, m and s; the !! calls below throw if a key is
        // missing, and toInt throws on text that is not a number.
        val map = TimeFormatUtil.formatTimeDay(mCollectionHerbs.buyEndTime)
        day = map["d"]!!.toInt()
        hour = map["h"]!!.toInt()
        minute = map["m"]!!.toInt()
        second = map["s"]!!.toInt()
        // When all four parts are zero the sale has ended: the countdown row is hidden and no
        // timer is started.
        val timeIsEnd = (0 == day && 0 == hour && 0 == minute && 0 == second)
        if (timeIsEnd) {
            findViewById<LinearLayout>(R.id.ll_time).visibility = View.GONE
            findViewById<TextView>(R.id.tv_act_finish).text = "已结束"
        } else {
            getTimeHolder()
        }
        GlideLoadImageUtils.glideLoadImageErrorImg(
            this,
            mCollectionHerbs.actImg,
            findViewById<ImageView>(R.id.iv_collection),
            R.mipmap.ycj_banner
        )
        mCollectionHerbsAdapter = CollectionHerbsAdapter().init(this, mCollectionHerbs.goods as MutableList<Good>) as CollectionHerbsAdapter
        RclViewHelp.initRcLmVertical(
            this,
            findViewById<MyRecyclerview>(R.id.recyclerView_collection_herbs),
            mCollectionHerbsAdapter
        )
        // yicIsEnd is handed to the adapter as a number, while the click handler compares the same
        // field as text: a tap opens the detail page only when the field is "1" and the tapped
        // view is ll_home_icon.
        mCollectionHerbsAdapter.setIndex(mCollectionHerbs.yicIsEnd.toInt())
        mCollectionHerbsAdapter.setAllItemViewClickListener { pos, id ->
            if (id == R.id.ll_home_icon && mCollectionHerbs.yicIsEnd == "1") {
                val bundle = Bundle()
                bundle.putString("goodsId", mCollectionHerbs.goods[pos].goodsId)
                bundle.putString("batchId", "")
                startXActivity(CommodityDetailActivity::class.java, bundle)
            }
        }
        // The title bar's right image opens the rules page in the web view activity.
        findViewById<TitleView>(R.id.tl_view).setOnRigthImageClickListener(object :
            TitleView.OnRigthImageClickListener {
            override fun onClick() {
                val bundle = Bundle()
                bundle.putString("web_url", H5Url.INFORMATION_JC_RULE)
                startXActivity(JinlidaWebViewActivity::class.java, bundle)
            }
        })
    }

    /**
     * Starts the countdown; the first run happens at delay 0, so the first value shown is already
     * one second below the parsed time.
     */
    private fun getTimeHolder() {
        val timer = Timer()
        countdownTimer = timer
        val timerTask = object : TimerTask() {
            override fun run() {
                //如果秒针没有减完的话就不停的减秒针
                if (secondNotAlready) {
                    // Works like borrowing in subtraction: when the seconds are used up, a minute
                    // is taken and second resets to 59, and the same happens up through hours and
                    // days. For example, 0d 0h 1m 0s becomes 0d 0h 0m 59s on the next tick.
                    if (second > 0) {
                        second--
                        if (second == 0) {
                            if (!minuteNotAlready) {
                                secondNotAlready = false
                            }
                        }
                    } else {
                        //如果秒针减完了，就减分钟
                        if (minuteNotAlready) {
                            if (minute > 0) {
                                minute--
                                //一分钟等于60秒,如果分钟不为0
                                second = 59
                                if (minute == 0) {
                                    if (!hourNotAlready) {
                                        minuteNotAlready = false
                                    }
                                }
                            } else {
                                //如果分钟减完了，就减小时
                                if (hourNotAlready) {
                                    if (hour > 0) {
                                        hour--
                                        minute = 59
                                        //一小时60分钟
                                        second = 59
                                        //一分钟60秒
                                        if (hour == 0) {
                                            if (!dayNotAlready) {
                                                hourNotAlready = false
                                            }
                                        }

                                    } else {
                                        // With day already at 0 this branch changes nothing, but
                                        // the tick below still posts message 0 as long as
                                        // secondNotAlready is true.
                                        if (dayNotAlready && day > 0) {
                                            day--
                                            hour = 23
                                            minute = 59
                                            second = 59
                                            //一天等于24个小时
                                            if (day == 0) {
                                                dayNotAlready = false
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    //将时间显示在控件上
                    mHandler.sendEmptyMessage(0)
                }
            }
        }
        //1000是等于1秒
        //1s = 1000ms;
        timer.schedule(timerTask, 0, 1000)
    }

    /**
     * Message 0 copies the shared fields into the four views and pads values below 10 with a
     * leading zero, so 7 shows as 07 and 12 as 12.
     */
    val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 0) {
                if (day < 10) {
                    findViewById<TextView>(R.id.tv_day).text= "0$day"
                } else {
                    findViewById<TextView>(R.id.tv_day).text= "$day"
                }
                if (hour < 10) {
                    findViewById<TextView>(R.id.tv_hour).text= "0$hour"
                } else {
                    findViewById<TextView>(R.id.tv_hour).text= "$hour"
                }
                if (minute < 10) {
                    findViewById<TextView>(R.id.tv_minute).text=  "0$minute"
                } else {
                    findViewById<TextView>(R.id.tv_minute).text=  "$minute"
                }
                if (second < 10) {
                    findViewById<TextView>(R.id.tv_second).text= "0$second"
                } else {
                    findViewById<TextView>(R.id.tv_second).text=  "$second"
                }
            }
        }
    }

    override fun initContentView(): Int {
        return R.layout.activity_collection_herbs
    }

    override fun onDestroy() {
        countdownTimer?.cancel()
        countdownTimer = null
        // Removing queued messages keeps a tick the timer has already posted from touching the
        // views after destroy.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

}
