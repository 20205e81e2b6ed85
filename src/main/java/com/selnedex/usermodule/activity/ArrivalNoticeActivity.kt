/*
 * Lets the user subscribe to a back-in-stock notice for one goods item. initBundle reads the goods
 * keys and price, and initData then builds the expected-time list and sends two independent
 * requests: checkIsOrder loads any existing subscription into the form through initUI, and
 * getTimeList fills the time choices. Picking a time stores its key in timeSelected. The bottom
 * button checks the form and calls orderArriveNotice, and its success chains into addCollection,
 * which closes the screen. realPhone keeps the unmasked saved number so that a masked field can
 * still be submitted.
 */
package com.selnedex.usermodule.activity

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.base.MyApplication
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.usermodule.adapter.ArriveNoticeTimeAdapter
import com.selnedex.usermodule.entity.ArriveNoticeDetails
import com.selnedex.usermodule.entity.ArriveNoticeTimeLBean
import com.selnedex.view.TitleView
import com.alsabex.base.Toast.ToastUtil
import com.alsabex.base.json.FastJsonUtil
import com.alsabex.base.log.XLog
import com.alsabex.base.util.RegexUtils

import java.text.SimpleDateFormat
import java.util.Calendar

class ArrivalNoticeActivity : BaseActivity<OnBaseActivityHttp<Any>>() {
    /**
     * Given to the adapter in initData; getTimeList clears and refills it, and the item click
     * handler reads it by adapter position.
     */
    lateinit var timeList: MutableList<ArriveNoticeTimeLBean>
    lateinit var timeAdapter: ArriveNoticeTimeAdapter
    /**
     * Mirrors the SMS switch; it decides whether the phone is validated and whether isSms is sent
     * as "1" or "0".
     */
    var isChecked = false
    /**
     * Key of the chosen expected time, set either by an item click or by initUI from a saved
     * subscription.
     */
    lateinit var timeSelected: String
    /**
     * Assigned only in initUI when a subscription already exists; clickBottomBtn reads it only
     * when the phone field contains "*".
     */
    lateinit var realPhone: String
    lateinit var goodsId: String
    lateinit var serialId: String
    lateinit var goodsPrice: String


    override fun initHttp(): OnBaseActivityHttp<Any> {
        return OnBaseActivityHttp()
    }

    override fun initContentView(): Int {
        return R.layout.activity_arrival_notice
    }

    /**
     * A missing key falls back to an empty string, which is then sent to the server as is.
     */
    override fun initBundle(bundle: Bundle) {
        goodsId = bundle.getString("goodsId", "")
        serialId = bundle.getString("serialId", "")
        goodsPrice= bundle.getString("goodsPrice", "")
        XLog.d("ssss 传递数据  goodsId：$goodsId   serialId：$serialId")

    }

    override fun initView() {
        setTitle(findViewById<TitleView>(R.id.titleView_arrivalNotice), "到货通知", false)
        findViewById<TextView>(R.id.tv_showEndTime).text = ""
        // Android also calls this when initUI sets isChecked in code and the state changes, so
        // restoring a saved isSms of "1" also shows the phone field.
        findViewById<Switch>(R.id.sw_open).setOnCheckedChangeListener { buttonView, isChecked ->
            this@ArrivalNoticeActivity.isChecked = isChecked
            findViewById<EditText>(R.id.ed_phone_arriveNotice).visibility = if (isChecked) View.VISIBLE else View.GONE
        }
    }


    override fun initData() {
        timeList = ArrayList()
        timeAdapter = ArriveNoticeTimeAdapter().init(this, timeList) as ArriveNoticeTimeAdapter
        RclViewHelp.initRcLmVertical(this, findViewById<RecyclerView>(R.id.rv_arriveNotice), timeAdapter)
        // The id is compared against another module's R class. The key must parse as an Int for
        // getDay: for example, key "7" shows the date seven days from today, and a non-numeric key
        // makes toInt throw.
        timeAdapter.setAllItemViewClickListener { position, v ->
            if (v == com.selnedex.purchase.R.id.tv_time) {
                findViewById<RecyclerView>(R.id.rv_arriveNotice).visibility = View.GONE
                timeSelected = timeList[position].key.trim().toString()
                findViewById<TextView>(R.id.tv_selectArriveTime).text = timeList[position].value.trim().toString()
                findViewById<TextView>(R.id.tv_showEndTime).text = getDay(timeList[position].key.toInt()) + " 之前到货将通知您"
            }
        }
        // Both requests run at the same time, so their replies may arrive in either order.
        checkIsOrder(goodsId, serialId)
        getTimeList()
    }

