/*
 * Renders a list of Role tiers, each row giving a quantity range and an amount per box. No click
 * listeners are added.
 */
package com.selnedex.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.entity.Role
import com.selnedex.util.NumberUntil

class CollectionDesignAdapter : BaseAdapter<Role, BaseAdapter.MyViewHolder>() {
    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun onBaseBindViewHolder(position: Int, bean: Role, viewHolder: MyViewHolder) {
        // Builds the range label; for example, buyMinAmount 10 and buyMaxAmount 50 give "满10-50件".
        viewHolder.itemView.findViewById<TextView>(R.id.tv_number).text = "满" + bean.buyMinAmount + "-" + bean.buyMaxAmount + "件"
        // returnAmount is formatted by NumberUntil.NumberTwo, then "元/盒" (yuan per box) is
        // appended.
        viewHolder.itemView.findViewById<TextView>(R.id.tv_collection_money).text =  NumberUntil.NumberTwo(bean.returnAmount) + "元/盒"

    }

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_collection_design
    }
}
