/*
 * Shows delivery tracking for one order. It has two entry modes: with an orderNo in the bundle, it
 * fetches the order's delivery list and uses only the first entry; with a blank orderNo, it takes
 * a serialized Delivery straight from the bundle. Both paths end in initLayout, which writes the
 * carrier and tracking number and parses the Delivery's logisticsInfo JSON into ExpressItem rows
 * for the adapter. initData creates the adapter before either path runs, because initLayout calls
 * setData on it. onClick copies the tracking number to the clipboard once a Delivery is known.
 */
package com.selnedex.usermodule.activity

import android.content.ClipboardManager
import android.content.Context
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
import com.selnedex.usermodule.adapter.UserExpressAdapter
import com.selnedex.usermodule.entity.Delivery
import com.selnedex.usermodule.entity.ExpressItem
import com.selnedex.usermodule.entity.UserOrderDeliverInfo
import com.selnedex.view.TitleView
import com.alsabex.base.json.FastJsonUtil
import com.alsabex.base.log.XLog

/**
 * 订单物流
 */
class UserLogisticsActivity : BaseActivity<OnBaseActivityHttp<Any>>() {
    lateinit var orderNo: String
    /**
     * Assigned only from the bundle when orderNo is blank, or from the first entry of a non-empty
     * delivery list. Until then, onClick does nothing.
     */
    lateinit var item: Delivery
    lateinit var mList: MutableList<ExpressItem>
    lateinit var mAdapter: UserExpressAdapter

    override fun initHttp(): OnBaseActivityHttp<Any> {
        return OnBaseActivityHttp<Any>()
    }

    override fun initBundle(bundle: Bundle) {
        orderNo = bundle.getString("orderNo","")
        if (orderNo.isBlank())
            // When orderNo is blank, the bundle is expected to carry a Delivery under the key
            // "Delivery".
            item = bundle.getSerializable("Delivery") as Delivery
    }

    override fun initView() {
        setTitle(findViewById<TitleView>(R.id.title_View), "配送信息", false)
    }

    override fun initData() {
        mList = ArrayList()
        // The adapter is given the empty list now and gets its real rows later from initLayout.
        mAdapter = UserExpressAdapter().init(this, mList) as UserExpressAdapter
        RclViewHelp.initRcLmVertical(this, findViewById<RecyclerView>(R.id.rv_userLogistics), mAdapter)

        if (orderNo.isBlank()){
            initLayout(item)
        }else{
            getData()
        }

    }

    private fun getData() {
        val map = mapOf("orderNo" to orderNo)
        ApiClient.requestJsonPostHandleHeader(
            this,
            "https://api.shop.example/order/manage/deliverList",
            "",
            map, object : ResultListener {
                override fun onSuccess(json: String, msg: String) {
                    val info = FastJsonUtil.getObject(json, UserOrderDeliverInfo::class.java)
                    // Only deliveryList[0] is shown and any further deliveries are ignored; a null
                    // or empty list leaves item unset and the screen unfilled.
                    val deliveryList = info?.deliveryList
                    if (!deliveryList.isNullOrEmpty()) {
                        item = deliveryList[0]
                        initLayout(item)
                    }
                }
                override fun onFailure(msg: String) {
                    toast(msg)
                }
            })
    }

    private fun initLayout(info: Delivery) {
        // A failure is only logged, so the text line may already be updated while the list keeps
        // its previous rows.
        try {
            findViewById<TextView>(R.id.tv_express).text = info.logisticsFirmName +" 单号: "+ info.logisticsNo
            // mList is replaced by the freshly parsed list instead of being filled in place, and
            // the new list is handed to the adapter.
            mList =  FastJsonUtil.getList(info.logisticsInfo, ExpressItem::class.java)
            mAdapter.setData(mList)
        } catch (e: java.lang.Exception) {
            XLog.d("UserLogisticsActivity - initLayout："+e.message)
        }
    }

    //复制
    fun onClick (view:View){
        if (!::item.isInitialized) return
        val cmb = mActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cmb.text = item.logisticsNo
        toast("复制成功")
    }

    override fun initContentView(): Int {
        return R.layout.activity_user_logistics
    }

}
