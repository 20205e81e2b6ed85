/*
 * Shows each purchase Order in an item_purchase_record row with the purchaser name, phone,
 * quantity in boxes and the date part of the order time.
 */
package com.selnedex.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.entity.Order

class PurchaseRecordAdapter : BaseAdapter<Order, BaseAdapter.MyViewHolder>() {
    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun onBaseBindViewHolder(position: Int, bean: Order, viewHolder: MyViewHolder) {
        viewHolder.itemView.findViewById<TextView>(R.id.tv_purchase_name).text = bean.purchaserFirmName
        viewHolder.itemView.findViewById<TextView>(R.id.tv_purchase_phone).text = bean.purchaserFirmPhone
        viewHolder.itemView.findViewById<TextView>(R.id.tv_purchase_num).text = bean.quantity+"盒"
        // Keeps the text before the first space, so an orderTime of "D T" shows "D". A value with
        // no space is shown whole.
        viewHolder.itemView.findViewById<TextView>(R.id.tv_purchase_time).text = bean.orderTime.split(" ")[0]
    }

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_purchase_record
    }
}
