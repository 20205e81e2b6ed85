/*
 * Renders each right-hand category as a titled section showing its goods count, with a nested grid
 * of subcategories built from bean.son. A tap on a subcategory is broadcast over EventBus as a
 * SEARCH_GOODS message. The message carries the section position and the subcategory position.
 */
package com.selnedex.adapter

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.base.BaseAdapter.MyViewHolder
import com.selnedex.entity.SonY
import com.selnedex.entity.SonYY
import com.selnedex.help.RclViewHelp
import com.selnedex.util.EventMassage
import com.selnedex.view.MyRecyclerview

import org.greenrobot.eventbus.EventBus

class SortRightAdapter : BaseAdapter<SonY, MyViewHolder>() {
    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder? {
        return MyViewHolder(view)
    }

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_sort_rigth
    }

    override fun onBaseBindViewHolder(
        position: Int,
        bean: SonY,
        viewHolder: MyViewHolder
    ) {
        viewHolder.itemView.findViewById<TextView>(R.id.tv_sort_name).text = bean.catName
        viewHolder.itemView.findViewById<TextView>(R.id.tv_sort_count)
            .setText("${bean.goodsNum}种")

        // A new child adapter is made on every bind. The casts require bean.son to be a
        // MutableList<SonYY> and baseContext to be an Activity, or they throw.
        val sortRightChildAdapter = SortRightChildAdapter()
            .init(baseContext, bean.son as MutableList<SonYY>)
        RclViewHelp.initRcLmGridWrap(
            baseContext as Activity,
            viewHolder.itemView.findViewById<MyRecyclerview>(R.id.rc_sort_child),
            sortRightChildAdapter,
            0
        )

        sortRightChildAdapter.setAllItemViewClickListener { childPosition, viewId ->
            val massage = EventMassage<Any>()
            massage.setTag("SEARCH_GOODS")
            // The data is both positions joined by one space: section 2 and child 5 give "2 5".
            // The clicked viewId is not used.
            massage.setData("${position} ${childPosition}")
            EventBus.getDefault().post(massage)
        }
    }

}
