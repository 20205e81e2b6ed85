/*
 * Binds each gift-center goods row by building a fresh two-item placeholder list and a new
 * GiftCenterGoodsItemAdapter, attached vertically to the row's recyclerView_commodity. The bean is
 * not read, so every row shows the same two items.
 */
package com.selnedex.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.base.BaseAdapter.MyViewHolder
import com.selnedex.help.RclViewHelp
import com.selnedex.view.MyRecyclerview

class GiftCenterGoodsAdapter : BaseAdapter<String, MyViewHolder>(){

    /**
     * Reassigned on every bind, so these fields hold only the most recently bound row's adapter
     * and list.
     */
    lateinit var mGiftCenterGoodsItemAdapter: GiftCenterGoodsItemAdapter
    lateinit var mMyListData: MutableList<String>

    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_gift_center_goods
    }

    override fun onBaseBindViewHolder(position: Int, bean: String, viewHolder: MyViewHolder) {
        mMyListData = ArrayList<String>()
        initData()
        mGiftCenterGoodsItemAdapter = GiftCenterGoodsItemAdapter().init(baseContext, mMyListData) as GiftCenterGoodsItemAdapter
        RclViewHelp.initRcLmVertical(baseContext, viewHolder.itemView.findViewById<MyRecyclerview>(R.id.recyclerView_commodity), mGiftCenterGoodsItemAdapter)
    }

    /**
     * Must run after mMyListData is assigned, because it appends to that list.
     */
    private  fun initData(){
        for (i in 1..2){
            mMyListData.add("")
        }
    }
}
