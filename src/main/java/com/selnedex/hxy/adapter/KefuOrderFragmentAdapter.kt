package com.selnedex.hxy.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selnedex.R
import com.selnedex.help.RclViewHelp
import com.selnedex.usermodule.entity.OrderGoods
import com.selnedex.usermodule.entity.PageData3

/**
 * The user's orders in the customer-service order picker, one kefu_item_order row each: store,
 * state, the order's goods (KefuOrderFragmentChildAdapter rows), count and total. A tap on a goods
 * row counts as a tap on its order.
 */
class KefuOrderFragmentAdapter(data: MutableList<PageData3>) :
    BaseQuickAdapter<PageData3, BaseViewHolder>(R.layout.kefu_item_order, data) {

    override fun convert(helper: BaseViewHolder, item: PageData3) {
        helper.setText(R.id.tv_store_name, item.sellerFirmName)
        helper.setText(R.id.tv_order_state, item.orderStateStr)
        // For example, goodsCount 3 gives "共3件商品".
        helper.setText(R.id.tv_goods_num, "共" + item.goodsCount + "件商品")
        helper.setText(R.id.tv_all_money, "合计:￥" + item.payableAmount)
        val childAdapter = KefuOrderFragmentChildAdapter()
            .init(mContext, ArrayList<OrderGoods>(item.orderGoodsList)) as KefuOrderFragmentChildAdapter
        childAdapter.setAllItemViewClickListener { _, _ -> helper.itemView.performClick() }
        RclViewHelp.initRcLmVertical(mContext, helper.getView<RecyclerView>(R.id.rc_goods), childAdapter)
    }
}
