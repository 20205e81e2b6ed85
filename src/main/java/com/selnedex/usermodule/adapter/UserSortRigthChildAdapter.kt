/*
 * Binds each SonX category entry to a grid cell that shows its name and picture, and reports taps
 * on the name and on the whole item through the base adapter's click hook with the row position.
 * The picture is sized from the screen width so that three cells share three quarters of the
 * screen, minus a fixed margin.
 */
package com.selnedex.usermodule.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.usermodule.entity.SonX
import com.selnedex.util.GlideLoadImageUtils
import com.alsabex.base.util.DensityUtils

class UserSortRigthChildAdapter : BaseAdapter<SonX, BaseAdapter.MyViewHolder>() {

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_sort_rigth_child
    }

    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun onBaseBindViewHolder(position: Int, bean: SonX, viewHolder: MyViewHolder) {
        viewHolder.itemView.findViewById<TextView>(R.id.tv_name).text = bean.catName

        addViewAllClickListener(position, com.selnedex.purchase.R.id.tv_name)

        GlideLoadImageUtils.glideLoadImage(getBaseContext(), bean.catPic, viewHolder.itemView.findViewById<ImageView>(R.id.img_cover))


        val layoutParams: ViewGroup.LayoutParams = viewHolder.itemView.findViewById<ImageView>(R.id.img_cover).layoutParams
        // Width is three quarters of the screen minus 37dp, split three ways. With a 1080px screen
        // and 37dp at 111px, (810 - 111) / 3 = 233px, and the height then keeps a 4:3 ratio: 233 *
        // 3 / 4 = 174px.
        layoutParams.width = (DensityUtils.getWidthInPx(getBaseContext()) / 4 * 3 - DensityUtils.dip2px(getBaseContext(), 37f)).toInt() / 3
        layoutParams.height = layoutParams.width * 3 / 4

        viewHolder.itemView.findViewById<ImageView>(R.id.img_cover).layoutParams = layoutParams

        addViewAllClickListener(position, R.id.ll_item)

    }
}
