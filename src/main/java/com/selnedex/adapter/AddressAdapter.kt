/*
 * Binds AddressSelfInfo rows into item_self_address, showing the default marker, the receiver with
 * phone, and the street and area text, and reports clicks through the base adapter's click
 * listener.
 */
package com.selnedex.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.entity.AddressSelfInfo

class AddressAdapter : BaseAdapter<AddressSelfInfo, BaseAdapter.MyViewHolder>() {
    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun onBaseBindViewHolder(position: Int, bean: AddressSelfInfo, viewHolder: MyViewHolder) {
        // isDefault is compared with the string "1", and any other value hides iv_default. Both
        // branches set visibility because a recycled view keeps the state of the row it last
        // showed.
        if (bean.isDefault=="1") {
            viewHolder.itemView.findViewById<ImageView>(R.id.iv_default).visibility = View.VISIBLE
        } else {
            viewHolder.itemView.findViewById<ImageView>(R.id.iv_default).visibility = View.GONE
        }
        // Receiver and phone are joined with two spaces, so "A" and "123" become "A  123".
        viewHolder.itemView.findViewById<TextView>(R.id.tv_address_phone_name).text =
            bean.recevier+"  "+bean.cellphone

        viewHolder.itemView.findViewById<TextView>(R.id.tv_address_detail).text = bean.streetInfo
        viewHolder.itemView.findViewById<TextView>(R.id.tv_city).text = bean.areaName
        // Both tv_compile and cl_address report clicks with this position. The ids come from
        // com.selnedex.purchase.R, not com.selnedex.R.
        addViewAllClickListener(position, com.selnedex.purchase.R.id.tv_compile,com.selnedex.purchase.R.id.cl_address)
    }

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_self_address
    }

}
