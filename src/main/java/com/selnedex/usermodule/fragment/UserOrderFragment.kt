/*
 * Shows one tab of the user's order list as a paged RecyclerView, filtered by the order type
 * passed in the arguments. initBundle picks the type, and initKView builds a fresh list and
 * adapter, shows a shimmer skeleton and fetches page 1. getData turns the type and search text
 * into request parameters and merges each response into mListData. The adapter's load-more
 * callback advances the inherited page counter, and a failed request rolls it back. Refresh and
 * search events reset page to 1 and rerun initKView, so every reload starts from a new list and
 * adapter.
 */
package com.selnedex.usermodule.fragment

import android.os.Bundle
import android.view.View
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.google.gson.Gson
import com.selnedex.R
import com.selnedex.base.BaseFragment
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.usermodule.activity.UserOrderDetailsActivity
import com.selnedex.usermodule.adapter.UserOrderAdapterNew
import com.selnedex.usermodule.entity.PageData3
import com.selnedex.usermodule.entity.UserOrderInfo
import com.selnedex.util.EventMassage
import kotlinx.android.synthetic.main.fragment_order.*
import org.json.JSONObject

/**
 * @des 订单列表
 */
class UserOrderFragment : BaseFragment<Any>() {

    /**
     * Holds the last parsed response. Its totalPage bounds load-more, and it stays uninitialized
     * until the first successful request.
     */
    lateinit var mUserOrderInfo : UserOrderInfo
    /**
     * Backing list shared with the adapter; the positions reported by child clicks index into it.
     */
    lateinit var mListData : MutableList<PageData3>
    lateinit var mUserOrderAdapter : UserOrderAdapterNew

    //订单分类
    var orderListType = 0
    //骨架屏
    var skeletonScreen : RecyclerViewSkeletonScreen? = null
    private var firmId = ""

    //搜索参数
    var searchName = ""
    var startDate = ""
    var endDate = ""
    var orderNo = ""
    var goodsName = ""

    override fun initHttp(): Any = Any()

    /**
     * Missing keys fall back to type 0, which getData sends as an empty orderState, and to an
     * empty firmId.
     */
    override fun initBundle(bundle: Bundle) {
        orderListType = bundle.getInt("orderList", 0)
        firmId = bundle.getString("firmId", "")
    }

    override fun initKView() {
        mListData = ArrayList()
        mUserOrderAdapter = UserOrderAdapterNew(mListData)
        RclViewHelp.initRcLmVertical(context!!,rc_list,mUserOrderAdapter)
        // The placeholder stays visible until onFinsh hides it when the request ends.
        skeletonScreen = Skeleton.bind(rc_list)
                .adapter(mUserOrderAdapter)
                .load(R.layout.layout_demo_grid)
                .shimmer(true)
                .angle(20)
                .duration(1000)
                .color(R.color.shimmer_color)
                .show()
        mUserOrderAdapter.setOnItemClickListener { adapter, view, position ->  }
        // A child view click opens the details screen for the order at that position, passing its
        // orderNo.
        mUserOrderAdapter.setChildViewClickListener {position,data->
            val bundle = Bundle()
            bundle.putString("orderNo",mListData[position].orderNo)
            startXActivity(UserOrderDetailsActivity::class.java,bundle )
        }
        mUserOrderAdapter.openLoadAnimation()
        // page is raised before the check, so with totalPage 3 and page 3 it becomes 4, exceeds
        // the limit and ends loading. Any exception, such as reading mUserOrderInfo before a
        // response has arrived, also ends loading.
        mUserOrderAdapter.setOnLoadMoreListener({
            try {
                page += 1
                if (page <= mUserOrderInfo.totalPage.toInt()) {
                    getData()
                } else {
                    mUserOrderAdapter.loadMoreEnd()
                }
            } catch (e: Exception) {
                mUserOrderAdapter.loadMoreEnd()
            }
        }, rc_list)
        getData()
    }

    fun getData(){
        val params = JSONObject()
        params.put("currentPage" , page)
        params.put("buyerDelState" , "1")
        params.put("searchName" , searchName)

        // Each type maps to an orderState and evalState pair; type 4 sends evalState 11 with
        // orderState 6. A type outside 0 to 4 adds neither key.
        when (orderListType) {
            0 -> {
                params.put("evalState" , "")
                params.put("orderState" , "")
            }
            1 -> {
                params.put("evalState" , "")
                params.put("orderState" , "1")
            }
            2 -> {
                params.put("evalState" , "")
                params.put("orderState" , "3")
            }
            3 -> {
                params.put("evalState" , "")
                params.put("orderState" , "5")
            }
            4 -> {
                params.put("evalState" , "11")
                params.put("orderState" , "6")
            }
        }

        ApiClient.requestJsonNetHandle(context, "https://shop.example/order/manage/orderList", "", params, object : ResultListener {
            override fun onSuccess(json: String, msg: String) {
                mUserOrderInfo = Gson().fromJson(json, UserOrderInfo::class.java)
                // An empty page leaves the list untouched. Page 1 replaces the list only when new
                // rows arrive, and later pages append.
                if (!mUserOrderInfo.pageData.isEmpty()){
                    if (page == 1 ) mListData.clear()
                    mListData.addAll(mUserOrderInfo.pageData)
                }
                // Visibility follows the merged list, not just this response, so an empty later
                // page still shows the existing rows.
                if (mListData.isEmpty()){
                    ll_no_date.visibility = View.VISIBLE
                    rc_list.visibility = View.GONE
                    mUserOrderAdapter.loadMoreEnd()
                }else{
                    ll_no_date.visibility = View.GONE
                    rc_list.visibility = View.VISIBLE
                    mUserOrderAdapter.loadMoreComplete()
                }
                mUserOrderAdapter.notifyDataSetChanged()
            }

            override fun onFailure(msg: String) {
                toast(msg)
                // Steps back so the next load-more asks for the same page again; page 1 is never
                // lowered.
                if (page > 1) page -= 1
                mUserOrderAdapter.loadMoreFail()
            }

            override fun onFinsh() {
                skeletonScreen!!.hide()
            }
        })
    }

    override fun setContentView(): Int {
        return R.layout.fragment_order
    }

    /**
     * Both branches reset page and rebuild through initKView, which replaces the list and adapter
     * and fetches again.
     */
    override fun onMyEvent(massage: EventMassage<*>) {
        when (massage.tag) {
            "MY_ORDER_RESFRESH" -> {
                page = 1
                initKView()
            }
            "USER_SELECTED_ORDER_LIST" -> {
                val bundle = massage.data as Bundle
                // Only the tab whose type equals currentVPPage reacts. The -1 default keeps a
                // bundle without that key from matching types 0 to 4.
                val currentVPPage = bundle.getInt("currentVPPage" , -1)
                if (currentVPPage == orderListType){
                    searchName = bundle.getString("searchName" , "")
                    //刷新数据
                    page = 1
                    initKView()
                }
            }
        }
    }




}
