/*
 * Draws logistics tracking entries as a vertical timeline: text and time beside a dot, with a line
 * segment above and below it. Row 0 gets the highlight dot. The top segment is hidden on the first
 * row and the bottom segment on the last, so the line only joins dots. Segment colours are chosen
 * so that only the link between the first two dots is highlighted.
 */
package com.selnedex.usermodule.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.usermodule.entity.ExpressItem

class UserExpressAdapter : BaseAdapter<ExpressItem, BaseAdapter.MyViewHolder>() {
    override fun initContentView(viewType: Int): Int {
        return R.layout.item_logistics
    }

    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }
    override fun onBaseBindViewHolder(position: Int, bean: ExpressItem, viewHolder: MyViewHolder) {
        viewHolder.itemView.findViewById<TextView>(R.id.tv_name).text = bean.context.trim().toString()
        viewHolder.itemView.findViewById<TextView>(R.id.tv_time).text = bean.time.trim().toString()
        // Only the row at position 0 gets the highlight dot, and all others use the grey dot.
        if (position == 0) {
            viewHolder.itemView.findViewById<ImageView>(R.id.iv_point).setImageResource(R.drawable.point_00beb3)
        } else {
            viewHolder.itemView.findViewById<ImageView>(R.id.iv_point).setImageResource(R.drawable.point_d0d0d0)
        }
        // A single entry has no neighbour to connect to, so both of its segments are hidden.
        if (itemCount == 1) {
            viewHolder.itemView.findViewById<View>(R.id.view_top).visibility = View.INVISIBLE
            viewHolder.itemView.findViewById<View>(R.id.view_bottom).visibility = View.INVISIBLE
        } else {
            viewHolder.itemView.findViewById<View>(R.id.view_top).visibility =
                if (position == 0) View.INVISIBLE else View.VISIBLE
            viewHolder.itemView.findViewById<View>(R.id.view_bottom).visibility =
                if (position == itemCount - 1) View.INVISIBLE else View.VISIBLE
        }
        // Row 0's bottom segment and row 1's top segment are the only ones coloured with the
        // highlight. For example, with three rows only the line from the first dot to the second
        // is highlighted, and on row 0 the top segment is already invisible.
        viewHolder.itemView.findViewById<View>(R.id.view_bottom).setBackgroundColor(if (position == 0) Color.parseColor("#00beb3") else Color.parseColor("#d0d0d0"))
        viewHolder.itemView.findViewById<View>(R.id.view_top).setBackgroundColor(if (position == 1) Color.parseColor("#00beb3") else Color.parseColor("#d0d0d0"))
    }
}
