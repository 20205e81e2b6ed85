/*
 * Shows image URLs as thumbnails with a delete icon, capped at three rows. Images load through
 * GlideLoadImageUtils, with R.mipmap.djsc as the error image. Clicks on both the thumbnail and the
 * delete icon go through BaseAdapter's click registration.
 */
package com.selnedex.usermodule.adapter

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.util.GlideLoadImageUtils

class DemandImgChangeAdapter : BaseAdapter<String, BaseAdapter.MyViewHolder>() {
    override fun initContentView(viewType: Int): Int {
        return R.layout.item_login_register_firm_img
    }

    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
            return BaseAdapter.MyViewHolder(view)
    }

    override fun onBaseBindViewHolder(position: Int, bean: String, viewHolder: MyViewHolder) {
        GlideLoadImageUtils.glideLoadImageErrorImg(baseContext,bean,viewHolder.itemView.findViewById<ImageView>(R.id.iv_firm_img),R.mipmap.djsc)
        // A zero-length entry hides the delete icon; any non-empty entry shows it.
        if(bean.length==0){
            viewHolder.itemView.findViewById<ImageView>(R.id.iv_delete).visibility=View.GONE
        }else{
            viewHolder.itemView.findViewById<ImageView>(R.id.iv_delete).visibility=View.VISIBLE
        }
        addViewAllClickListener(position, com.selnedex.purchase.R.id.iv_firm_img,com.selnedex.purchase.R.id.iv_delete)
    }

    override fun getItemCount(): Int {
        // Caps the row count at three: a list of 5 yields 3 rows, and a list of 2 yields 2.
        return if (list!!.size<=3){list!!.size}else{3}
    }
}
