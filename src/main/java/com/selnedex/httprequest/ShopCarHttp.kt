/*
 * Connects a ShoppingFragment's goods list to its refresh layout, and sends no request of its own.
 * getHttp lets the base class store the fragment, then wires the recycler view, refresh layout and
 * adapter. Every refresh or load-more callback runs getList, which redraws the adapter and closes
 * the matching indicator.
 */
package com.selnedex.httprequest

import androidx.fragment.app.Fragment
import com.selnedex.R
import com.selnedex.fragment.ShoppingFragment
import com.selnedex.help.RclViewHelp
import com.selnedex.httprequest.base.OnBaseFragmentHttp
import com.selnedex.view.XRecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class ShopCarHttp : OnBaseFragmentHttp<ShoppingFragment?>(){
    public override fun postHttp(f: Fragment, vararg o: Any?) {
        super.postHttp(f, *o)
    }

    public override fun getHttp(f: Fragment, vararg o: Any?) {
        super.getHttp(f, *o)
        RclViewHelp.initRcLmVertical(context, fragment?.requireView()
            ?.findViewById<XRecyclerView>(R.id.rc_goods_list), fragment?.requireView()
            ?.findViewById<SmartRefreshLayout>(R.id.sl_layout), fragment?.mAdapter
        ) { isRefresh: Boolean ->
            if (isRefresh) {
                // A refresh restarts paging at page 1 before the list is redrawn.
                fragment?.page = 1
            }
            getList(isRefresh)
        }
    }

    private fun getList(isRefresh: Boolean) {
        fragment?.mAdapter?.notifyDataSetChanged()
        if (isRefresh) {
            fragment?.refershUI()
            if (fragment != null) {
                fragment!!.requireView().findViewById<SmartRefreshLayout>(R.id.sl_layout)?.finishRefresh()
            }
        } else {
            if (fragment != null) {
                fragment!!.requireView().findViewById<SmartRefreshLayout>(R.id.sl_layout)?.finishLoadmore()
            }
        }

    }
}
