/*
 * Binds Coupon items into selectable coupon cards. The amount, threshold text, validity range and
 * a type label are filled in, then a selection mark and a color scheme are chosen from two Boolean
 * flags on the bean. Null flags are written back to the bean as false before use, so binding also
 * normalizes the data. Row taps are delegated to BaseAdapter for the card's root view.
 */
package com.selnedex.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.entity.Coupon

class SelectCouponAdapter : BaseAdapter<Coupon, BaseAdapter.MyViewHolder>() {

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_select_coupon
    }

    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun onBaseBindViewHolder(position: Int, bean: Coupon, viewHolder: MyViewHolder) {
        viewHolder.itemView.findViewById<TextView>(R.id.tv_coupon_money).text = bean.discountAmount
        viewHolder.itemView.findViewById<TextView>(R.id.tv_coupon_info).text = "满${bean.requireAmount}元可使用"
        viewHolder.itemView.findViewById<TextView>(R.id.tv_effective_time).text ="有效日期：${bean.startTime}-${bean.endTime}"
        // couponType "1" and "3" both get the same product-coupon label and "2" gets the store
        // label. For any other value the text is not set, so a recycled view keeps its previous
        // label.
        if (bean.couponType.equals("1"))
            viewHolder.itemView.findViewById<TextView>(R.id.tv_coupon_type).text ="商品优惠券"
        else if (bean.couponType.equals("2"))
            viewHolder.itemView.findViewById<TextView>(R.id.tv_coupon_type).text ="店铺优惠券"
        else if (bean.couponType.equals("3"))
            viewHolder.itemView.findViewById<TextView>(R.id.tv_coupon_type).text ="商品优惠券"
        // A null isSelected is stored back as false so the !! below cannot throw. A selected
        // coupon shows the status mark; otherwise the mark is removed from the layout.
        if (bean.isSelected ==null )
            bean.isSelected = false
        if (bean.isSelected!!){
            viewHolder.itemView.findViewById<TextView>(R.id.tv_select_status).visibility = View.VISIBLE
        }else {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_select_status).visibility = View.GONE
        }

        addViewAllClickListener(position, com.selnedex.purchase.R.id.cl_coupons)

        // isUsed gets the same null-to-false normalization. When it is true, the amount, type and
        // tip take the accent color and the info and date turn black; when it is false, all five
        // texts are grayed.
        if (bean.isUsed == null) bean.isUsed = false
        if (bean.isUsed!!) {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_coupon_money).setTextColor(baseContext.resources.getColor(R.color.yellow_FF4D0A))
            viewHolder.itemView.findViewById<TextView>(R.id.tv_coupon_type).setTextColor(baseContext.resources.getColor(R.color.yellow_FF4D0A))
            viewHolder.itemView.findViewById<TextView>(R.id.tv_coupon_info).setTextColor(baseContext.resources.getColor(R.color.black_text))
            viewHolder.itemView.findViewById<TextView>(R.id.tv_effective_time).setTextColor(baseContext.resources.getColor(R.color.black_text))
            viewHolder.itemView.findViewById<TextView>(R.id.tv_coupon_money_tip).setTextColor(baseContext.resources.getColor(R.color.yellow_FF4D0A))
        } else {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_coupon_money).setTextColor(baseContext.resources.getColor(R.color.gray_cccccc))
            viewHolder.itemView.findViewById<TextView>(R.id.tv_coupon_type).setTextColor(baseContext.resources.getColor(R.color.gray_cccccc))
            viewHolder.itemView.findViewById<TextView>(R.id.tv_coupon_info).setTextColor(baseContext.resources.getColor(R.color.gray_cccccc))
            viewHolder.itemView.findViewById<TextView>(R.id.tv_effective_time).setTextColor(baseContext.resources.getColor(R.color.gray_cccccc))
            viewHolder.itemView.findViewById<TextView>(R.id.tv_coupon_money_tip).setTextColor(baseContext.resources.getColor(R.color.gray_cccccc))
        }
    }
}
