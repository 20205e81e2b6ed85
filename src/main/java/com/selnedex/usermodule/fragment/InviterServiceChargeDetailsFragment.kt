/*
 * Shows one tab of a paged order-performance list, where the tab's pageType selects the order
 * state sent to the server. Search filters for goods name, order number, date range and level
 * arrive through an event-bus message, which resets paging and reloads. Both the first request and
 * load-more go through getListData. data holds the latest response so load-more can check its
 * totalPage, and page-1 replies replace the list while later pages append.
 */
package com.selnedex.usermodule.fragment

import android.os.Bundle

import com.selnedex.R
import com.selnedex.base.BaseFragment
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.usermodule.adapter.InviterServiceChargeDetailsAdapter
import com.selnedex.usermodule.entity.InviterServiceChargeDetailsInfo
import com.selnedex.usermodule.entity.PageDataServiceChargeDetails
import com.selnedex.util.EventMassage
import com.alsabex.base.json.FastJsonUtil

import org.json.JSONObject

/**
 *name:InviterServiceChargeDetailsFragment
 *description: 业绩明细子页（全部，已完成，拼单中，已退款）
 */
class InviterServiceChargeDetailsFragment : BaseFragment<Any>() {
    var pageType = 0//0,1,2,3
    lateinit var mListData: MutableList<PageDataServiceChargeDetails>
    lateinit var adapter: InviterServiceChargeDetailsAdapter
    private var isFirstRequest = false
    lateinit var state: String
    var isHaveData = false

    var goodsName = ""
    var orderNo = ""
    var startTime = ""
    var endTime = ""
    var level = 0//当前等级,（0:全部，1：一级，2：二级，3:三级)

    lateinit var data: InviterServiceChargeDetailsInfo
    override fun setContentView(): Int {
        return R.layout.fragment_inviter_service_details
    }

    override fun initHttp(): Any {
        return Any()
    }

    override fun initBundle(bundle: Bundle) {
        pageType = bundle.getInt("pageType")
        isFirstRequest = bundle.getBoolean("isFirstRequest", false)
        // Tab 0 sends an empty state and tabs 1 to 3 send their own number as text. state is
        // lateinit, so it has to be set here before getListData reads it.
        when (pageType) {
            0 -> state = ""
            1 -> state = "1"
            2 -> state = "2"
            3 -> state = "3"
        }

    }

    override fun initKView() {
        mListData = arrayListOf()
        adapter = InviterServiceChargeDetailsAdapter(mListData)
        RclViewHelp.initRcLmVertical(requireContext(), requireView().findViewById(R.id.recyclerView), adapter)
        adapter.bindToRecyclerView(requireView().findViewById(R.id.recyclerView))
        adapter.setEmptyView(R.layout.layout_empty)
        adapter.setOnItemClickListener { adapter, view, position ->

        }
        adapter.setChildViewClickListener { _, _ ->

        }
        adapter.openLoadAnimation()
        adapter.setOnLoadMoreListener({
            try {
                page++
                if (page > data.totalPage.toInt()) {
                    adapter.loadMoreEnd()

                } else {
                    getListData()
                }
            } catch (e: Exception) {
                adapter.loadMoreEnd()
            }

        }, requireView().findViewById(R.id.recyclerView))
        getListData()//首次请求
    }


    private fun getListData() {
        val json = JSONObject()
        json.put("currentPage", page)
        json.put("state", state)
        json.put("goodsName", goodsName)
        json.put("orderNo", orderNo)
        json.put("startTime", startTime)
        json.put("endTime", endTime)
        // The filter fields start as empty strings and level 0, so until a search event arrives,
        // only the tab's state narrows the request.
        json.put("level", level)
        ApiClient.requestJsonNetHandle(context, "https://api.example/pioneer/extend_order_list", "获取中...", json, object : ResultListener {
            override fun onSuccess(result: String, msg: String) {
                data = FastJsonUtil.getObject(result, InviterServiceChargeDetailsInfo::class.java)
                if (data.pageData.isNotEmpty()) {
                    if (page == 1) {
                        mListData.clear()
                    }
                    mListData.addAll(data.pageData)
                }
                if (mListData.isEmpty()) {
                    adapter.loadMoreEnd()
                } else {
                    adapter.loadMoreComplete()
                }
                adapter.notifyDataSetChanged()
            }

            override fun onFailure(msg: String) {
                toast(msg)
                // This rolls back the load-more increment, so the failed page is requested again
                // on the next scroll.
                if (page > 1) page--
                adapter.loadMoreFail()
            }
        })
    }


    /*接收事件*/
    override fun onMyEvent(massage: EventMassage<*>) {
        super.onMyEvent(massage)
        when (massage.tag) {
            "INVITER_SELECTED_SERVICE_DETAILS_LIST" -> {
                val bundle = massage.data as Bundle
                // Every tab receives the same tag, so the bundle's currentPage picks the one tab
                // whose pageType matches. The -1 default keeps a bundle without that key from
                // matching any tab.
                if (bundle.getInt("currentPage", -1) == pageType) {
                    orderNo = bundle.getString("orderId", "")
                    goodsName = bundle.getString("name", "")
                    startTime = bundle.getString("startDate", "")
                    endTime = bundle.getString("endDate", "")
                    level = bundle.getInt("level", 0)//0:全部，1：一级，2：二级，3:三级
                    // The list is cleared here as well as page being reset, because onSuccess
                    // clears only when pageData is non-empty. Without this, a search with no
                    // results would keep showing the old rows.
                    page = 1
                    mListData.clear()
                    getListData()

                }

            }

        }
    }
}
