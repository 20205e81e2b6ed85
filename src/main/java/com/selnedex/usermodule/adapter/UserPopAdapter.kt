/*
 * Binds rows of a message pop-up list, each with a name, a left icon drawable and an unread count
 * badge. A click on the whole row is registered through addViewAllClickListener.
 */
package com.selnedex.usermodule.adapter

import android.view.View
import android.widget.TextView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.usermodule.entity.UserPopBean

/**
 * 弹窗消息适配器
 */
class UserPopAdapter : BaseAdapter<UserPopBean, BaseAdapter.MyViewHolder>()  {
    override fun initContentView(viewType: Int): Int {
        return R.layout.view_dialog_massage
    }

    override fun onBaseBindViewHolder(pos: Int, item: UserPopBean, viewHolder: MyViewHolder) {
       viewHolder.itemView.findViewById<TextView>(R.id.tv_name).setText(item.name)
        viewHolder.itemView.findViewById<TextView>(R.id.tv_name).setCompoundDrawablesWithIntrinsicBounds(item.icon,0,0,0)

        viewHolder.itemView.findViewById<TextView>(R.id.tv_massage_number).setText(item.massage.toString())
        // A count of 0 hides the badge, and any other value shows it.
        viewHolder.itemView.findViewById<TextView>(R.id.tv_massage_number).visibility = if(item.massage == 0) View.GONE else View.VISIBLE

        // The divider is hidden only under the last row. With three items, pos 2 hides it while 0
        // and 1 show it.
        viewHolder.itemView.findViewById<View>(R.id.view_index).visibility =if (list != null && pos == list.size - 1) View.GONE else View.VISIBLE

        addViewAllClickListener(pos,R.id.rel_item)
    }
}
