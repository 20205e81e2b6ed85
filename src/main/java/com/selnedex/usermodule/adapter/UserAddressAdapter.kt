/*
 * Binds a saved delivery address to a row with a default badge, the receiver's name, a masked
 * phone number and the street line. It also hands the row position and the ids of the edit icon,
 * the row and the delete icon to addViewAllClickListener, so taps on them reach BaseAdapter's
 * click handling.
 */
package com.selnedex.usermodule.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.usermodule.entity.UserAddressInfo

class UserAddressAdapter : BaseAdapter<UserAddressInfo, BaseAdapter.MyViewHolder>() {
    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_user_self_address
    }

    override fun onBaseBindViewHolder(position: Int, bean: UserAddressInfo, viewHolder: MyViewHolder) {
        // Only the value "1" marks an address as default. Both branches set the visibility,
        // because a recycled row may still show the badge from an earlier bind.
        if (bean.isDefault == "1") {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_address_default).visibility = View.VISIBLE
        } else {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_address_default).visibility = View.GONE
        }
        viewHolder.itemView.findViewById<TextView>(R.id.tv_address_name).text = bean.recevier

        val regex = Regex("(\\d{3})\\d{4}(\\d{4})")
        // The middle four of eleven digits are masked. For example "12345678901" becomes
        // "123****8901". A number with fewer than eleven digits in a row does not match and is
        // shown unchanged.
        val formattedText = regex.replace(bean.cellphone, "$1****$2")
        viewHolder.itemView.findViewById<TextView>(R.id.tv_address_phone).text = formattedText

        viewHolder.itemView.findViewById<TextView>(R.id.tv_address_detail).text = bean.streetInfo
        /**
         * 设置点击事件
         */
        addViewAllClickListener(position, R.id.iv_compile, com.selnedex.purchase.R.id.cl_address, com.selnedex.purchase.R.id.iv_delete)
    }
    
}
