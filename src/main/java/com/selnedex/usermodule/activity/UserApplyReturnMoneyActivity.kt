/*
 * Shows server-supplied reasons for cancelling an order or asking for a refund, and sends the one
 * the user picks. The bundle's type picks the mode: "1" gives cancel wording and calls
 * cancelOrder, any other value gives refund wording, but only "2" sends a refund request. initData
 * fills list, the item click listener marks one entry and stores its index in positionSelected,
 * and onClick on tv_sure reads that index to build the request. On success both requests broadcast
 * FINISH_USER_ORDER_DETAILS_ACTIVITY and call finish inside the alert's callback.
 */
package com.selnedex.usermodule.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.usermodule.adapter.UserApplyReturnAdapter
import com.selnedex.usermodule.entity.UserOrderApplyReturnMoneyItem

import org.json.JSONArray
import org.json.JSONObject

//申请退款 取消订单
class UserApplyReturnMoneyActivity : BaseActivity<OnBaseActivityHttp<Any>>() {

    /**
     * Stays -1 until a reason is tapped, and onClick refuses to submit while it is -1.
     */
    private var positionSelected = -1
    /**
     * This same list object is given to the adapter in initView, appended to in initData and
     * indexed by positionSelected.
     */
    var list: MutableList<UserOrderApplyReturnMoneyItem> = ArrayList()

    lateinit var type: String
    lateinit var orderNo: String
    lateinit var mAdapter: UserApplyReturnAdapter
    lateinit var modifyTimeParam: String

    override fun initBundle(bundle: Bundle) {
        // Missing keys become empty strings, so an empty type loads reasons but matches neither
        // branch in onClick.
        orderNo = bundle.getString("orderNo", "")
        type = bundle.getString("type", "")
        // Only cancelOrder sends this value; the refund request does not use it.
        modifyTimeParam = bundle.getString("modifyTimeParam","")
    }

    override fun initHttp(): OnBaseActivityHttp<Any> {
        return OnBaseActivityHttp()
    }

    override fun initContentView(): Int {
        return R.layout.activity_user_apply_return_money
    }

    override fun initView() {
        val tv_title = findViewById<TextView>(R.id.tv_title)
        tv_title.text = if(type == "1") "取消订单" else "申请退款"

        val position = findViewById<TextView>(R.id.position)
        position.text = if(type == "1") "请选择取消订单原因，帮助我们改进" else "请选择申请退款原因，帮助我们改进"

        val viewBar = findViewById<View>(R.id.view_bar)
        getBarHeight(this, viewBar)

        mAdapter = UserApplyReturnAdapter().init(this, list) as UserApplyReturnAdapter

        val recyclerView = findViewById<RecyclerView>(R.id.rc_returnMoney)
        RclViewHelp.initRcLmVertical(this, recyclerView, mAdapter)

        // Single choice: every item is cleared before the tapped one is set. Tapping index 2 in a
        // list of four leaves items 0, 1 and 3 false and item 2 true.
        mAdapter.setAllItemViewClickListener { index, t ->
            positionSelected = index
            for (item in list) {
                item.selected = false
            }
            list[index].selected = true
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun initData() {
        val params = mapOf("type" to type)
        ApiClient.requestJsonNetHandleHeader(
            this,
            "https://api.example/order/manage/refundReason",
            "",
            params,
            object : ResultListener {
                override fun onSuccess(json: String?, msg: String?) {
                    // The body is parsed as a JSON array, and each string becomes one unselected
                    // reason. For example, ["A","B"] gives the reasons A and B.
                    val strList = JSONArray(json!!)
                    for (i in 0 until strList.length()) {
                        val entity = UserOrderApplyReturnMoneyItem()
                        entity.reasonStr = strList.getString(i)
                        entity.selected = false
                        list.add(entity)
                    }
                    // The adapter gets back the list it was built on, now with the fetched reasons
                    // added.
                    mAdapter.setData(list)
                }

                override fun onFailure(msg: String?) {
                    toast(msg)
                }
            }
        )
    }

    /**
     * Sends the order number and the chosen reason text; a null failure message shows no toast.
     */
    private fun applyReturnMoney(reason:String) {
        val obj = JSONObject()
        obj.put("orderNo", orderNo)
        obj.put("reasonText", reason)
        ApiClient.requestJsonNetHandle(
            this,
            "https://api.example/order/manage/buyerReturnApply",
            "",
            obj,
            object : ResultListener {
                override fun onSuccess(json: String?, msg: String?) {
                    sendMassage("FINISH_USER_ORDER_DETAILS_ACTIVITY")
                    showAlert("申请退款成功","返回") {
                        finish()
                    }
                }

                override fun onFailure(msg: String?) {
                    if (msg != null) {
                        toast(msg)
                    }
                }
            }
        )
    }

    private fun cancelOrder(reason:String) {
        val obj = JSONObject()
        obj.put("orderNo", orderNo)
        // The value from the bundle is sent back unchanged alongside the order number.
        obj.put("modifyTimeParam", modifyTimeParam)
        obj.put("closedDesc", reason)
        ApiClient.requestJsonNetHandle(
            this,
            "https://api.example/order/manage/cancelOrder",
            "",
            obj,
            object : ResultListener {
                override fun onSuccess(json: String?, msg: String?) {
                    sendMassage("FINISH_USER_ORDER_DETAILS_ACTIVITY")
                    showAlert("订单取消成功","返回") {
                        finish()
                    }
                }

                override fun onFailure(msg: String?) {
                    if (msg != null) {
                        toast(msg)
                    }
                }
            }
        )
    }

    fun onClick(v: View) {
        when (v.id) {
            com.selnedex.purchase.R.id.iv_back -> finish()
            com.selnedex.purchase.R.id.tv_sure -> {
                if (positionSelected == -1) {
                    toast("请选择原因")
                    return
                }
                var reason = list[positionSelected].reasonStr
                // For example, the reason [A] is sent as A.
                reason = reason.replace("[", "").replace("]", "").replace("\"", "")
                // Any type other than "1" or "2" makes the submit button do nothing after the
                // selection check.
                when(type){
                    "1" -> cancelOrder(reason)
                    "2" -> applyReturnMoney(reason)
                }
            }
        }
    }

}
