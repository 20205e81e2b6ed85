/*
 * Shows a store's activity list. The store id read from the arguments feeds the GoodsListView
 * fetch, the adapter wraps a list that the http object fills, and tapping a row opens that
 * activity's web detail page.
 */
package com.selnedex.usermodule.fragment

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.selnedex.R
import com.selnedex.base.BaseFragment
import com.selnedex.base.MyApplication
import com.selnedex.usermodule.adapter.ActivityListAdapter
import com.selnedex.usermodule.http.ActivityListHttp
import com.selnedex.usermodule.localdata.UserActivtyInfo
import com.selnedex.view.GoodsListView

class ActivityListFragment:BaseFragment<ActivityListHttp>() {
    lateinit var mAdapter: ActivityListAdapter
    lateinit var mListData: MutableList<UserActivtyInfo>
    var storeId=""
    override fun initHttp(): ActivityListHttp {
       return ActivityListHttp()
    }

    override fun setContentView(): Int {
       return R.layout.activity_activity_list
    }

    override fun initBundle(bundle: Bundle) {
        // Falls back to an empty string when the arguments carry no storeId, so the later fetch
        // still receives a non-null id.
        storeId = bundle.getString("storeId","")

    }


    override fun initKView() {

        mListData = ArrayList()
        // The adapter holds this same list instance, so the click handler's position indexes the
        // rows it shows.
        mAdapter = ActivityListAdapter(mListData)
        view!!.findViewById<RecyclerView>(R.id.rc_list).adapter = mAdapter
        http?.getHttp(this)
        view!!.findViewById<GoodsListView>(R.id.goods_list_view).getData(storeId, false)

        // The detail page URL is built by appending the tapped item's id as the id query
        // parameter.
        mAdapter.setOnItemClickListener { _, _, position ->
            MyApplication.getInstance().startWebViewActivity(activity, StringBuilder().append("https://apis.shop.example/app/web/geren/activity_detail.html?").append("id=").append(mListData[position].id).toString())
        }

    }
}
