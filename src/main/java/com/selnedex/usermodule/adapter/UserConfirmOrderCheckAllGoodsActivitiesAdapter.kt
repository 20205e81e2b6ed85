/*
 * Shows each full-reduction activity of a shop in item_goods_with_activity rows. Each row has the
 * title, the amounts before and after discount, a rule text built from actPriceList, and a nested
 * vertical list of the activity's goods. The whole binding sits in one try block, so an exception
 * only logs its message and leaves the row partly filled.
 */
package com.selnedex.usermodule.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.help.RclViewHelp
import com.selnedex.usermodule.entity.ActInfo
import com.selnedex.util.NumberUntil
import com.selnedex.view.MyRecyclerview
import com.alsabex.base.log.XLog

/**
 * 结算页面-的满减活动列表
 */
class UserConfirmOrderCheckAllGoodsActivitiesAdapter : BaseAdapter<ActInfo, BaseAdapter.MyViewHolder>() {

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_goods_with_activity
    }

    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder? {
        return MyViewHolder(view)
    }

    override fun onBaseBindViewHolder(position: Int, bean: ActInfo, viewHolder: MyViewHolder) {
        try {
            //活动名称
            viewHolder.itemView.findViewById<TextView>(R.id.tv_act_type).text = bean.actTitle
            //活动原始金额
            viewHolder.itemView.findViewById<TextView>(R.id.tv_original_money).text =
                NumberUntil.NumberTwo(bean.beforeDiscountAmount)
            //活动执行金额
            viewHolder.itemView.findViewById<TextView>(R.id.tv_money).text =
                NumberUntil.NumberTwo(bean.afterDiscountAmount)
            //满减规则文案
            var message = ""
            // Each price tier appends "满requireAmount减discountAmount " with a trailing space, so
            // tiers 100/10 and 200/30 give "满100减10 满200减30 ". An empty actPriceList shows an
            // empty string.
            bean.actPriceList.forEach {
                message += "满" + it.requireAmount +
                        "减" + it.discountAmount + " "
            }
            viewHolder.itemView.findViewById<TextView>(R.id.tv_act_type_money).text = message
            //活动商品列表
            val adapter = UserConfirmOrderCheckAllGoodsWithActivityAdapter()
                .init(baseContext, bean.actGoodsList.toMutableList()) as UserConfirmOrderCheckAllGoodsWithActivityAdapter
            // The goods list of this activity gets a new
            // UserConfirmOrderCheckAllGoodsWithActivityAdapter on every bind.
            RclViewHelp.initRcLmVertical(
                baseContext,
                viewHolder.itemView.findViewById<MyRecyclerview>(R.id.rc_validAct_goods_list),
                adapter
            )
        } catch (err: Exception) {
            XLog.e("UserConfirmOrderCheckAllGoodsActivitiesAdapter: 适配出错 " + err.message)
        }
    }

}
