/*
 * Shows SearchFactoryInfo entries as a checklist where each row toggles its own mselect flag on
 * tap, so several factories can be selected at once. The bean holds the state and the row only
 * mirrors it.
 */
package com.selnedex.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.entity.SearchFactoryInfo

class SelectFactroyAdapter: BaseAdapter<SearchFactoryInfo, BaseAdapter.MyViewHolder>() {

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_select_sort
    }

    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun onBaseBindViewHolder(position: Int, bean: SearchFactoryInfo, viewHolder: MyViewHolder) {

        viewHolder.itemView.findViewById<TextView>(R.id.tv_name).text = bean.factoryName
        // Selected rows get green text and a visible check image; unselected rows get black text
        // and no image.
        viewHolder.itemView.findViewById<TextView>(R.id.tv_name).setTextColor(baseContext.resources.getColor(if (bean.mselect)R.color.green_three else R.color.black_text))
        viewHolder.itemView.findViewById<ImageView>(R.id.img_select).visibility = if (bean.mselect) View.VISIBLE else View.GONE
        val llay_item = viewHolder.itemView.findViewById<RelativeLayout>(R.id.llay_item)
        // The tap flips the bean flag and repaints this row in place without notifying the
        // adapter. The listener is replaced on each bind, so it acts on the currently bound bean.
        llay_item.setOnClickListener{
            bean.mselect = !bean.mselect
            viewHolder.itemView.findViewById<TextView>(R.id.tv_name).setTextColor(baseContext.resources.getColor(if (bean.mselect)R.color.green_three else R.color.black_text))
            viewHolder.itemView.findViewById<ImageView>(R.id.img_select).visibility = if (bean.mselect) View.VISIBLE else View.GONE
        }

    }
}
