/*
 * Lists either medicinal plantings or growers in one recycler view, chosen by the viewType bundle
 * argument, and loads them page by page from the server filtered by a search name. initKView
 * builds the adapter and item click for the chosen mode, and initKData sends the matching request;
 * both test viewType the same way. Each successful reply replaces the list on page 1 or appends to
 * it, advances the inherited page counter while pages remain, and toggles the empty view. Every
 * reply, success or failure, posts FINISH_REFRESH, and search events, setSearchString, refresh and
 * loadMore all funnel into initKData.
 */
package com.selnedex.fragment

import android.os.Bundle
import android.view.View
import com.selnedex.R
import com.selnedex.adapter.MedicinePlantingAdapter
import com.selnedex.adapter.MedicinePlantingGrowerAdapter
import com.selnedex.base.BaseFragment
import com.selnedex.base.MyApplication
import com.selnedex.entity.MedicinePlantingGrowerInfo
import com.selnedex.entity.MedicinePlantingInfo
import com.selnedex.entity.PageData
import com.selnedex.entity.PageData1
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.H5Url
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.MedicinePlantingHttp
import com.selnedex.util.EventMassage
import com.selnedex.view.XRecyclerView
import com.alsabex.base.json.FastJsonUtil
import org.json.JSONObject

class MedicinePlantingFragment : BaseFragment<MedicinePlantingHttp>() {
    lateinit var mAdapter: MedicinePlantingAdapter
    lateinit var mMedicinePlantingGrowerAdapter: MedicinePlantingGrowerAdapter
    private var mMedicinePlantingList: MutableList<PageData>? = null
    private var mMedicinePlantingGrowerList: MutableList<PageData1>? = null
    var searchName = ""
    /**
     * 1 selects the planting list; 0, the default, or any other value selects the grower list.
     */
    var viewType: Int? = 0
    /**
     * Set only from a reply whose currentPage matches the requested page; loadMore stops
     * requesting while it is true.
     */
    private var noMorePage = false
    override fun initHttp(): MedicinePlantingHttp {
        return MedicinePlantingHttp();
    }

    override fun initBundle(bundle: Bundle) {
        viewType = bundle.getInt("viewType", 0)
    }

    override fun setContentView(): Int {
        return R.layout.fragment_medicine_planting
    }

    override fun onMyEvent(massage: EventMassage<*>) {
        // Events with this tag carry the new search text and reload from page 1.
        if (massage.tag == "MEDICINE_PLANTING") {
            searchName = massage.data as String
            page = 1
            initKData()
        }
    }

    override fun initKView() {
        // Each branch creates only its own adapter, so the other lateinit adapter stays
        // uninitialized; initKData uses the same test and so only touches the adapter built here,
        // which requires viewType to be set before either runs.
        if (viewType!=null&&viewType==1){
            mMedicinePlantingList = ArrayList()
            mMedicinePlantingList?.let {
                mAdapter = MedicinePlantingAdapter().init(
                    requireContext(),
                    it
                ) as MedicinePlantingAdapter
                RclViewHelp.initRcLmVertical(
                    context,
                    requireView().findViewById<XRecyclerView>(R.id.rc_list), mAdapter
                )
                // The lambda reads from the same list the adapter shows, so the position maps to
                // the tapped row, and the plant id is appended to the detail page address.
                mAdapter.setAllItemViewClickListener { position, _ ->
                    MyApplication.getInstance().startWebViewActivity(
                        context,
                        H5Url.GET_RAW_INFO + it[position].plantId
                    )
                }
            }
        }else{
            mMedicinePlantingGrowerList = ArrayList()
            mMedicinePlantingGrowerList?.let {
                mMedicinePlantingGrowerAdapter = MedicinePlantingGrowerAdapter().init(
                    requireContext(),
                    it
                ) as MedicinePlantingGrowerAdapter
                RclViewHelp.initRcLmVertical(
                    context,
                    requireView().findViewById<XRecyclerView>(R.id.rc_list), mMedicinePlantingGrowerAdapter
                )
                mMedicinePlantingGrowerAdapter.setAllItemViewClickListener { position, _ ->
                    MyApplication.getInstance().startWebViewActivity(
                        context,
                        H5Url.GET_FARMER_INFO + it[position].growerId
                    )
                }
            }
        }




    }

