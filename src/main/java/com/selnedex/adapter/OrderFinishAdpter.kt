/*
 * Binds each trade entry to an item_order_finish row, writing the order number, trade type and a
 * formatted payment amount, and showing the repayment line only when there is a repayment value.
 */
package com.selnedex.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.entity.OrderTradeNosInfo
import com.selnedex.util.NumberUntil

class OrderFinishAdpter : BaseAdapter<OrderTradeNosInfo, BaseAdapter.MyViewHolder>() {


    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun onBaseBindViewHolder(
        position: Int, bean: OrderTradeNosInfo, viewHolder: MyViewHolder
    ) {
        viewHolder.itemView.findViewById<TextView>(R.id.tv_trade_no).text = bean.orderNo
        viewHolder.itemView.findViewById<TextView>(R.id.tv_trade_type).text = bean.tradeType
        // An empty repayment hides the whole ll_repayment block. Both branches set visibility, so
        // a reused row never keeps the state left by its previous entry.
        if (bean.repayment.isEmpty()) {
            viewHolder.itemView.findViewById<LinearLayout>(R.id.ll_repayment).visibility =
                View.GONE
        } else {
            viewHolder.itemView.findViewById<LinearLayout>(R.id.ll_repayment).visibility =
                View.VISIBLE
            viewHolder.itemView.findViewById<TextView>(R.id.repayment).text = bean.repayment
        }
        // The amount is passed through NumberUntil.Number before it is displayed.
        viewHolder.itemView.findViewById<TextView>(R.id.paymentAmount).text =
            NumberUntil.Number(bean.paymentAmount)

    }

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_order_finish
    }
}
