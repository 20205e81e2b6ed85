/*
 * Lists a store's coupons, each showing the discount amount and threshold text. Each row has a use
 * button that opens UserStoreDetailActivity for the coupon's firm.
 */
package com.selnedex.usermodule.adapter

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.base.BaseAdapter.MyViewHolder
import com.selnedex.usermodule.activity.UserStoreDetailActivity
import com.selnedex.usermodule.entity.Coupon

class UserConponsChildAdapter : BaseAdapter<Coupon, MyViewHolder>() {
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
        // The listener captures this bind's bean, so a tap opens the store of the coupon currently
        // shown. Each rebind replaces the old listener with a new one.
        viewHolder.itemView.findViewById<TextView>(R.id.tv_use_coupons).setOnClickListener {
            val bundle = Bundle()
            // firmId is passed as a String under storeId, the same key UserCouponsCenterAdapter
            // uses for its store links.
            bundle.putString("storeId",  bean.firmId.toString())
            baseContext.startActivity(
                Intent(baseContext, UserStoreDetailActivity::class.java).putExtras(bundle)
            )
        }
    }

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_user_coupons_child
    }

}
