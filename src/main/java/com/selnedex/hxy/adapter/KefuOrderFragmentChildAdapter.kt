/*
 * Binds each OrderGoods entry into an item_kefu_order_child row: it loads the goods image through
 * GlideLoadImageUtils, shows the price formatted by NumberUntil.NumberTwoNull after a ¥ sign, and
 * fills in the title, packing spec and quantity. BaseAdapter takes the layout from initContentView
 * and the holder from myViewHolder, then calls onBaseBindViewHolder for each position.
 */
package com.selnedex.hxy.adapter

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

class KefuOrderFragmentChildAdapter : BaseAdapter<OrderGoods, BaseAdapter.MyViewHolder>() {
    override fun onBaseBindViewHolder(position: Int, bean: OrderGoods, viewHolder: MyViewHolder) {
        GlideLoadImageUtils.glideLoadImage(baseContext, bean.goodsImg, viewHolder.itemView.findViewById<ImageView>(R.id.iv_goods_img))
        viewHolder.itemView.findViewById<TextView>(R.id.tv_money).text = "¥" + NumberUntil.NumberTwoNull(bean.sellPrice)
        viewHolder.itemView.findViewById<TagTextView>(R.id.tv_promotion_title).text = bean.goodsTitle
        viewHolder.itemView.findViewById<TextView>(R.id.tv_specification).text = bean.packingSpec
        // Quantity is shown with an x prefix, so a quantity of 3 reads x3.
        viewHolder.itemView.findViewById<TextView>(R.id.tv_goods_num).text = "x" + bean.quantity
        // The ll_buy_goods id comes from the purchase module's R class, not this module's.
        addViewAllClickListener(position, com.selnedex.purchase.R.id.ll_buy_goods)
    }

    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder = BaseAdapter.MyViewHolder(view)

    override fun initContentView(viewType: Int): Int = R.layout.item_kefu_order_child
}
