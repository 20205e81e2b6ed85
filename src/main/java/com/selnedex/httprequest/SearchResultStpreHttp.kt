package com.selnedex.httprequest

import android.app.Activity
import com.selnedex.R
import com.selnedex.activity.SearchResultStoreActivity
import com.selnedex.help.RclViewHelp
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.view.XRecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * Builds the store search results list in blocks of ten rows. The callback handed to RclViewHelp
 * resets page to 1 when its flag says refresh, then calls getList. getList changes mListData,
 * which the activity's adapter shows, then notifies the adapter and closes the refresh or
 * load-more indicator.
 */
class SearchResultStpreHttp : OnBaseActivityHttp<SearchResultStoreActivity>() {
    override fun postHttp(a: Activity, vararg o: Any?) {
        super.postHttp(a, *o)
    }

    override fun getHttp(a: Activity, vararg o: Any?) {
        super.getHttp(a, *o)
        RclViewHelp.initRcLmVertical(a, a.findViewById<XRecyclerView>(R.id.rc_list), a.findViewById<SmartRefreshLayout>(R.id.sl_layout), activity?.mAdapter) { r ->
            if (r) { activity?.page = 1 }
            getList(r)
        }
        a.findViewById<SmartRefreshLayout>(R.id.sl_layout).autoRefresh(300)
    }

    fun getList(isRefresh: Boolean) {
        // A refresh clears first, so the list restarts at ten rows; a load-more keeps the old rows
        // and grows the list from 10 to 20.
        if (isRefresh) activity?.mListData?.clear()
        for (i in 0..9) {
            activity?.mListData?.add("")
        }
        activity?.mAdapter?.notifyDataSetChanged()
        if (isRefresh) activity?.findViewById<SmartRefreshLayout>(R.id.sl_layout)?.finishRefresh() else activity?.findViewById<SmartRefreshLayout>(R.id.sl_layout)?.finishLoadmore()
    }
}
