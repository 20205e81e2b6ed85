/*
 * Binds each HomeIconInfo to an item_home_icon row, loading its icon as a circular image and
 * showing its title, with the whole item registered for clicks at that position.
 */
package com.selnedex.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.entity.HomeIconInfo
import com.selnedex.util.GlideLoadImageUtils

class HomeIconAdapter :BaseAdapter<HomeIconInfo, BaseAdapter.MyViewHolder>(){
    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_home_icon
    }

    override fun onBaseBindViewHolder(position: Int, bean: HomeIconInfo, viewHolder: MyViewHolder) {
        bean?.let {
            viewHolder?.itemView?.apply {
                // The `!!` on icon, and on title below, throws NullPointerException when either
                // field is null, instead of leaving the view blank.
                GlideLoadImageUtils.glideLoadCircleImage(
                    getBaseContext(),
                    bean.icon!!,
                    findViewById<ImageView>(R.id.img_cover))
                findViewById<TextView>(R.id.tv_name).setText(bean.title!!)

                addViewAllClickListener(position, R.id.ll_home_icon)
            }

        }
    }
}
