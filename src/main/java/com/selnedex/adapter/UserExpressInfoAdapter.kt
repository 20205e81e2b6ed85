/*
 * Lists the shipments of an order. Each Delivery row shows the carrier and tracking number, and
 * tv_copy copies that number to the clipboard. Tapping the row opens UserLogisticsActivity with
 * the Delivery in a Bundle. The shipped goods appear in a nested horizontal grid.
 */
package com.selnedex.adapter

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.base.BaseAdapter.MyViewHolder
import com.selnedex.help.RclViewHelp
import com.selnedex.usermodule.activity.UserLogisticsActivity
import com.selnedex.usermodule.adapter.PicturesAdapter
import com.selnedex.usermodule.entity.Delivery
import com.alsabex.base.Toast.ToastUtil

class UserExpressInfoAdapter : BaseAdapter<Delivery, MyViewHolder>() {
    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun onBaseBindViewHolder(position: Int, bean: Delivery, viewHolder: MyViewHolder) {
        viewHolder.itemView.findViewById<TextView>(R.id.tv_express).text =
            bean.logisticsFirmName + " 单号: " + bean.logisticsNo
        // Listeners are set again on each bind, so a recycled row copies and opens the delivery it
        // now shows, not the one it was first bound to.
        viewHolder.itemView.findViewById<TextView>(R.id.tv_copy).setOnClickListener {
            val cm = baseContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cm.text = bean.logisticsNo
            ToastUtil.toast("复制成功")
        }
        viewHolder.itemView.findViewById<RelativeLayout>(R.id.rl_item).setOnClickListener {
            val bundle = Bundle()
            // The activity gets the Delivery under the key "Delivery", so the activity must read
            // that same key.
            bundle.putSerializable("Delivery",bean)
            startActivity(UserLogisticsActivity::class.java,bundle)

        }

        // A new PicturesAdapter is built on every bind from a copy of orderGoodsList made by
        // toMutableList.
        val adapter = PicturesAdapter<Any>().init(
            baseContext, bean.orderGoodsList.toMutableList()
        )
        RclViewHelp.initRcLmGridHorizontal(
            baseContext,
            viewHolder.itemView.findViewById<RecyclerView>(R.id.rv_expressPics),
            1,
            adapter
        )
    }

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_express
    }
}
