/*
 * Shows eight empty placeholder rows in a vertical list on rc_list. initKView creates the list and
 * binds it to the store adapter, and initKData then fills it. So initKView must run first, or the
 * lateinit list throws on access.
 */
package com.selnedex.fragment

import com.selnedex.R
import com.selnedex.adapter.GiftCenterStoreAdapter
import com.selnedex.base.BaseFragment
import com.selnedex.help.RclViewHelp
import com.selnedex.view.XRecyclerView

class GiftCenterFragment : BaseFragment<Any>() {
    lateinit var mListData: MutableList<String>
    lateinit var mGiftCenterStoreAdapter: GiftCenterStoreAdapter

    override fun initHttp(): Any {
        return Any()
    }

    override fun initKView() {
        mListData = ArrayList()
        mGiftCenterStoreAdapter = GiftCenterStoreAdapter().init(context!!, mListData) as GiftCenterStoreAdapter
        RclViewHelp.initRcLmVertical(context!!, requireView().findViewById<XRecyclerView>(R.id.rc_list), mGiftCenterStoreAdapter)
    }

    override fun initKData() {
        // The range 1..8 is inclusive, giving eight rows.
        for (i in 1..8) {
            mListData.add("")
        }
    }

    override fun setContentView(): Int {
        return R.layout.fragment_medicine_planting
    }
}
