/*
 * Binds a collected-store row, showing the store logo as a circular image and the firm name. It
 * then registers the cancel-collect button and the cl_address container with the base adapter for
 * clicks at this position.
 */
package com.selnedex.usermodule.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.usermodule.entity.PageData2
import com.selnedex.util.GlideLoadImageUtils

class StoreCollectAdapter() : BaseAdapter<PageData2, BaseAdapter.MyViewHolder>() {
        override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
            return MyViewHolder(view)
        }
    override fun onBaseBindViewHolder(position: Int, bean: PageData2, viewHolder: MyViewHolder) {

        GlideLoadImageUtils.glideLoadCircleImage(
            baseContext, bean.logoImg,
            viewHolder.itemView.findViewById<ImageView>(R.id.iv_Img)
        )

        viewHolder.itemView.findViewById<TextView>(R.id.tv_user_store_name).text = bean.firmName

        // The cancel button's id comes from this module's R, while cl_address comes from
        // com.selnedex.purchase.R.
        addViewAllClickListener(position,R.id.tv_cancel_collect,com.selnedex.purchase.R.id.cl_address)
    }

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_user_store_collect
    }
}
