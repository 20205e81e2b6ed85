/*
 * Shows HomeIconInfo tool entries as item_my_tool cells, each with an icon and a title. Each
 * cell's container, whose id comes from com.selnedex.purchase.R, is registered with its position
 * so taps can be told apart.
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

class MyToolAdapter : BaseAdapter<HomeIconInfo, BaseAdapter.MyViewHolder>() {
    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun onBaseBindViewHolder(
        position: Int,
        bean: HomeIconInfo,
        viewHolder: MyViewHolder
    ) {
        // icon is forced non-null with !!, so an entry whose icon is null throws
        // NullPointerException during binding.
        GlideLoadImageUtils.glideLoadImage(
            baseContext,
            bean.icon!!,
            viewHolder.itemView.findViewById<ImageView>(R.id.img_cover)
        )
        viewHolder.itemView.findViewById<TextView>(R.id.tv_title).text = bean.title
        // The click target id comes from com.selnedex.purchase.R, not this module's R.
        addViewAllClickListener(position,com.selnedex.purchase.R.id.llay_item)
    }

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_my_tool
    }

}
