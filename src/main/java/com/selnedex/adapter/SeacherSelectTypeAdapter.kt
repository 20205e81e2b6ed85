/*
 * Shows each top-level category's catName and nests a vertical list of its sub-categories, built
 * by SeacherSelectTypeChildAdapter, inside the row's rv_list.
 */
package com.selnedex.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.entity.SearchSelectClassifayInfo
import com.selnedex.entity.Son1
import com.selnedex.help.RclViewHelp
import com.selnedex.view.MyRecyclerview

class SeacherSelectTypeAdapter : BaseAdapter<SearchSelectClassifayInfo, BaseAdapter.MyViewHolder>() {
    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun onBaseBindViewHolder(position: Int, bean: SearchSelectClassifayInfo, viewHolder: MyViewHolder) {
        viewHolder.itemView.findViewById<TextView>(R.id.tv_first_type).text = bean.catName
        // A new child adapter is created on every bind from bean.son, so the nested list matches
        // the category the row now shows. That child adapter writes selection flags onto the Son1
        // entries it is given.
        var mAdapter=SeacherSelectTypeChildAdapter().init(baseContext, bean.son as MutableList<Son1>)
        RclViewHelp.initRcLmVertical(baseContext,viewHolder.itemView.findViewById<MyRecyclerview>(R.id.rv_list),mAdapter)

    }


    override fun initContentView(viewType: Int): Int {
        return R.layout.item_search_select_type
    }

}
