/*
 * Shows eight empty placeholder rows through the goods adapter in a vertical list on rc_list.
 * initKView creates the list and binds it, and initKData fills it afterwards. So initKView must
 * run first, or the lateinit list throws.
 */
package com.selnedex.fragment

import com.selnedex.R
import com.selnedex.adapter.GiftCenterGoodsAdapter
import com.selnedex.base.BaseFragment
import com.selnedex.help.RclViewHelp
import com.selnedex.view.XRecyclerView

class GiftCenterGoodsFragment : BaseFragment<Any>() {
    lateinit var mListData: MutableList<String>
    lateinit var mGiftCenterGoodsAdapter: GiftCenterGoodsAdapter
    override fun initHttp(): Any {
        return Any()
    }

    override fun initKView() {
        mListData = ArrayList()
        mGiftCenterGoodsAdapter = GiftCenterGoodsAdapter().init(context!!, mListData) as GiftCenterGoodsAdapter
        RclViewHelp.initRcLmVertical(context!!, requireView().findViewById<XRecyclerView>(R.id.rc_list), mGiftCenterGoodsAdapter)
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
