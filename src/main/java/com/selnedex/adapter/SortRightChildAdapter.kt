/*
 * Renders each SonYY subcategory as a wrap-content item showing catName; SortRightAdapter uses it
 * as its nested grid. Taps on tv_name go through the base adapter's item-view click listener.
 */
package com.selnedex.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.base.BaseAdapter.MyViewHolder
import com.selnedex.entity.SonYY

class SortRightChildAdapter : BaseAdapter<SonYY, MyViewHolder>() {
    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder? {
        return MyViewHolder(view)
    }

    /**
     * Ignores the incoming params and passes wrap-content width and height to the base
     * implementation for every item.
     */
    override fun setLayoutParams(lp: ViewGroup.LayoutParams?): ViewGroup.LayoutParams {
        return super.setLayoutParams(
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
            )
        )
    }


    override fun initContentView(viewType: Int): Int {
        return R.layout.item_sort_rigth_child_2
    }

    override fun onBaseBindViewHolder(
        position: Int,
        bean: SonYY,
        viewHolder: MyViewHolder
    ) {
        viewHolder.itemView.findViewById<TextView>(R.id.tv_name).setText(bean.catName)
        addViewAllClickListener(position,com.selnedex.purchase.R.id.tv_name)

    }
}
