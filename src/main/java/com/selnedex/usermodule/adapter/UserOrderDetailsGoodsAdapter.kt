/*
 * Binds one goods row of an order details screen into item_user_order_goods and adds that row's
 * refund state. Binding runs in order: image, title and spec, click ids, refund views, the
 * promotion tag from orderType, then price and count from the goods or from its marketingMixVO. A
 * blank returnNum stops binding after the refund step.
 */
package com.selnedex.usermodule.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.usermodule.entity.UserOrderDetailsInfo
import com.selnedex.util.GlideLoadImageUtils
import com.selnedex.util.NumberUntil
import com.selnedex.view.TagTextView

class UserOrderDetailsGoodsAdapter :
    BaseAdapter<UserOrderDetailsInfo.OrderGoodsListBean, BaseAdapter.MyViewHolder>() {

    //訂單類型
    var orderType = ""

    fun initOrderType(type: String){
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
        bean: UserOrderDetailsInfo.OrderGoodsListBean,
        viewHolder: MyViewHolder
    ) {
        GlideLoadImageUtils.glideLoadImage(
            baseContext,
            bean.goodsImg,
            viewHolder.itemView.findViewById<ImageView>(R.id.iv_goods_img)
        )
        viewHolder.itemView.findViewById<TagTextView>(R.id.tv_promotion_title).setText(bean.goodsTitle)
        viewHolder.itemView.findViewById<TextView>(R.id.tv_specification).setText(bean.packingSpec)
        // Passes the row id and the refund-check button id, with this position, to
        // addViewAllClickListener.
        addViewAllClickListener(position,com.selnedex.purchase.R.id.ll_buy_goods,com.selnedex.purchase.R.id.tv_checkReturnMoney)

        // A null or blank returnNum hides the refund button and returns, so the tag, mix tip,
        // price and count below are not set on that bind.
        if (bean.returnNum.isNullOrBlank()){
            viewHolder.itemView.findViewById<TextView>(R.id.tv_checkReturnMoney).visibility = View.GONE
            return
        }else{
            // Both refund views show only for a positive count, and the text is set only then;
            // returnNum "2" and returnAmount "30" give 退2, the chargeUnit, then ,共30元. A
            // non-numeric returnNum throws on toInt.
            viewHolder.itemView.findViewById<TextView>(R.id.tv_checkReturnMoney).visibility = if (bean.returnNum.toInt() > 0) View.VISIBLE else View.GONE

            viewHolder.itemView.findViewById<TextView>(R.id.tv_returnInfo).visibility = if (bean.returnNum.toInt() > 0 ) View.VISIBLE else View.GONE
            if (bean.returnNum.toInt() > 0 ) viewHolder.itemView.findViewById<TextView>(R.id.tv_returnInfo)
                .setText("退${bean.returnNum}${bean.chargeUnit},共${bean.returnAmount}元")
        }

        val goodsFlagList: MutableList<String> = ArrayList() //商品标识
        if ("3" == orderType) {
            goodsFlagList.add("秒杀")
        } else if ("4" == orderType) {
            goodsFlagList.add("拼团")
        }
        if (!goodsFlagList.isEmpty()) viewHolder.itemView.findViewById<TagTextView>(R.id.tv_promotion_title).setContentAndTag(bean.goodsTitle,goodsFlagList)

        //起订刷类型
        if (bean.marketingMixVO.mixNum.isNullOrEmpty()){
            viewHolder.itemView.findViewById<TextView>(R.id.tv_mixTips).setText("")
            viewHolder.itemView.findViewById<TextView>(R.id.tv_money).setText("¥"+NumberUntil.NumberTwoNull(bean.sellPrice))
            viewHolder.itemView.findViewById<TextView>(R.id.tv_goods_num).setText("x"+bean.quantity)
        }else{
            // This branch shows marketingMixVO.price unchanged, without multiplying it by mixNum.
            // The count is quantity over mixNum in integer division, so 10 and 4 give x2, and
            // mixNum "0" throws.
            viewHolder.itemView.findViewById<TextView>(R.id.tv_mixTips).setText(bean.marketingMixVO.mixNum+bean.chargeUnit+ "装")
            viewHolder.itemView.findViewById<TextView>(R.id.tv_money).setText("¥"+NumberUntil.NumberTwoNull(bean.marketingMixVO.price))
            viewHolder.itemView.findViewById<TextView>(R.id.tv_goods_num).setText("x"+(bean.quantity.toInt()/bean.marketingMixVO.mixNum.toInt()))
        }
    }
}
