/*
 * Shows a two-pane category browser: top-level categories on the left, and the sub-categories of
 * the selected one on the right under a header with its name and goods count. initKView requests
 * the category tree, and only on success builds the left list and then the right list with its
 * header. mSelectLeft is the shared selection: left-item clicks change it and refresh the right
 * adapter and header in place, and the SEARCH_GOODS event reads it to resolve a sub-category id
 * before opening the results screen.
 */
package com.selnedex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.selnedex.R
import com.selnedex.activity.SearchActivity
import com.selnedex.activity.SearchResultGoodsActivity
import com.selnedex.adapter.SortLeftAdapter
import com.selnedex.adapter.SortRightAdapter
import com.selnedex.base.BaseFragment
import com.selnedex.entity.GoodsClassifyInfo
import com.selnedex.entity.SonY
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.util.EventMassage
import com.selnedex.util.HeightBarViewUtil
import com.selnedex.view.XRecyclerView
import com.alsabex.base.json.FastJsonUtil

class SortFragment : BaseFragment<Any>() {
    lateinit var mLeftAdapter: SortLeftAdapter
    lateinit var mRigthAdapter: SortRightAdapter
    /**
     * Filled only in the request's onSuccess, so every member that indexes it assumes the category
     * request has already succeeded.
     */
    lateinit var mGoodsClassifyInfo: MutableList<GoodsClassifyInfo>
    override fun setContentView(): Int {
        return R.layout.fragment_sort
    }

    override fun initHttp(): Any {
        return Any()
    }

    override fun initKView() {
        // catIds "0" with an empty header value asks for the category tree; on failure only a
        // toast is shown and neither list is built.
        ApiClient.requestJsonGetHandleHeader(
            context, "https://apis.shop.example/common/goodsCat", "", mapOf("catIds" to "0"),
            object : ResultListener {
                override fun onSuccess(json: String, msg: String) {
                    mGoodsClassifyInfo = FastJsonUtil.getList(json, GoodsClassifyInfo::class.java)
                    // Left comes first, but its click listener touches mRigthAdapter and headView,
                    // so initRight must finish before any click arrives.
                    initLeft()
                    initRight()
                }

                override fun onFailure(msg: String) {
                    toast(msg)
                }
            })
        requireView().findViewById<TextView>(R.id.tv_search).setOnClickListener {
            startXActivity(
                SearchActivity::class.java
            )
        }
        HeightBarViewUtil.barHeight(context!!, requireView().findViewById(R.id.view_top_index))
    }

    /**
     * Index into mGoodsClassifyInfo; starts at 0 so the first category's children are shown first,
     * and only left-item clicks change it.
     */
    var mSelectLeft = 0
    private fun initRight() {
        // The right list is built from the son list of the currently selected category.
        mRigthAdapter = SortRightAdapter().init(
            context!!, mGoodsClassifyInfo[mSelectLeft].son as MutableList<SonY>
        ) as SortRightAdapter
        RclViewHelp.initRcLmVertical(
            context!!,
            requireView().findViewById<XRecyclerView>(R.id.rc_rigth), mRigthAdapter
        )
        // The header reads the same mSelectLeft, so it matches the list it sits above.
        addAdapterView()
    }

    private fun initLeft() {
        mLeftAdapter = SortLeftAdapter().init(
            context!!, mGoodsClassifyInfo, mSelectLeft
        ) as SortLeftAdapter
        RclViewHelp.initRcLmVertical(
            context!!, requireView().findViewById<XRecyclerView>(R.id.rc_left), mLeftAdapter
        )
        mLeftAdapter.setAllItemViewClickListener { position, viewId ->
            if (viewId == com.selnedex.purchase.R.id.llay_item) {
                mSelectLeft = position
                mLeftAdapter.setIndex(position)
                // Scrolling to the top before swapping data makes the new list start at its first
                // row and header.
                requireView().findViewById<XRecyclerView>(R.id.rc_rigth).scrollToPosition(0)
                mRigthAdapter.setData(mGoodsClassifyInfo[mSelectLeft].son as MutableList<SonY>)
                // The header built in addAdapterView is reused and its text rewritten, not
                // inflated again.
                headView.findViewById<TextView>(R.id.tv_sort_name).setText(mGoodsClassifyInfo[mSelectLeft].catName + "全部")
                headView.findViewById<TextView>(R.id.tv_sort_count).setText(mGoodsClassifyInfo[mSelectLeft].goodsNum.toString() + "种")
            }
        }
    }

    lateinit var headView: View
    private fun addAdapterView() {
        headView = LayoutInflater.from(
            context!!
        ).inflate(R.layout.view_sort_rigth_top, null)
        headView.findViewById<TextView>(R.id.tv_sort_name)
            .text = (mGoodsClassifyInfo[mSelectLeft].catName + "全部")
        headView.findViewById<TextView>(R.id.tv_sort_count)
            .text = (mGoodsClassifyInfo[mSelectLeft].goodsNum.toString() + "种")
        mRigthAdapter.addHreadView(headView)
    }

    override fun onMyEvent(massage: EventMassage<*>) {
        when (massage.tag) {
            "SEARCH_GOODS" -> {
                val bundle = Bundle()
                // data holds the index of the selected sub category as its first word
                val list = massage.data.toString().split(" ")
                bundle.putString(
                    "catId",
                    mGoodsClassifyInfo[mSelectLeft].son[list[0].toInt()].catId
                )
                bundle.putInt("mSelect", list[0].toInt())
                startXActivity(SearchResultGoodsActivity::class.java, bundle)
            }
        }
    }
}
