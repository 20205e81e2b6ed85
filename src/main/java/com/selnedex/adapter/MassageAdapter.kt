package com.selnedex.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selnedex.R
import com.selnedex.base.BaseAdapter

/**
 * Adapter over plain strings that inflates item_massage; binding writes nothing, so every row
 * shows only the layout's own content.
 */
class MassageAdapter : BaseAdapter<String, BaseAdapter.MyViewHolder>() {
    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_massage
    }

    override fun onBaseBindViewHolder(
        position: Int,
        bean: String,
        viewHolder: MyViewHolder
    ) {

    }

}
