/*
 * Shows a paged list of order intentions for the state string passed in the arguments, driven by a
 * SmartRefreshLayout. initKView creates the list and adapter and hands them to RclViewHelp with a
 * callback. The callback's flag is used as the refresh flag: true resets page to 1 before getData
 * runs. getData and the callback share page and allLoaded, and page always names the next page to
 * request. Whether the request succeeds or fails, the refresh or load-more indicator is closed and
 * the empty view is toggled.
 */
package com.selnedex.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selnedex.R
import com.selnedex.adapter.OrderIntentionAdapter
import com.selnedex.base.BaseFragment
import com.selnedex.entity.OrderIntentionInfo
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.alsabex.base.json.FastJsonUtil
import org.json.JSONObject
import java.util.LinkedList

class OrderIntentionFragment : BaseFragment<Any>() {
    /**
     * Sent as the state field of each request.
     */
    private var order: String = ""
    /**
     * Set after each successful reply; while true, load-more makes no request until a refresh.
     */
    private var allLoaded = false
    override fun setContentView(): Int {
        return R.layout.fragment_order_intention
    }

    override fun initHttp(): Any {
        return Any()
    }

    override fun initBundle(bundle: Bundle) {
        bundle.run {
            order = getString("order", "")
        }
    }

    var mOrderIntentionAdapter: OrderIntentionAdapter? = null
    var mListData: MutableList<OrderIntentionInfo>? = null
    override fun initKView() {
        mListData = LinkedList()
        if (mListData != null) {
            // The adapter is only created while a context is attached; otherwise null is handed to
            // RclViewHelp.
            context?.let { ctx ->
                mOrderIntentionAdapter = OrderIntentionAdapter().init(ctx, mListData!!) as OrderIntentionAdapter?
            }
        }
        RclViewHelp.initRcLmVertical(
            context,
            requireView().findViewById<RecyclerView>(R.id.rc_list),
            requireView().findViewById<SmartRefreshLayout>(R.id.sl_layout),
            mOrderIntentionAdapter
        ) { isAll ->
            if (isAll) {
                page = 1
            }
            getData(isAll)
        }
        // The first load starts as a pull-to-refresh after a 300 ms delay, not as a direct getData
        // call.
        requireView().findViewById<SmartRefreshLayout>(R.id.sl_layout).autoRefresh(300)
    }

    private fun getData(refresh: Boolean) {
        // Refreshes always make a request; load-more stops here once the last page is in.
        if (!refresh && allLoaded) {
            requireView().findViewById<SmartRefreshLayout>(R.id.sl_layout).finishLoadmore()
            return
        }
        val jsonObject = JSONObject()
        jsonObject.put("currentPage", page)
        jsonObject.put("state", order)
        ApiClient.requestJsonNetHandle(context,
            "https://api.shop.example/plant/order",
            "",
            jsonObject,
            object : ResultListener {
                override fun onSuccess(json: String?, msg: String?) {
                    // A refresh clears old rows before the reply is parsed, so a refresh with no
                    // rows shows the empty view.
                    if (refresh) {
                        if (mListData != null)
                            mListData!!.clear()
                    }
                    val list = FastJsonUtil.getList(json, "pageData", OrderIntentionInfo::class.java) as List<OrderIntentionInfo>?

                    val totalPage = FastJsonUtil.getInt(json, "totalPage")
                    val currentPage = FastJsonUtil.getInt(json, "currentPage")
                    if (!list.isNullOrEmpty()) {
                        mListData?.addAll(list)
                    }
                    // With totalPage 3, a reply for page 3 sets allLoaded; pages 1 and 2 leave it
                    // false.
                    allLoaded = page >= totalPage
                    if (page < totalPage) {
                        // page advances only when the server echoes the requested page, so a reply
                        // for another page does not move it. For example, page 1 becomes 2 when
                        // currentPage is 1.
                        if (page == currentPage) {
                            page++
                        }
                    }
                    mOrderIntentionAdapter?.notifyDataSetChanged()
                    requireView().findViewById<View>(R.id.ll_no_date).visibility =
                        if (mListData.isNullOrEmpty()) View.VISIBLE else View.GONE
                    // isRefreshing decides which indicator this reply closes.
                    if (requireView().findViewById<SmartRefreshLayout>(R.id.sl_layout).isRefreshing) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.sl_layout).finishRefresh()
                    } else {
                        requireView().findViewById<SmartRefreshLayout>(R.id.sl_layout).finishLoadmore()
                    }
                }

                // page is left unchanged, so the next refresh or load-more asks for the same page.
                override fun onFailure(msg: String?) {
                    toast(msg)
                    requireView().findViewById<View>(R.id.ll_no_date).visibility =
                        if (mListData.isNullOrEmpty()) View.VISIBLE else View.GONE
                    if (requireView().findViewById<SmartRefreshLayout>(R.id.sl_layout).isRefreshing) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.sl_layout).finishRefresh()
                    } else {
                        requireView().findViewById<SmartRefreshLayout>(R.id.sl_layout).finishLoadmore()
                    }
                }
            })
    }


}
