/*
 * Lists merchants with the supplier firm name and item count, and lets the user toggle each one as
 * selected by tapping rl_store. Selection is kept in the entry's mselect flag. The same two rules
 * apply both at bind time and right after each tap: white text on the green background when
 * selected, and black_text with no background otherwise.
 */
package com.selnedex.adapter

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.entity.SearchStoreSelectInfo

class SearchResultMerchantAdapter :
    BaseAdapter<SearchStoreSelectInfo, BaseAdapter.MyViewHolder>() {
    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun onBaseBindViewHolder(
        position: Int,
        bean: SearchStoreSelectInfo,
        viewHolder: MyViewHolder
    ) {
        viewHolder.itemView.findViewById<TextView>(R.id.tv_name).text = bean.suppierFirmName
        viewHolder.itemView.findViewById<TextView>(R.id.tv_count).text = bean.valueCount + "种"
        viewHolder.itemView.findViewById<TextView>(R.id.tv_name).setTextColor(
            if (bean.mselect) baseContext.resources.getColor(R.color.white) else baseContext.resources.getColor(
                R.color.black_text
            )
        )
        viewHolder.itemView.findViewById<TextView>(R.id.tv_name)
            .setBackgroundResource(if (bean.mselect) R.drawable.bg_green_4_popwindow else 0)
        viewHolder.itemView.findViewById<RelativeLayout>(R.id.rl_store)
            .setOnClickListener {
                // The flag is flipped before repainting, so the colour and background read the new
                // state. For example, an unselected entry turns white on green after one tap.
                bean.mselect = !bean.mselect
                viewHolder.itemView.findViewById<TextView>(R.id.tv_name).setTextColor(
                    if (bean.mselect) baseContext.resources.getColor(R.color.white) else baseContext.resources.getColor(
                        R.color.black_text
                    )
                )
                viewHolder.itemView.findViewById<TextView>(R.id.tv_name)
                    .setBackgroundResource(if (bean.mselect) R.drawable.bg_green_4_popwindow else 0)
            }
    }

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_search_result_merchant
    }

}
