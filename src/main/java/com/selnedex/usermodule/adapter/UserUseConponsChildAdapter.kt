/*
 * Binds used or expired coupon rows that all share one firm name as their title, which is set
 * through setStr before binding. Each row shows the discount, the minimum-spend text and a status
 * image chosen from index.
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

class UserUseConponsChildAdapter: BaseAdapter<Coupon, MyViewHolder>() {
    /**
     * Shown on every row; until setStr is called the title is blank.
     */
    var firmName : String = ""
    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
         return MyViewHolder(view)
    }
    override fun onBaseBindViewHolder(position: Int, bean: Coupon, viewHolder: MyViewHolder) {
        viewHolder.itemView.findViewById<TextView>(R.id.tv_coupons_title).text = firmName
        GlideLoadImageUtils.glideLoadImage(baseContext,"", viewHolder.itemView.findViewById<ImageView>(R.id.iv_goods_img))
        viewHolder.itemView.findViewById<TextView>(R.id.tv_money).text =  bean.discountAmount
        viewHolder.itemView.findViewById<TextView>(R.id.tv_money_tip).text = "满"+bean.requireAmount+"元可用"
        // When index is 1, the detail link is hidden and user_yiguoqi is shown; any other value
        // shows the link with user_yishiyong. Both branches set both views, so recycled rows are
        // reset.
        if (index==1){
            viewHolder.itemView.findViewById<TextView>(R.id.tv_look_detail).visibility = View.GONE
            viewHolder.itemView.findViewById<ImageView>(R.id.iv_type_Img).setImageResource(R.drawable.user_yiguoqi)
        }else{
            viewHolder.itemView.findViewById<TextView>(R.id.tv_look_detail).visibility = View.VISIBLE
            viewHolder.itemView.findViewById<ImageView>(R.id.iv_type_Img).setImageResource(R.drawable.user_yishiyong)
        }
    }

    /**
     * Does not refresh rows already bound, so call it before binding or notify the adapter
     * afterwards.
     */
    fun setStr(firmName: String){
        this.firmName = firmName
    }
    override fun initContentView(viewType: Int): Int {
        return R.layout.item_user_use_coupons_child_goods
    }
}
