/*
 * Lists the news items of one category given by catId, paged with load-more, and opens a news
 * details screen when a row is tapped. initBundle stores catId, initKView sets up the adapter with
 * an empty-state layout and requests the first page, and each load-more advances the inherited
 * page counter and calls getListData again until it passes the server's totalPage. Responses are
 * appended to mList, and the latest one is kept in data for the page check.
 */
package com.selnedex.usermodule.fragment

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.selnedex.R
import com.selnedex.base.BaseFragment
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.usermodule.activity.InviterNewsDetailsActivity
import com.selnedex.usermodule.adapter.InviterNewsAdapter
import com.selnedex.usermodule.entity.InviterNewsListInfo
import com.selnedex.usermodule.entity.PageDataInviterNews
import com.alsabex.base.json.FastJsonUtil
import org.json.JSONObject

class InviterCollegeFragment: BaseFragment<Any>() {
    lateinit var catId:String
    override fun setContentView(): Int =R.layout.layout_only_recycleview

    override fun initHttp(): Any =Any()

    /**
     * catId must be set here before getListData runs, or reading the lateinit field throws.
     */
    override fun initBundle(bundle: Bundle) {
        catId= bundle.getString("catId","")
    }

    lateinit var adapter: InviterNewsAdapter
    lateinit var mList:MutableList<PageDataInviterNews>
    override fun initKView() {
        mList= mutableListOf()
        adapter= InviterNewsAdapter(mList)
        RclViewHelp.initRcLmVertical(requireContext(),requireView().findViewById(R.id.recyclerView),adapter)
        // Binding the adapter to the RecyclerView lets it show layout_empty by itself whenever
        // mList is empty.
        adapter.bindToRecyclerView(requireView().findViewById(R.id.recyclerView))
        adapter.setEmptyView(R.layout.layout_empty)
        adapter.setOnItemClickListener { adapter, view, position ->
            val bundle= Bundle()
            bundle.putString("newsId",mList[position].newsId)
            startXActivity(InviterNewsDetailsActivity::class.java,bundle)
        }

        adapter.openLoadAnimation()
        adapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                try {
                    // page is raised first and compared to the last response's totalPage; if no
                    // response has arrived, reading the lateinit data throws and the catch ends
                    // load-more.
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
            }
        }, requireView().findViewById<RecyclerView>(R.id.recyclerView))
        getListData()
    }

    lateinit var data: InviterNewsListInfo
    private fun getListData(){
        val paramsMap= JSONObject()
        paramsMap.put("currentPage", page)
        paramsMap.put("catId", catId)
        ApiClient.requestJsonNetHandle(context, "https://api.shop.example/news/list",  "获取中...", paramsMap, object :
            ResultListener {
            override fun onSuccess(generalResponse: String, msg: String) {
                data=FastJsonUtil.getObject(generalResponse, InviterNewsListInfo::class.java)
                // An empty page changes nothing; page 1 clears old rows before adding, and later
                // pages append.
                if(data.pageData.isNotEmpty()){
                    if (page == 1) {
                        mList.clear()
                    }
                    mList.addAll(data.pageData)
                }
                // With no rows, load-more is ended so no further pages are requested.
                if(mList.isEmpty()){
                    adapter.loadMoreEnd()
                } else {
                    adapter.loadMoreComplete()
                }
                adapter.notifyDataSetChanged()
            }
            override fun onFailure(error: String) {
                toast(error)
                // Undoing the increment makes the retry from loadMoreFail ask for the same page;
                // page 1 is left as is.
                if (page > 1) {
                    page--
                }
                adapter.loadMoreFail()
            }
        })
    }



}
