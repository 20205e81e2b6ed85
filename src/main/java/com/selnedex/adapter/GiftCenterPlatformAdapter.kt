/*
 * Inflates item_gift_center_platform_item for each string in its list and binds no data, so every
 * row shows only the layout's static content.
 */
package com.selnedex.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.base.BaseAdapter.MyViewHolder

class GiftCenterPlatformAdapter: BaseAdapter<String, MyViewHolder>(){

    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }
    override fun initContentView(viewType: Int): Int {
        return R.layout.item_gift_center_platform_item
    }
    override fun onBaseBindViewHolder(position: Int, bean: String, viewHolder: MyViewHolder) {
    }

}
