/*
 * Shows purchase-record rows of image and price. BaseAdapter inflates item_buy_store and wraps it
 * in a plain MyViewHolder, and onBaseBindViewHolder fills each row from a SimilarGood.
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
import com.selnedex.entity.SimilarGood
import com.selnedex.util.GlideLoadImageUtils
import com.selnedex.util.NumberUntil

class BuyStoreRecordAdapter : BaseAdapter<SimilarGood, BaseAdapter.MyViewHolder>() {
    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun onBaseBindViewHolder(position: Int, bean: SimilarGood, viewHolder: MyViewHolder) {
        // Loads bean.goodsImg into iv_goods_img through GlideLoadImageUtils, using the adapter's
        // baseContext.
        GlideLoadImageUtils.glideLoadImage(baseContext,bean.goodsImg,viewHolder.itemView.findViewById<ImageView>(R.id.iv_goods_img))
        // Despite this view id, the field shows the price, formatted by NumberUntil.NumberThree.
        viewHolder.itemView.findViewById<TextView>(R.id.tv_purchase_time).text = NumberUntil.NumberThree(bean.price)
        addViewAllClickListener(position,R.id.ll_buy_store)
    }

    override fun setLayoutParams(lp: ViewGroup.LayoutParams?): ViewGroup.LayoutParams {

        // The incoming lp is ignored, so every row gets new WRAP_CONTENT LinearLayout params
        // passed to the base implementation.
        return super.setLayoutParams(LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    override fun initContentView(viewType: Int): Int = R.layout.item_buy_store
}
