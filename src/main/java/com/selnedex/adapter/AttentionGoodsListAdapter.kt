/*
 * Binds Good2 items into item_buy_store, loading the goods image through Glide and putting the
 * price, formatted by NumberUntil.NumberThree, in tv_purchase_time. Taps on ll_buy_store are
 * reported with the position. AttentionStoreAdapter nests this adapter inside each store row.
 */
package com.selnedex.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.entity.Good2
import com.selnedex.util.GlideLoadImageUtils
import com.selnedex.util.NumberUntil

import android.view.View

class AttentionGoodsListAdapter : BaseAdapter<Good2, BaseAdapter.MyViewHolder>() {
    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun onBaseBindViewHolder(position: Int, bean: Good2, viewHolder: MyViewHolder) {
        GlideLoadImageUtils.glideLoadImage(baseContext,bean.goodsImg,viewHolder.itemView.findViewById<ImageView>(R.id.iv_goods_img))
        viewHolder.itemView.findViewById<TextView>(R.id.tv_purchase_time).text = NumberUntil.NumberThree(bean.price)
        addViewAllClickListener(position,R.id.ll_buy_store)
    }

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_buy_store
    }

    override fun setLayoutParams(lp: ViewGroup.LayoutParams?): ViewGroup.LayoutParams {
        // Ignores the incoming lp and always passes LinearLayout params with wrap-content width
        // and height to the base implementation.
        return super.setLayoutParams(LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }
}
