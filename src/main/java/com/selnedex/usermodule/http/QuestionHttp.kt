/*
 * Prepares the question activity's list with pull-to-refresh and fills it locally, without a
 * request. getHttp sets up the RecyclerView, binds refresh to getList(true) and starts an
 * automatic refresh. getList adds ten entries to the activity's mListData, redraws the adapter and
 * then closes the matching indicator.
 */
package com.selnedex.usermodule.http

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selnedex.R
import com.selnedex.activity.personalEnds.QuestionActivity
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class QuestionHttp : OnBaseActivityHttp<QuestionActivity>() {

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
        // The listener must be set before autoRefresh below, or the first refresh would load
        // nothing.
        a.findViewById<SmartRefreshLayout>(R.id.sl_layout).setOnRefreshListener {
            getList(true)
        }
        // Refresh begins after a 300 ms delay and runs getList(true).
        a.findViewById<SmartRefreshLayout>(R.id.sl_layout).autoRefresh(300)

    }

    private fun getList(isRefresh: Boolean) {
        // Only a refresh clears the list. A later call appends ten more entries, taking the list
        // from 10 to 20.
        if (isRefresh) activity?.mListData?.clear()
        // Fills the list with placeholder entries
        for (index in 0..9) {
            // The loop runs for 0 through 9 inclusive, so it adds ten entries.
            activity?.mListData?.add("")
        }
        activity?.mAdapter?.notifyDataSetChanged()

        // Closes the refresh indicator on refresh and the load-more indicator otherwise, matching
        // the gesture in progress.
        if (isRefresh)
            activity?.findViewById<SmartRefreshLayout>(R.id.sl_layout)?.finishRefresh()
        else
            activity?.findViewById<SmartRefreshLayout>(R.id.sl_layout)?.finishLoadmore()

    }


}
