/*
 * Shows the signed-in user's group-buy orders as a paged list with a shimmer placeholder, loading
 * more pages from the server as the user scrolls. initKView builds the adapter over mList, wires
 * item and button taps, and fires the first getListData. The load-more listener advances the
 * inherited page counter and calls getListData again until the page passes data.totalPage.
 * getListData appends to mList and stores the latest response in data, which load-more reads for
 * the page total. The status button picks its action from its own text: open details, start a new
 * group through groupAgain, or go to payment.
 */
package com.selnedex.usermodule.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.google.gson.Gson
import com.selnedex.R
import com.selnedex.base.BaseFragment
import com.selnedex.base.MyApplication
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.usermodule.activity.GroupBookingDetailsActivity
import com.selnedex.usermodule.activity.UserOrderDetailsActivity
import com.selnedex.usermodule.activity.common.PayWayActivity
import com.selnedex.usermodule.activity.UserConfirmOrderActivityNew
import com.selnedex.usermodule.adapter.MyGroupBookingAdapter
import com.selnedex.usermodule.entity.PageData_myGroupBooking
import com.selnedex.usermodule.entity.UserMyGroupBookingListInfo
import com.selnedex.view.TitleView
import com.selnedex.view.dialog.BaseDialog
import com.alsabex.base.Toast.ToastUtil
import com.alsabex.base.json.FastJsonUtil

