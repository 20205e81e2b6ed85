package com.selnedex.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.base.BaseAdapter
import com.selnedex.purchase.R

class SearchAdapter : BaseAdapter<String, BaseAdapter.MyViewHolder>() {
    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    /**
     * The incoming lp is ignored. Each item is given LinearLayout params that wrap content in both
     * width and height.
     */
    override fun setLayoutParams(lp: ViewGroup.LayoutParams?): ViewGroup.LayoutParams {
        return super.setLayoutParams(
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
    }

    override fun onBaseBindViewHolder(position: Int, bean: String, viewHolder: MyViewHolder) {
        // Here R is com.selnedex.purchase.R, while the text and layout below use com.selnedex.R explicitly.
        // These ids must be the ones found in item_search for the listeners to attach.
        addViewAllClickListener(position, R.id.img_delete, R.id.tv_name)
        viewHolder.itemView.findViewById<TextView>(com.selnedex.R.id.tv_name).text = bean
    }

    override fun initContentView(viewType: Int): Int {
        return com.selnedex.R.layout.item_search
    }
}
