/*
 * Shows one thumbnail per CartGoods by loading goodsImg into iv_goods_img. UserConfirmOrderAdapter
 * gives it a shop's combined goods list and attaches it through RclViewHelp.initRcLmLevel.
 */
package com.selnedex.usermodule.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.usermodule.entity.CartGoods
import com.selnedex.util.GlideLoadImageUtils

/**
 * 确认订单成员商品列表adapter
 */
class UserConfirmOrder2PictureAdapter : BaseAdapter<CartGoods, BaseAdapter.MyViewHolder>() {

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_user_shopping_car_goods_img
    }

    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder? {
        return MyViewHolder(view)
    }

    /**
     * Ignores the incoming params and passes the base class wrap-content width with match-parent
     * height. Each thumbnail therefore takes its own width and fills the height of the strip.
     */
    override fun setLayoutParams(lp: ViewGroup.LayoutParams?): ViewGroup.LayoutParams {
        return super.setLayoutParams(LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    override fun onBaseBindViewHolder(position: Int, bean: CartGoods, viewHolder: MyViewHolder) {
        GlideLoadImageUtils.glideLoadImage(
            baseContext,
            bean.goodsImg,
            viewHolder.itemView.findViewById<ImageView>(R.id.iv_goods_img)
        )
    }


}
