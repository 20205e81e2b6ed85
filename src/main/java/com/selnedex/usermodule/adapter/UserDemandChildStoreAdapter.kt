/*
 * Binds a store's goods that have no activity as read-only cart rows showing image, title, spec, a
 * struck-through market price, sell price, quantity and item subtotal. The subtotal is worked out
 * during binding and stored back into bean.totalPrice, so the bean holds that figure only once its
 * row has been bound. Taps on img_select go to the base adapter's click handling for this
 * position.
 */
package com.selnedex.usermodule.adapter

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selnedex.base.BaseAdapter
import com.selnedex.purchase.R
import com.selnedex.usermodule.entity.ValidNoActGoods
import com.selnedex.util.GlideLoadImageUtils
import com.selnedex.util.NumberUntil

@SuppressLint("SetTextI18n")
class UserDemandChildStoreAdapter : BaseAdapter<ValidNoActGoods, BaseAdapter.MyViewHolder>() {
    override fun initContentView(viewType: Int): Int {
        return com.selnedex.R.layout.item_user_shop_car_store_child
    }

    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun onBaseBindViewHolder(position: Int, bean: ValidNoActGoods, viewHolder: MyViewHolder) {
        // img_select comes from com.selnedex.purchase.R, while the layout and other ids come from
        // com.selnedex.R.
        addViewAllClickListener(position,R.id.img_select)
        GlideLoadImageUtils.glideLoadImage(baseContext,bean.goodsImg,viewHolder.itemView.findViewById(com.selnedex.R.id.img_cover))
        viewHolder.itemView.findViewById<TextView>(com.selnedex.R.id.tv_goods_name).text = bean.goodsTitle
        viewHolder.itemView.findViewById<TextView>(com.selnedex.R.id.tv_goods_spec).text = bean.packingSpec
        // Both prices go through NumberUntil.NumberTwoNull before display, and the subtotal on the
        // last line does too.
        viewHolder.itemView.findViewById<TextView>(com.selnedex.R.id.tv_original_money).text = "市场价：￥"+ NumberUntil.NumberTwoNull(bean.marketPrice)
        // Assigning flags replaces the whole flag set rather than adding to it, which is why
        // anti-aliasing is turned back on right after.
        viewHolder.itemView.findViewById<TextView>(com.selnedex.R.id.tv_original_money).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        viewHolder.itemView.findViewById<TextView>(com.selnedex.R.id.tv_original_money).paint.isAntiAlias = true
        viewHolder.itemView.findViewById<TextView>(com.selnedex.R.id.tv_goods_price).text = "¥" + NumberUntil.NumberTwoNull(bean.sellPrice)
        viewHolder.itemView.findViewById<TextView>(com.selnedex.R.id.et_select_num).text = "x"+bean.quantity
        // Multiplies price by quantity as doubles, so a sellPrice of 12.5 with a quantity of 3
        // stores "37.5". A value that does not parse as a number throws during binding.
        bean.totalPrice = (bean.sellPrice.toDouble() * bean.quantity.toDouble()).toString()
        viewHolder.itemView.findViewById<TextView>(com.selnedex.R.id.tv_each_good_subtotal).text = "单品小计：¥" + NumberUntil.NumberTwoNull(bean.totalPrice)
    }

}
