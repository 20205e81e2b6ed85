/*
 * Adapter over plain String labels that inflates item_store_label cells sized to their content.
 */
package com.selnedex.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.selnedex.R
import com.selnedex.base.BaseAdapter

class StoreLabelAdapter: BaseAdapter<String, BaseAdapter.MyViewHolder>() {

    override fun myViewHolder(view: View, viewType: Int): MyViewHolder {
        return MyViewHolder(view)
    }

    /**
     * super receives these params instead of lp.
     */
    override fun setLayoutParams(lp: ViewGroup.LayoutParams?): ViewGroup.LayoutParams {
        // The incoming lp is discarded, and super receives new LinearLayout WRAP_CONTENT params,
        // so whatever super does with them yields content-sized labels.
        return super.setLayoutParams(LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    override fun initContentView(viewType: Int): Int = R.layout.item_store_label

    override fun onBaseBindViewHolder(position: Int, bean: String, viewHolder: MyViewHolder) {

    }

}
