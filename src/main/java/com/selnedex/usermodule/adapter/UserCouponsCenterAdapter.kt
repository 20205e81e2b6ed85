/*
 * Shows the coupon center as one row per store, each with a logo, a name and a nested vertical
 * list of that store's coupons. The CouponsType field, set through setType, decides at bind time
 * which child adapter fills the nested list: store coupons, goods coupons or platform coupons. The
 * logo and the name both open UserStoreDetailActivity for the row's firm.
 */
package com.selnedex.usermodule.adapter

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.base.BaseAdapter.MyViewHolder
import com.selnedex.help.RclViewHelp
import com.selnedex.usermodule.activity.UserStoreDetailActivity
import com.selnedex.usermodule.entity.Coupon
import com.selnedex.usermodule.entity.CouponsGood
import com.selnedex.usermodule.entity.PageData4
import com.selnedex.util.GlideLoadImageUtils

// 优惠券中心adapter
class UserCouponsCenterAdapter : BaseAdapter<PageData4, MyViewHolder>() {
    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    /**
     * This is read on every bind, so setType must run before rows bind, and a later change affects
     * only rows bound afterwards. Values other than 0, 1 and 2 attach no new adapter to the nested
     * list.
     */
    var CouponsType = 0

    override fun onBaseBindViewHolder(
        position: Int,
        bean: PageData4,
        viewHolder: MyViewHolder
    ) {
        GlideLoadImageUtils.glideLoadCircleImage(
            baseContext, bean.logo, viewHolder.itemView.findViewById<ImageView>(R.id.iv_firm_img)
        )
        viewHolder.itemView.findViewById<TextView>(R.id.tv_store_name).text = bean.firmName
        viewHolder.itemView.findViewById<TextView>(R.id.tv_store_name).setOnClickListener {
            val bundle = Bundle()
            bundle.putString("storeId",  bean.firmId.toString())
            baseContext.startActivity(
                Intent(baseContext, UserStoreDetailActivity::class.java).putExtras(bundle)
            )
        }
        // This does the same navigation as the name, so either tap opens the store detail with
        // firmId as the storeId String.
        viewHolder.itemView.findViewById<ImageView>(R.id.iv_firm_img).setOnClickListener {
            val bundle = Bundle()
            bundle.putString("storeId",  bean.firmId.toString())
            baseContext.startActivity(
                Intent(baseContext, UserStoreDetailActivity::class.java).putExtras(bundle)
            )
        }
        // A new child adapter is built and attached on every bind, so a recycled row shows the
        // current bean's coupons rather than the previous store's.
        when (CouponsType) {
            0 -> {
                // 商家优惠券
                val mAdapter =
                    UserConponsChildAdapter().init(baseContext, bean.coupons as MutableList<Coupon>) as UserConponsChildAdapter
                RclViewHelp.initRcLmVertical(baseContext, viewHolder.itemView.findViewById<RecyclerView>(R.id.rcv_order_goods), mAdapter)
            }
            1 -> {
                // 品种优惠券
                var mAdapter=UserConponsChildGoodsAdapter().init(baseContext,bean.couponsGoods as MutableList<CouponsGood>)as UserConponsChildGoodsAdapter
                RclViewHelp.initRcLmVertical(baseContext, viewHolder.itemView.findViewById<RecyclerView>(R.id.rcv_order_goods), mAdapter)

            }
            // This uses bean.coupons like type 0. Only the child adapter differs, and its layout
            // adds an expiry line.
            2 -> {
                // 平台优惠券
                val mAdapter =
                    UserConponsChildPlatformAdapter().init(baseContext, bean.coupons as MutableList<Coupon>) as UserConponsChildPlatformAdapter
                RclViewHelp.initRcLmVertical(baseContext, viewHolder.itemView.findViewById<RecyclerView>(R.id.rcv_order_goods), mAdapter)

            }

        }


    }

    fun setType(type: Int) {
        CouponsType = type

    }

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_user_coupons
    }
}
