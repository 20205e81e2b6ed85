/*
 * Binds one goods row of an order list into item_user_order_goods, showing the image, title,
 * packing spec, price and count. orderType should be set through initOrderType before rows bind,
 * because each bind reads it to choose a promotion tag for the title. Price and count come from
 * sellPrice and quantity, or from the bundle when marketingMixVO has a mixNum.
 */
package com.selnedex.usermodule.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.usermodule.entity.OrderGoods
import com.selnedex.util.GlideLoadImageUtils
import com.selnedex.util.NumberUntil
import com.selnedex.view.TagTextView

class UserOrderChildAdapter :
    BaseAdapter<OrderGoods, BaseAdapter.MyViewHolder>() {

    //訂單類型
    var orderType = ""

    fun initOrderType(type:String){
        this.orderType = type
    }

    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_user_order_goods
    }

    override fun onBaseBindViewHolder(
        position: Int,
        bean: OrderGoods,
        viewHolder: MyViewHolder
    ) {
        GlideLoadImageUtils.glideLoadImage(
            baseContext,
            bean.goodsImg,
            viewHolder.itemView.findViewById<ImageView>(R.id.iv_goods_img)
        )
        viewHolder.itemView.findViewById<TagTextView>(R.id.tv_promotion_title).setText(bean.goodsTitle)
        viewHolder.itemView.findViewById<TextView>(R.id.tv_specification).setText(bean.packingSpec)

        val goodsFlagList: MutableList<String> = ArrayList() //商品标识
        if ("3" == orderType) {
            goodsFlagList.add("秒杀")
        } else if ("4" == orderType) {
            goodsFlagList.add("拼团")
        }
        // The title set plain above is passed again with the tag list only when a tag was chosen.
        if (!goodsFlagList.isEmpty()) viewHolder.itemView.findViewById<TagTextView>(R.id.tv_promotion_title).setContentAndTag(bean.goodsTitle,goodsFlagList)

        //起订刷类型
        if (bean.marketingMixVO!!.mixNum.isNullOrEmpty()){
            // marketingMixVO is force-unwrapped, so a null value throws; with no mixNum the tip is
            // cleared and the unit price and raw quantity are shown.
            viewHolder.itemView.findViewById<TextView>(R.id.tv_mixTips).setText("")
            viewHolder.itemView.findViewById<TextView>(R.id.tv_money).setText("¥"+NumberUntil.NumberTwoNull(bean.sellPrice))
            viewHolder.itemView.findViewById<TextView>(R.id.tv_goods_num).setText("x"+bean.quantity)
        }else{
            viewHolder.itemView.findViewById<TextView>(R.id.tv_mixTips).setText(bean.marketingMixVO!!.mixNum+bean.chargeUnit+"装")
            // The bundle price is mixNum times the unit price, so mixNum "5" and price "2.4" give
            // "12.0" before formatting; either string failing to parse throws.
            val bundlePrice = (bean.marketingMixVO!!.mixNum.toInt()*bean.marketingMixVO!!.price.toDouble()).toString()
            viewHolder.itemView.findViewById<TextView>(R.id.tv_money).setText("¥"+NumberUntil.NumberTwoNull(bundlePrice))
            // The count is quantity divided by mixNum in integer division, so 10 and 5 give x2,
            // and 12 and 5 also give x2; a mixNum of "0" throws ArithmeticException.
            viewHolder.itemView.findViewById<TextView>(R.id.tv_goods_num).setText("x"+bean.quantity.toInt()/bean.marketingMixVO!!.mixNum.toInt())
        }
        addViewAllClickListener(position,com.selnedex.purchase.R.id.ll_buy_goods)
    }
}
