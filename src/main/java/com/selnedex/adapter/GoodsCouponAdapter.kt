/*
 * Fills each product coupon card from a GoodsCouponInfo: a fixed label, the discount, the minimum
 * spend, the validity range and a claim button whose text follows the receive flag. Taps on that
 * button reach the screen through addViewAllClickListener with the row position.
 */
package com.selnedex.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.base.BaseAdapter.MyViewHolder
import com.selnedex.entity.GoodsCouponInfo

/**商品优惠券adapter*/
class GoodsCouponAdapter:BaseAdapter<GoodsCouponInfo, MyViewHolder>() {
    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder = MyViewHolder(view)

    override fun onBaseBindViewHolder(position: Int, bean: GoodsCouponInfo, viewHolder: MyViewHolder) {
        viewHolder.itemView.findViewById<TextView>(R.id.tv_type).text = "商品优惠券"
        viewHolder.itemView.findViewById<TextView>(R.id.tv_money).text = bean.discountAmount
        // With requireAmount "100" the line reads 满100元可使用, usable on orders of 100 yuan or more;
        // the validity line joins startTime and endTime with a hyphen.
        viewHolder.itemView.findViewById<TextView>(R.id.tv_requireAmount).text = "满"+bean.requireAmount+"元可使用"
        viewHolder.itemView.findViewById<TextView>(R.id.tv_startTime).text = "有效日期："+bean.startTime+"-"+bean.endTime

        // Only "1" counts as claimed; any other value, null included, shows the claim-now text.
        if(bean.receive=="1" ){//是否领取 0 否1是
            viewHolder.itemView.findViewById<TextView>(R.id.tv_get_coupon).text="已领取"
        }else{//未领取
            viewHolder.itemView.findViewById<TextView>(R.id.tv_get_coupon).text="立即领取"
        }
        addViewAllClickListener(position, com.selnedex.purchase.R.id.tv_get_coupon)
    }

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_store_coupon
    }
}
