/*
 * Shows a paged list of flash-sale items for the tab chosen by the "type" argument, plus a
 * countdown to that tab's end or start. initKView builds the adapter, a skeleton placeholder and
 * load-more paging, then sends the list and time requests. List responses fill mList, which the
 * adapter and click handlers share by position. The time response sets day/hour/minute/second; a
 * Timer thread counts them down each second and posts to mHandler, which draws them on the main
 * thread. onDestroy stops the timer and drops queued messages.
 */
package com.selnedex.usermodule.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.google.gson.Gson
import com.selnedex.R
import com.selnedex.base.BaseFragment
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.usermodule.activity.UserGoodsDetailActivity
import com.selnedex.usermodule.adapter.SecKillAdapter
import com.selnedex.usermodule.entity.PageData_SecKill
import com.selnedex.usermodule.entity.SecKillListInfo
import com.selnedex.usermodule.entity.SecKillTimeInfo
import com.selnedex.util.TimeFormatUtil
import com.alsabex.base.json.FastJsonUtil
import java.util.Timer
import java.util.TimerTask

class SecKillFragment : BaseFragment<Any>() {

    /**
     * Last page response; load-more reads its totalPage, so before the first success the lateinit
     * access throws and the catch there ends load-more.
     */
    lateinit var data: SecKillListInfo
    /**
     * Backing list shared with the adapter; click and subscribe handlers index it by adapter
     * position.
     */
    lateinit var mList: MutableList<PageData_SecKill>
    lateinit var adapter: SecKillAdapter
    lateinit var type: String //type=1 秒杀状态 2.即将开始秒杀
    lateinit var timeInfo: SecKillTimeInfo
    lateinit var skeletonScreen: RecyclerViewSkeletonScreen
    override fun initHttp(): Any {
        return Any()
    }

    override fun initBundle(bundle: Bundle) {
        // A missing argument gives "", which matches neither tab in clickBtm, and initTime then
        // uses nextStartTime with the "距开始" label.
        type = bundle.getString("type", "")
    }