    override fun initKData() {
        if (viewType!=null&&viewType==1){
            medicinePlantingData()
        }else{
            medicinePlantingGrowerData()
        }

    }

    private fun medicinePlantingData() {
        val param = JSONObject()
        param.put("currentPage", page)
        param.put("varietyName", searchName)
        ApiClient.requestJsonNetHandle(context,
            "https://apis.herbs.example/plant", "", param,
            object : ResultListener {
                override fun onSuccess(json: String, msg: String) {
                    // Page 1 means a fresh search or refresh, so earlier rows are dropped before
                    // the reply is added.
                    if (page == 1) {
                        mMedicinePlantingList?.clear()
                    }
                    val medicinePlantingInfo =
                        FastJsonUtil.getObject(json, MedicinePlantingInfo::class.java)
                    if (medicinePlantingInfo != null) {
                        // Example: requesting page 2 and getting currentPage 2 of totalPage 3
                        // leaves noMorePage false and moves page to 3; a reply of 3 of 3 sets
                        // noMorePage and leaves page at 3. A reply for another page changes
                        // neither, yet its rows are still appended.
                        noMorePage = medicinePlantingInfo.currentPage == page && medicinePlantingInfo.currentPage >= medicinePlantingInfo.totalPage
                        if (medicinePlantingInfo.currentPage == page && medicinePlantingInfo.currentPage < medicinePlantingInfo.totalPage) {
                            page++
                        }
                        mMedicinePlantingList?.addAll(medicinePlantingInfo.pageData)
                    }
                    // The empty-state view shows only when the list is still empty after this
                    // reply.
                    requireView().findViewById<View>(R.id.ll_no_date)
                        .setVisibility(if ((mMedicinePlantingList?.size ?: 0) > 0) View.GONE else View.VISIBLE)
                    mAdapter.notifyDataSetChanged()
                    sendMassage("FINISH_REFRESH")
                }

                // page and the list stay as they were, so a later loadMore asks for the same page
                // again.
                override fun onFailure(msg: String) {
                    toast(msg)
                    sendMassage("FINISH_REFRESH")
                }
            })
    }

    private fun medicinePlantingGrowerData() {
        val param = JSONObject()
        param.put("currentPage", page)
        param.put("growerName", searchName)
        ApiClient.requestJsonNetHandle(context,
            "https://apis.herbs.example/plant/grower", "", param,
            object : ResultListener {
                override fun onSuccess(json: String, msg: String) {
                    if (page == 1) {
                        mMedicinePlantingGrowerList?.clear()
                    }
                    val info =
                        FastJsonUtil.getObject(json, MedicinePlantingGrowerInfo::class.java)
                    if (info != null) {
                        noMorePage = info.currentPage == page && info.currentPage >= info.totalPage
                        if (info.currentPage == page && info.totalPage > info.currentPage) {
                            page++
                        }
                        mMedicinePlantingGrowerList?.addAll(info.pageData)
                    }
                    mMedicinePlantingGrowerAdapter.notifyDataSetChanged()
                    requireView().findViewById<View>(R.id.ll_no_date)
                        .setVisibility(if ((mMedicinePlantingGrowerList?.size ?: 0) > 0) View.GONE else View.VISIBLE)
                    sendMassage("FINISH_REFRESH")
                }

                override fun onFailure(msg: String) {
                    toast(msg)
                    sendMassage("FINISH_REFRESH")
                }
            })
    }

    fun setSearchString(searchName: String) {
        this.searchName = searchName
        page = 1
        initKData()
    }

    /**
     * Passing 1 clears the list when the reply arrives; any other value appends that page's rows.
     */
    fun refresh(page: Int) {
        this.page = page
        initKData()
    }

    /**
     * No page argument is needed because the last successful reply already advanced the counter.
     * When no pages remain, only FINISH_REFRESH is sent, just as after a request.
     */
    fun loadMore() {
        if (noMorePage) {
            sendMassage("FINISH_REFRESH")
            return
        }
        initKData()
    }
}
