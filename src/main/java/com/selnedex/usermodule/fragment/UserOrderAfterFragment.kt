/*
 * Shows a paged list of orders filtered by a refund-state type, loaded from an order-list
 * endpoint. initBundle sets the list type, then initKView builds a new list and adapter, sends
 * child-view taps to the details screen, wires load-more to later pages and fetches the first page
 * through getData. Responses replace the list on page 1 and are appended on later pages. The page
 * counter is shared by load-more, getData and its failure callback, and events reset it to 1
 * before rebuilding the view.
 */
package com.selnedex.usermodule.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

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
import com.alsabex.base.json.FastJsonUtil

import org.json.JSONObject

class UserOrderAfterFragment : BaseFragment<Any>() {

    lateinit var mUserOrderAdapter: UserOrderAdapterNew
    /**
     * Latest decoded response; load-more reads totalPage from it, so a scroll before any success
     * throws on the unset property and ends loading.
     */
    lateinit var mUserOrderInfo : UserOrderInfo
    lateinit var mListData: MutableList<PageData3>

    /**
     * 列表类型，作为 refundState 提交
     */
    var orderListType = 0

    /**
     * 厂商ID
     */
    private var firmId = ""

    /**
     * 关键字查询
     */
    var searchName = ""

    /**
     * 日期查询
     */
    var startDate = ""
    var endDate = ""

    /**
     * 订单编号
     */
    var orderNo = ""

    /**
     * 商品名称
     */
    var goodsName = ""

    override fun initHttp(): Any {
        return Any()
    }

    override fun initBundle(bundle: Bundle) {
        // Missing keys give type 0 and an empty firm ID; onMyEvent compares this type with the
        // incoming page index.
        orderListType = bundle.getInt("orderList",0)
        firmId = bundle.getString("firmId","")
    }

    override fun initKView() {

        // Called again by onMyEvent, so each refresh starts from a new empty list and a new
        // adapter.
        mListData = ArrayList()

        mUserOrderAdapter = UserOrderAdapterNew(mListData)

        RclViewHelp.initRcLmVertical(context!!, requireView().findViewById(R.id.rc_list), mUserOrderAdapter)


        mUserOrderAdapter.setOnItemClickListener { adapter, view, position ->

        }
        mUserOrderAdapter.setChildViewClickListener { position, data ->
            val bundle = Bundle()

            // The adapter was built on mListData, so the position indexes the same list.
            bundle.putString("orderNo",mListData[position].orderNo)

            startXActivity(UserOrderDetailsActivity::class.java,bundle)
        }


        mUserOrderAdapter.openLoadAnimation()
        // The counter is raised before the check: with totalPage "3" and page 3, page becomes 4
        // and loading ends; a non-numeric totalPage also ends it through the catch.
        mUserOrderAdapter.setOnLoadMoreListener({
            try {
                page++
                if (page <= mUserOrderInfo.totalPage.toInt()) {
                    getData()
                } else {
                    mUserOrderAdapter.loadMoreEnd()
                }
            } catch (e: Exception) {
                mUserOrderAdapter.loadMoreEnd()
            }
        }, requireView().findViewById<View>(R.id.rc_list) as RecyclerView)


        getData()
    }

    fun getData() {

        val params = JSONObject()
        params.put("currentPage",page)
        params.put("buyerDelState","")
        params.put("searchName",searchName)
        params.put("evalState","")
        params.put("refundState",orderListType)

        ApiClient.requestJsonNetHandle(
            context,
            "https://api.shop.example/order/manage/orderList",
            "",
            params,
            object : ResultListener {
                override fun onSuccess(json: String, msg: String) {

                    mUserOrderInfo = FastJsonUtil.getObject(
                        json,
                        UserOrderInfo::class.java)

                    // An empty page adds nothing, so a later page with no rows leaves the list as
                    // it was.
                    if(mUserOrderInfo.pageData.isNotEmpty()){
                        if (page == 1) {
                            mListData.clear()
                        }
                        mListData.addAll(mUserOrderInfo.pageData)
                    }

                    // Swaps the list for the no-data view and stops load-more when nothing has
                    // been loaded in total.
                    if (mListData.isEmpty()) {
                        requireView().findViewById<View>(R.id.ll_no_date).visibility = View.VISIBLE
                        requireView().findViewById<RecyclerView>(R.id.rc_list).visibility = View.GONE
                        mUserOrderAdapter.loadMoreEnd()
                    } else {
                        requireView().findViewById<View>(R.id.ll_no_date).visibility = View.GONE
                        requireView().findViewById<RecyclerView>(R.id.rc_list).visibility = View.VISIBLE
                        mUserOrderAdapter.loadMoreComplete()
                    }

                    mUserOrderAdapter.notifyDataSetChanged()
                }

                override fun onFailure(msg: String) {
                    toast(msg)
                    // A failed later page steps the counter back, so a retry requests the same page.
                    if (page > 1) page--
                    mUserOrderAdapter.loadMoreFail()
                }
            })
    }


    override fun onMyEvent(massage: EventMassage<*>) {

        // A refresh restarts from page 1 with the current search term.
        if(massage.tag == "MY_ORDER_RESFRESH"){
            page = 1
            initKView()
        }else if(massage.tag == "USER_SELECTED_ORDER_LIST_AFTER"){
            val bundle = massage.data as Bundle

            // Only the fragment whose list type equals the sent index applies the search term.
            if(bundle.getInt("currentVPPage",-1) == orderListType){
                searchName = bundle.getString("searchName","")
                page = 1
                initKView()
            }
        }
    }

    override fun setContentView(): Int {
        return R.layout.fragment_order
    }
}
