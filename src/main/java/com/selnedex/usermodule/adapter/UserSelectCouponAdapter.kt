/*
 * Binds coupon choices with the amount, kind, spending threshold and validity dates. Two bean
 * flags drive each row. isSelect true shows the checkbox and accent colours; false hides the
 * checkbox and greys every text. isUsed sets the checkbox tick. Taps on cl_coupons are reported
 * through addViewAllClickListener with the row position.
 */
package com.selnedex.usermodule.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.usermodule.entity.UserCouponInfo

/**
 * 选择优惠卷适配器
 */
class UserSelectCouponAdapter : BaseAdapter<UserCouponInfo, BaseAdapter.MyViewHolder>()  {

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_user_select_coupon
    }

    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun onBaseBindViewHolder(position: Int, bean: UserCouponInfo, viewHolder: MyViewHolder) {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_coupon_money).text = bean.discountAmount
            // couponsClass "1", "2" and "3" label platform, store and goods coupons. Any other
            // value leaves tv_coupon_type unchanged.
            when(bean.couponsClass){
                "1"->{
                    viewHolder.itemView.findViewById<TextView>(R.id.tv_coupon_type).text = "平台优惠券"
                }
                "2"->{
                    viewHolder.itemView.findViewById<TextView>(R.id.tv_coupon_type).text = "店铺优惠券"
                }
                "3"->{
                    viewHolder.itemView.findViewById<TextView>(R.id.tv_coupon_type).text = "商品优惠券"
                }
            }

            addViewAllClickListener(position, R.id.cl_coupons)
            viewHolder.itemView.findViewById<TextView>(R.id.tv_coupon_info).text = "满"+bean.requireAmount+"元可使用"
            // Dates are printed as stored, joined by a hyphen: start A and end B show as
            // "有效日期：A-B".
            viewHolder.itemView.findViewById<TextView>(R.id.tv_effective_time).text = "有效日期："+bean.useStartDate+"-"+bean.useEndDate

            // A null isUsed is written back to the bean as false, so the !! below and later reads
            // always see a value.
            if(bean.isUsed == null)
                bean.isUsed = false
            viewHolder.itemView.findViewById<CheckBox>(R.id.cb_select_status).setChecked(bean.isUsed!!)

            // isSelect gets no null default here, so the !! requires every bean to arrive with it
            // set.
            if(bean.isSelect!!){
                // Selectable state: the checkbox is visible, the amount, kind and money tip use
                // yellow_FF4D0A, and the threshold and dates use black_text.
                viewHolder.itemView.findViewById<CheckBox>(R.id.cb_select_status).visibility = View.VISIBLE
                viewHolder.itemView.findViewById<TextView>(R.id.tv_coupon_money).setTextColor(baseContext.resources.getColor(R.color.yellow_FF4D0A))
                viewHolder.itemView.findViewById<TextView>(R.id.tv_coupon_type).setTextColor(baseContext.resources.getColor(R.color.yellow_FF4D0A))
                viewHolder.itemView.findViewById<TextView>(R.id.tv_coupon_info).setTextColor(baseContext.resources.getColor(R.color.black_text))
                viewHolder.itemView.findViewById<TextView>(R.id.tv_effective_time).setTextColor(baseContext.resources.getColor(R.color.black_text))
                viewHolder.itemView.findViewById<TextView>(R.id.tv_coupon_money_tip).setTextColor(baseContext.resources.getColor(R.color.yellow_FF4D0A))
            }else{
                // Every colour is set in both branches, so a recycled row never keeps the other
                // state's look.
                viewHolder.itemView.findViewById<CheckBox>(R.id.cb_select_status).visibility = View.GONE
                viewHolder.itemView.findViewById<TextView>(R.id.tv_coupon_money).setTextColor(baseContext.resources.getColor(R.color.gray_cccccc))
                viewHolder.itemView.findViewById<TextView>(R.id.tv_coupon_type).setTextColor(baseContext.resources.getColor(R.color.gray_cccccc))
                viewHolder.itemView.findViewById<TextView>(R.id.tv_coupon_info).setTextColor(baseContext.resources.getColor(R.color.gray_cccccc))
                viewHolder.itemView.findViewById<TextView>(R.id.tv_effective_time).setTextColor(baseContext.resources.getColor(R.color.gray_cccccc))
                viewHolder.itemView.findViewById<TextView>(R.id.tv_coupon_money_tip).setTextColor(baseContext.resources.getColor(R.color.gray_cccccc))
            }
    }
}
