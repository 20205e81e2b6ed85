/*
 * Shows delivery details for one order in two lists. The first lists parcels already sent, fetched
 * from the server. The second lists order goods not yet sent, taken from the list passed in the
 * launch bundle. initBundle supplies the order number and the goods list, initData sends the
 * request, and a successful reply refills the sent list and builds both lists. The unsent list is
 * narrowed in place: it drops goods whose ids the server reports and goods whose quantity equals
 * their returnNum, and the whole section is hidden when nothing remains.
 */
package com.selnedex.usermodule.activity

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.selnedex.R
import com.selnedex.adapter.UserExpressInfoAdapter
import com.selnedex.base.BaseActivity
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.usermodule.adapter.PicturesAdapter
import com.selnedex.usermodule.entity.Delivery
import com.selnedex.usermodule.entity.UserOrderDeliverInfo
import com.selnedex.usermodule.entity.UserOrderDetailsInfo
import com.selnedex.view.TitleView
import com.alsabex.base.json.FastJsonUtil

class UserExpressInfoActivity : BaseActivity<OnBaseActivityHttp<Any>>() {
    override fun initHttp(): OnBaseActivityHttp<Any> {
        return OnBaseActivityHttp()
    }

    lateinit var orderNo: String

    /**
     * Must run before initData, because getData reads orderNo and initAdapterNO filters
     * orderGoodsList. A missing "orderNo" key gives an empty string, which is still sent as the
     * request parameter.
     */
    override fun initBundle(bundle: Bundle) {
        orderNo = bundle.getString("orderNo", "")
        val orderGoodsListJson = bundle.getString("orderGoodsList", "")
        orderGoodsList = arrayListOf()
        orderGoodsList.addAll(JSONObject.parseArray(
            orderGoodsListJson, UserOrderDetailsInfo.OrderGoodsListBean::class.java
        ))
    }

    override fun initView() {
        setTitle(findViewById<TitleView>(R.id.title_View), "配送信息", false)
    }

    override fun initData() {
        // The same list object is kept and refilled on each reply, and the adapter is built over
        // it afterwards.
        mListYes = mutableListOf()
        getData()
    }

    private fun getData() {
        //获取物流信息
        val params = mapOf("orderNo" to orderNo)//添加请求体参数
        ApiClient.requestJsonPostHandleHeader(
            this, "https://api.shop.example/order/manage/deliverList", "", params, object : ResultListener {
                override fun onSuccess(json: String?, msg: String?) {
                    val data = FastJsonUtil.getObject(json, UserOrderDeliverInfo::class.java)
                    // A null parse result leaves both lists untouched, so neither RecyclerView
                    // gets an adapter.
                    if (data != null) {
                        mListYes.clear()
                        mListYes.addAll(data.deliveryList)
                        initAdapterYes()
                        // Runs after the sent list is shown. It removes entries from
                        // orderGoodsList itself, so a second successful reply filters the already
                        // reduced list again.
                        initAdapterNO(data.goodsIds)
                    }

                }

                override fun onFailure(msg: String?) {
                    toast(msg)
                }
            })
    }

    lateinit var mListYes: MutableList<Delivery>
    lateinit var mAdapterYes: UserExpressInfoAdapter
    private fun initAdapterYes() {
        mAdapterYes = UserExpressInfoAdapter().init(this, mListYes) as UserExpressInfoAdapter
        RclViewHelp.initRcLmVertical(this, findViewById<RecyclerView>(R.id.rv_yes), mAdapterYes)
        // position indexes mListYes, the list the adapter was given, so the tapped row and the
        // copied logisticsNo belong to the same parcel.
        mAdapterYes.setAllItemViewClickListener { position, vId ->
            when (vId) {
                com.selnedex.purchase.R.id.tv_copy -> {
                    //复制快递单号
                    val clipboardManager = mActivity
                        .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboardManager.setText(mListYes[position].logisticsNo)
                    toast("复制成功")
                }

                com.selnedex.purchase.R.id.rl_item -> {
                    toast("跳转到快递详情页")
                }

            }

        }
    }

    lateinit var orderGoodsList: MutableList<UserOrderDetailsInfo.OrderGoodsListBean>
    /**
     * Both passes first collect matches in removeItem and remove them afterwards, because removing
     * from orderGoodsList while iterating it would throw.
     */
    private fun initAdapterNO(goodsIds: String) {
        var removeItem: MutableList<UserOrderDetailsInfo.OrderGoodsListBean> = mutableListOf()
        // 1.全部已发货的商品列表信息移除，不显示
        for (orderGood in orderGoodsList) {
            // An item is dropped when its trimmed goodsId equals one of the ids in the goodsIds string.
            // The string is split into whole ids, so one id inside another does not match.
            if (goodsIds.split(Regex("[^\\w-]+")).contains(orderGood.goodsId.trim())) {
                removeItem.add(orderGood)
            }
        }
        orderGoodsList.removeAll(removeItem)

        // When every good is reported as shipped, both the header layout and the list are hidden.
        if (orderGoodsList.size == 0) {
            findViewById<RelativeLayout>(R.id.position).visibility = View.GONE
            findViewById<RecyclerView>(R.id.rv_no).visibility = View.GONE
        } else {
            //2.两个值相等时，移除
            removeItem = mutableListOf()
            for (orderGood in orderGoodsList) {
                //待发货
                var toBeReceivedNum = orderGood.quantity
                var sendOut = orderGood.returnNum
                // The values are compared as trimmed strings, not as numbers. For example,
                // quantity "2" and returnNum " 2" match and the good is dropped, but "2" and "2.0"
                // do not.
                if (toBeReceivedNum.trim() == sendOut.trim()) {
                    removeItem.add(orderGood)
                }
            }
            orderGoodsList.removeAll(removeItem)

            if (orderGoodsList.size == 0) {
                findViewById<RelativeLayout>(R.id.position).visibility = View.GONE
                findViewById<RecyclerView>(R.id.rv_no).visibility = View.GONE
            } else {
                // Only reached when at least one good survives both passes.
                var picturesAdapter =
                    PicturesAdapter<UserOrderDetailsInfo.OrderGoodsListBean>().init(this, orderGoodsList) as PicturesAdapter<*>
                RclViewHelp.initRcLmGridHorizontal(
                    this, findViewById<RecyclerView>(R.id.rv_no), 1, picturesAdapter
                )
            }
        }

    }

    override fun initContentView(): Int {
        return R.layout.activity_user_express_info
    }
}
