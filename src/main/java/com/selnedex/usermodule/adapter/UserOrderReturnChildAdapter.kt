/*
 * Binds one goods row of a return order into item_user_order_goods, showing sellPrice, title, spec
 * and the ordered quantity, plus a refund line for returned units. It has no orderType, so the
 * title is only set plainly and never gets a promotion tag.
 */
package com.selnedex.usermodule.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.usermodule.entity.RetrunGoodsVO
import com.selnedex.util.GlideLoadImageUtils
import com.selnedex.util.NumberUntil
import com.selnedex.view.TagTextView

class UserOrderReturnChildAdapter :
    BaseAdapter<RetrunGoodsVO, BaseAdapter.MyViewHolder>() {

    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_user_order_goods
    }

    override fun onBaseBindViewHolder(
        position: Int,
        bean: RetrunGoodsVO,
        viewHolder: MyViewHolder
    ) {
        GlideLoadImageUtils.glideLoadImage(
            baseContext,
            bean.goodsImg,
            viewHolder.itemView.findViewById<ImageView>(R.id.iv_goods_img)
        )
        viewHolder.itemView.findViewById<TextView>(R.id.tv_money).setText("¥"+ NumberUntil.NumberTwoNull(bean.sellPrice))
        viewHolder.itemView.findViewById<TagTextView>(R.id.tv_promotion_title).setText(bean.goodsTitle)
        viewHolder.itemView.findViewById<TextView>(R.id.tv_specification).setText(bean.packingSpec)
        viewHolder.itemView.findViewById<TextView>(R.id.tv_goods_num).setText("x"+bean.quantity)

        // returnNum is parsed with toInt and has no blank check, so an empty or non-numeric value
        // throws. A count of 0 hides the refund line, while "3" with returnAmount "45" shows 退3,
        // the chargeUnit, then ,共45元.
        viewHolder.itemView.findViewById<TextView>(R.id.tv_returnInfo).visibility = if (bean.returnNum.toInt() > 0 ) View.VISIBLE else View.GONE
        if (bean.returnNum.toInt() > 0 ) viewHolder.itemView.findViewById<TextView>(R.id.tv_returnInfo)
            .setText("退${bean.returnNum}${bean.chargeUnit},共${bean.returnAmount}元")

        addViewAllClickListener(position,com.selnedex.purchase.R.id.ll_buy_goods)
    }
}
