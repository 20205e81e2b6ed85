/*
 * Shows the user's orders in a paged list and, when one is tapped, turns it into an order card for
 * the chat and closes the host activity. initKView builds the list and adapter and fires the first
 * getData. The load-more listener advances the inherited page counter and calls getData again
 * until totalPage is passed. getData posts the page number with fixed filters, appends the
 * returned pageData to mListData (clearing it first on page 1) and switches between the empty view
 * and the list. mUserOrderInfo holds the latest response; reading it before the first success
 * throws, and the catch turns that into loadMoreEnd.
 */
package com.selnedex.hxy

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.hyphenate.helpdesk.model.ContentFactory
import com.selnedex.R
import com.selnedex.base.BaseFragment
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.hxy.adapter.KefuOrderFragmentAdapter
import com.selnedex.usermodule.entity.PageData3
import com.selnedex.usermodule.entity.UserOrderInfo
import com.alsabex.base.json.FastJsonUtil
import com.alsabex.base.util.StringUtil

import org.json.JSONObject

class KefuOrderFragment : BaseFragment<Any>() {
    /**
     * Backing list for the adapter; it is only cleared and refilled in place, so the adapter,
     * built on this same object in initKView, sees every change.
     */
    lateinit var mListData: MutableList<PageData3>// 数据源
    lateinit var mUserOrderAdapter: KefuOrderFragmentAdapter
    lateinit var mUserOrderInfo: UserOrderInfo

    override fun initHttp(): Any {
        return Any()
    }

    override fun initKView() {
        mListData = ArrayList()
        mUserOrderAdapter = KefuOrderFragmentAdapter(mListData)
        RclViewHelp.initRcLmVertical(context!!, view!!.findViewById(R.id.rc_list), mUserOrderAdapter!!)
        mUserOrderAdapter!!.setOnItemClickListener { adapter, view, i ->
            try {
                // Builds the card from tapped row i: the title comes from orderNo, the description
                // and image come from the first goods entry, and the price line shows the total
                // and the item count. Any exception, such as an order with an empty goods list, is
                // caught, so nothing is sent and the activity stays open.
                val orderInfo = ContentFactory.createOrderInfo(null)
                orderInfo.orderTitle("订单编号: " + "" + mListData!![i].orderNo)
                orderInfo.desc((mListData!![i].orderGoodsList[0] ).goodsTitle)
                orderInfo.price("总价: ￥" + StringUtil.getFormatValue2IgnoreError(mListData!![i].payableAmount) + " 共:"
                        + " " + mListData!![i].goodsCount + " 件")
                orderInfo.imageUrl((mListData!![i].orderGoodsList[0] ).goodsImg)
                // The placeholder vvv is replaced by the order number, so orderNo 1001 gives
                // ...orderList.shtml?orderNo=1001.
                orderInfo.itemUrl("http://mall.shop.example/mallcenter/order/orderList.shtml?orderNo=vvv".replace("vvv", "" + mListData!![i].orderNo))
                sendMassage("CHAT_SEND_MESSAGE", orderInfo)
                activity?.finish()
            } catch (e: Exception) {
            }
        }
        mUserOrderAdapter!!.openLoadAnimation()
        mUserOrderAdapter!!.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            try {
                // page is advanced before the check and rolled back only if the request fails. Once it passes
                // totalPage, every later trigger ends the load again.
                page++
                if (page <= mUserOrderInfo!!.totalPage.toInt()) {
                    getData()
                } else {
                    mUserOrderAdapter!!.loadMoreEnd()
                }
            } catch (e: Exception) {
                mUserOrderAdapter!!.loadMoreEnd()
            }
        }, view!!.findViewById(R.id.rc_list))
        getData()
    }

    // 请求数据
    fun getData() {
        // Only currentPage varies between calls; the other filters are fixed, with buyerDelState
        // set to 1 and empty strings for the rest.
        val json = JSONObject()
        json.put("currentPage", page)
        json.put("buyerDelState", "1")
        json.put("startDate", "")
        json.put("endDate", "")
        json.put("orderNo", "")
        json.put("sellerFirmName", "")
        json.put("evalState", "")
        json.put("orderState", "")
        ApiClient.requestJsonNetHandle(context, "https://api.shop.example/order/manage/orderList", "", json, object : ResultListener {
            override fun onSuccess(data: String?, msg: String?) {
                // Each success replaces mUserOrderInfo, so totalPage in the load-more check comes
                // from the most recently fetched page.
                mUserOrderInfo = FastJsonUtil.getObject<UserOrderInfo>(data, UserOrderInfo::class.java)
                if (!mUserOrderInfo!!.pageData.isEmpty()) {
                    // Page 1 is a fresh load, so earlier rows are dropped, while later pages
                    // append; an empty pageData leaves the list untouched.
                    if (page == 1) {
                        mListData.clear()
                    }
                    mListData.addAll(mUserOrderInfo!!.pageData)
                }
                // Visibility follows the accumulated list, not this response; for example, page 3
                // returning nothing after two full pages keeps the list visible and calls
                // loadMoreComplete.
                if (mListData.isEmpty()) {
                    view!!.findViewById<View>(R.id.ll_no_date).visibility = View.VISIBLE
                    view!!.findViewById<View>(R.id.rc_list).visibility = View.GONE
                    mUserOrderAdapter!!.loadMoreEnd()
                } else {
                    view!!.findViewById<View>(R.id.ll_no_date).visibility = View.GONE
                    view!!.findViewById<View>(R.id.rc_list).visibility = View.VISIBLE
                    mUserOrderAdapter!!.loadMoreComplete()
                }
                mUserOrderAdapter!!.notifyDataSetChanged()
            }

            override fun onFailure(msg: String?) {
                toast(msg)
                // Undoing the increment makes the next load-more trigger request the same page
                // again; page 1 is never lowered.
                if (page > 1) {
                    page--
                }
                mUserOrderAdapter!!.loadMoreFail()
            }
        })
    }

    /**
     * Shared layout; it must provide rc_list and ll_no_date, which getData toggles.
     */
    override fun setContentView(): Int {
        return R.layout.fragment_order
    }
}
