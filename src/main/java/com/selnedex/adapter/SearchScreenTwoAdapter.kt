/*
 * Shows MoneyScopeInfo chips from their explain text, styled from mselect like the other screen
 * adapters. Taps are not handled here: tv_content and the row position go to
 * addViewAllClickListener instead. This adapter never writes mselect, and styling is applied only
 * at bind time. A change made elsewhere therefore shows only after the row is rebound.
 */
package com.selnedex.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.entity.MoneyScopeInfo

class SearchScreenTwoAdapter: BaseAdapter<MoneyScopeInfo, BaseAdapter.MyViewHolder>() {

    var viewType: Int? = 0

    fun set( viewType: Int) {
        this.viewType = viewType
    }

    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun onBaseBindViewHolder(position: Int, bean: MoneyScopeInfo, viewHolder: MyViewHolder) {
        viewHolder.itemView.findViewById<TextView>(R.id.tv_content).text = bean.explain
        viewHolder.itemView.findViewById<TextView>(R.id.tv_content).setTextColor(baseContext.resources.getColor(if (bean.mselect)R.color.white else R.color.black_text))
        viewHolder.itemView.findViewById<TextView>(R.id.tv_content).setBackgroundResource(if (bean.mselect) R.drawable.bg_green_4_popwindow else R.drawable.bg_gray_4_popwindow)
        // This id is taken from com.selnedex.purchase.R, not the imported com.selnedex.R.
        addViewAllClickListener(position, com.selnedex.purchase.R.id.tv_content )
    }

    override fun initContentView( viewType: Int): Int {
        return R.layout.item_search_screen
    }
}
