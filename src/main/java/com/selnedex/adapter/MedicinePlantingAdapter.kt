/*
 * Binds PageData planting records into item_medicine_planting rows. Each row shows the grower name
 * as its title, then the planting time, maturity time and variety info, each after a Chinese
 * label. The first variety image becomes the row picture. The row container, whose id comes from
 * com.selnedex.purchase.R, is registered with its position for clicks.
 */
package com.selnedex.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.entity.PageData
import com.selnedex.util.GlideLoadImageUtils

class MedicinePlantingAdapter : BaseAdapter<PageData, BaseAdapter.MyViewHolder>() {
    var viewType: Int? = 0

    public fun set(viewType: Int) {
        this.viewType = viewType
    }

    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun onBaseBindViewHolder(
        position: Int,
        bean: PageData,
        viewHolder: MyViewHolder
    ) {
        viewHolder.itemView.findViewById<TextView>(R.id.tv_title).text = bean.growerName
        // The click target id comes from com.selnedex.purchase.R, not this module's R.
        addViewAllClickListener(position, com.selnedex.purchase.R.id.llay_item)
        // The layout is shared with MedicinePlantingGrowerAdapter. So tv_address,
        // tv_contact_information and tv_scope_varieties hold planting time, maturity time and
        // variety info here, not what their ids say.
        viewHolder.itemView.findViewById<TextView>(R.id.tv_address).text = "种植时间："+bean.plantTime
        viewHolder.itemView.findViewById<TextView>(R.id.tv_contact_information).text = "成熟时间："+bean.matureTime
        viewHolder.itemView.findViewById<TextView>(R.id.tv_scope_varieties).text = "信息介绍："+bean.varietyInfo
        // An empty list still calls the loader, with an empty path, so the reused row's ImageView
        // goes through the loader on every bind. Otherwise the path is the first entry's
        // toString().
        if (bean.varietyImgs.isEmpty()){
            GlideLoadImageUtils.glideLoadImage(
                baseContext,
                "",
                viewHolder.itemView.findViewById<ImageView>(R.id.iv_store_img)
            )
        }else{
            GlideLoadImageUtils.glideLoadImage(
                baseContext,
                bean.varietyImgs.get(0).toString(),
                viewHolder.itemView.findViewById<ImageView>(R.id.iv_store_img)
            )
        }

    }

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_medicine_planting
    }

}
