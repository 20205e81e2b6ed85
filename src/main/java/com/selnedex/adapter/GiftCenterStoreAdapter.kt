/*
 * Binds each gift-center store row by creating nineteen placeholder strings and a fresh
 * GiftCenterStoreGoodsAdapter, attached to the row's recyclerView_commodity through
 * RclViewHelp.initRcLmLevel. The bean is ignored, so every store row gets the same nineteen goods
 * tiles.
 */
package com.selnedex.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.base.BaseAdapter.MyViewHolder
import com.selnedex.help.RclViewHelp
import com.selnedex.view.MyRecyclerview

class GiftCenterStoreAdapter: BaseAdapter<String, MyViewHolder>(){

    /**
     * Overwritten on every bind, so after scrolling these refer to the last row bound, not to any
     * particular row.
     */
    lateinit var mGiftCenterStoreGoodsAdapter:GiftCenterStoreGoodsAdapter
    lateinit var mMyListData:MutableList<String>

    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }
    override fun initContentView(viewType: Int): Int {
        return R.layout.item_gift_center_store
    }
    override fun onBaseBindViewHolder(position: Int, bean: String, viewHolder: MyViewHolder) {
        mMyListData = ArrayList<String>()
        initData()
        mGiftCenterStoreGoodsAdapter = GiftCenterStoreGoodsAdapter().init(baseContext, mMyListData) as GiftCenterStoreGoodsAdapter
        RclViewHelp.initRcLmLevel(baseContext, viewHolder.itemView.findViewById<MyRecyclerview>(R.id.recyclerView_commodity), mGiftCenterStoreGoodsAdapter)
    }

    /**
     * The range 1..19 is inclusive, so nineteen empty strings are appended to the list created
     * just before the call.
     */
    private fun initData() {
        for(i in 1..19){
            mMyListData.add("")
        }
    }
}
