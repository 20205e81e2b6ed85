/*
 * Left-hand category list. Each UserSortInfo shows its catName, and the row whose position equals
 * the base adapter's index is drawn as selected.
 */
package com.selnedex.usermodule.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.usermodule.entity.UserSortInfo

/**
 * 商品分类适配器
 */
class UserSortLeftAdapter : BaseAdapter<UserSortInfo, BaseAdapter.MyViewHolder>() {


    override fun initContentView(viewType: Int): Int {
        return R.layout.item_sort_left;
    }

    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view);
    }

    override fun onBaseBindViewHolder(position: Int, bean: UserSortInfo, viewHolder: MyViewHolder) {
        // Both branches set the text colour, size, background and indicator, so a recycled row
        // never keeps another position's highlight. The selected row gets green text at 15sp, a
        // white background and a visible indicator. Other rows get dark text at 13sp, the
        // background colour and no indicator.
        if (index == position) {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_name).setTextColor(
                baseContext.getResources().getColor(R.color.green_05BEB1)
            )
            viewHolder.itemView.findViewById<TextView>(R.id.tv_name).setTextSize(15F)
            viewHolder.itemView.findViewById<LinearLayout>(R.id.llay_item)
                .setBackgroundResource(R.color.white)
            viewHolder.itemView.findViewById<View>(R.id.view_index).visibility = View.VISIBLE
        } else {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_name).setTextColor(
                baseContext.getResources().getColor(R.color.black_303D55)
            )
            viewHolder.itemView.findViewById<TextView>(R.id.tv_name).setTextSize(13F)
            viewHolder.itemView.findViewById<LinearLayout>(R.id.llay_item)
                .setBackgroundResource(R.color.background)
            viewHolder.itemView.findViewById<View>(R.id.view_index).visibility = View.GONE
        }


        viewHolder.itemView.findViewById<TextView>(R.id.tv_name).text = bean.catName
        // Registers llay_item so that a tap reports this position to the base adapter's listener;
        // the id is taken from com.selnedex.purchase.R.
        addViewAllClickListener(
            position,
            com.selnedex.purchase.R.id.llay_item
        )
    }
}
