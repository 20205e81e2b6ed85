/*
 * Lists search suggestions from SearchGoodsInfo. Each row shows goodsName and a count with a unit
 * suffix, so a count of 3 gives "3种". The count is shown or hidden according to the adapter's
 * viewType field. The llay_item container and the row position are passed to
 * addViewAllClickListener.
 */
package com.selnedex.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.entity.SearchGoodsInfo

class SearchTipAdapter: BaseAdapter<SearchGoodsInfo, BaseAdapter.MyViewHolder>() {

    var viewType: Int? = 0

    /**
     * The field is read only during bind, so after calling set() the rows change only once they
     * are rebound.
     */
    fun set( viewType: Int) {
        this.viewType = viewType
    }

    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun onBaseBindViewHolder(position: Int, bean: SearchGoodsInfo, viewHolder: MyViewHolder) {
        viewHolder.itemView.findViewById<TextView>(R.id.tv_name).text = bean.goodsName
        viewHolder.itemView.findViewById<TextView>(R.id.tv_count).text = bean.count.toString() + "种"
        // The count is only shown for view type 0
        viewHolder.itemView.findViewById<TextView>(R.id.tv_count).visibility = if (viewType == 0)View.VISIBLE else View.GONE
        addViewAllClickListener(position, com.selnedex.purchase.R.id.llay_item )
    }

    override fun initContentView( viewType: Int): Int {
        return R.layout.item_search_tip
    }
}
