/*
 * Hands each FirstPageData.FloorDataBean to the DrugHomeView inside item_user_home_drug. All
 * per-row rendering is left to that view's setData, so this adapter only supplies the layout and
 * the holder.
 */
package com.selnedex.usermodule.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.usermodule.localdata.FirstPageData
import com.selnedex.view.DrugHomeView

class UserHomeSixDrugAdapter : BaseAdapter<FirstPageData.FloorDataBean, BaseAdapter.MyViewHolder>() {
    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_user_home_drug
    }

    override fun onBaseBindViewHolder(position: Int, bean: FirstPageData.FloorDataBean, viewHolder: MyViewHolder) {
        viewHolder.itemView.findViewById<DrugHomeView>(R.id.dv_home_drug).setData(bean)
    }
}
