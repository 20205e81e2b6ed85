/*
 * Binds promotion cards that show a live day/hour/minute/second countdown to promotionEtime, a
 * sales progress bar and prices. Each bind cancels any Timer already attached to the recycled item
 * view. It then starts a one-second Timer whose task decrements the shared counters on the timer
 * thread and sends message 0 to a Handler. The Handler writes the zero-padded digits into the row.
 * All timers are kept in a map keyed by item view, so they can be cancelled on rebind and
 * cancelled and cleared when the adapter is detached from its RecyclerView.
 */
package com.selnedex.adapter

import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.entity.HomePromotionInfo
import com.selnedex.util.GlideLoadImageUtils
import com.selnedex.util.NumberUntil
import com.selnedex.util.TimeFormatUtil
import com.alsabex.base.log.XLog

import java.util.Timer
import java.util.TimerTask

class HomePromotionAdapter : BaseAdapter<HomePromotionInfo, BaseAdapter.MyViewHolder>() {
    /**
     * One Timer per item view; an entry is replaced on each bind of that view and removed on
     * rebind or detach.
     */
    private val timers = mutableMapOf<View, Timer>()
    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_home_promotion
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Cancels every running countdown, so no task keeps posting to views of a detached list.
        timers.values.forEach { it.cancel() }
        timers.clear()
    }


    override fun onBaseBindViewHolder(position: Int, bean: HomePromotionInfo, viewHolder: MyViewHolder) {
        bean?.let {
            // A recycled view may still have the previous item's countdown running; cancelling it
            // first keeps two timers from writing to the same digits.
            timers.remove(viewHolder.itemView)?.cancel()

            // These locals are captured by both the TimerTask and the Handler, so the timer thread
            // writes them and the Handler reads them.
            var day = 0
            var hour = 0
            var minute = 0
            var second = 0

            // A flag goes false only when its unit reaches 0 after the unit above it is used up,
            // starting from days; secondNotAlready false stops all further decrementing and
            // messages.
            var dayNotAlready = true
            var hourNotAlready = true
            var minuteNotAlready = true
            var secondNotAlready = true

            //开启handle，定时器
            val mHandler: Handler = object : Handler() {
                override fun handleMessage(msg: Message) {
                    super.handleMessage(msg)
                    when (msg.what) {
                        0 -> {
                            XLog.d(
                                "cdy " + bean.promotionEtime + "   "
                                    + day + "   "
                                    + hour + "  "
                                    + minute + "   "
                                    + second + " "
                                    + secondNotAlready
                            )
                            // Pads to two digits, e.g. 7 shows "07" and 12 shows "12"; the same
                            // rule applies to each unit below.
                            if (day < 10) {
                                viewHolder.itemView.findViewById<TextView>(R.id.tv_day).setText("0" + day)
                            } else {
                                viewHolder.itemView.findViewById<TextView>(R.id.tv_day).setText(day.toString())
                            }

                            if (hour < 10) {
                                viewHolder.itemView.findViewById<TextView>(R.id.tv_hour).setText("0" + hour)
                            } else {
                                viewHolder.itemView.findViewById<TextView>(R.id.tv_hour).setText(hour.toString())
                            }

                            if (minute < 10) {
                                viewHolder.itemView.findViewById<TextView>(R.id.tv_minute).setText("0" + minute)
                            } else {
                                viewHolder.itemView.findViewById<TextView>(R.id.tv_minute).setText(minute.toString())
                            }

                            if (second < 10) {
                                viewHolder.itemView.findViewById<TextView>(R.id.tv_second).setText("0" + second)
                            } else {
                                viewHolder.itemView.findViewById<TextView>(R.id.tv_second).setText(second.toString())
                            }
                        }
                    }
                }
            }



            viewHolder?.itemView?.apply {

                GlideLoadImageUtils.glideLoadImage(
                    getBaseContext(),
                    bean.imgUrl!!,
                    findViewById<ImageView>(R.id.iv_home_img)
                )


                // An empty end time takes the else branch, which shows the no-expiry text instead
                // of a countdown and starts no timer.
                if (bean.promotionEtime.length > 0) {
                    // Expects keys "d", "h", "m" and "s" holding integer strings; a missing key
                    // throws from the `!!` and a non-numeric value throws from toInt.
                    val map = TimeFormatUtil.formatTimeDay(bean.promotionEtime)
                    day = map.get("d")!!.toInt()
                    hour = map.get("h")!!.toInt()
                    minute = map.get("m")!!.toInt()
                    second = map.get("s")!!.toInt()

                    //每次刷新页面后重置状态
                    dayNotAlready = true
                    hourNotAlready = true
                    minuteNotAlready = true
                    secondNotAlready = true

                    // An all-zero remaining time counts as ended, so the fixed ended label
                    // replaces the countdown and no timer is scheduled.
                    if (hour == 0 && minute == 0 && second == 0 && day == 0) {
                        secondNotAlready = false
                        findViewById<TextView>(R.id.ll_promotion_forever_time).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.ll_promotion_time).visibility = View.INVISIBLE
                        findViewById<TextView>(R.id.ll_promotion_forever_time).text = "活动已结束"
                    } else {

                        findViewById<TextView>(R.id.ll_promotion_forever_time).visibility = View.INVISIBLE
                        findViewById<LinearLayout>(R.id.ll_promotion_time).visibility = View.VISIBLE

                        XLog.d(
                            "cdy " + bean.promotionEtime + "   "
                                + day + "   "
                                + hour + "  "
                                + minute + "   "
                                + second + " "
                                + secondNotAlready
                        )

                        var task = object : TimerTask() {
                            override fun run() {
                                if (secondNotAlready) {
                                    if (second > 0) {
                                        second--;

                                        if (second == 0) {//触发进位
                                            if (!minuteNotAlready) {
                                                secondNotAlready = false;
                                            }
                                        }
                                    } else {//second已经不够减了
                                        if (minuteNotAlready) {//还有分钟可减
                                            if (minute > 0) {
                                                minute--;
                                                second = 59;

                                                if (minute == 0) {//触发进位
                                                    if (!hourNotAlready) {
                                                        minuteNotAlready = false;
                                                    }
                                                }
                                            } else {//minute不够减了
                                                if (hourNotAlready) {//小时还能减
                                                    if (hour > 0) {
                                                        hour--;
                                                        minute = 59;
                                                        second = 59;

                                                        if (hour == 0) {
                                                            if (!dayNotAlready) {
                                                                hourNotAlready = false;
                                                            }
                                                        }
                                                    } else {//小时不够减
                                                        if (dayNotAlready && day > 0) {
                                                            day--;
                                                            hour = 23;
                                                            minute = 59;
                                                            second = 59;

                                                            if (day == 0) {
                                                                dayNotAlready = false;
                                                            }
                                                        } else {
                                                            secondNotAlready = false;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // This sits inside the secondNotAlready check, so the tick
                                    // that stops the count still sends one last update and every
                                    // later tick sends nothing.
                                    mHandler.sendEmptyMessage(0)
                                }
                            }
                        }
                        // With a delay of 0 and a period of 1000 ms, the first tick fires at once,
                        // so the display starts one second below the parsed time.
                        val timer = Timer()
                        // Registered before scheduling, so a later rebind or detach can find this
                        // timer and cancel it.
                        timers.put(viewHolder.itemView, timer)
                        timer.schedule(task, 0, 1000)
                    }
                } else {
                    findViewById<TextView>(R.id.ll_promotion_forever_time).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_promotion_time).visibility = View.INVISIBLE
                    findViewById<TextView>(R.id.ll_promotion_forever_time).text = "长期有效"
                }

                //数据有时会出现NaN  除数为0
                var soldRatio : Double = bean.activitySales.toDouble() / bean.promotionStock.toDouble()
                // Progress is the sold ratio as a whole percentage, truncated, e.g. 30 sold of 120
                // stock gives 0.25 and then 25. The true argument animates the change.
                findViewById<ProgressBar>(R.id.pb_progress).setProgress((soldRatio * 100).toInt(), true);


                findViewById<TextView>(R.id.tv_promotion_title).setText(bean.infoTitle)
                findViewById<TextView>(R.id.tv_promotion_ling_money).setText(NumberUntil.NumberThree(bean.zeroNotaxPrice))
                findViewById<TextView>(R.id.tv_promotion_original_money_ling).setText(NumberUntil.NumberThree(bean.oldZeroNotaxPrice))

                // The original wholesale price, and the current one below it, are shown only when
                // they are not empty, and both are formatted with NumberThree.
                if (NumberUntil.isNumberEmpty(bean.oldWholeNotaxPrice)) {
                    findViewById<TextView>(R.id.tv_promotion_original_money_zheng).visibility = View.GONE
                } else {
                    findViewById<TextView>(R.id.tv_promotion_original_money_zheng).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_promotion_original_money_zheng)
                        .setText(NumberUntil.NumberThree(bean.oldWholeNotaxPrice))
                }


                if (NumberUntil.isNumberEmpty(bean.wholeNotaxPrice)) {
                    findViewById<TextView>(R.id.tv_promotion_money).visibility = View.GONE
                } else {
                    findViewById<TextView>(R.id.tv_promotion_money).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_promotion_money)
                        .setText(NumberUntil.NumberThree(bean.wholeNotaxPrice))
                }

                findViewById<TextView>(R.id.tv_batchId).setText("批次：" + bean.batchNum)
                // Shows activitySales between a fixed prefix and suffix by string concatenation.
                findViewById<TextView>(R.id.tv_rush_purchase).setText("已抢" + bean.activitySales + "件")
                addViewAllClickListener(position, com.selnedex.purchase.R.id.ll_buy_goods)
            }
        }
    }
}
