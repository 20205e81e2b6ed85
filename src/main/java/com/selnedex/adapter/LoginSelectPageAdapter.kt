/*
 * Binds each LoginSelectPageInfo to an item_login_select_page row, showing its title and a
 * circular icon, and registers the item container for clicks by position. A missing field falls
 * back to a default instead of throwing.
 */
package com.selnedex.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.entity.LoginSelectPageInfo
import com.selnedex.util.GlideLoadImageUtils

class LoginSelectPageAdapter : BaseAdapter<LoginSelectPageInfo, BaseAdapter.MyViewHolder>() {
    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_login_select_page
    }

    override fun onBaseBindViewHolder(position: Int, bean: LoginSelectPageInfo, viewHolder: MyViewHolder) {
        bean?.let {
            viewHolder?.itemView?.apply {
                // A null title is shown as an empty string, so a recycled row never keeps the
                // previous item's name.
                findViewById<TextView>(R.id.tv_name).setText(bean.title ?: "")
                // When icon is null, the mipmap resource id R.mipmap.ydykx is passed to
                // glideLoadCircleImage instead, so a missing URL shows that image.
                GlideLoadImageUtils.glideLoadCircleImage(
                    getBaseContext(),
                    bean.icon ?: R.mipmap.ydykx,
                    findViewById<ImageView>(R.id.img_cover))

                // The click target id comes from com.selnedex.purchase.R rather than the com.selnedex.R used
                // for the layout.
                addViewAllClickListener(position, com.selnedex.purchase.R.id.llay_item)
            }

        }
    }
}
