/*
 * Binds CartGoods rows for the order confirmation screen with the same layout and fields as
 * UserConfirmOrderCheckAllGoodsWithActivityAdapter, but does not set a row background. The select
 * icon is registered with addViewAllClickListener first. The image, title, spec, unit price and
 * quantity are then filled. A non-empty marketingMix.mixNum swaps in the bundle label, the bundle
 * count and the bundle total price.
 */
package com.selnedex.usermodule.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.base.BaseAdapter
import com.selnedex.base.BaseAdapter.MyViewHolder
import com.selnedex.purchase.R
import com.selnedex.usermodule.entity.CartGoods
import com.selnedex.util.GlideLoadImageUtils

class UserConfirmOrderCheckAllGoodsWithNoActivityAdapter :
    BaseAdapter<CartGoods, MyViewHolder>() {
    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun onBaseBindViewHolder(
        position: Int,
        bean: CartGoods,
        viewHolder: MyViewHolder
    ) {
        // The img_select id comes from com.selnedex.purchase.R, while the views below use com.selnedex.R.
        addViewAllClickListener(position, R.id.img_select)
        GlideLoadImageUtils.glideLoadImage(
            baseContext,
            bean.goodsImg,
            viewHolder.itemView.findViewById<ImageView>(com.selnedex.R.id.img_cover)
        )
        viewHolder.itemView.findViewById<TextView>(com.selnedex.R.id.tv_goods_name).text = (bean.goodsTitle)
        viewHolder.itemView.findViewById<TextView>(com.selnedex.R.id.tv_goods_spec).text = (bean.packingSpec)
        viewHolder.itemView.findViewById<TextView>(com.selnedex.R.id.tv_goods_price).text = "¥" + bean.sellPrice
        viewHolder.itemView.findViewById<TextView>(com.selnedex.R.id.et_select_num).text = "x" + bean.quantity
        val mixNum = bean.marketingMix.mixNum
        // A null or empty mixNum clears the bundle label so recycled rows lose stale text. The
        // other fields stay at their per-unit values.
        if (mixNum.isNullOrEmpty()) {
            viewHolder.itemView.findViewById<TextView>(com.selnedex.R.id.tv_mixTips).text = ""
        } else {
            viewHolder.itemView.findViewById<TextView>(com.selnedex.R.id.tv_mixTips).text =
                bean.marketingMix.mixNum + bean.chargeUnit + "装"
            // Both values are parsed to Int before dividing, so the remainder is dropped: quantity
            // 10 and mixNum 4 give x2.
            viewHolder.itemView.findViewById<TextView>(com.selnedex.R.id.et_select_num).text =
                "x" + bean.quantity.toInt() / bean.marketingMix.mixNum.toInt()
            // This replaces the unit price written above with the bundle total.
            viewHolder.itemView.findViewById<TextView>(com.selnedex.R.id.tv_goods_price).text =
                "¥" + bean.marketingMix.totalPrice
        }

    }

    override fun initContentView(viewType: Int): Int {
        return com.selnedex.R.layout.item_user_shop_car_store_child_1

    }
}
