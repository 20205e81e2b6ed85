/*
 * Shows a paged list of trade orders, filtered by the order state and firm name read from the
 * fragment arguments. initKView creates the list and adapter, wires item clicks and load-more, and
 * then loads the first page. getData posts the inherited page counter, merges the reply into
 * mListData and switches between the list and the empty view. Tapping an order opens its detail
 * web page when firmId is empty; otherwise it packs the order into a GoodsSendBean, sends it and
 * closes the host activity. A MY_ORDER_RESFRESH event resets page to 1 and rebuilds everything.
 */
package com.selnedex.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.selnedex.R
import com.selnedex.activity.JinlidaWebViewActivity
import com.selnedex.adapter.OrderAdapterNew
import com.selnedex.base.BaseFragment
import com.selnedex.entity.GoodsSendBean
import com.selnedex.entity.OrderInfo
import com.selnedex.entity.PageData7
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.H5Url
import com.selnedex.http.ResultListener
import com.selnedex.util.EventMassage
import com.alsabex.base.json.FastJsonUtil
import org.json.JSONObject

class OrderFragment : BaseFragment<Any>() {

    /**
     * Order state filter sent as searchState; 0 means no numeric state is sent.
     */
    var orderList = 0

    override fun setContentView(): Int {
        return R.layout.fragment_order
    }

    override fun initHttp(): Any {
        return Any()
    }

    override fun initBundle(bundle: Bundle) {
        bundle.run {
            orderList = getInt("orderList", 0)
            // An empty firmId selects the detail-page click branch; any other value selects the
            // send-to-chat branch.
            firmId = getString("firmId", "")
        }
    }

    /**
     * Backs the adapter; it is cleared on page 1 and appended to on later pages.
     */
    lateinit var mListData: MutableList<PageData7>
    lateinit var mOrderAdapter: OrderAdapterNew
    /**
     * Holds the latest reply; the load-more listener reads totalPage from it.
     */
    lateinit var mOrderInfo: OrderInfo

    private var firmId = ""

    /**
     * 获取订单列表
     */
    fun getData() {
        val jsonObject = JSONObject()
        jsonObject.put("currentPage", page)
        // With orderList 0 an empty string goes out instead of 0.
        if (orderList != 0) {
            jsonObject.put("searchState", orderList)
        } else {
            jsonObject.put("searchState", "")
        }
        jsonObject.put("firmName", firmId)
        ApiClient.requestJsonNetHandle(
            context, "https://api.shop.example/trade/order",
            "", jsonObject,
            object : ResultListener {
                override fun onSuccess(json: String, msg: String) {
                    mOrderInfo = FastJsonUtil.getObject(json, OrderInfo::class.java)

                    // A reply with no rows leaves mListData unchanged, even for page 1.
                    if (mOrderInfo.pageData.isNotEmpty()) {
                        // Page 1 replaces the rows; later pages append. For example, page 2 with
                        // 10 rows gives 20 rows.
                        if (page == 1) {
                            mListData.clear()
                        }
                        mListData.addAll(mOrderInfo.pageData)
                    }
                    if (mListData.isEmpty()) {
                        requireView().findViewById<View>(R.id.ll_no_date).visibility = View.VISIBLE
                        requireView().findViewById<RecyclerView>(R.id.rc_list).visibility =
                            View.GONE
                        // With no rows, loading more is ended so the adapter stops asking for
                        // pages.
                        mOrderAdapter.loadMoreEnd()
                    } else {
                        requireView().findViewById<View>(R.id.ll_no_date).visibility = View.GONE
                        requireView().findViewById<RecyclerView>(R.id.rc_list).visibility =
                            View.VISIBLE
                        mOrderAdapter.loadMoreComplete()
                    }
                    mOrderAdapter.notifyDataSetChanged()
                }

                override fun onFailure(msg: String) {
                    toast(msg)
                    // The page was incremented before the request, so stepping back makes the next
                    // scroll retry it. For example, if page 3 fails, page goes back to 2 and the
                    // next load-more asks for 3 again.
                    if (page > 1) page--
                    mOrderAdapter.loadMoreFail()
                }

            })

    }

    override fun initKView() {
        mListData = java.util.ArrayList<PageData7>()
        mOrderAdapter = OrderAdapterNew(mListData)

        //线性
        RclViewHelp.initRcLmVertical(
            context!!,
            requireView().findViewById<RecyclerView>(R.id.rc_list),
            mOrderAdapter
        )

        mOrderAdapter.setOnItemClickListener { adapter, view, i ->
            if (view is TextView) {
                return@setOnItemClickListener
            }
            when {
                firmId.isEmpty() -> {
                    //交易中心-订单详情
                    val bundle = Bundle()
                    bundle.putString("web_url", H5Url.GET_ORDER_DETAIL + mListData[i].orderNo)
                    startActivity(Intent(mContext, JinlidaWebViewActivity::class.java).putExtras(bundle))
                }
                else -> {
                    //聊天交易--选中单个订单发给对方
                    val goodsSendBean = GoodsSendBean()
                    goodsSendBean.type = "2"
                    goodsSendBean.goodsImage = ""
                    // The order number, amount and count come from the tapped row at position i.
                    goodsSendBean.orderNo = mListData[i].orderNo
                    goodsSendBean.totalPrice = mListData[i].paymentAmount
                    goodsSendBean.goodsCount = mListData[i].goodsCount
                    goodsSendBean.sendType = "2"
                    sendMassage("SEND_GOODS_HX", goodsSendBean)
                    // Closes the host activity once the order has been sent.
                    activity?.finish()

                }
            }

        }

        //滑动到底自动加载
        mOrderAdapter.openLoadAnimation()
        mOrderAdapter.setOnLoadMoreListener(
            BaseQuickAdapter.RequestLoadMoreListener {
                try {
                    // page is raised before the check. With totalPage 3, page 3 is fetched and
                    // page 4 ends loading, while page stays at 4.
                    page++
                    if (page <= mOrderInfo!!.totalPage.toInt()) getData() else
                        mOrderAdapter.loadMoreEnd()
                } catch (e: Exception) {
                    // Reached when mOrderInfo is not yet assigned or totalPage cannot be
                    // converted; loading is ended.
                    mOrderAdapter.loadMoreEnd()
                }

            }, requireView().findViewById(R.id.rc_list)
        )

        getData()


    }

    override fun onMyEvent(massage: EventMassage<*>) {
        if (massage.tag == "MY_ORDER_RESFRESH") {
            page = 1
            // Creates a new list and adapter, whose last step fetches page 1 again.
            initKView()
        }
    }


}