class GroupBookingMyFragment:BaseFragment<Any>() {
    override fun setContentView(): Int =R.layout.fragment_my_group_booking
    override fun initHttp(): Any =Any()
    lateinit var skeletonScreen: RecyclerViewSkeletonScreen
    lateinit var adapter: MyGroupBookingAdapter
    override fun initKView() {
        mList= mutableListOf()
        adapter= MyGroupBookingAdapter(mList)
        RclViewHelp.initRcLmVertical(requireContext(),requireView().findViewById(R.id.recyclerView),adapter)
        // Shimmer placeholder rows cover the list until getListData calls hide(), either on the
        // not-signed-in early return or when the request finishes.
        skeletonScreen = Skeleton.bind(requireView().findViewById<RecyclerView>(R.id.recyclerView))
            .adapter(adapter)
            .load(R.layout.layout_demo_grid)
            .shimmer(true)
            .angle(20)
            .duration(1000)
            .color(R.color.shimmer_color)
            .show()
        // Tapping a row opens the details screen with both ids and the whole item serialized by
        // Gson as dataJson, the same bundle the in-progress button builds.
        adapter.setOnItemClickListener { adapter, view, position ->
            val bundle= Bundle()
            bundle.putString("orderNo",mList[position].orderNo)
            bundle.putString("joinId",mList[position].joinId)
            bundle.putString("dataJson",Gson().toJson(mList[position]).toString())
            startXActivity(GroupBookingDetailsActivity::class.java,bundle)
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                com.selnedex.purchase.R.id.tv_checkOrder->{
                    //查看订单
                    val bundle= Bundle()
                    bundle.putString("orderNo",mList[position].orderNo)
                    startXActivity(UserOrderDetailsActivity::class.java,bundle)
                }
                com.selnedex.purchase.R.id.tv_stateActivity->{
                    val tv=view as TextView
                    // The branch is chosen by the label the adapter put on the button, so changing
                    // those label strings in the adapter silently disables the matching action
                    // here.
                    when(tv.text){
                        "拼团中"->{
                            val bundle= Bundle()
                            bundle.putString("orderNo",mList[position].orderNo)
                            bundle.putString("joinId",mList[position].joinId)
                            bundle.putString("dataJson",Gson().toJson(mList[position]).toString())
                            startXActivity(GroupBookingDetailsActivity::class.java,bundle)
                        }
                        "再开一团"->{
                            groupAgain(mList[position])
                        }
                        "去支付"->{
                            val bundle= Bundle()
                            bundle.putString("orderNo",mList[position].orderNo)
                            // The payment screen takes the seller's id under the key firmId and
                            // the item's buyPrice as the amount to pay.
                            bundle.putString("firmId",mList[position].sellerFirmId)
                            bundle.putString("payAmount",mList[position].buyPrice)
                            startXActivity(PayWayActivity::class.java,bundle)
                        }
                    }

                }
            }
        }
        adapter.openLoadAnimation()
        adapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            try {
                // page is advanced before the check, so reaching the last page and scrolling again
                // gives, e.g., totalPage 3 and page 4, which ends load-more. If no response has
                // arrived yet, reading the lateinit data throws and the catch ends load-more
                // instead.
                page++
                if (page <= data.totalPage.toInt()) {
                    getListData()
                } else {
                    adapter.loadMoreEnd()
                }
            } catch (e: java.lang.Exception) {
                //加载失败，结束加载更多
                adapter.loadMoreEnd()
            }
        }, requireView().findViewById<RecyclerView>(R.id.recyclerView))

        getListData()
    }

    override fun initKData() {
        //标题
        setTitle(true,requireView().findViewById<TitleView>(R.id.titleView),"我的拼团",R.color.white,"",14f,R.color.green_05BEB1)

    }

    lateinit var data: UserMyGroupBookingListInfo
    lateinit var mList:MutableList<PageData_myGroupBooking>

    private fun getListData(){
        // Without a signed-in user no request is sent, and the shimmer is hidden so the list is
        // left empty.
        if (!MyApplication.getInstance().checkUser()) {
            skeletonScreen.hide()
            return
        }
        val paramsMap= mapOf("currentPage" to page)
        ApiClient.requestJsonNetHandle(context, "https://api.shop.example/activity/collage/mycollage",  "", paramsMap, object :
            ResultListener {
            override fun onSuccess(generalResponse: String, msg: String) {
                data= FastJsonUtil.getObject(generalResponse, UserMyGroupBookingListInfo::class.java)
                // An empty page leaves mList untouched; a first page replaces the old rows, and
                // later pages are appended.
                if(data.pageData.isNotEmpty()){
                    if (page == 1) {
                        mList.clear()
                    }
                    mList.addAll(data.pageData)
                }
                //考虑数据为空的情况
                requireView().findViewById<View>(R.id.ll_no_date).visibility=if(mList.isEmpty()){
                    adapter.loadMoreEnd()
                    View.VISIBLE
                } else {
                    adapter.loadMoreComplete()
                    View.GONE
                }
                adapter.notifyDataSetChanged()
            }
            override fun onFailure(error: String) {
                toast(error)
                // Rolling page back undoes the increment from the load-more listener, so a retry
                // asks for the same page again; page 1 is never lowered.
                if (page > 1) {
                    page--
                }
                adapter.loadMoreFail()
            }
            // The shimmer is hidden here once the request finishes.
            override fun onFinsh() {
                skeletonScreen.hide()
            }
        })
    }


    /**
     * Requests an order confirmation for one unit of the same goods in the same activity, then
     * opens the confirm-order screen with the returned JSON and most of the same fields, without
     * tradeType and joinId.
     */
    private fun groupAgain(bean: PageData_myGroupBooking) {
        val params = mapOf(
        "batchId" to bean.batchId,
        "goodsId" to bean.goodsId,
        "quantity" to "1",
        "sellerFirmId" to bean.sellerFirmId,
        "tradeType" to "4",
        "actType" to "2",
        "actId" to bean.collageId,
            "joinId" to bean.joinId
    )
        ApiClient.requestJsonNetHandleVv(activity,
            "https://api.shop.example/tradeInfo/confirmOrder", "", params, object:
        ResultListener{
        override fun onSuccess(json: String, msg: String) {
            //准备订单确定页面需要的参数
            val bundle= Bundle()
            bundle.putString("ConfirmOrderInfo",json)
            bundle.putString("batchId",bean.batchId)
            bundle.putString("goodsId",bean.goodsId)
            bundle.putString("quantity","1")
            bundle.putString("sellerFirmId",bean.sellerFirmId)
            bundle.putString("actId",bean.collageId)
            bundle.putString("actType","2")

            startXActivity(UserConfirmOrderActivityNew::class.java,bundle)
            // The dialog is dismissed only after a successful confirmation; on failure only a
            // toast is shown.
            BaseDialog.getInstance().dissmissDialog()
        }
        override fun onFailure(msg: String) {
            ToastUtil.toast(msg)
        }
    })
       }
}
