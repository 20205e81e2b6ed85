/*
 * Shows one tab of the user's return list as a paged RecyclerView, selected by the type passed in
 * the arguments. initKView builds a fresh list and adapter and fetches page 1. getData sends the
 * page, search text and refund state, parses the response with FastJsonUtil and merges it into
 * mListData. Load-more advances the inherited page counter up to totalPage, and a failed request
 * steps it back. Unlike the order list, it shows no skeleton and answers a different search event
 * tag.
 */
package com.selnedex.usermodule.fragment

import android.os.Bundle
import android.view.View
import com.selnedex.R
import com.selnedex.base.BaseFragment
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.usermodule.activity.UserOrderDetailsActivity
import com.selnedex.usermodule.adapter.UserOrderReturnAdapter
import com.selnedex.usermodule.entity.PageDataUserOrderReturn
import com.selnedex.usermodule.entity.UserOrderReturnInfo
import com.selnedex.util.EventMassage
import com.alsabex.base.json.FastJsonUtil
import kotlinx.android.synthetic.main.fragment_order.*
import org.json.JSONObject

class UserOrderReturnFragment : BaseFragment<Any>() {

    /**
     * Set by each successful response. Load-more reads its totalPage and lands in the catch branch
     * before the first response.
     */
    lateinit var mUserOrderInfo : UserOrderReturnInfo
    lateinit var mListData : MutableList<PageDataUserOrderReturn>
    lateinit var mUserOrderAdapter : UserOrderReturnAdapter

    //订单分类
    var orderListType = 0

    //搜索参数
    var searchName = ""
    var startDate = ""
    var endDate = ""
    var orderNo = ""
    var goodsName = ""

    override fun initHttp(): Any = Any()

    override fun initBundle(bundle: Bundle) {
        orderListType = bundle.getInt("orderList", 0)
    }

    override fun initKView() {

        mListData = ArrayList()
        mUserOrderAdapter = UserOrderReturnAdapter(mListData)
        RclViewHelp.initRcLmVertical(context!!,rc_list,mUserOrderAdapter)

        mUserOrderAdapter.setOnItemClickListener { adapter, view, position ->  }
        // Opens the details screen with the orderNo of the row at the clicked position in
        // mListData.
        mUserOrderAdapter.setChildViewClickListener {position,data->
            val bundle = Bundle()
            bundle.putString("orderNo",mListData[position].orderNo)
            startXActivity(UserOrderDetailsActivity::class.java,bundle )
        }
        mUserOrderAdapter.openLoadAnimation()
        // page is raised first, so with totalPage 2 and page 2 it becomes 3 and loading ends. An
        // exception also ends loading.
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
        params.put("searchName" , searchName)

        // Type 0 sends an empty refundState. Any other type is sent as that number, so type 2
        // sends 2.
        params.put("refundState" , if (orderListType == 0) "" else orderListType)


        ApiClient.requestJsonNetHandle(context, "https://shop.example/order/manage/returnList", "", params, object : ResultListener {
            override fun onSuccess(json: String, msg: String) {
                mUserOrderInfo = FastJsonUtil.getObject(json, UserOrderReturnInfo::class.java)
                // Rows replace the list on page 1 and append afterwards; an empty response keeps
                // what is shown.
                if (!mUserOrderInfo.pageData.isEmpty()){
                    if (page == 1 ) mListData.clear()
                    mListData.addAll(mUserOrderInfo.pageData)
                }
                // The empty view and the load-more state follow the whole merged list, not this
                // page alone.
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
                // Undoes the increment so that retrying load-more requests the same page.
                if (page > 1) page -= 1
                mUserOrderAdapter.loadMoreFail()
            }
        })
    }

    override fun setContentView(): Int {
        return R.layout.fragment_order
    }

    override fun onMyEvent(massage: EventMassage<*>) {
        when (massage.tag) {
            "MY_ORDER_RESFRESH" -> {
                // A refresh resets paging and rebuilds the list, adapter and request through
                // initKView.
                page = 1
                initKView()
            }
            "USER_SELECTED_ORDER_LIST_AFTER" -> {
                val bundle = massage.data as Bundle
                // Only the fragment whose type matches currentVPPage reloads from page 1 with the
                // new search text.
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
