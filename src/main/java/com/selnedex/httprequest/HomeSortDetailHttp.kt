/*
 * Sets up the store list on the sort detail screen and runs each refresh or load-more by redrawing
 * the adapter and closing the matching indicator. getHttp looks its views up by id, so it must run
 * after the activity's layout is set. The callback given to RclViewHelp sets page back to 1 when
 * its flag is true, then calls getList.
 */
package com.selnedex.httprequest

import android.app.Activity
import com.selnedex.R
import com.selnedex.activity.HomeSortDetailActivity
import com.selnedex.help.RclViewHelp
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.view.XRecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class HomeSortDetailHttp : OnBaseActivityHttp<HomeSortDetailActivity>() {
    override fun postHttp(a: Activity, vararg o: Any?) {
        super.postHttp(a, *o)
    }

    override fun getHttp(a: Activity, vararg o: Any?) {
        super.getHttp(a, *o)
        RclViewHelp.initRcLmVertical(activity, a.findViewById<XRecyclerView>(R.id.rc_list), a.findViewById<SmartRefreshLayout>(R.id.sl_layout),
            activity?.mStoreListAdapter) { r ->
            if (r) { activity?.page = 1 }
            getList(r)
        }
        // Starts the layout's refresh after a 300 ms delay, so the list loads without the user
        // pulling.
        a.findViewById<SmartRefreshLayout>(R.id.sl_layout).autoRefresh(300)
    }


    fun getList(isRefresh: Boolean) {
        activity?.mStoreListAdapter?.notifyDataSetChanged()
        if (isRefresh) activity?.findViewById<SmartRefreshLayout>(R.id.sl_layout)?.finishRefresh() else activity?.findViewById<SmartRefreshLayout>(R.id.sl_layout)?.finishLoadmore()
    }
}
