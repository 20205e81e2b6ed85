/*
 * Binds one goods line of a prescription order: the product image through GlideLoadImageUtils, the
 * price prefixed with "¥", the title, the packing spec and the quantity prefixed with "x".
 * UserPrescriptionAdapter creates one of these for each order's nested list, and it handles no
 * clicks.
 */
package com.selnedex.usermodule.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.usermodule.entity.OrderGoods1
import com.selnedex.util.GlideLoadImageUtils

/**
 * 用户处方订单商品列表
 */
class UserPrescriptionGoodsListAdapter : BaseAdapter<OrderGoods1, BaseAdapter.MyViewHolder>()  {
    override fun initContentView(viewType: Int): Int {
        return R.layout.item_user_prescription_goods
    }

    override fun myViewHolder(view: View, ViewType: Int): RecyclerView.ViewHolder? {
        return MyViewHolder(view)
    }
    override fun onBaseBindViewHolder(position: Int, bean: OrderGoods1, viewHolder: MyViewHolder) {
        GlideLoadImageUtils.glideLoadImage(baseContext,bean.goodsImg,viewHolder.itemView.findViewById<ImageView>(R.id.iv_goods_img))

        // The price is concatenated unformatted, so a value of 12.5 shows as "¥12.5".
        viewHolder.itemView.findViewById<TextView>(R.id.tv_money).setText("¥"+bean.sellPrice)
        viewHolder.itemView.findViewById<TextView>(R.id.tv_promotion_title).setText(bean.goodsTitle)
        viewHolder.itemView.findViewById<TextView>(R.id.tv_specification).setText(bean.packingSpec)
        // A quantity of 3 shows as "x3".
        viewHolder.itemView.findViewById<TextView>(R.id.tv_goods_num).setText("x"+bean.quantity.toString())
    }
}
