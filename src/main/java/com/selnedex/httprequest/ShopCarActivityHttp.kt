package com.selnedex.httprequest

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import com.selnedex.R
import com.selnedex.activity.ShopCarActivity
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.view.XRecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * Sets up the shopping cart list as a vertical, fixed-size list that does not scroll on its own
 * inside its parent. A pull-to-refresh listener ignores its argument and always calls
 * getList(true). That call clears mListData, adds ten rows, notifies the adapter and ends the
 * refresh animation.
 */
class ShopCarActivityHttp : OnBaseActivityHttp<ShopCarActivity>() {
    override fun postHttp(a: Activity, vararg o: Any?) {
        super.postHttp(a, *o)
    }

    override fun getHttp(a: Activity, vararg o: Any?) {
        super.getHttp(a, *o)
        a.findViewById<XRecyclerView>(R.id.rc_goods_list).setHasFixedSize(true);
        // With nested scrolling off, this list does not pass scroll events to an enclosing
        // scrolling parent, so the parent scrolls as one piece.
        a.findViewById<XRecyclerView>(R.id.rc_goods_list).setNestedScrollingEnabled(false);
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        a.findViewById<XRecyclerView>(R.id.rc_goods_list).setLayoutManager(layoutManager)
        // Only refresh is wired here, so each pull resets the cart to ten rows rather than
        // appending.
        a.findViewById<SmartRefreshLayout>(R.id.sl_layout).setOnRefreshListener { r -> getList(true) }
        // Starts the first refresh after 300 ms, which goes through the listener set just above.
        a.findViewById<SmartRefreshLayout>(R.id.sl_layout).autoRefresh(300)
    }

    private fun getList(isRefresh: Boolean) {
        if (isRefresh) activity?.mListData?.clear()
        for (i in 0..9) {
            activity?.mListData?.add("")
        }
        activity?.mAdapter?.notifyDataSetChanged()
        if (isRefresh) activity?.findViewById<SmartRefreshLayout>(R.id.sl_layout)?.finishRefresh() else activity?.findViewById<SmartRefreshLayout>(R.id.sl_layout)?.finishLoadmore()
    }
}
