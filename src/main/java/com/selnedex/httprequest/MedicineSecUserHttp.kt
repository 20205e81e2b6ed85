package com.selnedex.httprequest

import android.app.Activity
import com.selnedex.R
import com.selnedex.activity.MedicineSecUserActivity
import com.selnedex.help.RclViewHelp
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.view.XRecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * Fills the medicine user list on this screen in pages of ten rows. The callback given to
 * RclViewHelp gets a flag; when it is true, page resets to 1. getList then rebuilds or extends the
 * list and closes the matching refresh or load-more indicator. The first load comes from the
 * delayed auto refresh at the end of getHttp.
 */
class MedicineSecUserHttp : OnBaseActivityHttp<MedicineSecUserActivity>() {
    override fun postHttp(a: Activity, vararg o: Any?) {
        super.postHttp(a, *o)
    }

    override fun getHttp(a: Activity, vararg o: Any?) {
        super.getHttp(a, *o)
        RclViewHelp.initRcLmVertical(a, a.findViewById<XRecyclerView>(R.id.rc_list), a.findViewById<SmartRefreshLayout>(R.id.sl_layout),
            activity?.mAdapter) { r ->
            if (r) { activity?.page = 1 }
            getList(r)
        }
        a.findViewById<SmartRefreshLayout>(R.id.sl_layout).autoRefresh(300)
    }

    private fun getList(isRefresh: Boolean) {
        // A refresh empties the list first, so it holds exactly ten rows afterwards; each
        // load-more adds ten more, e.g. one refresh and then two load-mores give 30.
        if (isRefresh)  activity?.mListData?.clear()
        for (i in 0..9) {
            activity?.mListData?.add("")
        }
        activity?.mAdapter?.notifyDataSetChanged()
        if (isRefresh) activity?.findViewById<SmartRefreshLayout>(R.id.sl_layout)?.finishRefresh() else activity?.findViewById<SmartRefreshLayout>(R.id.sl_layout)?.finishLoadmore()
    }
}
