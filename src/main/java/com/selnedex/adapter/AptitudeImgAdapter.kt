/*
 * Shows a read-only grid of image URLs loaded with Glide and reports taps on iv_Img with the item
 * position.
 */
package com.selnedex.adapter

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.util.GlideLoadImageUtils

class AptitudeImgAdapter:BaseAdapter<String, BaseAdapter.MyViewHolder>() {
    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun onBaseBindViewHolder(position: Int, bean: String, viewHolder: MyViewHolder) {
        GlideLoadImageUtils.glideLoadImage(baseContext,bean,viewHolder.itemView.findViewById<ImageView>(R.id.iv_Img))
        addViewAllClickListener(position,com.selnedex.purchase.R.id.iv_Img)
    }

    override fun getItemCount(): Int {
        // The count is one less than the list size, which hides the trailing empty entry:
        // ["a","b",""] shows 2 items and [""] shows none.
        return list!!.size-1
    }

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_aptitude_img
    }


}
