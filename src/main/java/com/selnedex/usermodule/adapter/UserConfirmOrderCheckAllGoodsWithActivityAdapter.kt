/*
 * Binds CartGoods rows on the order confirmation screen into item_user_shop_car_store_child_1 and
 * gives every row the same background drawable. Each bind fills the image, title, spec, price and
 * quantity from the bean. When marketingMix.mixNum is set, it then replaces the price and count
 * with bundle values and registers the row's select icon with addViewAllClickListener.
 */
package com.selnedex.usermodule.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.base.BaseAdapter.MyViewHolder
import com.selnedex.usermodule.entity.CartGoods
import com.selnedex.util.GlideLoadImageUtils

class UserConfirmOrderCheckAllGoodsWithActivityAdapter :
    BaseAdapter<CartGoods, MyViewHolder>() {
    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun onBaseBindViewHolder(
        position: Int,
        bean: CartGoods,
        viewHolder: MyViewHolder
    ) {
        // This runs on every bind, so each row gets this background whether it is new or recycled,
        // whatever its data.
        viewHolder.itemView.findViewById<ConstraintLayout>(R.id.ll_buy_goods)
            .setBackgroundResource(R.drawable.user_tuangouhuodongxia)
        GlideLoadImageUtils.glideLoadImage(
            baseContext,
            bean.goodsImg,
            viewHolder.itemView.findViewById<ImageView>(R.id.img_cover)
        )
        viewHolder.itemView.findViewById<TextView>(R.id.tv_goods_name).text = bean.goodsTitle
        viewHolder.itemView.findViewById<TextView>(R.id.tv_goods_spec).text = (bean.packingSpec)
        viewHolder.itemView.findViewById<TextView>(R.id.tv_goods_price).text = "¥" + bean.sellPrice
        viewHolder.itemView.findViewById<TextView>(R.id.et_select_num).text = "x" + bean.quantity
        val mixNum = bean.marketingMix.mixNum
        // The empty branch clears tv_mixTips so a recycled row does not keep an earlier bundle
        // label. Price and count keep the per-unit values set above.
        if (mixNum.isNullOrEmpty()) {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_mixTips).text = ""
        } else {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_mixTips).text =
                bean.marketingMix.mixNum + bean.chargeUnit + "装"
            // Division binds before the string concatenation and both sides are Ints, so the
            // result truncates: quantity 12 with mixNum 5 shows x2.
            viewHolder.itemView.findViewById<TextView>(R.id.et_select_num).text =
                "x" + bean.quantity.toInt() / bean.marketingMix.mixNum.toInt()
            viewHolder.itemView.findViewById<TextView>(R.id.tv_goods_price).text =
                "¥" + bean.marketingMix.totalPrice
        }
        // 单选框监听
        addViewAllClickListener(position, com.selnedex.purchase.R.id.img_select)
    }

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_user_shop_car_store_child_1

    }
}
