/*
 * Adapter over strings that gives BaseAdapter a plain MyViewHolder and the item_medicine_sec_user
 * layout. Its bind step writes nothing, so each row appears as the layout inflates it.
 */
package com.selnedex.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selnedex.R
import com.selnedex.base.BaseAdapter

class MedicineSecUserAdapter : BaseAdapter<String, BaseAdapter.MyViewHolder>() {
    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_medicine_sec_user
    }

    override fun onBaseBindViewHolder(
        position: Int,
        bean: String,
        viewHolder: MyViewHolder
    ) {

    }

}