    override fun initKView() {
        mList = ArrayList()
        adapter = SecKillAdapter(mList)
        adapter.type = type
        RclViewHelp.initRcLmVertical(
            context!!,
            requireView().findViewById(R.id.recyclerView),
            adapter
        )

        // Placeholder rows cover the list until the list request's onFinsh hides them.
        skeletonScreen = Skeleton.bind(requireView().findViewById<RecyclerView>(R.id.recyclerView))
            .adapter(adapter)
            .load(R.layout.layout_demo_grid)
            .shimmer(true)
            .angle(20)
            .duration(1000)
            .color(R.color.shimmer_color)
            .show()
        adapter.bindToRecyclerView(requireView().findViewById(R.id.recyclerView))
        adapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                var bundle = Bundle()
                bundle.putString("goodsId", mList[position].goodsId)
                bundle.putString("batchId", mList[position].batchId)
                startXActivity(UserGoodsDetailActivity::class.java, bundle)
            }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view!!.id) {
                // The child view id comes from the purchase module's R, not this module's R.
                com.selnedex.purchase.R.id.tv_state -> {
                    clickBtm(position)
                }
            }
        }
        adapter.openLoadAnimation()
        // page is advanced before the check: with totalPage "3" and page 3, page becomes 4, 4 > 3,
        // so loading ends; a non-numeric totalPage throws and also ends it.
        adapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            try {
                page += 1
                if (page <= data.totalPage.toInt()) {
                    getListData()
                } else {
                    adapter.loadMoreEnd()
                }
            } catch (e: Exception) {
                adapter.loadMoreEnd()
            }
        }, requireView().findViewById(R.id.recyclerView))
        // Both requests go out together with no ordering; the list and the countdown fill in
        // independently.
        getListData()
        getTime()

    }

    /**
     * On tab "1" a tap opens the goods detail unless sold out; on tab "2" it subscribes unless
     * already subscribed; other types do nothing.
     */
    private fun clickBtm(position: Int) {
        if (type == "1") {
            if (mList[position].isSellOut != "1") {
                var bundle = Bundle()
                bundle.putString("goodsId", mList[position].goodsId)
                bundle.putString("batchId", mList[position].batchId)
                startXActivity(UserGoodsDetailActivity::class.java, bundle)
            }
        } else if (type == "2") {//即将开始
            if (mList[position].isSubscribe != "1") {//未订阅就订阅
                subscribeSecKill(position)
            }
        }
    }

    fun getListData() {
        val map = mapOf<String, Any?>("currentPage" to page, "type" to type)
        ApiClient.requestJsonNetHandle(
            context,
            "https://api.shop.example/activity/seckill",
            "",
            map,
            object :
                ResultListener {
                override fun onSuccess(json: String, msg: String) {
                    // The !! throws if parsing yields null.
                    data = FastJsonUtil.getObject(json, SecKillListInfo::class.java)!!
                    // An empty page leaves mList untouched even on page 1, so earlier rows stay;
                    // only page 1 clears before appending.
                    if (data.pageData.isNotEmpty()) {
                        if (page == 1) mList.clear()
                        mList.addAll(data.pageData)
                    }
                    // The empty view depends on the whole list, not the last page, and ends
                    // load-more when shown.
                    requireView().findViewById<View>(R.id.ll_empty).visibility =
                        if (mList.isEmpty()) {
                            adapter.loadMoreEnd()
                            View.VISIBLE
                        } else {
                            adapter.loadMoreComplete()
                            View.GONE
                        }
                    adapter.notifyDataSetChanged()
                }

                override fun onFailure(msg: String) {
                    toast(msg)
                    // Rolling page back makes the next load-more retry the same page; page 1 is
                    // never taken below 1.
                    if (page > 1) page -= 1
                    adapter.loadMoreFail()
                }

                override fun onFinsh() {
                    skeletonScreen.hide()
                }
            })
    }

    private fun subscribeSecKill(position: Int) {
        val map = mapOf<String, Any?>(
            "batchId" to mList[position].batchId,
            "goodsId" to mList[position].goodsId,
            "seckillId" to mList[position].seckillId
        )
        ApiClient.requestJsonNetHandle(
            context,
            "https://api.shop.example/activity/seckill/subscribe",
            "",
            map,
            object :
                ResultListener {
                override fun onSuccess(json: String, msg: String) {
                    // Marks the row locally instead of reloading, so the button state changes at
                    // once.
                    mList[position].isSubscribe = "1"
                    adapter.notifyDataSetChanged()
                    toast("已设置提醒")
                }

                override fun onFailure(msg: String) {
                    toast(msg)
                }

            })
    }

    private fun getTime() {
        ApiClient.requestJsonNetHandleHeader(
            context,
            "https://api.shop.example/activity/seckill/tab",
            "",
            object :
                ResultListener {
                override fun onSuccess(json: String, msg: String) {
                    // Parsed with Gson here, unlike the list response.
                    timeInfo = Gson().fromJson(json, SecKillTimeInfo::class.java)
                    initTime()
                }

                override fun onFailure(msg: String) {
                    toast(msg)
                }
            })
    }

    private fun initTime() {
        // Tab "1" counts down to the current round's end, any other type to the next start.
        var leftTime = if (type == "1") timeInfo.currentEndTime else timeInfo.nextStartTime
        requireView().findViewById<TextView>(R.id.tv_text).text = if (type == "1") "距结束" else "距开始"
        // INVISIBLE keeps the layout's space; no timer is started.
        if (leftTime.isBlank()) {
            requireView().findViewById<LinearLayout>(R.id.layout_time).visibility = View.INVISIBLE
            return
        }
        // Expects keys "d", "h", "m" and "s"; a missing key or non-numeric value throws.
        val map = TimeFormatUtil.formatTimeDay(leftTime)
        day = map["d"]!!.toInt()
        hour = map["h"]!!.toInt()
        minute = map["m"]!!.toInt()
        second = map["s"]!!.toInt()
        // An all-zero result starts no timer, so the digits are left as laid out.
        if (day != 0 || hour != 0 || minute != 0 || second != 0) {
            getTimeHolder()
        }

    }

    /**
     * Written by the Timer thread and read by mHandler on the main thread.
     */
    var day: Int = 0
    var hour: Int = 0
    var minute: Int = 0
    var second: Int = 0
    /**
     * A flag stays true while its unit may still be borrowed from; clearing it stops the unit
     * below from borrowing once it reaches zero.
     */
    var dayNotAlready = true
    var hourNotAlready = true
    var minuteNotAlready = true
    var secondNotAlready = true
    private var timer: Timer? = null
    private fun getTimeHolder() {
        // Cancelling first keeps a single timer counting if this is called again.
        timer?.cancel()
        val t = Timer()
        timer = t
        t.schedule(object : TimerTask() {
            // Trace from 1d 0h 0m 2s: seconds go 2, 1, 0; the next tick borrows a day to give 0d
            // 23:59:59 and clears dayNotAlready; then hours, minutes and seconds clear their flags
            // in turn as each reaches zero.
            override fun run() {
                // After the seconds flag is cleared, every tick returns here without posting, so
                // the display stops changing.
                if (!secondNotAlready) {
                    return
                } else if (second > 0) {
                    second -= 1
                    if (second == 0 && !minuteNotAlready) secondNotAlready =
                        false
                } else if (minuteNotAlready) {
                    if (minute > 0) {
                        minute -= 1
                        second = 59
                        if (minute == 0 && !hourNotAlready) minuteNotAlready =
                            false
                    } else if (hourNotAlready) {
                        if (hour > 0) {
                            hour -= 1
                            minute = 59
                            second = 59
                            if (hour == 0 && !dayNotAlready) hourNotAlready =
                                false
                        } else if (dayNotAlready && day > 0) {
                            day -= 1
                            hour = 23
                            minute = 59
                            second = 59
                            if (day == 0) dayNotAlready = false
                        }
                    }
                }
                // Each counting tick asks the main thread to redraw.
                mHandler.sendEmptyMessage(0)
            }
        }, 0, 1000)
    }

    /**
     * Handler() binds to the looper of the thread that creates the fragment, where the TextViews
     * are updated.
     */
    val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // requireView throws once the view is gone; the empty catch drops a tick that arrives
            // late.
            try {
                when (msg.what) {
                    0 -> {
                        // One-digit values get a leading zero, e.g. 7 shows as "07".
                        if (day < 10) {
                            requireView().findViewById<TextView>(R.id.tv_day).text = "0$day"
                        } else {
                            requireView().findViewById<TextView>(R.id.tv_day).text = day.toString()
                        }
                        if (hour < 10) {
                            requireView().findViewById<TextView>(R.id.tv_hour).text = "0$hour"
                        } else {
                            requireView().findViewById<TextView>(R.id.tv_hour).text = hour.toString()
                        }
                        if (minute < 10) {
                            requireView().findViewById<TextView>(R.id.tv_minute).text = "0$minute"
                        } else {
                            requireView().findViewById<TextView>(R.id.tv_minute).text = minute.toString()
                        }
                        if (second < 10) {
                            requireView().findViewById<TextView>(R.id.tv_second).text = "0$second"
                        } else {
                            requireView().findViewById<TextView>(R.id.tv_second).text = second.toString()
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun onDestroy() {
        timer?.cancel()
        timer = null
        // Removes ticks already queued so none reach handleMessage after destruction.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun setContentView(): Int {
        return R.layout.fragment_seckill
    }
}
