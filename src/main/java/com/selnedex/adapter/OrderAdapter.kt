/*
 * Binds each order entry to an item_order row. The status label, purchaser name, a goods summary,
 * order time and payment total are written as text, and a click on ll_order_detail goes through
 * the base adapter's addViewAllClickListener. The order state string then picks which of six
 * status views is shown. Binding rewrites every field, so a recycled row carries nothing over from
 * the order it showed before.
 */
package com.selnedex.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.entity.PageData7

class OrderAdapter : BaseAdapter<PageData7, BaseAdapter.MyViewHolder>() {
    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun onBaseBindViewHolder(
        position: Int,
        bean: PageData7,
        viewHolder: MyViewHolder
    ) {
        viewHolder.itemView.findViewById<TextView>(R.id.tv_goods_sale).text = bean.orderStateCN
        viewHolder.itemView.findViewById<TextView>(R.id.tv_store_name).text = bean.purchaserFirmName
        // Builds the summary from the goods name and count, e.g. goods "X" with goodsCount 3 gives
        // "X等3种药品".
        viewHolder.itemView.findViewById<TextView>(R.id.tv_context).text =
            bean.goods + "等" + bean.goodsCount + "种药品"
        viewHolder.itemView.findViewById<TextView>(R.id.tv_showTime).text = bean.orderTime
        viewHolder.itemView.findViewById<TextView>(R.id.tv_all_money).text = "合计:¥${bean.paymentAmount}"

        addViewAllClickListener(position, R.id.ll_order_detail)
        // All six status views are hidden first because RecyclerView reuses rows. Without this, a
        // row that once showed state "4" would keep both of its views when rebound to a state "8"
        // order.
        viewHolder.itemView.findViewById<TextView>(R.id.tv_order_status_5).visibility = View.GONE
        viewHolder.itemView.findViewById<TextView>(R.id.tv_order_status_2).visibility = View.GONE
        viewHolder.itemView.findViewById<TextView>(R.id.tv_order_status_4).visibility = View.GONE
        viewHolder.itemView.findViewById<TextView>(R.id.tv_order_status_1).visibility = View.GONE
        viewHolder.itemView.findViewById<TextView>(R.id.tv_order_status_3).visibility = View.GONE
        viewHolder.itemView.findViewById<TextView>(R.id.tv_order_status_6).visibility = View.GONE

        // Only states "1", "4", "5", "7", "8", "9" and "10" show anything. State "4" shows two
        // views, "5" and "9" share tv_order_status_3, and any other value leaves all six hidden.
        if (  bean.orderState == "1") {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_order_status_5).visibility = View.VISIBLE
        } else if (  bean.orderState == "4") {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_order_status_5).visibility = View.VISIBLE
            viewHolder.itemView.findViewById<TextView>(R.id.tv_order_status_6).visibility = View.VISIBLE
        } else if (  bean.orderState == "5") {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_order_status_3).visibility = View.VISIBLE
        } else if (  bean.orderState == "7") {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_order_status_4).visibility = View.VISIBLE
        } else if (  bean.orderState == "8") {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_order_status_1).visibility = View.VISIBLE
        } else if (  bean.orderState == "9") {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_order_status_3).visibility = View.VISIBLE
        } else if (  bean.orderState == "10") {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_order_status_2).visibility = View.VISIBLE
        }
    }

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_order
    }
}
