/*
 * Shows one store's recommended goods in a GoodsListView with its title hidden, because the list
 * sits inside a parent page.
 */
package com.selnedex.usermodule.fragment

import android.os.Bundle

import com.selnedex.R
import com.selnedex.base.BaseFragment
import com.selnedex.view.GoodsListView

/**
 *name:RecommendFragment
 *description: 首页-主页-我的商品-推荐
 */
class RecommendFragment : BaseFragment<Any>() {
    var storeId = ""
    override fun setContentView(): Int {
        return R.layout.activity_recommend
    }

    override fun initHttp(): Any {
        return Any()
    }

    override fun initBundle(bundle: Bundle) {
        storeId = bundle.getString("storeId", "")

    }

    override fun initKView() {
        requireView().findViewById<GoodsListView>(R.id.goods_list_view).setShowTitle(false)//包含在内不单独显示标题
        // storeId is empty when the arguments have none, and the fetch runs only after the title
        // has been hidden.
        requireView().findViewById<GoodsListView>(R.id.goods_list_view).getData(storeId, true)

    }

}
