/*
 * Shows a store's goods through GoodsListView, using the storeId from the arguments. It also
 * prepares a list whose item clicks open the goods detail screen for the tapped item's goodsId.
 */
package com.selnedex.usermodule.fragment

import android.content.Intent
import android.os.Bundle

import com.selnedex.R
import com.selnedex.base.BaseFragment
import com.selnedex.usermodule.activity.UserGoodsDetailActivity
import com.selnedex.usermodule.adapter.GroupPurchaseAdapter
import com.selnedex.usermodule.http.PurchaseGroupHttp
import com.selnedex.usermodule.localdata.UserActivtyInfo
import com.selnedex.view.GoodsListView

class PurchaseGroupFragment : BaseFragment<PurchaseGroupHttp>() {
    lateinit var mListData: MutableList<UserActivtyInfo>
    lateinit var mAdapter: GroupPurchaseAdapter
    var storeId = ""

    override fun setContentView(): Int {
        return R.layout.activity_activity_list
    }

    override fun initHttp(): PurchaseGroupHttp {
        return PurchaseGroupHttp()
    }

    override fun initBundle(bundle: Bundle) {
        storeId = bundle.getString("storeId", "")
    }

    override fun initKView() {
        mListData = arrayListOf()
        mAdapter = GroupPurchaseAdapter(mListData)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(Intent(activity, UserGoodsDetailActivity::class.java).putExtra("goodsId", mListData[position].goodsId))
        }
        // The request helper is handed this fragment, and the safe call skips the step when http
        // is null.
        http?.getHttp(this)
        // storeId stays an empty string when the arguments lack it. The flag here is false,
        // whereas RecommendFragment passes true for the same view.
        requireView().findViewById<GoodsListView>(R.id.goods_list_view).getData(storeId, false)

    }

}
