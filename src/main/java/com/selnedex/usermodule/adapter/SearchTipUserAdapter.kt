/*
 * Lists WordModel rows, each with its key as a title and a nested horizontal list of its tags. A
 * tap on a tag is forwarded through the listener given to setOnTagItemClickAdapter. The row
 * container is also registered with the base adapter for clicks at its position.
 */
package com.selnedex.usermodule.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.adapter.TagItemAdapter
import com.selnedex.base.BaseAdapter
import com.selnedex.entity.WordModel

class SearchTipUserAdapter() : BaseAdapter<WordModel, BaseAdapter.MyViewHolder>() {

    /**
     * This must be assigned through setOnTagItemClickAdapter before any tag is tapped, because
     * reading an unassigned lateinit property throws.
     */
    lateinit var click: OnDataClick1Listener
    var viewType: Int?=0
    fun set(viewType: Int) {
        this.viewType = viewType
    }

    fun setOnTagItemClickAdapter(onDataClickListener: OnDataClick1Listener) {
        this.click = onDataClickListener
    }

    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }


    override fun onBaseBindViewHolder(position: Int, bean: WordModel, viewHolder: MyViewHolder) {
        viewHolder.itemView.findViewById<TextView>(R.id.tv_name).text = bean.key

        // Every bind builds a new TagItemAdapter and layout manager for the nested list. A
        // GridLayoutManager with one span and HORIZONTAL orientation lays the tags out as a single
        // scrolling row.
        var itemAdapter = TagItemAdapter(bean.tag, baseContext)
        viewHolder.itemView.findViewById<RecyclerView>(R.id.rv_recycle).adapter = itemAdapter
        var layoutManager = GridLayoutManager(baseContext, 1, GridLayoutManager.HORIZONTAL, false)
        viewHolder.itemView.findViewById<RecyclerView>(R.id.rv_recycle).layoutManager = layoutManager

        itemAdapter.setOnTagItemClickAdapter(object : TagItemAdapter.OnDataClickListener{
            override fun setOnItemClick(word: String) {
                click.setOnItemClickListener(word)
            }
        })
        addViewAllClickListener(position, com.selnedex.purchase.R.id.llay_item)
    }

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_search_user_tip
    }

    fun interface OnDataClick1Listener {
        fun setOnItemClickListener(word: String)
    }
}
