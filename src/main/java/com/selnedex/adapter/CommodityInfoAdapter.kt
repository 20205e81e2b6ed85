/*
 * Inflates item_commodity_info for each String item without binding any data, so every row looks
 * the same.
 */
package com.selnedex.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseAdapter

class CommodityInfoAdapter : BaseAdapter<String, BaseAdapter.MyViewHolder>() {
    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
       return MyViewHolder(view)
    }

    override fun initContentView(viewType: Int): Int {
       return R.layout.item_commodity_info
    }

    /**
     * The bound string is not used, so the row shows only what the layout itself defines.
     */
    override fun onBaseBindViewHolder(position: Int, bean: String, viewHolder: MyViewHolder) {



    }

}
