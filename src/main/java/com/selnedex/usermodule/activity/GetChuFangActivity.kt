/*
 * Simulates issuing a prescription. A progress bar fills over a random five to nine seconds, then
 * a four-second countdown message runs, and finally USER_GET_CHUFANG_SUCCESS is sent through
 * sendMassage before the screen closes. The two CountDownTimers run one after the other, each
 * started by the previous step. onDestroy cancels both so that no tick or finish callback runs
 * after the activity is gone.
 */
package com.selnedex.usermodule.activity

import android.os.CountDownTimer
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.view.TitleView

import java.util.Random

class GetChuFangActivity : BaseActivity<OnBaseActivityHttp<Any>>() {
    private var progressTimer: CountDownTimer? = null
    private var redirectTimer: CountDownTimer? = null
    override fun initHttp(): OnBaseActivityHttp<Any> {
        return OnBaseActivityHttp()
    }

    override fun initContentView(): Int {
       return R.layout.activity_get_chu_fang
    }

    override fun initView() {
        setTitle(findViewById<TitleView>(R.id.titleView),"示例在线诊疗中心",false)
        initProgressbar()
    }

    private fun initProgressbar() {
        // getNum(5) returns 0 to 4, so time is 5 to 9 seconds, and that same value is used as the
        // bar's maximum.
        val time =getNum(5)+5
        findViewById<ProgressBar>(R.id.progressBar).max=time
        findViewById<ProgressBar>(R.id.progressBar).progress=0
        progressTimer = object : CountDownTimer(time.toLong()* 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Progress is the number of whole seconds elapsed; for example, with time 7 and
                // 4900 ms left, 4900 / 1000 = 4, so progress becomes 3.
                findViewById<ProgressBar>(R.id.progressBar).progress =(time-millisUntilFinished/1000).toInt()
            }

            override fun onFinish() {
                initTime()
            }
        }.start()
    }

    /**
     * Returns a value from 0 to endNum - 1, or 0 when endNum is zero or negative, since nextInt
     * rejects a bound that isn't positive.
     */
    private fun getNum(endNum: Int): Int {
        return if (endNum > 0) {
            Random().nextInt(endNum)
        } else {
            0
        }
    }

    private fun initTime() {
        findViewById<TextView>(R.id.tv_show_timer).visibility=View.VISIBLE
        // The message shows the remaining whole seconds using integer division, counting down from
        // the four-second total.
        redirectTimer = object : CountDownTimer(4 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                findViewById<TextView>(R.id.tv_show_timer).text ="处方已开具成功！${millisUntilFinished / 1000} 秒后将为您自动跳转到订单页面，祝您早日康复！"
            }

            override fun onFinish() {
                sendMassage("USER_GET_CHUFANG_SUCCESS")
                finish()
            }
        }.start()
    }

    /**
     * Both timers are stopped before the base teardown; the null-safe calls cover a timer that was
     * never started.
     */
    override fun onDestroy() {
        progressTimer?.cancel()
        redirectTimer?.cancel()
        super.onDestroy()
    }


}
