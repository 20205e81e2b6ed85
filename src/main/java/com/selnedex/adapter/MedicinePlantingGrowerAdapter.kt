/*
 * Binds PageData1 grower records into the item_medicine_planting layout that
 * MedicinePlantingAdapter also uses. Rows show name, area, contact name and phone joined together,
 * planting range, and the first licence image. For a license of "a.jpg,b.jpg" the loader gets
 * "a.jpg". A value with no comma is used whole, because split always returns at least one element.
 */
package com.selnedex.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.entity.PageData1
import com.selnedex.util.GlideLoadImageUtils

class MedicinePlantingGrowerAdapter : BaseAdapter<PageData1, BaseAdapter.MyViewHolder>() {
    var viewType: Int? = 0

    public fun set(viewType: Int) {
        this.viewType = viewType
    }

    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun onBaseBindViewHolder(
        position: Int,
        bean: PageData1,
        viewHolder: MyViewHolder
    ) {
        viewHolder.itemView.findViewById<TextView>(R.id.tv_title).text = bean.growerName
        viewHolder.itemView.findViewById<TextView>(R.id.tv_address).text = "所在地："+bean.areaName
        // The click target id comes from com.selnedex.purchase.R, not this module's R.
        addViewAllClickListener(position, com.selnedex.purchase.R.id.llay_item)
        // Name and phone are joined with no separator: contactName "X" and contactPhone "Y" give
        // the label followed by "XY".
        viewHolder.itemView.findViewById<TextView>(R.id.tv_contact_information).text = "联系方式："+bean.contactName+bean.contactPhone
        // The view ids come from the shared layout, so here tv_scope_varieties holds the planting
        // range.
        viewHolder.itemView.findViewById<TextView>(R.id.tv_scope_varieties).text = "品种范围："+bean.planRange

        // the licence field holds a comma-separated list of images; the first one is shown
        GlideLoadImageUtils.glideLoadImage(
            baseContext,
            bean.license.split(",").get(0),
            viewHolder.itemView.findViewById<ImageView>(R.id.iv_store_img)
        )

    }

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_medicine_planting
    }

}
