/*
 * Binds prescription orders to rows that show patient details, the creation time, a status label
 * and a nested list of the prescribed goods. The value of rpState drives most of the row: status
 * "3" shows the rejection reason, and status "2" shows the action buttons. It also shows the
 * create-order button when no order number exists yet. Taps on the view and create buttons go to a
 * single OnChildViewClickListener, which is passed a type code, the row's position and the item.
 */
package com.selnedex.usermodule.adapter

import android.view.View

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selnedex.R
import com.selnedex.help.RclViewHelp
import com.selnedex.usermodule.entity.GoodsCF
import com.selnedex.usermodule.entity.PageDataCF

class UserChuFangOrderAdapter(list: MutableList<PageDataCF>) : BaseQuickAdapter<PageDataCF, BaseViewHolder>(
    R.layout.item_user_chufang_order, list) {

    /**
     * Stays null until setClickListener is called, and button taps before that are ignored.
     */
    private var clickListener: OnChildViewClickListener? = null
    fun setClickListener(clickListener: OnChildViewClickListener?) {
        this.clickListener = clickListener
    }
    override fun convert(helper: BaseViewHolder, item: PageDataCF) {
        helper.setText(R.id.tv_personName, item.drugJsonObject.patientName)
        helper.setText(R.id.tv_personAge, item.drugJsonObject.patientAge + " 岁")
        // In this setGone, true means visible, so the rejection-reason view appears only when
        // rpState is "3".
        helper.setText(com.selnedex.purchase.R.id.tv_time, item.createDate)
        //显示未通过的拒绝原因
        helper.setGone(R.id.tv_AuditReason, item.rpState == "3")
        // The reason text is always reset so a recycled row never keeps a previous order's reason.
        if(item.auditReason.isNotEmpty()){
            helper.setText(R.id.tv_AuditReason, item.auditReason)
        } else {
            helper.setText(R.id.tv_AuditReason, "")
        }
        // Status codes "0" and "1" use the black text colour, "2" uses green and "3" uses red. Any
        // other code leaves the label unchanged.
        when (item.rpState) {
            "0" -> {
                helper.setText(com.selnedex.purchase.R.id.tv_goods_sale, "待开方")
                helper.setTextColor(com.selnedex.purchase.R.id.tv_goods_sale, ContextCompat.getColor(mContext, R.color.black_text))
            }
            "1" -> {
                helper.setText(com.selnedex.purchase.R.id.tv_goods_sale, "待审核")
                helper.setTextColor(com.selnedex.purchase.R.id.tv_goods_sale, ContextCompat.getColor(mContext, R.color.black_text))
            }
            "2" -> {
                helper.setText(com.selnedex.purchase.R.id.tv_goods_sale, "审核通过")
                helper.setTextColor(com.selnedex.purchase.R.id.tv_goods_sale, ContextCompat.getColor(mContext, R.color.green_00B7AB))
            }
            "3" -> {
                helper.setText(com.selnedex.purchase.R.id.tv_goods_sale, "审核不通过")
                helper.setTextColor(com.selnedex.purchase.R.id.tv_goods_sale, ContextCompat.getColor(mContext, R.color.red))
            }
        }
        //处方商品
        val adapter = UserChuFangOrderChildAdapter().init(mContext, item.cartList as MutableList<GoodsCF>) as UserChuFangOrderChildAdapter
        // The value returned by init is cast back to UserChuFangOrderChildAdapter before it is
        // handed, with the nested goods RecyclerView, to RclViewHelp.
        RclViewHelp.initRcLmVertical(helper.itemView.context, helper.getView(com.selnedex.purchase.R.id.rcv_order_goods), adapter)
        //审核通过操作
        helper.setGone(R.id.btn_layout, item.rpState == "2")
        helper.setGone(R.id.tv_createOrder, (item.orderNo.isEmpty() && item.rpState == "2"))
        //添加事件
        initClick(helper,item)
    }

    /**
     * The listeners are set again on every bind. They read adapterPosition when tapped, not at
     * bind time, so the position stays current after items move.
     */
    private fun initClick(helper: BaseViewHolder,item: PageDataCF){
        //查看处方
        helper.getView<View>(R.id.tv_checkChuFang).setOnClickListener {
            // Type "0" is the view-prescription button and "1" is the create-order button. The
            // listener must tell them apart by this string.
            clickListener?.click("0",helper.adapterPosition,item)
        }
        //生成订单
        helper.getView<View>(R.id.tv_createOrder).setOnClickListener {
            clickListener?.click("1",helper.adapterPosition,item)
        }

    }

    /**
     * Implemented by the host screen to handle both row buttons in one place.
     */
    interface OnChildViewClickListener {
        fun click(clickType:String,position: Int, item: PageDataCF)
    }
}
