/*
 * Binds each recommended good to an item_buy_store row with its image and a price formatted by
 * NumberUntil.NumberThree. Clicks on ll_buy_store are routed through addViewAllClickListener.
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
import com.selnedex.entity.RecommendGood
import com.selnedex.util.GlideLoadImageUtils
import com.selnedex.util.NumberUntil

class RecommendStoreAdapter : BaseAdapter<RecommendGood, BaseAdapter.MyViewHolder>() {
    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }


    override fun onBaseBindViewHolder(position: Int, bean: RecommendGood, viewHolder: MyViewHolder) {
        GlideLoadImageUtils.glideLoadImage(baseContext,bean.goodsImg,viewHolder.itemView.findViewById<ImageView>(R.id.iv_goods_img))
        viewHolder.itemView.findViewById<TextView>(R.id.tv_purchase_time).text = NumberUntil.NumberThree(bean.price)
        addViewAllClickListener(position, R.id.ll_buy_store)
    }

    /**
     * Ignores the incoming lp and always hands the base adapter wrap-content LinearLayout params,
     * so each row is sized by its content rather than by its parent.
     */
    override fun setLayoutParams(lp: ViewGroup.LayoutParams?): ViewGroup.LayoutParams {
        return super.setLayoutParams(LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_buy_store
    }
}
