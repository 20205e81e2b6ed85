/*
 * Binds each ExtendGoodsVO into a goods row showing its image, name, manufacturer, paid price,
 * service fee and quantity, then registers the row's container with the base adapter for clicks at
 * that position.
 */
package com.selnedex.usermodule.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.usermodule.entity.ExtendGoodsVO
import com.selnedex.util.GlideLoadImageUtils

class InviterServiceChargeDetailsChildAdapter :
    BaseAdapter<ExtendGoodsVO, BaseAdapter.MyViewHolder>() {
    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun onBaseBindViewHolder(
        position: Int,
        bean: ExtendGoodsVO,
        viewHolder: MyViewHolder
    ) {
        GlideLoadImageUtils.glideLoadImage(
            baseContext,
            bean.goodsImg,
            viewHolder.itemView.findViewById<ImageView>(R.id.iv_picture)
        )
        viewHolder.itemView.findViewById<TextView>(R.id.tv_name).text = bean.goodsName
        viewHolder.itemView.findViewById<TextView>(R.id.tv_companyName).text = bean.manufactory
        viewHolder.itemView.findViewById<TextView>(R.id.tv_price).text = bean.payPrice
        // The service fee gets a "服务费:￥" prefix, so an extendUserAmount of 12.5 shows as
        // "服务费:￥12.5". The payPrice above is shown with no prefix.
        viewHolder.itemView.findViewById<TextView>(R.id.tv_servicePrice).text =
            "服务费:￥${bean.extendUserAmount}"
        // The quantity is prefixed with "x", so a buyNum of 3 shows as "x3".
        viewHolder.itemView.findViewById<TextView>(R.id.tv_amount).text = "x${bean.buyNum}"
        addViewAllClickListener(position, R.id.layout_inviterservicedetailschild)
    }

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_inviter_service_charge_seconditem
    }
}
