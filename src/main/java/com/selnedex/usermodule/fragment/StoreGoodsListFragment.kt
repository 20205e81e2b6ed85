/*
 * Shows one store's goods: the storeId argument (empty if absent) is passed with mode 2 to the
 * GoodsListTypeView once it has been set up.
 */
package com.selnedex.usermodule.fragment

import android.os.Bundle
import com.selnedex.R
import com.selnedex.base.BaseFragment
import com.selnedex.view.GoodsListTypeView

class StoreGoodsListFragment : BaseFragment<Any>() {
    var storeId: String = ""
    override fun initHttp(): Any {
        return Any()
    }

    override fun initBundle(bundle: Bundle) {
        storeId = bundle.getString("storeId", "")
    }

    override fun initKView() {
        // init runs before storeGoods on the same view.
        requireView().findViewById<GoodsListTypeView>(R.id.goods_list_view).init()
        requireView().findViewById<GoodsListTypeView>(R.id.goods_list_view).storeGoods(2, storeId)
    }

    override fun setContentView(): Int {
        return R.layout.store_goods_list
    }

}
