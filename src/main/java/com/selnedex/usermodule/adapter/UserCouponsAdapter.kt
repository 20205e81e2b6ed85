/*
 * Renders coupon rows: a label chosen by coupon type and a threshold-discount line. Taps on
 * ll_coupon are registered through addViewAllClickListener for this position.
 */
package com.selnedex.usermodule.adapter

import android.widget.TextView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.base.BaseAdapter.MyViewHolder
import com.selnedex.usermodule.localdata.UserGoodsDetailInfoNew
import com.alsabex.base.util.StringUtil

class UserCouponsAdapter : BaseAdapter<UserGoodsDetailInfoNew.CouponsBean, MyViewHolder>() {
  override fun onBaseBindViewHolder(position: Int, bean: UserGoodsDetailInfoNew.CouponsBean, viewHolder: MyViewHolder) {
    addViewAllClickListener(position, R.id.ll_coupon)
    // Only types 1, 2 and 3 set tv_coupons_name. Any other value writes no label on this bind.
    when ((bean.type)) {
      // 优惠券类型(1指定商品 2领商家券 3平台优惠券)
      1-> {
        viewHolder.itemView.findViewById<TextView>(R.id.tv_coupons_name).text = "品种专享"
      }
      2-> {
        viewHolder.itemView.findViewById<TextView>(R.id.tv_coupons_name).text = "领商家券"
      }
      3-> {
        viewHolder.itemView.findViewById<TextView>(R.id.tv_coupons_name).text = "平台优惠"
      }
    }

    // Both amounts go through StringUtil.getFormatValue2IgnoreError before being placed between 满,
    // 减 and 元.
    viewHolder.itemView.findViewById<TextView>(R.id.tv_coupons_content).text = "满${StringUtil.getFormatValue2IgnoreError(bean.requireAmount)}减${StringUtil.getFormatValue2IgnoreError(bean.discountAmount)}元"
  }

  override fun initContentView(viewType: Int): Int {
    return com.selnedex.R.layout.item_user_detail_coupons
  }
}
