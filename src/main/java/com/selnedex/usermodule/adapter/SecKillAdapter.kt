/*
 * Binds seckill goods rows with title, price, struck-through original price and image. It then
 * styles a state button according to the type field: type "1" reads isSellOut and type "2" reads
 * isSubscribe.
 */
package com.selnedex.usermodule.adapter

import android.graphics.Color
import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selnedex.R
import com.selnedex.usermodule.entity.PageData_SecKill
import com.selnedex.util.GlideLoadImageUtils

/**
 * 秒杀适配器
 */
class SecKillAdapter(list: MutableList<PageData_SecKill>?) : BaseQuickAdapter<PageData_SecKill, BaseViewHolder>(R.layout.item_seckill_goods,list){
    /**
     * This is read on every convert call, so changing it only affects rows bound afterwards. Any
     * value other than "1" or "2" leaves tv_state as the layout or an earlier binding left it.
     */
    var type:String = "1" //1 秒杀商品 2 秒杀预告
    override fun convert(helper: BaseViewHolder?, item: PageData_SecKill?) {
        try {
            helper?.itemView?.findViewById<TextView>(R.id.tv_title)?.text = item?.goodsName
            helper?.itemView?.findViewById<TextView>(R.id.tv_money)?.text = "￥${item?.price}"
            helper?.itemView?.findViewById<TextView>(R.id.tv_rail_price)?.text = "￥${item?.sellPrice}"
            helper?.itemView?.findViewById<TextView>(R.id.tv_rail_price)?.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG
            helper?.itemView?.findViewById<TextView>(R.id.tv_rail_price)?.paint?.isAntiAlias = true
            GlideLoadImageUtils.glideLoadImage(
                mContext,
                item?.goodsImg,
                helper?.itemView?.findViewById<ImageView>(R.id.iv_goods_img)
            )
            if(type == "1" ){
                // isSellOut "0" gives an enabled "立即抢购" (buy now) button. Any other value, null
                // included, gives a disabled "已售罄" (sold out) one, both in white text.
                helper?.itemView?.findViewById<TextView>(R.id.tv_state)?.text = if(item?.isSellOut == "0") "立即抢购" else "已售罄"
                helper?.itemView?.findViewById<TextView>(R.id.tv_state)?.isEnabled = item?.isSellOut == "0"
                helper?.itemView?.findViewById<TextView>(R.id.tv_state)?.setTextColor(Color.parseColor("#ffffff"))
            }else if(type == "2"){
                helper?.itemView?.findViewById<TextView>(R.id.tv_state)?.text = if(item?.isSubscribe == "1") "已设置" else "提醒我"
                // isSubscribe "1" gives "已设置" in #ff3b30 on the outlined shape. Anything else
                // gives "提醒我" in white on the filled shape.
                helper?.itemView?.findViewById<TextView>(R.id.tv_state)?.background = if(item?.isSubscribe == "1") mContext.resources.getDrawable(
                    R.drawable.shape_roundrecline_12_ff3b30
                ) else mContext.resources.getDrawable(
                    R.drawable.shape_roundrec_12_8736e2
                )
                helper?.itemView?.findViewById<TextView>(R.id.tv_state)?.setTextColor(Color.parseColor(if(item?.isSubscribe == "1") "#ff3b30" else "#ffffff"))
            }

            // This is registered inside the try, so if an earlier line throws, this row's tv_state
            // gets no click registration.
            helper?.addOnClickListener(com.selnedex.purchase.R.id.tv_state)
        }catch (e:Exception){

        }
    }

}
