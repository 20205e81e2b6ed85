/*
 * Shows a paged list of downline users for one referral level, sorted by serial number. initBundle
 * turns the tab's pageType into the level sent to the server. initKView builds the adapter and
 * issues the first request. The load-more listener and the sort click both go through getListData
 * and share the page counter. A response on page 1 replaces the rows and later pages append, while
 * data keeps the latest response so load-more can compare page against its totalPage.
 */
package com.selnedex.usermodule.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.selnedex.R
import com.selnedex.base.BaseFragment
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.usermodule.adapter.InviterMyPassageAdapter
import com.selnedex.usermodule.entity.InviterMyPassageInfo
import com.selnedex.usermodule.entity.PageDataInviterMyPassage
import com.alsabex.base.json.FastJsonUtil

import org.json.JSONObject

/**
 *name:INviterMyPassageFragment
 *description: 一级、二级、三级下线列表
 */

class InviterMyPassageFragment : BaseFragment<Any>(), View.OnClickListener {
    var pageType = 0//0,1,2
    var feeSort = 1 // 1：序号降序 2:升序
    lateinit var mList: MutableList<PageDataInviterMyPassage>
    lateinit var adapter: InviterMyPassageAdapter
    var level = 1//当前等级,（1：一级，2：二级，3:三级)
    lateinit var data: InviterMyPassageInfo
    override fun setContentView(): Int {
        return R.layout.fragment_inviter_my_passage
    }

    override fun initHttp(): Any {
        return Any()
    }

    override fun initBundle(bundle: Bundle) {
        pageType = bundle.getInt("pageType", 0)
        // pageType is zero-based but the server level starts at 1, so pageType 2 requests level 3.
        level = pageType + 1
    }

    override fun initKListener() {
        requireView().findViewById<TextView>(R.id.tv_sort).setOnClickListener(this)
    }

    override fun initKView() {
        mList = arrayListOf()
        adapter = InviterMyPassageAdapter(mList)
        RclViewHelp.initRcLmVertical(requireContext(), requireView().findViewById(R.id.recyclerView), adapter)
        adapter.bindToRecyclerView(requireView().findViewById(R.id.recyclerView))
        adapter.setEmptyView(R.layout.layout_empty)
        adapter.setOnItemClickListener { adapter, view, position ->

        }
        adapter.openLoadAnimation()
        // Example: with totalPage 3 and page 3, scrolling to the end makes page 4, which is past
        // the total, so loading ends. If no response has arrived yet, data is still uninitialized,
        // reading it throws, and the catch also ends loading.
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
        json.put("feeSort", feeSort)
        json.put("level", level)
        ApiClient.requestJsonNetHandle(context, "https://api.example/pioneer/extend_user_list", "获取中...", json, object : ResultListener {
            override fun onSuccess(result: String, msg: String) {
                data = FastJsonUtil.getObject(result, InviterMyPassageInfo::class.java)
                if (data.pageData.isNotEmpty()) {
                    // Later pages only append, and only a page-1 reply drops the earlier rows, as
                    // after a sort change.
                    if (page == 1) {
                        mList.clear()
                    }
                    mList.addAll(data.pageData)
                }
                if (mList.isEmpty()) {
                    adapter.loadMoreEnd()
                } else {
                    adapter.loadMoreComplete()
                }
                adapter.notifyDataSetChanged()
            }

            override fun onFailure(msg: String) {
                toast(msg)
                // This undoes the increment made by the load-more listener, so the next scroll
                // asks for the same page again.
                if (page > 1) {
                    page--
                }
                adapter.loadMoreFail()
            }
        })
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            com.selnedex.purchase.R.id.tv_sort -> {
                // A new sort order restarts from the first page, so the reply replaces the rows
                // instead of being appended to the old order.
                page = 1
                if (feeSort == 1) {
                    feeSort = 2
                    requireView().findViewById<ImageView>(R.id.iv_sort).setImageResource(R.mipmap.icon_selec_down)
                } else {
                    requireView().findViewById<ImageView>(R.id.iv_sort).setImageResource(R.mipmap.icon_selec_up)
                    feeSort = 1
                }

                getListData()

            }
        }
    }
}
