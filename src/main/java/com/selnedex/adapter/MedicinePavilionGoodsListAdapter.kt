/*
 * Binds Goodslist1 items into the same item_buy_store layout that MedicinePavilionGoodsAdapter
 * uses for Goodslist. Rows size to their content, show goodsImg and the NumberUntil.NumberThree
 * form of zeroNotaxPrice, and register ll_buy_store with their position for clicks.
 */
package com.selnedex.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.entity.Goodslist1
import com.selnedex.util.GlideLoadImageUtils
import com.selnedex.util.NumberUntil

class MedicinePavilionGoodsListAdapter : BaseAdapter<Goodslist1, BaseAdapter.MyViewHolder>() {
    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    /**
     * Ignores the incoming params and gives the base a wrap-content LinearLayout.LayoutParams,
     * so each item sizes to its content.
     */
    override fun setLayoutParams(lp: ViewGroup.LayoutParams?): ViewGroup.LayoutParams {
        return super.setLayoutParams(LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    override fun onBaseBindViewHolder(
        position: Int,
        bean: Goodslist1,
        viewHolder: MyViewHolder
    ) {
        GlideLoadImageUtils.glideLoadImage(
            baseContext,
            bean.goodsImg,
            viewHolder.itemView.findViewById<ImageView>(R.id.iv_goods_img)
        )
        // The price field zeroNotaxPrice goes into the view with id tv_purchase_time. The id names
        // a time but holds the price.
        viewHolder.itemView.findViewById<TextView>(R.id.tv_purchase_time).text =
            NumberUntil.NumberThree(bean.zeroNotaxPrice)
        // The registration pairs this row's position with ll_buy_store. A handler can then tell
        // which item's container was tapped.
        addViewAllClickListener(position,R.id.ll_buy_store)

    }

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_buy_store
    }

}
