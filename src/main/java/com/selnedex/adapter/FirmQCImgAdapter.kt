/*
 * Shows one qualification's pictures as tiles, loading each path with Glide and falling back to
 * the tjzp mipmap, which is what an empty path renders as. Taps on the picture and delete icon
 * reach the parent adapter through addViewAllClickListener.
 */
package com.selnedex.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.base.BaseAdapter.MyViewHolder
import com.selnedex.util.GlideLoadImageUtils

class FirmQCImgAdapter:BaseAdapter<String, MyViewHolder>() {

    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder =MyViewHolder(view)

    override fun onBaseBindViewHolder(position: Int, bean: String, viewHolder: MyViewHolder) {
        GlideLoadImageUtils.glideLoadImageErrorImg(baseContext,bean,
            viewHolder.itemView.findViewById<ImageView>(R.id.iv_firm_img),R.mipmap.tjzp)

        // An empty path is the add tile, so it gets no delete icon.
        if(bean.length==0){
            viewHolder.itemView.findViewById<ImageView>(R.id.iv_delete).visibility=View.GONE
        }else{
            viewHolder.itemView.findViewById<ImageView>(R.id.iv_delete).visibility=View.VISIBLE
        }
        addViewAllClickListener(position,com.selnedex.purchase.R.id.iv_firm_img,com.selnedex.purchase.R.id.iv_delete)

    }

    /**
     * Caps the grid at three tiles; with three pictures plus the empty element, the add tile at
     * index 3 is not shown.
     */
    override fun getItemCount(): Int {
        return if(list!!.size<=3) list!!.size else 3
    }

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_login_register_firm_img
    }
}
