/*
 * Binds prescription orders, each row showing the submit time, a detail button and a nested list
 * of the order's goods. Every bind builds a new UserPrescriptionGoodsListAdapter over that order's
 * orderGoodsList. It passes that adapter and the row's inner RecyclerView to RclViewHelp, so a
 * recycled row takes the current order's goods.
 */
package com.selnedex.usermodule.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.base.MyApplication
import com.selnedex.help.RclViewHelp
import com.selnedex.usermodule.entity.OrderGoods1
import com.selnedex.usermodule.entity.PageData5

class UserPrescriptionAdapter : BaseAdapter<PageData5, BaseAdapter.MyViewHolder>(){
    override fun initContentView(viewType: Int): Int {
        return R.layout.item_user_prescription
    }
    override fun myViewHolder(view: View, ViewType: Int): RecyclerView.ViewHolder? {
        return MyViewHolder(view)
    }
    override fun onBaseBindViewHolder(position: Int, bean: PageData5, viewHolder: MyViewHolder) {
        viewHolder.itemView.findViewById<TextView>(R.id.tv_order_time).text= "提交时间："+bean.orderTime
        viewHolder.itemView.findViewById<TextView>(R.id.tv_look_detail).setOnClickListener {
            // Opens the detail page in the app's web view, with the order number appended as the
            // id query parameter.
            MyApplication.getInstance().startWebViewActivity(baseContext,"https://apis.pharmacy.example/jld202007/web/geren/recipe_detail.html?&id="+bean.orderNo)
        }
        // The cast requires orderGoodsList to be a MutableList at runtime, or the bind throws
        // ClassCastException.
        val goodsAdapter = UserPrescriptionGoodsListAdapter().init(baseContext, bean.orderGoodsList as MutableList<OrderGoods1>) as UserPrescriptionGoodsListAdapter
        RclViewHelp.initRcLmVertical(baseContext,viewHolder.itemView.findViewById<RecyclerView>(R.id.rcv_order_goods),goodsAdapter)

    }

}
