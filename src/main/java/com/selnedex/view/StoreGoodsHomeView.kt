/*
 * Shows one store floor: a title, a two-column grid of the floor's goods and a "more" link.
 * Tapping a goods cell opens that item's detail page by infoId. The link opens the full floor page
 * with the floor's title, id and firm id.
 */
package com.selnedex.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import com.selnedex.R
import com.selnedex.base.BaseLinearLayout
import com.selnedex.help.RclViewHelp
import com.selnedex.usermodule.activity.UserGoodsDetailActivity
import com.selnedex.usermodule.activity.UserGoodsFloorActivity
import com.selnedex.usermodule.adapter.UserStoreDetailAdapter
import com.selnedex.usermodule.localdata.StoreFloorInfo
import kotlinx.android.synthetic.main.view_store_home.view.*

class StoreGoodsHomeView : BaseLinearLayout<Any> {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun initContentView(): Int {
        return R.layout.view_store_home
    }

    fun setData(beanInfo: StoreFloorInfo) {
        var layerContentList = beanInfo.layerContent
        var mAdapter = UserStoreDetailAdapter(layerContentList)
        // Lays the grid out in two columns using the adapter built from layerContentList.
        RclViewHelp.initRcLmGrid(context!!, recycle_list, 2, mAdapter)
        // position indexes layerContentList, the same list handed to the adapter, so each tap maps
        // to the tapped cell's item.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            var bundle = Bundle()
            bundle.putString("goodsId", layerContentList[position].infoId)
            startActivity(UserGoodsDetailActivity::class.java, bundle)
        }
        tv_head_title.text = beanInfo.layerTitle
        tv_more.setOnClickListener {
            var bundle = Bundle()
            bundle.putString("title", beanInfo.layerTitle)
            bundle.putString("id", beanInfo.layerId)
            bundle.putString("firmId", beanInfo.firmId)
            startActivity(UserGoodsFloorActivity::class.java, bundle)
        }
    }

}
