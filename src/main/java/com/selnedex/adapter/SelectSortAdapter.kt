/*
 * Lists SelectSortInfo options, coloring the name green and showing a check image when the
 * option's click flag is true. Row taps go through BaseAdapter's click delegation, and this
 * adapter never changes the flag itself.
 */
package com.selnedex.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.entity.SelectSortInfo

class SelectSortAdapter: BaseAdapter<SelectSortInfo, BaseAdapter.MyViewHolder>() {

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_select_sort
    }

    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun onBaseBindViewHolder(position: Int, bean: SelectSortInfo, viewHolder: MyViewHolder) {
        viewHolder.itemView.findViewById<TextView>(R.id.tv_name).text = bean.name
        // click is read with !!, so a null flag throws during binding.
        viewHolder.itemView.findViewById<TextView>(R.id.tv_name).setTextColor(baseContext.resources.getColor(if (bean.click!!)R.color.green_three else R.color.black_text))
        viewHolder.itemView.findViewById<ImageView>(R.id.img_select).visibility = if (bean.click!!) View.VISIBLE else View.GONE

        addViewAllClickListener(position, com.selnedex.purchase.R.id.llay_item)

    }
}
