/*
 * Shows the order-submitted screen. It takes the order numbers from the launching bundle and posts
 * them under "orders" to the submit-success endpoint, showing a progress message. On success it
 * parses the response into a list of OrderTradeNosInfo and shows it through a vertical recycler.
 * The title back arrow and two buttons lead to the main screen or the order list.
 */
package com.selnedex.activity

import android.os.Bundle
import android.widget.TextView
import com.selnedex.R
import com.selnedex.adapter.OrderFinishAdpter
import com.selnedex.base.BaseActivity
import com.selnedex.entity.OrderTradeNosInfo
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.view.TitleView
import com.selnedex.view.XRecyclerView
import com.alsabex.base.json.FastJsonUtil

class OrderFinishActivity : BaseActivity<OnBaseActivityHttp<*>>() {
    /**
     * Stays empty when the bundle has no "orderNos" entry; it is sent to the server unchanged.
     */
    var orderNos = ""
    override fun initHttp(): OnBaseActivityHttp<*> {
        return OnBaseActivityHttp<Any>()
    }
    override fun initBundle(bundle: Bundle) {
        orderNos = bundle.getString("orderNos", "")
    }
    /**
     * Assigned only in the success callback, so it stays uninitialised when the request fails.
     */
    lateinit var mOrderFinishAdpter: OrderFinishAdpter
    override fun initData() {
        setTitle(findViewById<TitleView>(R.id.tl_view),"订单提交成功",false)
        //获取提交成功的订单信息
        ApiClient.requestJsonNetHandleHeader(
            this,
            "https://apis.shop.example/trade/cart/submit/success",
            "提交中...",
            mapOf("orders" to orderNos),
            object : ResultListener {
                override fun onSuccess(t: String?, msg: String?) {
                    // this@OrderFinishActivity is needed because a plain this here refers to the
                    // ResultListener object.
                    mOrderFinishAdpter = OrderFinishAdpter().init(this@OrderFinishActivity, FastJsonUtil.getList(t, OrderTradeNosInfo::class.java)) as OrderFinishAdpter
                    RclViewHelp.initRcLmVertical(this@OrderFinishActivity, findViewById<XRecyclerView>(R.id.my_recycler_view), mOrderFinishAdpter)
                }

                override fun onFailure(msg: String?) {
                    toast(msg)
                }
            })
        // The back arrow starts MainActivity without calling finish(), unlike the two buttons
        // below.
        findViewById<TitleView>(R.id.tl_view).withOnBackClickListener(object : TitleView.OnBackClickListener{
            override fun onBack() {
                startXActivity(MainActivity::class.java)
            }

        })
        findViewById<TextView>(R.id.tv_goto_index).setOnClickListener {
            startXActivity(MainActivity::class.java)
            finish()
        }
        findViewById<TextView>(R.id.tv_goto_order).setOnClickListener {
            startXActivity(MyOrderActivity::class.java)
            finish()
        }
    }

    override fun initContentView(): Int {
        return R.layout.activity_order_finish
    }
}
