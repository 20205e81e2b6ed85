/*
 * Renders a PageData8 goods item in the store detail list with its image, the name with packing
 * spec, the manufacturer, factory and retail prices, the batch and units sold. Each price is shown
 * only when its string is non-empty and not a literal zero. A missing login token then hides both
 * prices and shows a login tip instead. Because that token step runs last, it takes priority over
 * the price checks. Each bind registers the buy area's click with the row position.
 */
package com.selnedex.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.base.MyApplication
import com.selnedex.entity.PageData8
import com.selnedex.util.GlideLoadImageUtils
import com.selnedex.util.NumberUntil

/**
 * 店铺详情中的 商品
 */
class StoreDetailCommodityAdapter : BaseAdapter<PageData8, BaseAdapter.MyViewHolder>() {
    override fun myViewHolder(view: View, viewType: Int): MyViewHolder {
        return MyViewHolder(view)
    }

    override fun onBaseBindViewHolder(
        position: Int,
        bean: PageData8,
        viewHolder: MyViewHolder,
    ) {

        GlideLoadImageUtils.glideLoadImage(
            baseContext,
            bean.goodsImg,
            viewHolder.itemView.findViewById<ImageView>(R.id.iv_Img)
        )

        viewHolder.itemView.findViewById<TextView>(R.id.tv_promotion_title).text =
            bean.goodsName + "（" + bean.packingSpec + "）"

        viewHolder.itemView.findViewById<TextView>(R.id.tv_manufacturer).text = bean.manufactory

        // The zero test matches exact strings: "", "0", "0.0", "0.00" and "0.000" hide
        // tv_factory_price. Any other text, e.g. "8.80", is shown after NumberUntil.Number formats
        // it.
        if (bean.wholePrice.isNotEmpty() && bean.wholePrice != "0" && bean.wholePrice != "0.0" && bean.wholePrice != "0.00"
            && bean.wholePrice != "0.000"
        ) {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_factory_price).visibility =
                View.VISIBLE
            viewHolder.itemView.findViewById<TextView>(R.id.tv_factory_price).text =
                NumberUntil.Number(bean.wholePrice)
        } else {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_factory_price).visibility = View.GONE
        }

        // Same exact-string rule applied to zeroPrice for tv_retail_price.
        if (bean.zeroPrice.isNotEmpty() && bean.zeroPrice != "0" && bean.zeroPrice != "0.0" && bean.zeroPrice != "0.00"
            && bean.zeroPrice != "0.000"
        ) {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_retail_price).visibility =
                View.VISIBLE
            viewHolder.itemView.findViewById<TextView>(R.id.tv_retail_price).text =
                NumberUntil.Number(bean.zeroPrice)
        } else {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_retail_price).visibility = View.GONE
        }

        val token = MyApplication.getInstance().token

        // Without a token the prices stay hidden whatever the checks above decided. This must
        // follow them, or they would make the prices visible again for logged-out users. With a
        // token only the login tip is hidden.
        if (token.isEmpty()) {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_on_login_tip).visibility = View.VISIBLE
            viewHolder.itemView.findViewById<TextView>(R.id.tv_retail_price).visibility = View.GONE
            viewHolder.itemView.findViewById<TextView>(R.id.tv_factory_price).visibility = View.GONE
        } else {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_on_login_tip).visibility = View.GONE
        }

        // Batch label reads 批次：plus batchNum; the sales label wraps batchTotalSale as 已售…盒.
        viewHolder.itemView.findViewById<TextView>(R.id.tv_branchId).text = "批次：" + bean.batchNum
        viewHolder.itemView.findViewById<TextView>(R.id.tv_number_goods).text =
            "已售" + bean.batchTotalSale + "盒"

        // Clicks on ll_buy_goods report this position; this id comes from com.selnedex.purchase.R
        // rather than com.selnedex.R.
        addViewAllClickListener(position, com.selnedex.purchase.R.id.ll_buy_goods)

    }

    override fun initContentView(viewType: Int): Int =  R.layout.item_store_detail_commodity


}
