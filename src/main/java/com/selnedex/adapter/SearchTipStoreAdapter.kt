/*
 * Lists store search suggestions, showing each StoreSearchInfo's goods name in a tip row with the
 * count view hidden. Taps on the row are routed through BaseAdapter's click delegation.
 */
package com.selnedex.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.entity.StoreSearchInfo

class SearchTipStoreAdapter: BaseAdapter<StoreSearchInfo, BaseAdapter.MyViewHolder>() {

    var viewType: Int? = 0

    fun set(viewType: Int){
        this.viewType = viewType
    }

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_search_tip
    }

    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun onBaseBindViewHolder(position: Int, bean: StoreSearchInfo, viewHolder: MyViewHolder) {

        viewHolder.itemView.findViewById<TextView>(com.selnedex.R.id.tv_name).text = bean.goodsName
        // The shared tip layout has a count view, and this adapter hides it on every bind.
        viewHolder.itemView.findViewById<TextView>(com.selnedex.R.id.tv_count).visibility = View.GONE

        addViewAllClickListener(position, com.selnedex.purchase.R.id.llay_item)

    }

}
