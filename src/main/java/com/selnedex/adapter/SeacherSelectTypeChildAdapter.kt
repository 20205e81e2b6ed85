/*
 * Lists sub-categories with their name and goods count, and lets the user toggle each one as
 * selected by tapping it. The selected state lives in the entry's mselect flag. Binding paints the
 * name background from that flag, and a tap flips it and repaints at once without notifying the
 * adapter.
 */
package com.selnedex.adapter

import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.entity.Son1

import android.view.View

class SeacherSelectTypeChildAdapter : BaseAdapter<Son1, BaseAdapter.MyViewHolder>() {
    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun onBaseBindViewHolder(position: Int, bean: Son1, viewHolder: MyViewHolder) {

        viewHolder.itemView.findViewById<TextView>(R.id.tv_name).text = bean.catName
        viewHolder.itemView.findViewById<TextView>(R.id.tv_count).text = bean.goodsNum + "种"
        // Painting from mselect on each bind keeps a reused row in step with the entry it now
        // shows.
        if (bean.mselect) {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_name)
                .setBackgroundResource(R.drawable.bg_green_4_popwindow)
        } else {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_name)
                .setBackgroundResource(R.drawable.share_15_white)
        }
        // The listener is set again on every bind so that it captures the current bean. A tap on a
        // selected entry clears the flag; otherwise it sets it.
        viewHolder.itemView.findViewById<RelativeLayout>(R.id.llay_item).setOnClickListener {
            if (bean.mselect) {
                viewHolder.itemView.findViewById<TextView>(R.id.tv_name)
                    .setBackgroundResource(R.drawable.share_15_white)
                bean.mselect = false
            } else {
                viewHolder.itemView.findViewById<TextView>(R.id.tv_name)
                    .setBackgroundResource(R.drawable.bg_green_4_popwindow)
                bean.mselect = true
            }
        }

    }


    override fun initContentView(viewType: Int): Int {
        return R.layout.item_seacher_select_type_child
    }

}
