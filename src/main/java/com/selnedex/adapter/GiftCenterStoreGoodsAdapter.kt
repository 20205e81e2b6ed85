/*
 * Inflates item_gift_center_store_goods for each placeholder supplied by GiftCenterStoreAdapter,
 * binding no data to it.
 */
package com.selnedex.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.base.BaseAdapter.MyViewHolder

class GiftCenterStoreGoodsAdapter : BaseAdapter<String, MyViewHolder>() {
    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    /**
     * Ignores the incoming params and hands the base class LinearLayout params that wrap content
     * in both width and height, whatever size the caller asked for.
     */
    override fun setLayoutParams(lp: ViewGroup.LayoutParams?): ViewGroup.LayoutParams {
        return super.setLayoutParams(LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT))
    }

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_gift_center_store_goods
    }
    override fun onBaseBindViewHolder(position: Int, bean: String, viewHolder: MyViewHolder) {
    }

}
