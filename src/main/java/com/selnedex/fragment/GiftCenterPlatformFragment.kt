/*
 * Shows eight empty placeholder rows through the platform adapter in a vertical list on rc_list.
 * initKView creates the list and binds it, and initKData fills it afterwards. So initKView must
 * run first, or the lateinit list throws on access.
 */
package com.selnedex.fragment

import com.selnedex.R
import com.selnedex.adapter.GiftCenterPlatformAdapter
import com.selnedex.base.BaseFragment
import com.selnedex.help.RclViewHelp
import com.selnedex.view.XRecyclerView

class GiftCenterPlatformFragment : BaseFragment<Any>() {
    lateinit var mListData: MutableList<String>
    lateinit var mGiftCenterPlatformAdapter: GiftCenterPlatformAdapter
    override fun initHttp(): Any {
        return Any()
    }

    override fun initKView() {
        mListData = ArrayList()
        mGiftCenterPlatformAdapter = GiftCenterPlatformAdapter().init(context!!, mListData) as GiftCenterPlatformAdapter
        RclViewHelp.initRcLmVertical(context!!, requireView().findViewById<XRecyclerView>(R.id.rc_list), mGiftCenterPlatformAdapter)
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
