/*
 * Lists goods-specific coupons, each showing the amount, the threshold and the goods image, and
 * styles each row as usable or not based on isconsume. The use button opens
 * UserGoodsDetailActivity with a goodsId extra. Rows whose isconsume is "4" instead get grey text,
 * the 已过期 label and the user_shiyouguo background. Every other value gets orange text, the 去使用
 * label and the user_youhuiq background.
 */
package com.selnedex.usermodule.adapter

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.base.BaseAdapter.MyViewHolder
import com.selnedex.usermodule.activity.UserGoodsDetailActivity
import com.selnedex.usermodule.entity.CouponsGood
import com.selnedex.util.GlideLoadImageUtils

class UserConponsChildGoodsAdapter : BaseAdapter<CouponsGood, MyViewHolder>() {
    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun onBaseBindViewHolder(
        position: Int,
        bean: CouponsGood,
        viewHolder: MyViewHolder
    ) {
        // discountAmount is shown as given, with no formatting. tv_money_tip wraps requireAmount
        // between 满 and 元可用.
        viewHolder.itemView.findViewById<TextView>(R.id.tv_money).text = bean.discountAmount
        viewHolder.itemView.findViewById<TextView>(R.id.tv_money_tip).text = "满" + bean.requireAmount + "元可用"
        GlideLoadImageUtils.glideLoadImage(
            baseContext,
            bean.goodsImg1,
            viewHolder.itemView.findViewById<ImageView>(R.id.iv_goods_img)
        )
        // The listener tests isconsume on the captured bean at tap time, so tapping a row whose
        // value is "4" does nothing even though a listener is set.
        viewHolder.itemView.findViewById<TextView>(R.id.tv_use_coupons).setOnClickListener {
            if (bean.isconsume!="4") {
                var bundle = Bundle()
                bundle.putString("goodsId",  bean.goodsId)
                baseContext.startActivity(
                    Intent(baseContext, UserGoodsDetailActivity::class.java).putExtras(bundle)
                )
            }

    }
        // Both branches set the label, the background and all four text colors, so a recycled row
        // that switches state never keeps the other state's styling.
        if (bean.isconsume=="4"){
            viewHolder.itemView.findViewById<TextView>(R.id.tv_use_coupons).text="已过期"
            viewHolder.itemView.findViewById<ConstraintLayout>(R.id.ll_buy_goods).background=baseContext.resources.getDrawable(R.drawable.user_shiyouguo)
            viewHolder.itemView.findViewById<TextView>(R.id.tv_money_mark).setTextColor(Color.parseColor("#999999"))
            viewHolder.itemView.findViewById<TextView>(R.id.tv_money).setTextColor(Color.parseColor("#999999"))
            viewHolder.itemView.findViewById<TextView>(R.id.tv_money_tip).setTextColor(Color.parseColor("#999999"))
            viewHolder.itemView.findViewById<TextView>(R.id.tv_use_coupons).setTextColor(Color.parseColor("#999999"))
        }else{
            viewHolder.itemView.findViewById<TextView>(R.id.tv_use_coupons).text="去使用"
            viewHolder.itemView.findViewById<ConstraintLayout>(R.id.ll_buy_goods).background=baseContext.resources.getDrawable(R.drawable.user_youhuiq)
            // #ff5800 orange goes to the same four text views that the other branch sets to
            // #999999 grey.
            viewHolder.itemView.findViewById<TextView>(R.id.tv_money_mark).setTextColor(Color.parseColor("#ff5800"))
            viewHolder.itemView.findViewById<TextView>(R.id.tv_money).setTextColor(Color.parseColor("#ff5800"))
            viewHolder.itemView.findViewById<TextView>(R.id.tv_money_tip).setTextColor(Color.parseColor("#ff5800"))
            viewHolder.itemView.findViewById<TextView>(R.id.tv_use_coupons).setTextColor(Color.parseColor("#ff5800"))
        }
    }

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_user_coupons_child_goods
    }

}
