/*
 * Binds one coupon into item_user_select_coupon for a coupon-picking list, showing the amount,
 * type label, threshold, validity dates and a checkbox. isCanUse picks the card background, while
 * isSelected sets the checkbox and the color of five text views. The adapter only reads isSelected
 * and does not change it; the card id and position go to addViewAllClickListener.
 */
package com.selnedex.usermodule.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.usermodule.entity.CouponBean

class UserPickCouponsAdapter : BaseAdapter<CouponBean, BaseAdapter.MyViewHolder>(){

    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_user_select_coupon
    }

    override fun onBaseBindViewHolder(
        position: Int,
        bean: CouponBean,
        viewHolder: MyViewHolder
    ) {
        viewHolder.itemView.findViewById<TextView>(R.id.tv_coupon_money).setText(bean.discountAmount)
        // A usable coupon gets user_youhuiq_dialog and an unusable one gets
        // user_youhuiq_dialog_grey.
        viewHolder.itemView.findViewById<ConstraintLayout>(R.id.cl_coupons).setBackgroundResource(if (bean.isCanUse) R.drawable.user_youhuiq_dialog else R.drawable.user_youhuiq_dialog_grey)

        // couponsClass "1", "2" and "3" label the coupon as a platform, shop or goods coupon; any
        // other value leaves tv_coupon_type with the text it already had.
        when(bean.couponsClass){
            "1"->{
                viewHolder.itemView.findViewById<TextView>(R.id.tv_coupon_type).setText("平台优惠券")
            }
            "2"->{
                viewHolder.itemView.findViewById<TextView>(R.id.tv_coupon_type).setText("店铺优惠券")
            }
            "3"->{
                viewHolder.itemView.findViewById<TextView>(R.id.tv_coupon_type).setText("商品优惠券")
            }
        }
        addViewAllClickListener(position,com.selnedex.purchase.R.id.cl_coupons)
        // The threshold and dates are inserted as given, so requireAmount "100" reads 满100元可使用,
        // meaning usable from 100 yuan.
        viewHolder.itemView.findViewById<TextView>(R.id.tv_coupon_info).setText("满${bean.requireAmount}元可使用")
        viewHolder.itemView.findViewById<TextView>(R.id.tv_effective_time).setText("有效期：${bean.useStartDate} 至 ${bean.useEndDate}")

        viewHolder.itemView.findViewById<CheckBox>(R.id.cb_select_status).isChecked = bean.isSelected
        // The checkbox is made visible on every bind, so it also shows for unusable coupons.
        viewHolder.itemView.findViewById<CheckBox>(R.id.cb_select_status).visibility = View.VISIBLE

        // A selected coupon uses yellow_FF4D0A and an unselected one uses z999999; the same choice
        // repeats for each of the five text views.
        viewHolder.itemView.findViewById<TextView>(R.id.tv_coupon_money).setTextColor(baseContext.resources.getColor(if (bean.isSelected) R.color.yellow_FF4D0A else R.color.z999999))
        viewHolder.itemView.findViewById<TextView>(R.id.tv_coupon_type).setTextColor(baseContext.resources.getColor(if (bean.isSelected) R.color.yellow_FF4D0A else R.color.z999999))
        viewHolder.itemView.findViewById<TextView>(R.id.tv_coupon_info).setTextColor(baseContext.resources.getColor(if (bean.isSelected) R.color.yellow_FF4D0A else R.color.z999999))
        viewHolder.itemView.findViewById<TextView>(R.id.tv_effective_time).setTextColor(baseContext.resources.getColor(if (bean.isSelected) R.color.yellow_FF4D0A else R.color.z999999))
        viewHolder.itemView.findViewById<TextView>(R.id.tv_coupon_money_tip).setTextColor(baseContext.resources.getColor(if (bean.isSelected) R.color.yellow_FF4D0A else R.color.z999999))
    }
}
