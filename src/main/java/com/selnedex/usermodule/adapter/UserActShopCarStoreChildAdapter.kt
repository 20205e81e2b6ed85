/*
 * Binds one read-only cart goods row from an ActCartGoods bean: cover image, title, spec, struck
 * market price, sell price, an "x" quantity and a subtotal. There are no quantity controls, so the
 * only state it changes is bean.totalPrice, recomputed as sellPrice times quantity on every bind.
 */
package com.selnedex.usermodule.adapter

import android.graphics.Paint
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.base.BaseAdapter
import com.selnedex.purchase.R
import com.selnedex.usermodule.entity.ActCartGoods
import com.selnedex.util.GlideLoadImageUtils
import com.selnedex.util.NumberUntil

class UserActShopCarStoreChildAdapter :
    BaseAdapter<ActCartGoods, BaseAdapter.MyViewHolder>() {
    override fun initContentView(viewType: Int): Int {
        return com.selnedex.R.layout.item_user_act_shop_car_store_child
    }

    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun onBaseBindViewHolder(
        position: Int,
        bean: ActCartGoods,
        viewHolder: MyViewHolder
    ) {
        // Only the select view's id goes to BaseAdapter's addViewAllClickListener; it resolves
        // through the imported purchase R, while the layout and other views name com.selnedex.R
        // explicitly.
        addViewAllClickListener(position, R.id.img_select)
        GlideLoadImageUtils.glideLoadImage(
            baseContext,
            bean.goodsImg,
            viewHolder.itemView.findViewById(com.selnedex.R.id.img_cover)
        )
        viewHolder.itemView.findViewById<TextView>(com.selnedex.R.id.tv_goods_name).text = bean.goodsTitle
        viewHolder.itemView.findViewById<TextView>(com.selnedex.R.id.tv_goods_spec).text = bean.packingSpec
        viewHolder.itemView.findViewById<TextView>(com.selnedex.R.id.tv_original_money).text =
            "市场价：￥" + NumberUntil.NumberTwoNull(bean.marketPrice)
        // Setting flags replaces all paint flags, so anti-aliasing is re-enabled on the next line.
        viewHolder.itemView.findViewById<TextView>(com.selnedex.R.id.tv_original_money).paint.flags =
            Paint.STRIKE_THRU_TEXT_FLAG
        viewHolder.itemView.findViewById<TextView>(com.selnedex.R.id.tv_original_money).paint.setAntiAlias(true)
        viewHolder.itemView.findViewById<TextView>(com.selnedex.R.id.tv_goods_price).text =
            "¥" + NumberUntil.NumberTwoNull(bean.sellPrice)
        viewHolder.itemView.findViewById<TextView>(com.selnedex.R.id.et_select_num).text = "x" + bean.quantity
        // totalPrice is written back into the bean on every bind: sellPrice "9.9" and quantity 3
        // give "29.700000000000003" before NumberTwoNull formats it.
        bean.totalPrice = (bean.sellPrice.toDouble() * bean.quantity.toDouble()).toString()
        viewHolder.itemView.findViewById<TextView>(com.selnedex.R.id.tv_each_good_subtotal).text =
            "单品小计：¥" + NumberUntil.NumberTwoNull(bean.totalPrice)

    }

}
