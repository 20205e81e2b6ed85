/*
 * Binds UserHomeSortBean entries to category tiles: icon, name and an optional tag whose
 * visibility comes from tagVisible. After the bean's tag text is set, positions 0 and 2 overwrite
 * it with fixed strings, so those two tiles never show bean.tagText. Taps on llay_item are
 * reported through addViewAllClickListener.
 */
package com.selnedex.usermodule.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.usermodule.entity.UserHomeSortBean
import com.selnedex.util.GlideLoadImageUtils

class UserHomeSortAdapter : BaseAdapter<UserHomeSortBean, BaseAdapter.MyViewHolder>() {
    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_user_home_sort
    }

    override fun onBaseBindViewHolder(position: Int, bean: UserHomeSortBean, viewHolder: MyViewHolder) {
        viewHolder.itemView.findViewById<TextView>(R.id.tv_sort_tag).text = bean.tagText
        // Set on every bind, so a recycled tile never keeps the previous row's tag visibility.
        viewHolder.itemView.findViewById<TextView>(R.id.tv_sort_tag).visibility = if (bean.tagVisible) View.VISIBLE else View.GONE
        GlideLoadImageUtils.glideLoadImage(
            baseContext, bean.imgIcon,
            viewHolder.itemView.findViewById<ImageView>(R.id.img_icon)
        )
        viewHolder.itemView.findViewById<TextView>(R.id.tv_name).text = bean.name
        addViewAllClickListener(position, com.selnedex.purchase.R.id.llay_item)
        // Only the text is overridden by position. Visibility still follows tagVisible, so a tag
        // hidden at position 0 stays hidden. Every other position keeps bean.tagText.
        when (position) {
            0 -> viewHolder.itemView.findViewById<TextView>(R.id.tv_sort_tag).text = "热卖"
            2 -> viewHolder.itemView.findViewById<TextView>(R.id.tv_sort_tag).text = "领劵"

        }


    }
}
