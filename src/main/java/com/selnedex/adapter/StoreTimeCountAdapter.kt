/*
 * Shows batch numbers as chips and marks one as chosen. The row whose position equals the base
 * adapter's index gets the share_4_00b7ab background and white text. Every other row gets the
 * share_4_f0f2f2 background and the black_text color. Taps on llayout_bg go to the base adapter's
 * click handling with the row's position.
 */
package com.selnedex.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.base.BaseAdapter.MyViewHolder
import com.selnedex.entity.Batch

class StoreTimeCountAdapter : BaseAdapter<Batch, MyViewHolder>() {


    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun onBaseBindViewHolder(position: Int, bean: Batch, viewHolder: MyViewHolder) {
        // Both branches set the background and the text color, so a recycled chip loses the
        // highlight once it no longer sits at index.
        if (index == position) {
            viewHolder.itemView.findViewById<LinearLayout>(R.id.llayout_bg)
                .setBackgroundResource(R.drawable.share_4_00b7ab)
            viewHolder.itemView.findViewById<TextView>(R.id.tv_batchId)
                .setTextColor(baseContext.resources.getColor(R.color.white))
        } else {
            viewHolder.itemView.findViewById<LinearLayout>(R.id.llayout_bg)
                .setBackgroundResource(R.drawable.share_4_f0f2f2)
            viewHolder.itemView.findViewById<TextView>(R.id.tv_batchId)
                .setTextColor(baseContext.resources.getColor(R.color.black_text))
        }
        viewHolder.itemView.findViewById<TextView>(R.id.tv_batchId).text = bean.batchNum

        addViewAllClickListener(position, com.selnedex.purchase.R.id.llayout_bg)
    }

    /**
     * Ignores the incoming params and gives each item WRAP_CONTENT width and height, so each chip
     * sizes to its batch text.
     */
    override fun setLayoutParams(lp: ViewGroup.LayoutParams?): ViewGroup.LayoutParams {
        return ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT

        )
    }

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_store_time_count
    }


}