    /**
     * Matches the tapped view by instance against the looked-up views rather than by id.
     */
    fun onClick(view: View) {
        when (view) {
            findViewById<Button>(R.id.btn_bottom_arriveNotice) -> clickBottomBtn()
            findViewById<TextView>(R.id.tv_selectArriveTime) -> {
                // Toggles the time list, so tapping the label opens it and tapping again closes
                // it.
                findViewById<RecyclerView>(R.id.rv_arriveNotice).visibility = if (findViewById<RecyclerView>(R.id.rv_arriveNotice).visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
        }
    }

    private fun clickBottomBtn() {
        val tempTime = findViewById<TextView>(R.id.tv_selectArriveTime).text
        // The label text only ends with this character after a time is set: initUI writes
        // expectTime followed by a suffix that ends with it, and an item click writes the item's
        // value.
        if (!tempTime.endsWith("内")) {
            toast("请选择期望到货时间")
            return
        }
        // A "*" means the field still holds the masked number from initUI, for example
        // "138****5678", so the stored realPhone is sent instead.
        val tempPhone = if (findViewById<EditText>(R.id.ed_phone_arriveNotice).text.toString().contains("*"))
            realPhone else findViewById<EditText>(R.id.ed_phone_arriveNotice).text.toString()
        // The number is validated only when SMS is on; with the switch off, whatever is in the
        // field is sent with isSms "0".
        if (isChecked && !RegexUtils.isMobileSimple(tempPhone)) {
            toast("请输入正确的手机号码！")
            return
        }
        orderArriveNotice(tempPhone, timeSelected, goodsId, if (isChecked) "1" else "0", serialId)
    }

    /**
     * On failure the list is left as it was. On success the parsed list is both copied into
     * timeList and set as the adapter data.
     */
    private fun getTimeList() {
        ApiClient.requestJsonNetHandleHeader(this, "https://api.pharmacy.example/goodsInfo/expect_time_list", "", object : ResultListener {
            override fun onSuccess(json: String?, msg: String?) {
                val arrivalNoticeTimeLBean = FastJsonUtil.getList(json, ArriveNoticeTimeLBean::class.java)
                timeList.clear()
                timeList.addAll(arrivalNoticeTimeLBean)
                timeAdapter.data = arrivalNoticeTimeLBean
            }

            override fun onFailure(msg: String?) {
            }
        })
    }

    /**
     * Success moves on to addCollection rather than closing straight away; failure only shows the
     * server message, and the screen stays open.
     */
    private fun orderArriveNotice(buyerCellphone: String?, expectTime: String?, goodsId: String?, isSms: String?, serialId: String?) {
        val maps = mapOf("buyerCellphone" to buyerCellphone, "expectTime" to expectTime, "goodsId" to goodsId, "isSms" to isSms, "serialId" to serialId)
        ApiClient.requestJsonNetHandle(this, "https://api.pharmacy.example/goodsInfo/subscribe_notice", "订阅中...", maps, object : ResultListener {
            override fun onSuccess(json: String, msg: String) {
                addCollection()
            }

            override fun onFailure(msg: String) {
                toast(msg)
            }
        })
    }

    /**
     * Asks whether this goods item and serial already have a notice and parses the reply with Gson
     * before passing it to initUI.
     */
    private fun checkIsOrder(goodsId: String?, serialId: String?) {
        val maps = mapOf("goodsId" to goodsId, "serialId" to serialId)
        ApiClient.requestJsonNetHandle(this, "https://api.pharmacy.example/goodsInfo/detail_arrival_notice", "", maps, object : ResultListener {
            override fun onSuccess(json: String, msg: String) {
                val arriveNoticeDetails = Gson().fromJson(json, ArriveNoticeDetails::class.java)
                initUI(arriveNoticeDetails)
            }

            override fun onFailure(msg: String) {
                toast(msg)
            }
        })
    }

    /**
     * A blank id means there is no subscription yet: the account's phone prefills the field only
     * if it passes isMobileSimple. Otherwise the saved values are shown, and any exception, such
     * as a non-numeric expectTime, is swallowed, leaving the fields set before it. The mask turns
     * "13812345678" into "138****5678".
     */
    private fun initUI(info: ArriveNoticeDetails?) {
        if (info == null) return
        if (info.id.isBlank()) {
            val phone = MyApplication.getInstance().userInfo.cellphone
            if (RegexUtils.isMobileSimple(phone)) {
                findViewById<TextView>(R.id.tv_showInfo).visibility = View.GONE
                findViewById<EditText>(R.id.ed_phone_arriveNotice).setText(phone)
            }
            return
        }
        try {
            realPhone = info.buyerCellphone
            findViewById<TextView>(R.id.tv_showInfo).visibility = View.VISIBLE
            // Mask the middle four digits of the stored phone number
            findViewById<EditText>(R.id.ed_phone_arriveNotice).setText(Regex("(\\d{3})\\d{4}(\\d{4})").replace(info.buyerCellphone, "$1****$2"))
            findViewById<Switch>(R.id.sw_open).isChecked = info.isSms == "1"
            findViewById<TextView>(R.id.tv_selectArriveTime).text = info.expectTime + " 天内"
            findViewById<TextView>(R.id.tv_showEndTime).text = getDay(info.expectTime.toInt()) + " 之前到货将通知您"
            timeSelected = info.expectTime
        } catch (e: Exception) {
        }
    }

    /**
     * Adds days to the current date and formats it as yyyy-MM-dd; for example, days = 3 gives the
     * date three days after today.
     */
    private fun getDay(days: Int): String {
        val calendar = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        calendar.add(Calendar.DATE, days)
        return dateFormat.format(calendar.time)
    }


    /**
     * Both branches close the screen and show the same success toast, because the subscription
     * itself has already succeeded by the time this runs.
     */
    fun addCollection() {
        val maps = mapOf("collectionType" to "1","objectId" to goodsId,"goodsPrice" to goodsPrice)
        ApiClient.requestJsonNetHandle(this, "https://api.pharmacy.example/account/collection/account/collection/add", "", maps, object : ResultListener {
            override fun onSuccess(json: String, msg: String) {
                finish()
                ToastUtil.toast("订阅成功，到货后系统将自动通知")

            }

            override fun onFailure(msg: String) {
                finish()
                ToastUtil.toast("订阅成功，到货后系统将自动通知")

            }

        })
    }
}
