/*
 * Renders the left-hand category list, one name per row. The row whose position equals the base
 * adapter's index gets green 15sp text, a white background and a visible indicator bar. Every
 * other row gets dark 13sp text on the background color, with the bar hidden. Taps on llay_item go
 * to the base adapter's click handling.
 */
package com.selnedex.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.base.BaseAdapter.MyViewHolder
import com.selnedex.entity.GoodsClassifyInfo

class SortLeftAdapter : BaseAdapter<GoodsClassifyInfo, MyViewHolder>() {
    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder? {
        return MyViewHolder(view)
    }

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_sort_left
    }

    override fun onBaseBindViewHolder(position: Int, bean: GoodsClassifyInfo, viewHolder: MyViewHolder) {

        // Both branches set every styled property, so a recycled row never keeps the selected look
        // of an earlier position.
        if (index == position) {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_name).setTextColor(baseContext.resources.getColor(R.color.green_05BEB1))
            viewHolder.itemView.findViewById<TextView>(R.id.tv_name).setTextSize(15f)
            viewHolder.itemView.findViewById<LinearLayout>(R.id.llay_item).setBackgroundResource(R.color.white)
            viewHolder.itemView.findViewById<View>(R.id.view_index)
                .setVisibility(View.VISIBLE)

        } else {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_name).setTextColor(baseContext.resources.getColor(R.color.black_303D55))
            viewHolder.itemView.findViewById<TextView>(R.id.tv_name).textSize = 13f
            viewHolder.itemView.findViewById<LinearLayout>(R.id.llay_item).setBackgroundResource(R.color.background)
            viewHolder.itemView.findViewById<View>(R.id.view_index)
                .setVisibility(View.GONE)

        }
        viewHolder.itemView.findViewById<TextView>(R.id.tv_name).text = bean.catName
        addViewAllClickListener(position, com.selnedex.purchase.R.id.llay_item)

    }
}
