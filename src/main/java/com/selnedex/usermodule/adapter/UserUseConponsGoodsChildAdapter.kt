/*
 * Binds used or expired coupon rows that are tied to single goods items. Each row is titled with
 * the goods name and shows its image, using the same layout as UserUseConponsChildAdapter.
 */
package com.selnedex.usermodule.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.base.BaseAdapter.MyViewHolder
import com.selnedex.usermodule.entity.CouponsGood
import com.selnedex.util.GlideLoadImageUtils

class UserUseConponsGoodsChildAdapter: BaseAdapter<CouponsGood, MyViewHolder>() {

    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
         return MyViewHolder(view)
    }
    override fun onBaseBindViewHolder(position: Int, bean: CouponsGood, viewHolder: MyViewHolder) {
        viewHolder.itemView.findViewById<TextView>(R.id.tv_coupons_title).text = bean.goodsName
        GlideLoadImageUtils.glideLoadImage(baseContext,bean.goodsImg1, viewHolder.itemView.findViewById<ImageView>(R.id.iv_goods_img))
        // discountAmount is shown as given, and requireAmount is wrapped into the minimum-spend
        // text.
        viewHolder.itemView.findViewById<TextView>(R.id.tv_money).text =  bean.discountAmount
        viewHolder.itemView.findViewById<TextView>(R.id.tv_money_tip).text = "满"+bean.requireAmount+"元可用"
        // index, not position, chooses the status: 1 hides the detail link and shows user_yiguoqi,
        // while any other value shows the link and user_yishiyong.
        if (index==1){
            viewHolder.itemView.findViewById<TextView>(R.id.tv_look_detail).visibility = View.GONE
            viewHolder.itemView.findViewById<ImageView>(R.id.iv_type_Img).setImageResource(R.drawable.user_yiguoqi)
        }else{
            viewHolder.itemView.findViewById<TextView>(R.id.tv_look_detail).visibility = View.VISIBLE
            viewHolder.itemView.findViewById<ImageView>(R.id.iv_type_Img).setImageResource(R.drawable.user_yishiyong)
        }
    }
    /**
     * Shares its layout with UserUseConponsChildAdapter, so both adapters depend on the same view
     * ids.
     */
    override fun initContentView(viewType: Int): Int {
        return R.layout.item_user_use_coupons_child_goods
    }
}
