/*
 * Binds each StoreCouponInfo to an item_store_coupon row showing the discount amount, a spend
 * threshold ("满X元可使用"), a validity range and whether the coupon is claimed. The base adapter wraps
 * each inflated row with myViewHolder, fills it through onBaseBindViewHolder, and gets the layout
 * from initContentView.
 */
package com.selnedex.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.entity.StoreCouponInfo

/**
 * 店铺优惠券
 */
class StoreCouponAdapter : BaseAdapter<StoreCouponInfo, BaseAdapter.MyViewHolder>() {
    override fun myViewHolder(view: View, viewType: Int): MyViewHolder {
        return MyViewHolder(view)
    }

    override fun onBaseBindViewHolder(
        position: Int,
        bean: StoreCouponInfo,
        viewHolder: MyViewHolder,
    ) {
        viewHolder.itemView.findViewById<TextView>(R.id.tv_money).text = bean.discountAmount
        viewHolder.itemView.findViewById<TextView>(R.id.tv_requireAmount).text =
            "满" + bean.requireAmount + "元可使用"
        viewHolder.itemView.findViewById<TextView>(R.id.tv_startTime).text =
            "有效日期：" + bean.startTime + "-" + bean.endTime
        // Only a receive value of exactly "1" counts as claimed: the stamp image shows and the
        // label reads 已领取. Any other value, empty included, hides the stamp and shows 立即领取. Both
        // branches set both views, so a reused row never keeps the previous coupon's state.
        if (bean.receive == "1") {
            viewHolder.itemView.findViewById<ImageView>(R.id.iv_get_coupon).visibility = View.VISIBLE
            viewHolder.itemView.findViewById<TextView>(R.id.tv_get_coupon).text = "已领取"
        } else {
            viewHolder.itemView.findViewById<ImageView>(R.id.iv_get_coupon).visibility = View.GONE
            viewHolder.itemView.findViewById<TextView>(R.id.tv_get_coupon).text = "立即领取"
        }
        // Clicks on tv_get_coupon report this position; the id comes from com.selnedex.purchase.R, not
        // the com.selnedex.R imported here.
        addViewAllClickListener(position, com.selnedex.purchase.R.id.tv_get_coupon)
    }

    override fun initContentView(viewType: Int): Int = R.layout.item_store_coupon

}
