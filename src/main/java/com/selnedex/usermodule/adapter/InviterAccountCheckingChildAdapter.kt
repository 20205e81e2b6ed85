/*
 * Binds the order entries of a bill detail to rows of item_inviter_account_checking_seconditem.
 * Each row shows the order number with a fixed prefix, the state text and extendAmount. The row
 * layout is made clickable through BaseAdapter.
 */
package com.selnedex.usermodule.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.usermodule.entity.BillDetailsInformation

/**
 * 对账管理推客-二级页面
 */
class InviterAccountCheckingChildAdapter():BaseAdapter<BillDetailsInformation.OrderDateListBean.PageDataBean.OrderListBean,BaseAdapter.MyViewHolder>() {
    override fun initContentView(viewType: Int): Int {
        return R.layout.item_inviter_account_checking_seconditem
    }

    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun onBaseBindViewHolder(
        position: Int,
        bean: BillDetailsInformation.OrderDateListBean.PageDataBean.OrderListBean,
        viewHolder: MyViewHolder
    ) {
        // Only the order number gets a label prefix; the state and income are shown exactly as the
        // bean holds them.
        viewHolder.itemView.findViewById<TextView>(R.id.tv_orderId).setText("订单编号：${bean.orderNo}")
        viewHolder.itemView.findViewById<TextView>(R.id.tv_state).setText(bean.orderStateStr)
        viewHolder.itemView.findViewById<TextView>(R.id.tv_income).setText(bean.extendAmount)
        addViewAllClickListener(position,R.id.layout_inviterAccountCheckingChild)
    }
}
