/*
 * Lists orders in item_user_order. Each row shows the seller image and name, goods count and
 * payable total. A text label plus a set of the nine tv_order_status_N views is chosen by
 * orderState. Each row builds its own UserOrderChildAdapter over orderGoodsList inside
 * rcv_order_goods. Tapping any goods line opens the order's detail web page, keyed by orderNo, and
 * taps on ll_order_detail go to the base adapter's listener.
 */
package com.selnedex.usermodule.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.base.MyApplication
import com.selnedex.help.RclViewHelp
import com.selnedex.usermodule.entity.PageData3
import com.selnedex.util.GlideLoadImageUtils

/**
 *
 * 订单adapter
 */
class UserOrderAdapter : BaseAdapter<PageData3, BaseAdapter.MyViewHolder>() {

    /**
     * Every view type gets a plain MyViewHolder.
     */
    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun onBaseBindViewHolder(position: Int, bean: PageData3, viewHolder: MyViewHolder) {
        GlideLoadImageUtils.glideLoadCircleImage(baseContext, bean.sellerFirmImg,
                viewHolder.itemView.findViewById<ImageView>(R.id.iv_firm_img))

        viewHolder.itemView.findViewById<TextView>(R.id.tv_store_name).setText(bean.sellerFirmName)
        // For goodsCount 3 this shows "共3件商品", and payableAmount 99 shows "合计:￥99".
        viewHolder.itemView.findViewById<TextView>(R.id.tv_goods_num).setText("共" + bean.goodsCount + "件商品" )
        viewHolder.itemView.findViewById<TextView>(R.id.tv_all_money).setText("合计:￥" + bean.payableAmount)

        addViewAllClickListener(position, R.id.ll_order_detail)

        // All nine status views are hidden first so a recycled row never keeps the buttons of a
        // previous state; the when below reveals only the ones for this state.
        viewHolder.itemView.findViewById<TextView>(R.id.tv_order_status_5).setVisibility(View.GONE)
        viewHolder.itemView.findViewById<TextView>(R.id.tv_order_status_2).setVisibility(View.GONE)
        viewHolder.itemView.findViewById<TextView>(R.id.tv_order_status_4).setVisibility(View.GONE)
        viewHolder.itemView.findViewById<TextView>(R.id.tv_order_status_1).setVisibility(View.GONE)
        viewHolder.itemView.findViewById<TextView>(R.id.tv_order_status_3).setVisibility(View.GONE)
        viewHolder.itemView.findViewById<TextView>(R.id.tv_order_status_6).setVisibility(View.GONE)
        viewHolder.itemView.findViewById<TextView>(R.id.tv_order_status_7).setVisibility(View.GONE)
        viewHolder.itemView.findViewById<TextView>(R.id.tv_order_status_8).setVisibility(View.GONE)
        viewHolder.itemView.findViewById<TextView>(R.id.tv_order_status_9).setVisibility(View.GONE)

        // State mapping: "1" shows views 5 and 1. "2" shares the 待付款 label but shows no views. "3"
        // shows 1, 2 and 6. "4" and "40" both show 退货中 with view 9, and "41" shows view 9 with
        // 退货失败. "5" shows 3 and 7, "6" shows 8 and "7" shows 4. Any other state leaves every view
        // hidden and keeps the label text from the previous binding.
        when (bean.orderState) {
            "1" -> {
                viewHolder.itemView.findViewById<TextView>(R.id.tv_goods_sale).setText("待付款")

                viewHolder.itemView.findViewById<TextView>(R.id.tv_order_status_5).setVisibility(View.VISIBLE)
                viewHolder.itemView.findViewById<TextView>(R.id.tv_order_status_1).setVisibility(View.VISIBLE)
            }
            "2" -> {
                viewHolder.itemView.findViewById<TextView>(R.id.tv_goods_sale).setText("待付款")
            }
            "3" -> {
                viewHolder.itemView.findViewById<TextView>(R.id.tv_goods_sale).setText("待发货")

                viewHolder.itemView.findViewById<TextView>(R.id.tv_order_status_1).setVisibility(View.VISIBLE)
                viewHolder.itemView.findViewById<TextView>(R.id.tv_order_status_2).setVisibility(View.VISIBLE)
                viewHolder.itemView.findViewById<TextView>(R.id.tv_order_status_6).setVisibility(View.VISIBLE)
            }
            "4" -> {
                viewHolder.itemView.findViewById<TextView>(R.id.tv_goods_sale).setText("退货中")

                viewHolder.itemView.findViewById<TextView>(R.id.tv_order_status_9).setVisibility(View.VISIBLE)
            }
            "5" -> {
                viewHolder.itemView.findViewById<TextView>(R.id.tv_goods_sale).setText("待收货")

                viewHolder.itemView.findViewById<TextView>(R.id.tv_order_status_3).setVisibility(View.VISIBLE)
                viewHolder.itemView.findViewById<TextView>(R.id.tv_order_status_7).setVisibility(View.VISIBLE)
            }
            "6" -> {
                viewHolder.itemView.findViewById<TextView>(R.id.tv_goods_sale).setText("交易完成")

                viewHolder.itemView.findViewById<TextView>(R.id.tv_order_status_8).setVisibility(View.VISIBLE)
            }
            "7" -> {
                viewHolder.itemView.findViewById<TextView>(R.id.tv_goods_sale).setText("交易关闭")

                viewHolder.itemView.findViewById<TextView>(R.id.tv_order_status_4).setVisibility(View.VISIBLE)
            }
            "40" -> {
                viewHolder.itemView.findViewById<TextView>(R.id.tv_goods_sale).setText("退货中")

                viewHolder.itemView.findViewById<TextView>(R.id.tv_order_status_9).setVisibility(View.VISIBLE)
            }
            "41" -> {
                viewHolder.itemView.findViewById<TextView>(R.id.tv_goods_sale).setText("退货失败")

                viewHolder.itemView.findViewById<TextView>(R.id.tv_order_status_9).setVisibility(View.VISIBLE)
            }
        }
        // A new child adapter is created on every bind over this order's goods list; init returns
        // the base type, hence the cast.
        val adapter1 = UserOrderChildAdapter().init(baseContext, bean.orderGoodsList) as UserOrderChildAdapter
        // The clicked index and object are ignored; every goods line in the order opens the same
        // page, with orderNo appended as the id parameter.
        adapter1.setAllItemViewClickListener { i, o ->
            // 打开订单详情H5页
            MyApplication.getInstance().startWebViewActivity(baseContext, "https://apis.shop.example/app/web/geren/detail.html?&id=" + bean.orderNo)
        }
        // Attaches the child adapter to this row's nested RecyclerView through
        // RclViewHelp.initRcLmVertical.
        RclViewHelp.initRcLmVertical(baseContext, viewHolder.itemView.findViewById<RecyclerView>(R.id.rcv_order_goods), adapter1)
    }

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_user_order
    }
}
