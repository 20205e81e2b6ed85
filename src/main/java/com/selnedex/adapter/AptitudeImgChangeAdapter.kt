/*
 * Shows an editable image grid. An empty string renders as the add placeholder, and any other
 * entry loads through Glide with delete and change buttons. Taps on all three views are reported
 * with the position.
 */
package com.selnedex.adapter

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.util.GlideLoadImageUtils

class AptitudeImgChangeAdapter :BaseAdapter<String, BaseAdapter.MyViewHolder>() {
    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun onBaseBindViewHolder(position: Int, bean: String, viewHolder: MyViewHolder) {
        //没有图片将删除，更改框隐藏
        if(bean==""){
            viewHolder.itemView.findViewById<ImageView>(R.id.iv_Img).setImageResource(R.mipmap.tjd)
            viewHolder.itemView.findViewById<ImageView>(R.id.iv_delete).visibility=View.GONE
            viewHolder.itemView.findViewById<ImageView>(R.id.iv_change).visibility=View.GONE
        }else{
            GlideLoadImageUtils.glideLoadImage(baseContext,bean,viewHolder.itemView.findViewById<ImageView>(R.id.iv_Img))
            viewHolder.itemView.findViewById<ImageView>(R.id.iv_delete).visibility=View.VISIBLE
            viewHolder.itemView.findViewById<ImageView>(R.id.iv_change).visibility=View.VISIBLE
        }
        addViewAllClickListener(position,com.selnedex.purchase.R.id.iv_delete,com.selnedex.purchase.R.id.iv_change,com.selnedex.purchase.R.id.iv_Img)
    }

    override fun getItemCount(): Int {
        //当资质图片为3张时不再增加图片选择
        return if(list!!.size<=3)list!!.size else 3

    }

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_aptitude_img_change
    }

}
