/*
 * Fills group-buy goods rows for BaseQuickAdapter, which calls convert once per bound item using
 * item_groupbooking_goods. Each row shows the name, price, a struck-through sell price and an
 * image. The iv_shopcat view takes its text and enabled state from collageState. All binding sits
 * in one try block whose exceptions are dropped, so a failure leaves the rest of that row unbound.
 */
package com.selnedex.usermodule.adapter

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selnedex.R
import com.selnedex.usermodule.entity.PageData_GroupBooking
import com.selnedex.util.GlideLoadImageUtils

/**
 * 功能：拼团列表
 */
class GroupBookingAdapter(list1:List<PageData_GroupBooking>?): BaseQuickAdapter<PageData_GroupBooking, BaseViewHolder>(R.layout.item_groupbooking_goods,list1) {
    override fun convert(helper: BaseViewHolder?, item: PageData_GroupBooking?) {
        try {
            helper?.itemView?.findViewById<TextView>(R.id.tv_title)?.text=item?.goodsName
            helper?.itemView?.findViewById<TextView>(R.id.tv_money)?.text="￥${item?.price}"
            helper?.itemView?.findViewById<TextView>(R.id.tv_rail_price)?.text="￥${item?.sellPrice}"
            // Assigning flags replaces every existing paint flag with strike-through alone, which
            // is why anti-aliasing is switched back on in the next line.
            helper?.itemView?.findViewById<TextView>(R.id.tv_rail_price)?.paint?.flags=Paint.STRIKE_THRU_TEXT_FLAG
            helper?.itemView?.findViewById<TextView>(R.id.tv_rail_price)?.paint?.isAntiAlias=true
            GlideLoadImageUtils.glideLoadImage(mContext,item?.goodsImg,helper?.itemView?.findViewById<ImageView>(R.id.iv_goods_img))
            helper?.itemView?.findViewById<TextView>(R.id.iv_shopcat)?.let {
                // Only "1" and an unknown or null state leave the view enabled; "2" and "3"
                // disable it.
                when(item?.collageState){
                    "1"->{
                        it.setEnabled(true)
                        it.setText("拼团")
                    }
                    "2"->{
                        it.setEnabled(false)
                        it.setText("已结束")
                    }
                    "3"->{
                        it.setEnabled(false)
                        it.setText("已售罄")
                    }
                    else->{
                        it.setEnabled(true)
                        it.setText("未开始")
                    }
                }

            }
        }catch (e:Exception){
        }
    }

}
