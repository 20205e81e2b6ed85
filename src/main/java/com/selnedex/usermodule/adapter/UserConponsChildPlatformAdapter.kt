/*
 * Lists platform coupons with the discount amount, the threshold text and an expiry line, and
 * requests an image for iv_goods_img on each bind.
 */
package com.selnedex.usermodule.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.base.BaseAdapter.MyViewHolder
import com.selnedex.usermodule.entity.Coupon
import com.selnedex.util.GlideLoadImageUtils

class UserConponsChildPlatformAdapter : BaseAdapter<Coupon, MyViewHolder>() {
    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun onBaseBindViewHolder(
        position: Int,
        bean: Coupon,
        viewHolder: MyViewHolder
    ) {
        viewHolder.itemView.findViewById<TextView>(R.id.tv_money).text = bean.discountAmount
        viewHolder.itemView.findViewById<TextView>(R.id.tv_money_tip).text = "满" + bean.requireAmount + "元可用"
        // Splitting on a single space keeps only the text before the first space, so a value of
        // the form "D T" shows D. A value with no space is shown whole. The result is prefixed
        // with 有效期至.
        viewHolder.itemView.findViewById<TextView>(R.id.tv_money_time).text = "有效期至"+bean.useEndDate.split(" ")[0]
        GlideLoadImageUtils.glideLoadImage(baseContext,"",viewHolder.itemView.findViewById<ImageView>(R.id.iv_goods_img))
    }

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_user_coupons_platform_child
    }

}
