/*
 * Binds each seller firm as a row holding two nested vertical lists: one for the goods of the
 * firm's first valid activity, and one for its goods with no activity. Each bind creates new child
 * adapters from the bean's lists, so a child list shows whatever the bean holds at that moment.
 */
package com.selnedex.usermodule.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.help.RclViewHelp
import com.selnedex.usermodule.entity.SellerFirm

@SuppressLint("SetTextI18n")
class UserDemandGoodsdapter : BaseAdapter<SellerFirm, BaseAdapter.MyViewHolder>() {

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_user_demand_goods
    }

    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun onBaseBindViewHolder(position: Int, bean: SellerFirm, viewHolder: MyViewHolder) {
        if (bean.validActInfoList.isNotEmpty()){
            // Only the first entry of validActInfoList is shown, so any further activities for the
            // same firm get no rows here.
            val adapter = UserActShopCarStoreChildAdapter().init(baseContext, bean.validActInfoList[0].actCartGoodsList) as UserActShopCarStoreChildAdapter
            RclViewHelp.initRcLmVertical(baseContext, viewHolder.itemView.findViewById(R.id.rc_validAct_goods_list), adapter)
        } else {
            // Without this, a recycled row would keep the child adapter of the firm it showed
            // before and display that firm's activity goods.
            viewHolder.itemView.findViewById<RecyclerView>(R.id.rc_validAct_goods_list).adapter = null
        }

        // When a list is empty, its inner RecyclerView has its adapter cleared.
        if (bean.validNoActGoodsList.isNotEmpty()) {
            // Rows are built by UserDemandChildStoreAdapter, which also fills in each bean's
            // totalPrice as it binds.
            val adapter = UserDemandChildStoreAdapter().init(baseContext,bean.validNoActGoodsList) as UserDemandChildStoreAdapter
            RclViewHelp.initRcLmVertical(baseContext, viewHolder.itemView.findViewById(R.id.recycler_goods_img), adapter)
        } else {
            viewHolder.itemView.findViewById<RecyclerView>(R.id.recycler_goods_img).adapter = null
        }

    }
}
