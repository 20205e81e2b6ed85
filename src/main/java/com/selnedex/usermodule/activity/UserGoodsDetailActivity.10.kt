package com.selnedex.usermodule.activity

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.selnedex.R
import com.selnedex.SyConstants
import com.selnedex.base.BaseActivity
import com.selnedex.entity.GuiGeModel
import com.selnedex.interfaces.OnGetGoodsSpecificationListener
import com.selnedex.usermodule.http.UserGoodsDetailHttp
import com.selnedex.usermodule.localdata.UserGoodsDetailInfoNew
import com.selnedex.view.dialog.BaseDialog
import com.alsabex.base.log.XLog
import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.Timer
import java.util.TimerTask

class UserGoodsDetailActivity : BaseActivity<UserGoodsDetailHttp>() {
    var userGoodsDetailInfoNew: UserGoodsDetailInfoNew? = null
    var goodsId: String? = ""
    var batchId: String = ""

    /**
     * 获取剩余时间
     */
    private fun getTimeHolder() {
        val timer = Timer()
        // Fires immediately and then every 1000 ms on the Timer's background thread, so the UI is
        // updated only through mHandler. Each call starts a new Timer.
        timer.schedule(object : TimerTask() {
            override fun run() {
                // Counts down with borrowing. For example, day=1 and 00:00:00 becomes day=0 and
                // 23:59:59 on the next tick, and dayNotAlready turns false.
                if (secondNotAlready) {
                    if (second > 0) {
                        second--
                        if (second == 0 && !minuteNotAlready) {
                            secondNotAlready = false
                        }
                    } else {
                        if (minuteNotAlready) {
                            if (minute > 0) {
                                minute--
                                second = 59
                                if (minute == 0 && !hourNotAlready) {
                                    minuteNotAlready = false
                                }
                            } else {
                                if (hourNotAlready) {
                                    if (hour > 0) {
                                        hour--
                                        minute = 59
                                        second = 59
                                        if (hour == 0 && !dayNotAlready) {
                                            hourNotAlready = false
                                        }
                                    } else {
                                        if (dayNotAlready) {
                                            day--
                                            hour = 23
                                            minute = 59
                                            second = 59
                                            if (day == 0) {
                                                dayNotAlready = false
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // What 0 means is defined by mHandler. The message is still sent on the tick
                    // that stops the countdown, so the final 0 is shown.
                    mHandler.sendEmptyMessage(0)
                }
            }
        }, 0, 1000)
    }

    /**
     * Same countdown as getTimeHolder, but on the *T fields. It reports with message 1 so the
     * handler can tell the two countdowns apart.
     */
    private fun getTimeHolderT() {
        val timer = Timer()
        timer.schedule( object : TimerTask() {
            override fun run() {
                if (secondNotAlreadyT) {
                    if (secondT > 0) {
                        secondT--
                        if (secondT == 0 && !minuteNotAlreadyT) {
                            secondNotAlreadyT = false
                        }
                    } else {
                        if (minuteNotAlreadyT) {
                            if (minuteT > 0) {
                                minuteT--
                                secondT = 59
                                if (minuteT == 0 && !hourNotAlreadyT) {
                                    minuteNotAlreadyT = false
                                }
                            } else {
                                if (hourNotAlreadyT) {
                                    if (hourT > 0) {
                                        hourT--
                                        minuteT = 59
                                        secondT = 59
                                        if (hourT == 0 && !dayNotAlreadyT) {
                                            hourNotAlreadyT = false
                                        }
                                    } else {
                                        if (dayNotAlreadyT) {
                                            dayT--
                                            hourT = 23
                                            minuteT = 59
                                            secondT = 59
                                            if (dayT == 0) {
                                                dayNotAlreadyT = false
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    mHandler.sendEmptyMessage(1)
                }
            }
        }, 0, 1000)
    }

    private fun showGroupRule() {
        val dialog = BaseDialog.getUnInstance()
        val view: View = View.inflate(this, R.layout.dialog_activity, null)
        dialog.setLayoutView(view, this)
        val mTvTitle = view.findViewById<TextView>(R.id.tv_title)
        // The time row is hidden because the rule dialog has no time to show.
        mTvTitle.text = "《示例平台》拼团规则"
        val mTvShowTime = view.findViewById<TextView>(R.id.tv_showTime)
        mTvShowTime.visibility = View.GONE
        val mTvContent = view.findViewById<TextView>(R.id.tv_content)
        mTvContent.text = SyConstants.USER_GROUP_BOOKING_RULE
        val mImgClose = view.findViewById<ImageView>(R.id.img_close)
        mImgClose.setOnClickListener {
            dialog.dissmissDialog()
        }
        dialog.bottomShow()
    }

    private fun groupBookingBuy() {
        XLog.d("立即开团：0")
        http.getGoodsSpecification(object : OnGetGoodsSpecificationListener {
            override fun OnSuccess(isHaveData: Boolean) {
                XLog.d("立即开团：1")
                var count = "1"
                if (userGoodsDetailInfoNew?.goodsId != null) {
                    val goodsId = userGoodsDetailInfoNew?.goodsId
                    goodsId?.let {
                        if ("1" == userGoodsDetailInfoNew?.isMedical) {
                            // Medical goods match the spec by trimmed goodsId. Other goods match
                            // by batchId and also mark the serial as selected.
                            for (guiGeModel in ggList) {//根据goodsid确定
                                guiGeModel.isSelect = guiGeModel.goodsId.trim().toString() == it.trim().toString()
                            }
                        } else {
                            for (guiGeModel in ggList) {//根据batch确定
                                guiGeModel.isSelect = guiGeModel.batchId == batchId
                                if (guiGeModel.batchId == batchId) {
                                    setSerialIdSelected(guiGeModel.serialId)
                                }
                            }
                        }
                    }
                }
                // If several specs are selected, the last one in ggList wins.
                var guiGeModel: GuiGeModel? = null
                for (guiGeForShow in ggList) {
                    if (guiGeForShow.isSelect) {
                        guiGeModel = guiGeForShow
                    }
                }
                // The quantity defaults to "1", unless the spec's group-buy limitNum is non-blank.
                if (guiGeModel?.collageAct?.limitNum != null && !guiGeModel.collageAct?.limitNum!!.isBlank()) {
                    count = guiGeModel.collageAct?.limitNum!!
                }
                // This goodsId is the activity field, not the local val inside the if. A selected
                // spec and sellerFirmId must exist here, otherwise the !! throws
                // NullPointerException.
                http.buy(
                    1,
                    guiGeModel?.batchId!!, goodsId!!, count, userGoodsDetailInfoNew?.sellerFirmId!!,
                    mixId, actType, actId, joinId
                )
            }

            override fun OnFailure(messsage: String) {
                XLog.d("立即开团：11")
                toast("当前商品没有规格或者获取失败")
            }
        })
    }

    private fun initFont(text: String, tvText: TextView) {
        // The text must contain "." after its first character. For "¥12.50", "¥" is 56 px, "12" is
        // 80 px and ".50" is 56 px. If there is no ".", index is -1 and setSpan throws.
        val index = text.indexOf(".")
        val spannableString = SpannableString(text)
        spannableString.setSpan(AbsoluteSizeSpan(56), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        spannableString.setSpan(AbsoluteSizeSpan(80), 1, index, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        spannableString.setSpan(AbsoluteSizeSpan(56), index, text.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        tvText.text = spannableString
    }

    private fun formatData(a: Double) :String {
        //第一步：将a转成bigdecimal
        var b = BigDecimal(a)
        //第二步：创建一个DecimalFormat对象，"0.00"表示保留两位小数,不足补0
        var df = DecimalFormat("0.00")
        var num = df.format(b)
        return num
    }

    fun showAlert(message: String) {
       var dialog_alert= AlertDialog.Builder(this)
            .setTitle("提示")
            .setCancelable(true)
            .setMessage(message)
            .setIcon(R.mipmap.logo)
            .create()
        // Cancelling the alert, by back press or an outside tap, also closes this activity.
        dialog_alert.setOnCancelListener { finish() }
        dialog_alert.show()
    }

    override fun initContentView(): Int {
        return R.layout.activity_user_goods_detail
    }
}
