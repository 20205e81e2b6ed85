/*
 * Sets up the medicine planting fragment's list and pull-to-refresh layout, and redraws the
 * adapter on each refresh or load-more. getHttp finds its views through the fragment's root view,
 * so it must run after that view exists; the non-null assertions throw otherwise.
 */
package com.selnedex.httprequest

import androidx.fragment.app.Fragment
import com.selnedex.R
import com.selnedex.fragment.MedicinePlantingFragment
import com.selnedex.help.RclViewHelp
import com.selnedex.httprequest.base.OnBaseFragmentHttp
import com.selnedex.view.XRecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class MedicinePlantingHttp : OnBaseFragmentHttp<MedicinePlantingFragment>() {
    override fun postHttp(f: Fragment, vararg o: Any?) {
        super.postHttp(f, *o)
    }

    override fun getHttp(f: Fragment, vararg o: Any?) {
        super.getHttp(f, *o)
        RclViewHelp.initRcLmVertical(context, f.view?.findViewById<XRecyclerView>(R.id.rc_list), f.view?.findViewById<SmartRefreshLayout>(R.id.sl_layout),
            fragment?.mAdapter) { r ->
            if (r) { fragment?.page = 1 }
            getList(r)
        }
        (f.view?.findViewById<SmartRefreshLayout>(R.id.sl_layout))!!.autoRefresh(300)
    }


    fun getList(isRefresh: Boolean) {
        fragment?.mAdapter?.notifyDataSetChanged()
        // Ends the refresh animation for a refresh and the load-more footer otherwise; it would
        // throw if the fragment's view were gone.
        if (isRefresh) fragment?.let { it.view!!.findViewById<SmartRefreshLayout>(R.id.sl_layout)?.finishRefresh() } else fragment?.let { it.view!!.findViewById<SmartRefreshLayout>(R.id.sl_layout)?.finishLoadmore() }
    }
}
