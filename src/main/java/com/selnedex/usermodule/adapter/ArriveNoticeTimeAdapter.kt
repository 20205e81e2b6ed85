/*
 * Binds a list of ArriveNoticeTimeLBean items to RecyclerView rows built from
 * item_arrive_notice_time, showing each bean's value as the row text; BaseAdapter drives
 * initContentView, myViewHolder and onBaseBindViewHolder.
 */
package com.selnedex.usermodule.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.usermodule.entity.ArriveNoticeTimeLBean

class ArriveNoticeTimeAdapter : BaseAdapter<ArriveNoticeTimeLBean, BaseAdapter.MyViewHolder>() {
    override fun initContentView(viewType: Int): Int {
        return R.layout.item_arrive_notice_time
    }

    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return  MyViewHolder(view)
    }

    override fun onBaseBindViewHolder(position: Int, bean: ArriveNoticeTimeLBean, viewHolder: MyViewHolder) {
       viewHolder.itemView.findViewById<TextView>(R.id.tv_time).setText(bean.value)
        // Hands the row position and the tv_time id to BaseAdapter's click registration on every
        // bind.
        addViewAllClickListener(position, com.selnedex.purchase.R.id.tv_time)
    }
}
