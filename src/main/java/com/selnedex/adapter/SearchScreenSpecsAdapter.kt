/*
 * Shows each SearchSpecsInfo as a toggleable chip of its specs text in the item_search_screen
 * layout. Selection is stored in the bean's mselect field. Binding restyles the chip from that
 * flag, and a tap inverts it and restyles the same view. Selecting one chip leaves the others
 * untouched, so several specs can be selected together.
 */
package com.selnedex.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.entity.SearchSpecsInfo

class SearchScreenSpecsAdapter: BaseAdapter<SearchSpecsInfo, BaseAdapter.MyViewHolder>() {

    var viewType: Int? = 0

    fun set( viewType: Int) {
        this.viewType = viewType
    }

    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun onBaseBindViewHolder(position: Int, bean: SearchSpecsInfo, viewHolder: MyViewHolder) {
        viewHolder.itemView.findViewById<TextView>(R.id.tv_content).text = bean.specs
        // The two styles follow mselect: true gives white text on green, false gives black_text on
        // gray.
        viewHolder.itemView.findViewById<TextView>(R.id.tv_content).setTextColor(baseContext.resources.getColor(if (bean.mselect)R.color.white else R.color.black_text))
        viewHolder.itemView.findViewById<TextView>(R.id.tv_content).setBackgroundResource(if (bean.mselect)R.drawable.bg_green_4_popwindow else R.drawable.bg_gray_4_popwindow)
        // Toggle selection and refresh the item's look
        viewHolder.itemView.findViewById<TextView>(R.id.tv_content).setOnClickListener {
            // The flip is written into the data item so a recycled or rebound row reads the same
            // state. The two following lines redraw the view immediately instead of waiting for a
            // rebind.
            bean.mselect = !bean.mselect
            viewHolder.itemView.findViewById<TextView>(R.id.tv_content).setTextColor(baseContext.resources.getColor(if (bean.mselect)R.color.white else R.color.black_text))
            viewHolder.itemView.findViewById<TextView>(R.id.tv_content).setBackgroundResource(if (bean.mselect)R.drawable.bg_green_4_popwindow else R.drawable.bg_gray_4_popwindow)
        }
    }

    override fun initContentView( viewType: Int): Int {
        return R.layout.item_search_screen
    }
}
