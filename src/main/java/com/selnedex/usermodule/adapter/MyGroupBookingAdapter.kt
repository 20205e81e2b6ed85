/*
 * Fills a group-buying order row from PageData_myGroupBooking. joinState picks both the action
 * button label and the status text, and collageState decides whether the activity-ended note
 * replaces the action button. Title, prices and image are bound after that. All binding runs in a
 * try block whose finally registers the check-order and action-button clicks, so those taps are
 * still wired when binding throws.
 */
package com.selnedex.usermodule.adapter

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selnedex.R
import com.selnedex.usermodule.entity.PageData_myGroupBooking
import com.selnedex.util.GlideLoadImageUtils

class MyGroupBookingAdapter (list: MutableList<PageData_myGroupBooking>?) :
    BaseQuickAdapter<PageData_myGroupBooking, BaseViewHolder>(R.layout.item_groupbooking_goods_my,list){
    override fun convert(helper: BaseViewHolder?, item: PageData_myGroupBooking?) {
        try {
            helper?.itemView?.findViewById<TextView>(R.id.tv_orderNumber)?.text = "订单编号：${item?.orderNo}"
            // joinState "1" and "2" both map to "再开一团" (open another group), "0" to in-progress
            // and "3" to go-to-pay. Null or any other value clears the text.
            helper?.itemView?.findViewById<TextView>(R.id.tv_stateActivity)?.text = when (item?.joinState) {
                null -> ""
                "0" -> "拼团中"
                "1" -> "再开一团"
                "2" -> "再开一团"
                "3" -> "去支付"
                else -> ""
            }
            helper?.itemView?.findViewById<TextView>(R.id.tv_stateActivity)?.visibility = View.VISIBLE
            helper?.itemView?.findViewById<TextView>(R.id.tv_state)?.text = when (item?.joinState) {
                null -> ""
                "0" -> "拼团中"
                "1" -> "拼团成功"
                "2" -> "拼团失败"
                "3" -> "等待付款"
                else -> ""
            }
            helper?.itemView?.findViewById<TextView>(R.id.tv_activityEnd)?.visibility = if(item?.collageState == "2"){
                View.VISIBLE
            }else{
                View.GONE
            }
            // This runs after the unconditional VISIBLE above, so it decides the final visibility.
            // collageState "2" hides the action button while tv_activityEnd shows, and any other
            // value shows it.
            helper?.itemView?.findViewById<TextView>(R.id.tv_stateActivity)?.visibility = if(item?.collageState == "2"){
                View.GONE
            }else{
                View.VISIBLE
            }

            helper?.itemView?.findViewById<TextView>(R.id.tv_title)?.text = item?.goodsName
            helper?.itemView?.findViewById<TextView>(R.id.tv_money)?.text = "￥${item?.buyPrice}"
            helper?.itemView?.findViewById<TextView>(R.id.tv_rail_price)?.text = "￥${item?.sellPrice}"
            // Assigning flags replaces the paint's whole flag set with strikethrough alone, which
            // is why anti-aliasing is turned back on in the next line.
            helper?.itemView?.findViewById<TextView>(R.id.tv_rail_price)?.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG
            helper?.itemView?.findViewById<TextView>(R.id.tv_rail_price)?.paint?.isAntiAlias = true
            GlideLoadImageUtils.glideLoadImage(
                mContext,
                item?.goodsImg,
                helper?.itemView?.findViewById<ImageView>(R.id.iv_goods_img)
            )

        }catch (e:Exception){

        }finally {
            helper?.addOnClickListener(com.selnedex.purchase.R.id.tv_checkOrder)
            helper?.addOnClickListener(com.selnedex.purchase.R.id.tv_stateActivity)
        }
    }
}
