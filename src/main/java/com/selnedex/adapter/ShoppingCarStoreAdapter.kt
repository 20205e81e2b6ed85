/*
 * Binds one cart goods line: name with packing spec, image, manufacturer, expiry, quantity, a
 * price-type badge, unit price and a line subtotal. When the item has a controlled price, that
 * price is shown and drives the subtotal, while the regular price is shown beside it. Otherwise
 * only the regular price appears, and it drives the subtotal. Only the cl_goods block is handed to
 * the base adapter's click handling.
 */
package com.selnedex.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.base.BaseAdapter.MyViewHolder
import com.selnedex.entity.CartGoods1
import com.selnedex.util.GlideLoadImageUtils
import com.selnedex.util.NumberUntil
import com.alsabex.base.util.StringUtil

/**
 * 说明 :商品订单
 */
class ShoppingCarStoreAdapter : BaseAdapter<CartGoods1, MyViewHolder>() {

    private var mSelect = 0
    private val mList: List<String>? = null

    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder? {
        return MyViewHolder(view)
    }

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_shopping_store_detail
    }

    override fun onBaseBindViewHolder(position: Int, bean: CartGoods1, viewHolder: MyViewHolder) {
        viewHolder.itemView.findViewById<TextView>(R.id.tv_promotion_title)
            .setText(bean.goodsName + "(" + bean.packingSpec + ")")
        GlideLoadImageUtils.glideLoadImage(
            baseContext,
            bean.goodsImg,
            viewHolder.itemView.findViewById<ImageView>(R.id.iv_goods_img)
        )
        viewHolder.itemView.findViewById<TextView>(R.id.tv_manufacturer).setText(bean.manufactory)
        viewHolder.itemView.findViewById<TextView>(R.id.tv_manufacturer_time)
            .setText("有效期：" + bean.effectTime)
        viewHolder.itemView.findViewById<TextView>(R.id.tv_number).setText("× " + bean.quantity)

        // Only priceType "2" selects the zheng badge. Any other value, including null, shows ling.
        if (bean.priceType == "2") {
            viewHolder.itemView.findViewById<ImageView>(R.id.iv_promotion_ling)
                .setImageResource(R.mipmap.zheng)
        } else {
            viewHolder.itemView.findViewById<ImageView>(R.id.iv_promotion_ling)
                .setImageResource(R.mipmap.ling)
        }

        // With hasCtrl set, ctrlPrice replaces price both on screen and in the subtotal. For
        // example, ctrlPrice 12.5 and quantity 3 give a product of 37.5, which StringUtil and
        // NumberUntil then format.
        if (bean.hasCtrl) {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_retail_price)
                .setText("¥" + bean.ctrlPrice)
            viewHolder.itemView.findViewById<TextView>(R.id.tv_promotion_original_money_ling)
                .setText("¥" + bean.price)
            viewHolder.itemView.findViewById<View>(R.id.tv_promotion_original_money_ling)
                .setVisibility(View.VISIBLE)
            viewHolder.itemView.findViewById<TextView>(R.id.tv_all_money).text = "单品小计：" +
                    NumberUntil.NumberTwo(
                        StringUtil.getFormatValue2IgnoreError(
                            java.lang.String.valueOf(
                                bean.ctrlPrice.toDouble() * bean.quantity.toDouble()
                            )
                        )
                    )
        } else {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_retail_price)
                .setText("¥" + bean.price)
            // The original-price view is hidden in this branch, so a recycled row from a
            // controlled-price item does not keep showing it.
            viewHolder.itemView.findViewById<View>(R.id.tv_promotion_original_money_ling)
                .setVisibility(View.GONE)
            viewHolder.itemView.findViewById<TextView>(R.id.tv_all_money).text = "单品小计：" +
                    NumberUntil.NumberTwo(
                        StringUtil.getFormatValue2IgnoreError(
                            java.lang.String.valueOf(
                                bean.price.toDouble() * bean.quantity.toDouble()
                            )
                        )
                    )
        }
        addViewAllClickListener(position, R.id.cl_goods)
    }
}
