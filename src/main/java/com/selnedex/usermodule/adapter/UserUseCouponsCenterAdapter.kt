/*
 * Binds each PageData4 item into a row holding two nested vertical lists, one for the item's goods
 * coupons and one for its seller coupons. The caller picks the mode with setType.
 * onBaseBindViewHolder reads couponsType on every bind, so a change reaches only rows bound
 * afterwards.
 */
package com.selnedex.usermodule.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.help.RclViewHelp
import com.selnedex.usermodule.entity.PageData4

class UserUseCouponsCenterAdapter : BaseAdapter<PageData4, BaseAdapter.MyViewHolder>() {

    /**
     * Only 0 and 1 are handled in the when; any other value leaves both nested lists in the row
     * unconfigured.
     */
    var couponsType: Int=0

    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder = BaseAdapter.MyViewHolder(view)

    override fun initContentView(viewType: Int): Int = R.layout.item_user_use_coupons

    override fun onBaseBindViewHolder(position: Int, bean: PageData4, viewHolder: BaseAdapter.MyViewHolder) {

        // Each bind builds new child adapters from the current bean instead of reusing those of a
        // recycled row.
        when (couponsType) {
            0 -> {
                //商品
                val childAdapter = UserUseConponsGoodsChildAdapter().init(baseContext, bean.couponsGoods as MutableList) as UserUseConponsGoodsChildAdapter
                RclViewHelp.initRcLmVertical(baseContext, viewHolder.itemView.findViewById<RecyclerView>(R.id.rcv_order_goods), childAdapter)

                //卖家
                val childAdapter1 = UserUseConponsChildAdapter().init(baseContext, bean.coupons as MutableList) as UserUseConponsChildAdapter
                // The seller child adapter gets the firm name along with its coupon list.
                childAdapter1.setStr(bean.firmName)
                RclViewHelp.initRcLmVertical(baseContext, viewHolder.itemView.findViewById<RecyclerView>(R.id.rcv_order_store), childAdapter1)
            }
            1 -> {
                //商品
                val childAdapter = UserUseConponsGoodsChildAdapter().init(baseContext, bean.couponsGoods as MutableList) as UserUseConponsGoodsChildAdapter
                // Type 1 also sets index 1 on both child adapters.
                childAdapter.setIndex(1)
                RclViewHelp.initRcLmVertical(baseContext, viewHolder.itemView.findViewById<RecyclerView>(R.id.rcv_order_goods), childAdapter)

                //卖家
                val childAdapter1 = UserUseConponsChildAdapter().init(baseContext, bean.coupons as MutableList) as UserUseConponsChildAdapter
                childAdapter1.setIndex(1)
                childAdapter1.setStr(bean.firmName)
                RclViewHelp.initRcLmVertical(baseContext, viewHolder.itemView.findViewById<RecyclerView>(R.id.rcv_order_store), childAdapter1)

            }
        }


    }

    /**
     * Same as assigning couponsType; rows already bound keep their old mode until they are bound
     * again.
     */
    fun setType(type: Int) {
        couponsType = type
    }
}
