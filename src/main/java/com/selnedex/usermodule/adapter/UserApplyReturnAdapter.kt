/*
 * Lists the reasons for a refund request, each with a checkbox that mirrors the item's selected
 * flag, and registers row taps through addViewAllClickListener.
 */
package com.selnedex.usermodule.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.usermodule.entity.UserOrderApplyReturnMoneyItem

class UserApplyReturnAdapter : BaseAdapter<UserOrderApplyReturnMoneyItem, BaseAdapter.MyViewHolder>() {

    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_order_apply_return_money_reason
    }

    override fun onBaseBindViewHolder(position: Int, bean: UserOrderApplyReturnMoneyItem, viewHolder: MyViewHolder) {
        // Square brackets and double quotes are removed, so a reason stored as ["Wrong item"] is
        // displayed as Wrong item.
        viewHolder.itemView.findViewById<TextView>(R.id.tv_show).text = bean.reasonStr.replace("[", "").replace("]", "").replace("\"", "")
        viewHolder.itemView.findViewById<CheckBox>(R.id.rb_right).isChecked = bean.selected
        addViewAllClickListener(position, R.id.rl_layout)
    }

    override fun getItemCount(): Int {
        // Reports one fewer row than the list holds, so the last entry of list is never bound. The
        // list must not be null here.
        return list!!.size -1
    }
    
}
