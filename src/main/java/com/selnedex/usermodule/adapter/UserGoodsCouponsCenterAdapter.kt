/*
 * Binds each store in the coupon centre with its round logo, its name, a nested list of its goods
 * coupons and a button that opens the store page. The nested list is served by
 * UserCouponsCenterGoodsChildAdapter, which handles claiming and using coupons itself. A claim
 * there redraws only that child list, not this store row.
 */
package com.selnedex.usermodule.adapter

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.help.RclViewHelp
import com.selnedex.usermodule.activity.UserStoreDetailActivity
import com.selnedex.usermodule.entity.PageData8
import com.selnedex.util.GlideLoadImageUtils

class UserGoodsCouponsCenterAdapter : BaseAdapter<PageData8, BaseAdapter.MyViewHolder>() {
    override fun initContentView(viewType: Int): Int {
        return R.layout.item_user_coupons_goods
    }

    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun onBaseBindViewHolder(position: Int, bean: PageData8, viewHolder: MyViewHolder) {
        GlideLoadImageUtils.glideLoadCircleImage(baseContext,bean.logo,viewHolder.itemView.findViewById(R.id.iv_firm_img))
        viewHolder.itemView.findViewById<TextView>(R.id.tv_store_name).text = bean.storeName
        // A new child adapter is built on every bind, so a recycled store row always shows the
        // coupons of the store now bound.
        val adapter = UserCouponsCenterGoodsChildAdapter().init(baseContext,bean.goodsCouponsList) as UserCouponsCenterGoodsChildAdapter
        RclViewHelp.initRcLmVertical(baseContext,viewHolder.itemView.findViewById(R.id.rcv_coupons_goods),adapter)

        viewHolder.itemView.findViewById<TextView>(R.id.tv_goto_store).setOnClickListener { view ->
            val bundle = Bundle()
            // The store page receives firmId as a string under the "storeId" key.
            bundle.putString("storeId",bean.firmId.toString())
            baseContext.startActivity(Intent(baseContext, UserStoreDetailActivity::class.java).putExtras(bundle))
        }

    }
}
