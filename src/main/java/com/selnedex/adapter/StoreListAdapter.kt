/*
 * Fills each row of a home promotion list from a PageData3: store name, goods image, sold count,
 * title with packing spec, manufacturer and batch number. Prices show only when MyApplication
 * holds a non-empty token, and otherwise a login tip takes their place. String flags on the bean
 * then switch the labels tv_act_1 to tv_act_5 on or off. Every view is looked up with findViewById
 * on each bind, and every view type gets the same row layout.
 */
package com.selnedex.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.base.BaseAdapter.MyViewHolder
import com.selnedex.base.MyApplication
import com.selnedex.entity.PageData3
import com.selnedex.util.GlideLoadImageUtils
import com.selnedex.util.NumberUntil

class StoreListAdapter : BaseAdapter<PageData3, MyViewHolder>() {
    var viewType: Int? = 0
    fun set(viewType: Int) {
        this.viewType = viewType
    }
    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }
    /**
     * Rows are recycled, so every conditional view gets its visibility set in both branches.
     * Dropping an else would let a row keep the state left by the item it showed before.
     */
    override fun onBaseBindViewHolder(position: Int, bean: PageData3, viewHolder: MyViewHolder) {
        viewHolder.itemView.findViewById<TextView>(R.id.tv_store_name).text = bean.suppierFirmName
        GlideLoadImageUtils.glideLoadImage(
            baseContext,
            bean.goodsImg,
            viewHolder.itemView.findViewById<ImageView>(R.id.iv_goods_img)
        )
        // For batchTotalSale 12 the text reads "已售12盒".
        viewHolder.itemView.findViewById<TextView>(R.id.tv_goods_sale_num).text =
            "已售" + bean.batchTotalSale + "盒"
        viewHolder.itemView.findViewById<TextView>(R.id.tv_promotion_title).text =
            bean.goodsName + "（" + bean.packingSpec + "）";
        viewHolder.itemView.findViewById<TextView>(R.id.tv_manufacturer).text = bean.manufactory
        viewHolder.itemView.findViewById<TextView>(R.id.tv_batchId).text = "批次: " + bean.batchNum
        // An empty token counts as logged out. The login tip replaces the retail and factory
        // prices, and the two original-money views are hidden too.
        if (MyApplication.getInstance().token.isEmpty()) {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_on_login_tip).visibility =
                View.VISIBLE
            viewHolder.itemView.findViewById<TextView>(R.id.tv_retail_price).visibility = View.GONE
            viewHolder.itemView.findViewById<TextView>(R.id.tv_factory_price).visibility = View.GONE
            viewHolder.itemView.findViewById<TextView>(R.id.tv_promotion_original_money_ling).visibility = View.GONE
            viewHolder.itemView.findViewById<TextView>(R.id.tv_promotion_original_money_zheng).visibility = View.GONE
        } else {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_on_login_tip).visibility = View.GONE
            // The comparison is on text, so only exactly "0.0" hides the retail price. Any other
            // string, such as "0.00", is shown after NumberUntil.NumberThree formats it.
            if ("0.0" == bean.zeroPrice) {
                viewHolder.itemView.findViewById<TextView>(R.id.tv_retail_price).visibility =
                    View.GONE;
            } else {
                viewHolder.itemView.findViewById<TextView>(R.id.tv_retail_price).visibility =
                    View.VISIBLE;
                viewHolder.itemView.findViewById<TextView>(R.id.tv_retail_price).text =
                    NumberUntil.NumberThree(bean.zeroPrice);
            }
            // This is the same text test for the factory price, read from wholePrice.
            if ("0.0" == bean.wholePrice) {
                viewHolder.itemView.findViewById<TextView>(R.id.tv_factory_price).visibility =
                    View.GONE;
            } else {
                viewHolder.itemView.findViewById<TextView>(R.id.tv_factory_price).visibility =
                    View.VISIBLE;
                viewHolder.itemView.findViewById<TextView>(R.id.tv_factory_price).text =
                    NumberUntil.NumberThree(bean.wholePrice);
            }
            // The original-money views are hidden whether or not a token exists, so this bind
            // never shows them.
            viewHolder.itemView.findViewById<TextView>(R.id.tv_promotion_original_money_ling).visibility = View.GONE
            viewHolder.itemView.findViewById<TextView>(R.id.tv_promotion_original_money_zheng).visibility = View.GONE
        }
        // Taps on ll_buy_goods are dispatched through the base adapter with this row's position.
        // The id comes from com.selnedex.purchase.R.
        addViewAllClickListener(position, com.selnedex.purchase.R.id.ll_buy_goods)
        // When isCoupon is "1" the coupon label shows actTitle. Otherwise it is hidden and its
        // text is left as it was.
        if ("1" == bean.isCoupon) {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_act_5).visibility = View.VISIBLE
            viewHolder.itemView.findViewById<TextView>(R.id.tv_act_5).text = bean.actTitle
        } else {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_act_5).visibility = View.GONE
        }
        // isCtrlSale picks one of two labels: "1" shows tv_act_1, "2" shows tv_act_4, and any
        // other value, null included, hides both. At most one of them is visible.
        if ("1" == bean.isCtrlSale) {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_act_1).visibility = View.VISIBLE
        } else {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_act_1).visibility = View.GONE
        }
        if ("2" == bean.isCtrlSale) {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_act_4)
                .setVisibility(View.VISIBLE);
        } else {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_act_4)
                .setVisibility(View.GONE);
        }
        // tv_act_2 follows isPromotion and tv_act_3 follows isBasicMedc, and each is visible only
        // for the string "1".
        if ("1" == bean.isPromotion) {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_act_2).visibility = View.VISIBLE
        } else {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_act_2).visibility = View.GONE
        }
        if ("1" == bean.isBasicMedc) {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_act_3).visibility = View.VISIBLE
        } else {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_act_3).visibility = View.GONE
        }
    }

    /**
     * Returns the same layout whatever viewType is passed.
     */
    override fun initContentView(viewType: Int): Int {
        return R.layout.item_home_high_promotion
    }
}
