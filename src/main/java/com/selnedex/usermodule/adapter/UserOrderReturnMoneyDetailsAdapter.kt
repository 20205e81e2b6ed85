/*
 * Binds one refunded goods row into item_user_order_return_money, showing the image, formatted
 * sellPrice, title, spec, returned count, then the refund state, reason, time and amount. The
 * state text is worked out once from returnState and copied into a second view.
 */
package com.selnedex.usermodule.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.usermodule.entity.UserOrderReturnMoneyInfo
import com.selnedex.util.GlideLoadImageUtils
import com.selnedex.util.NumberUntil

class UserOrderReturnMoneyDetailsAdapter :
    BaseAdapter<UserOrderReturnMoneyInfo, BaseAdapter.MyViewHolder>() {

    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_user_order_return_money
    }

    override fun onBaseBindViewHolder(
        position: Int,
        bean: UserOrderReturnMoneyInfo,
        viewHolder: MyViewHolder
    ) {
        GlideLoadImageUtils.glideLoadImage(
            baseContext,
            bean.goodsImg,
            viewHolder.itemView.findViewById<ImageView>(R.id.iv_goods_img)
        )
        viewHolder.itemView.findViewById<TextView>(R.id.tv_money).setText("¥"+ NumberUntil.NumberTwoNull(bean.sellPrice))
        viewHolder.itemView.findViewById<TextView>(R.id.tv_promotion_title).setText(bean.goodsTitle)
        viewHolder.itemView.findViewById<TextView>(R.id.tv_specification).setText(bean.packingSpec)
        // The count shown is returnNum, the returned units, not the ordered quantity.
        viewHolder.itemView.findViewById<TextView>(R.id.tv_goods_num).setText("x"+bean.returnNum)

        // returnState "1" maps to 退款成功 (refund succeeded), "2" maps to 退款失败 (refund failed), and
        // any other value, null included, maps to an empty string.
        viewHolder.itemView.findViewById<TextView>(R.id.tv_state).setText(if (bean.returnState == "1") "退款成功" else if (bean.returnState == "2") "退款失败" else "")

        // This must run after the line above, because it copies tv_state's current text rather
        // than working it out again.
        viewHolder.itemView.findViewById<TextView>(R.id.tv_returnState).setText(viewHolder.itemView.findViewById<TextView>(R.id.tv_state).text)
        viewHolder.itemView.findViewById<TextView>(R.id.tv_returnReason).setText(bean.returnReason)
        viewHolder.itemView.findViewById<TextView>(R.id.tv_returnTime).setText(bean.refundTime)
        // returnAmount is shown as received after ¥, without the NumberTwoNull formatting applied
        // to sellPrice.
        viewHolder.itemView.findViewById<TextView>(R.id.tv_returnMoney).setText("¥"+bean.returnAmount)
    }
}
