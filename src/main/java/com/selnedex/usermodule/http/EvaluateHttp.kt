/*
 * Prepares the evaluation activity's list and pull-to-refresh, then fills the list locally with no
 * network request. getHttp sets up the RecyclerView, registers the refresh listener and starts an
 * automatic refresh, which reaches getList(true). getList adds ten entries to the activity's
 * mListData, redraws the adapter and closes whichever indicator is active.
 */
package com.selnedex.usermodule.http

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selnedex.R
import com.selnedex.activity.personalEnds.EvaluateListActivity
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class EvaluateHttp : OnBaseActivityHttp<EvaluateListActivity>() {

    override fun postHttp(a: Activity, vararg o: Any?) {
        super.postHttp(a, *o)
        // The argument array is passed on as a single element
        getHttp(a, o)
    }

    override fun getHttp(a: Activity, vararg o: Any?) {
        super.getHttp(a, *o)
        a.findViewById<RecyclerView>(R.id.rc_list).setHasFixedSize(true)
        a.findViewById<RecyclerView>(R.id.rc_list).setNestedScrollingEnabled(false)
        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        a.findViewById<RecyclerView>(R.id.rc_list).layoutManager = linearLayoutManager

        // The listener is registered before autoRefresh so that the automatic refresh reaches
        // getList.
        a.findViewById<SmartRefreshLayout>(R.id.sl_layout).setOnRefreshListener {
            getList(true)
        }
        // Starts the refresh after a 300 ms delay, which runs the listener above.
        a.findViewById<SmartRefreshLayout>(R.id.sl_layout).autoRefresh(300)

    }

    private fun getList(isRefresh: Boolean) {
        // A refresh clears the list first, so it ends with exactly ten items. Without a refresh
        // the items are appended, so 10 becomes 20.
        if (isRefresh) activity?.mListData?.clear()
        // Fills the list with placeholder entries
        for (index in 0..9) {
            // The range 0..9 is inclusive, giving ten adds per call.
            activity?.mListData?.add("")
        }
        activity?.mAdapter?.notifyDataSetChanged()

        // The indicator that is closed must match the gesture that started it, refresh or
        // load-more.
        if (isRefresh)
            activity?.findViewById<SmartRefreshLayout>(R.id.sl_layout)?.finishRefresh()
        else
            activity?.findViewById<SmartRefreshLayout>(R.id.sl_layout)?.finishLoadmore()

    }


}
