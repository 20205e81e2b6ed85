package com.selnedex.httprequest

import android.app.Activity
import com.selnedex.R
import com.selnedex.activity.NewInformationActivity
import com.selnedex.help.RclViewHelp
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.view.XRecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * Sets up the news list screen's recycler and refresh layout, then redraws the adapter and closes
 * the matching indicator on each refresh or load-more. On refresh the callback resets page to 1
 * before getList runs. getHttp needs the activity's views in place, since it finds them by id.
 */
class NewInfomrationHttp : OnBaseActivityHttp<NewInformationActivity>() {
    override fun postHttp(a: Activity, vararg o: Any?) {
        super.postHttp(a, *o)
    }

    override fun getHttp(a: Activity, vararg o: Any?) {
        super.getHttp(a, *o)
        RclViewHelp.initRcLmVertical(a, a.findViewById<XRecyclerView>(R.id.rc_list), a.findViewById<SmartRefreshLayout>(R.id.sl_layout), activity?.mAdapter) { r ->
            if (r) { activity?.page = 1 }
            getList(r)
        }
        // Triggers a refresh 300 ms after setup, so content loads on entry.
        a.findViewById<SmartRefreshLayout>(R.id.sl_layout).autoRefresh(300)
    }

    private fun getList(isRefresh: Boolean) {
        activity?.mAdapter?.notifyDataSetChanged()
        if (isRefresh) activity?.findViewById<SmartRefreshLayout>(R.id.sl_layout)?.finishRefresh() else activity?.findViewById<SmartRefreshLayout>(R.id.sl_layout)?.finishLoadmore()
    }
}
