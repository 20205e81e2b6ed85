/*
 * Lists payment-term orders and their repayment state. Each PageData11 row first hides all four
 * status views, then periodState picks a label and shows some of them again. Finally the order
 * number, amounts and dates are written. This reset-then-show order matters because rows are
 * recycled, and a view left visible by an earlier bean would otherwise stay visible.
 */
package com.selnedex.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.entity.PageData11

class CurtainRepayAdapter : BaseAdapter<PageData11, BaseAdapter.MyViewHolder>() {

    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun onBaseBindViewHolder(position: Int, bean: PageData11, viewHolder: MyViewHolder) {
        viewHolder.itemView.findViewById<TextView>(R.id.tv_store_name).text = bean.suppierFirmName
        // Hiding all four views here lets each branch below name only the views it shows.
        viewHolder.itemView.findViewById<TextView>(R.id.tv_order_status_1).visibility = View.GONE
        viewHolder.itemView.findViewById<TextView>(R.id.tv_order_status_2).visibility = View.GONE
        viewHolder.itemView.findViewById<TextView>(R.id.tv_order_status_3).visibility = View.GONE
        viewHolder.itemView.findViewById<TextView>(R.id.tv_order_status_4).visibility = View.GONE
        // The states map as follows: "1" in transit, "2" awaiting repayment, "3" repaying, "4"
        // overdue repayment ended, "5" repaid. Any other value leaves tv_goods_sale,
        // tv_repay_history and llay_select_type as the previous bind set them, with all four
        // status views hidden.
        when (bean.periodState) {
            "1" -> {
                viewHolder.itemView.findViewById<TextView>(R.id.tv_goods_sale).text = "在途"
                    viewHolder.itemView.findViewById<TextView>(R.id.tv_repay_history).visibility = View.GONE
                    viewHolder.itemView.findViewById<LinearLayout>(R.id.llay_select_type).visibility = View.GONE
            }
            "2" -> {
                viewHolder.itemView.findViewById<TextView>(R.id.tv_goods_sale).text = "待还款"
                    viewHolder.itemView.findViewById<TextView>(R.id.tv_repay_history).visibility = View.VISIBLE
                    viewHolder.itemView.findViewById<LinearLayout>(R.id.llay_select_type).visibility = View.VISIBLE
                    // Awaiting repayment shows statuses 1 to 3 and the history view.
                    viewHolder.itemView.findViewById<TextView>(R.id.tv_order_status_1).visibility = View.VISIBLE
                    viewHolder.itemView.findViewById<TextView>(R.id.tv_order_status_2).visibility = View.VISIBLE
                    viewHolder.itemView.findViewById<TextView>(R.id.tv_order_status_3).visibility = View.VISIBLE
            }
            "3" -> {
                viewHolder.itemView.findViewById<TextView>(R.id.tv_goods_sale).text = "还款中"
                    viewHolder.itemView.findViewById<TextView>(R.id.tv_repay_history).visibility = View.VISIBLE
                    viewHolder.itemView.findViewById<LinearLayout>(R.id.llay_select_type).visibility = View.VISIBLE
                    // Repaying swaps status 1 for status 4, so statuses 2 to 4 are shown.
                    viewHolder.itemView.findViewById<TextView>(R.id.tv_order_status_2).visibility = View.VISIBLE
                    viewHolder.itemView.findViewById<TextView>(R.id.tv_order_status_3).visibility = View.VISIBLE
                    viewHolder.itemView.findViewById<TextView>(R.id.tv_order_status_4).visibility = View.VISIBLE
            }
            "4" -> {
                viewHolder.itemView.findViewById<TextView>(R.id.tv_goods_sale).text = "逾期还款结束"
                    // States 4 and 5 hide the history view and show only status 4 inside the
                    // options row.
                    viewHolder.itemView.findViewById<TextView>(R.id.tv_repay_history).visibility = View.GONE
                    viewHolder.itemView.findViewById<LinearLayout>(R.id.llay_select_type).visibility = View.VISIBLE
                    viewHolder.itemView.findViewById<TextView>(R.id.tv_order_status_4).visibility = View.VISIBLE
            }
            "5" -> {
                viewHolder.itemView.findViewById<TextView>(R.id.tv_goods_sale).text = "已还款"
                    viewHolder.itemView.findViewById<TextView>(R.id.tv_repay_history).visibility = View.GONE
                    viewHolder.itemView.findViewById<LinearLayout>(R.id.llay_select_type).visibility = View.VISIBLE
                    viewHolder.itemView.findViewById<TextView>(R.id.tv_order_status_4).visibility = View.VISIBLE
            }
        }
        viewHolder.itemView.findViewById<TextView>(R.id.tv_order_no).text = "订单号：" + bean.orderNo
        // Amounts are joined as raw strings after "¥" with no formatting, so an
        // accountPeriodAmount of "1200.5" shows as "账期金额: ¥1200.5".
        viewHolder.itemView.findViewById<TextView>(R.id.tv_curtain_money).text =  "账期金额: ¥"+bean.accountPeriodAmount
        // An empty finish time hides the start-time line completely; otherwise the text gets a
        // trailing space.
        if (bean.orderFinishTime.isEmpty()) {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_order_start_time).visibility = View.GONE
        }else{
            viewHolder.itemView.findViewById<TextView>(R.id.tv_order_start_time).visibility = View.VISIBLE
            viewHolder.itemView.findViewById<TextView>(R.id.tv_order_start_time).text = "订单完成日期: " + bean.orderFinishTime + " "
        }
        // repaymentEndDate is always shown, with no check for an empty value.
        viewHolder.itemView.findViewById<TextView>(R.id.tv_order_end_time).text = "还款截止日期: " + bean.repaymentEndDate

        // Both amounts use the same raw joining as the period amount.
        viewHolder.itemView.findViewById<TextView>(R.id.tv_repay_money).text =  "已还款: ¥"+bean.hasPaymentAmount
        viewHolder.itemView.findViewById<TextView>(R.id.tv_all_money).text =  "待还款: ¥"+bean.paymentAmount


    }

    override fun initContentView(viewType: Int): Int {

        return R.layout.item_my_curtain
    }

}
