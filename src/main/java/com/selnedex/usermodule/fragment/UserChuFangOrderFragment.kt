/*
 * Shows a paged list of prescription orders, filtered by billState, and lets the user view a
 * prescription image or start an order from one. initBundle reads the filter, then initKView
 * builds the list, adapter and skeleton and requests the first page through getData. Load-more
 * raises page and calls getData until mInfo.totalPage is passed, and getData merges each response
 * into mListData, which the adapter shares. createOrder posts the cart to the confirm endpoint,
 * opens the confirm screen and sends the refresh tag, which onMyEvent handles by resetting to page
 * 1 and rebuilding the view.
 */
package com.selnedex.usermodule.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.google.gson.Gson
import com.selnedex.R
import com.selnedex.base.BaseFragment
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.hxy.CheckPictureActivity
import com.selnedex.usermodule.activity.UserConfirmOrderActivityNew
import com.selnedex.usermodule.adapter.UserChuFangOrderAdapter
import com.selnedex.usermodule.entity.ChuFangOrderInfo
import com.selnedex.usermodule.entity.PageDataCF
import com.selnedex.util.EventMassage
import com.alsabex.base.Toast.ToastUtil

import kotlinx.android.synthetic.main.fragment_order.*

import org.json.JSONObject

class UserChuFangOrderFragment : BaseFragment<Any>()  {
    /**
     * The same list instance is handed to the adapter, so getData changes it in place and only
     * needs notifyDataSetChanged afterwards.
     */
    lateinit var mListData : MutableList<PageDataCF>
    lateinit var mUserOrderAdapter : UserChuFangOrderAdapter
    var orderListType = 0
    /**
     * Holds the last successful page response; load-more reads totalPage from it.
     */
    lateinit var  mInfo : ChuFangOrderInfo

    var skeletonScreen: RecyclerViewSkeletonScreen?=null
    /**
     * Filter sent with every list request.
     */
    var billState = ""
    override fun initHttp(): Any {
        return Any()
    }

    override fun initBundle(bundle: Bundle) {
        // Falls back to an empty filter when the bundle has no billState.
        billState = bundle.getString("billState","")
    }


    override fun setContentView(): Int {
        return R.layout.fragment_order
    }

    override fun initKView() {
        mListData  = mutableListOf()
        mUserOrderAdapter = UserChuFangOrderAdapter(mListData)
        RclViewHelp.initRcLmVertical(getContext()!!,rc_list,mUserOrderAdapter)
        // Placeholder rows cover rc_list until the first request ends and onFinsh hides them.
        skeletonScreen = Skeleton.bind(rc_list)
            .adapter(mUserOrderAdapter)
            .load(R.layout.layout_demo_grid)
            .shimmer(true)
            .angle(20)
            .duration(1000)
            .color(R.color.shimmer_color)
            .show()

        mUserOrderAdapter.setClickListener(object : UserChuFangOrderAdapter.OnChildViewClickListener{
            override fun click(clickType: String, position: Int, item: PageDataCF) {
                // "0" opens the prescription image at rpUrl; "1" starts an order for the row.
                if (clickType.equals("0")){
                    println("查看处方单" + item.rpUrl)
                    var b = Bundle()
                    b.putString("title","查看处方单")
                    b.putString("chuFangUrl",item.rpUrl)
                    startXActivity(CheckPictureActivity::class.java, b)
                }else if (clickType.equals("1")){
                    println("去下单" + item.supUrl)
                    createOrder(item)
                }
            }
        })

        mUserOrderAdapter.openLoadAnimation()
        mUserOrderAdapter.setOnLoadMoreListener({
            try {
                // page is raised before the check: with totalPage "3", page 2 becomes 3 and is
                // requested, while page 3 becomes 4 and load-more ends.
                page++
                if (page <= mInfo.totalPage.toInt()) {
                    this.getData()
                } else {
                    mUserOrderAdapter.loadMoreEnd()
                }
            } catch (e: Exception) {
                mUserOrderAdapter.loadMoreEnd()
            }

        }, rc_list)
        getData()
    }

    fun getData() {
        println("-------> 请求参数：$billState")
        val jsonObject = JSONObject()
        jsonObject.put("currentPage",page)
        jsonObject.put("billState",billState)
        ApiClient.requestJsonNetHandle(getContext(), "https://api.shop.example/tradeInfo/bill/list"
            ,"",jsonObject,object :ResultListener{
                override fun onSuccess(json: String?, msg: String?) {
                    mInfo = Gson().fromJson(json,
                        ChuFangOrderInfo::class.java)
                    if (!mInfo.pageData.isEmpty()) {
                        // Page 1 replaces the list contents; later pages are appended.
                        if (page == 1) {
                            mListData.clear()
                        }
                        mListData.addAll(mInfo!!.pageData)
                    }
                    // The empty layout appears only when nothing is loaded after the merge, and
                    // load-more is closed.
                    if (mListData.isEmpty()) {
                        ll_no_date.visibility = View.VISIBLE
                        rc_list.visibility = View.GONE
                        mUserOrderAdapter.loadMoreEnd()
                    } else {
                        ll_no_date.visibility = View.GONE
                        rc_list.visibility = View.VISIBLE
                        mUserOrderAdapter.loadMoreComplete()
                    }
                    mUserOrderAdapter.notifyDataSetChanged()
                }

                override fun onFailure(msg: String?) {
                    toast(msg)
                    // Undoes the load-more increment, so a retry asks for the same page again.
                    if (page > 1) page--
                    mUserOrderAdapter.loadMoreFail()
                }

                override fun onFinsh() {
                    // Hides the skeleton once the request finishes.
                    skeletonScreen!!.hide()
                }
            })
    }

    var searchName = ""
    var startDate = ""
    var endDate = ""
    var orderNo = ""
    var goodsName = ""

    override fun onMyEvent(massage: EventMassage<*>) {
        // createOrder sends this tag after a successful confirm, so the list restarts at page 1
        // with a fresh adapter and skeleton.
        if (massage.tag == "MY_CHUFANG_ORDER_REFRESH") {
            page = 1
            initKView()
        }
    }

    //创建订单
    private fun createOrder(item : PageDataCF) {
        val cart = ArrayList<String>()
        // cartIds is comma-separated and empty pieces are dropped, so "12,,34," gives ["12","34"].
        for (value in item.cartIds.split(",")) {
            if (value.isNotEmpty())
                cart.add(value)
        }
        val map = mapOf("cart" to cart, "tradeType" to "2", "rpId" to item.rpId)

        ApiClient.requestJsonNetHandleVv(activity, "https://api.shop.example/tradeInfo/confirmOrder"
            , "", map
            , object : ResultListener {
                override fun onSuccess(json: String, msg: String) {

                    val bundle = Bundle()
                    // The raw confirm response, the cart ids and rpId are passed on to the confirm
                    // screen.
                    bundle.putString("ConfirmOrderInfo", json)
                    bundle.putStringArray("cart", cart.toTypedArray())
                    bundle.putBoolean("isBuyChufang", false)
                    bundle.putString("rpId", item.rpId)
                    startXActivity(UserConfirmOrderActivityNew::class.java, bundle)
                    // Triggers onMyEvent so this list reloads from page 1.
                    sendMassage("MY_CHUFANG_ORDER_REFRESH")
                }

                override fun onFailure(msg: String) {
                    ToastUtil.toast(msg)
                }
            })
    }

}
