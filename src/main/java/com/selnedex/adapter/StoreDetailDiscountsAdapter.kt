/*
 * Binds StoreCouponInfo coupons into item_store_detail_discounts cells on the store detail page,
 * showing the discount, the validity range, a spend threshold and the claimed state. Unlike the
 * plain coupon list, amounts pass through NumberUntil.NumberInt before display, and
 * setLayoutParams makes every cell size to its content.
 */
package com.selnedex.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.entity.StoreCouponInfo
import com.selnedex.util.NumberUntil

/**
 * 店铺详情优惠券
 */
class StoreDetailDiscountsAdapter :
    BaseAdapter<StoreCouponInfo, BaseAdapter.MyViewHolder>() {
    override fun myViewHolder(
        view: View,
        viewType: Int,
    ): MyViewHolder {
        return MyViewHolder(view)
    }

    override fun onBaseBindViewHolder(
        position: Int,
        bean: StoreCouponInfo,
        viewHolder: MyViewHolder,
    ) {
        // The discount text is the NumberInt result converted to a string, not the raw
        // discountAmount.
        viewHolder.itemView.findViewById<TextView>(R.id.tv_discounts_money).text =
            NumberUntil.NumberInt(bean.discountAmount).toString()
        viewHolder.itemView.findViewById<TextView>(R.id.tv_coupon_time).text =
            bean.startTime + "-" + bean.endTime
        // If NumberInt gives 100 for requireAmount, the label reads 满100可用.
        viewHolder.itemView.findViewById<TextView>(R.id.tv_requireAmount).text =
            "满" + NumberUntil.NumberInt(bean.requireAmount) + "可用"
        // Claimed only when receive equals "1", which shows the stamp and 已领取. Anything else hides
        // the stamp and shows 立即领取. Setting both views in each branch keeps a recycled cell from
        // carrying over the last coupon's state.
        if (bean.receive == "1") {
            viewHolder.itemView.findViewById<ImageView>(R.id.iv_get_coupon).visibility = View.VISIBLE
            viewHolder.itemView.findViewById<TextView>(R.id.tv_receive).text = "已领取"
        } else {
            viewHolder.itemView.findViewById<ImageView>(R.id.iv_get_coupon).visibility = View.GONE
            viewHolder.itemView.findViewById<TextView>(R.id.tv_receive).text = "立即领取"
        }

        // Clicks on tv_receive report this position; the id comes from com.selnedex.purchase.R.
        addViewAllClickListener(position, com.selnedex.purchase.R.id.tv_receive)
    }

    /**
     * Each coupon sizes to its content; the incoming lp is ignored.
     */
    override fun setLayoutParams(lp: ViewGroup.LayoutParams?): ViewGroup.LayoutParams =
        ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun initContentView(viewType: Int): Int {
       return R.layout.item_store_detail_discounts
    }

}
