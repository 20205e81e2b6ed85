/*
 * Shows a list of strings in a RecyclerView: the three overrides give BaseAdapter a plain
 * MyViewHolder, the item_massage layout id, and a bind step that writes each string into its row's
 * TextView.
 */
package com.selnedex.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selnedex.R
import com.selnedex.base.BaseAdapter

/**
 * Adapter over plain strings that inflates item_massage; each row shows its string.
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
        viewHolder.itemView.findViewById<TextView>(R.id.tv_massage).text = bean

    }

}
