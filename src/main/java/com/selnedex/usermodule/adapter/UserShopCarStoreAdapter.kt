/*
 * Binds one cart row per store. It shows a promotion block taken from the first entry of
 * validActInfoList, a nested list of that promotion's goods, a nested list of the goods outside
 * any promotion, and the store subtotal. Each bind builds fresh child adapters from the bean's
 * lists. Null price strings are replaced by "0" in the bean itself before they are formatted.
 */
package com.selnedex.usermodule.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.help.RclViewHelp
import com.selnedex.usermodule.entity.ShoppingCarInfo
import com.selnedex.util.NumberUntil
import com.selnedex.view.MyRecyclerview
import com.alsabex.base.util.StringUtil

class UserShopCarStoreAdapter : BaseAdapter<ShoppingCarInfo, BaseAdapter.MyViewHolder>() {
    override fun onBaseBindViewHolder(position: Int, bean: ShoppingCarInfo, viewHolder: MyViewHolder) {

        // Only index 0 of validActInfoList is read, so any further promotion entries are never
        // shown. When the list is empty, the whole ll_act block is hidden instead.
        if (!bean.validActInfoList.isEmpty()) {
            viewHolder.itemView.findViewById<LinearLayout>(R.id.ll_act).visibility = View.VISIBLE
            viewHolder.itemView.findViewById<TextView>(R.id.tv_act_type).text =
                bean.validActInfoList[0].actTitle
            // For requireAmount 100 and discountAmount 10 the label reads 满100减10.
            viewHolder.itemView.findViewById<TextView>(R.id.tv_act_type_money).text =
                "满" + bean.validActInfoList[0].requireAmount + "减" + bean.validActInfoList[0].discountAmount
            // Writing "0" back into the bean means NumberTwo never receives null here, and later
            // binds of the same bean also see "0".
            if (bean.validActInfoList[0].totalOriginPrice == null) {
                bean.validActInfoList[0].totalOriginPrice = "0"
            }
            if (bean.validActInfoList[0].totalPrice == null) {
                bean.validActInfoList[0].totalPrice = "0"
            }
            viewHolder.itemView.findViewById<TextView>(R.id.tv_original_money).text =
                NumberUntil.NumberTwo(bean.validActInfoList[0].totalOriginPrice)
            viewHolder.itemView.findViewById<TextView>(R.id.tv_money).text =
                NumberUntil.NumberTwo(bean.validActInfoList[0].totalPrice)
            //该商家有活动商品列表
            val adapter = UserActShopCarStoreChildAdapter().init(
                baseContext,
                bean.validActInfoList[0].actCartGoodsList
            ) as UserActShopCarStoreChildAdapter
            RclViewHelp.initRcLmVertical(
                baseContext,
                viewHolder.itemView.findViewById<MyRecyclerview>(R.id.rc_validAct_goods_list),
                adapter
            )
        } else {
            viewHolder.itemView.findViewById<LinearLayout>(R.id.ll_act).visibility = View.GONE
        }

        //该商家有不参加活动商品列表
        if (bean.totalPrice == null) {
            bean.totalPrice = "0"
        }
        // totalPrice passes through StringUtil.getFormatValue2IgnoreError before NumberTwo. The
        // null check above makes sure it gets "0" rather than null.
        viewHolder.itemView.findViewById<TextView>(R.id.tv_item_subtotal).text =
            NumberUntil
                .NumberTwo(
                    StringUtil.getFormatValue2IgnoreError(bean.totalPrice)
                )
        // Unlike the promotion list, this list is always attached and rebuilt on every bind, even
        // when validNoActGoodsList is empty.
        val adapter = UserShopCarChildStoreAdapter().init(
            baseContext,
            bean.validNoActGoodsList
        ) as UserShopCarChildStoreAdapter
        RclViewHelp.initRcLmVertical(
            baseContext,
            viewHolder.itemView.findViewById<MyRecyclerview>(R.id.rc_goods_list),
            adapter
        )
    }
    override fun initContentView(viewType: Int): Int {
        return R.layout.item_user_shop_car_store;

    }

}
