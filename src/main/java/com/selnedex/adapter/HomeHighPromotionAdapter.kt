/*
 * Fills each row of the high-promotion list from a HomeHighPromotionInfo: store name, product
 * image, sold count, title with packing spec, manufacturer, batch, and prices, and shows or hides
 * activity tags according to flag strings. The three overrides give BaseAdapter the holder, the
 * item_home_high_promotion layout and the per-row binding. Every toggled view is set to VISIBLE or
 * GONE on both branches, so a recycled row never keeps the previous item's state. Taps on the buy
 * area are registered through addViewAllClickListener with the row position.
 */
package com.selnedex.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.entity.HomeHighPromotionInfo
import com.selnedex.util.GlideLoadImageUtils
import com.selnedex.util.NumberUntil

class HomeHighPromotionAdapter : BaseAdapter<HomeHighPromotionInfo, BaseAdapter.MyViewHolder>() {
    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_home_high_promotion
    }

    override fun onBaseBindViewHolder(position: Int, bean: HomeHighPromotionInfo, viewHolder: MyViewHolder) {
        bean?.let {
            viewHolder?.itemView?.apply {
                findViewById<TextView>(R.id.tv_store_name).setText(bean.suppierFirmName)
                GlideLoadImageUtils.glideLoadImage(
                        getBaseContext(),
                        bean.imgUrl,
                        findViewById<ImageView>(R.id.iv_goods_img)
                )
                // Built by plain concatenation, so a batchTotalSale of 120 gives the prefix, then
                // 120, then the suffix; a null value would print as "null".
                findViewById<TextView>(R.id.tv_goods_sale_num).setText("已售" + bean.batchTotalSale + "盒")
                // The packing spec is appended in parentheses, e.g. infoTitle "X" and packingSpec
                // "10g" give "X(10g)".
                findViewById<TextView>(R.id.tv_promotion_title).setText(bean.infoTitle + "(" + bean.packingSpec + ")")
                findViewById<TextView>(R.id.tv_manufacturer).setText(bean.manufactory)
                findViewById<TextView>(R.id.tv_batchId).setText("批次：" + bean.batchNum)
                findViewById<TextView>(R.id.tv_retail_price).setText(NumberUntil.NumberThree(bean.zeroPrice))
                // The wholesale price is shown only when NumberUntil.isNumberEmpty rejects it, and
                // it is formatted with the same NumberThree call as the retail price.
                if (NumberUntil.isNumberEmpty(bean.wholePrice)) {
                    findViewById<TextView>(R.id.tv_factory_price).visibility = View.GONE
                } else {
                    findViewById<TextView>(R.id.tv_factory_price).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_factory_price)
                            .setText(NumberUntil.NumberThree(bean.wholePrice))
                }
                // This row layout never shows either original-price label, whatever the bean
                // holds.
                findViewById<TextView>(R.id.tv_promotion_original_money_ling).visibility = View.GONE
                findViewById<TextView>(R.id.tv_promotion_original_money_zheng).visibility = View.GONE
                // The click target id comes from com.selnedex.purchase.R, not the com.selnedex.R used for
                // the layout.
                addViewAllClickListener(position, com.selnedex.purchase.R.id.ll_buy_goods)

                // Flags are compared as strings, so only the exact text "1" counts; null or any
                // other value hides the tag.
                if (bean.isCoupon == "1") {
                    findViewById<TextView>(R.id.tv_act_5).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_act_5).setText(bean.actTitle)
                } else {
                    findViewById<TextView>(R.id.tv_act_5).visibility = View.GONE
                }
                // saleCtrl picks one of two tags: "1" shows tv_act_1 and "2" shows tv_act_4, so at
                // most one is visible and any other value hides both.
                if (bean.saleCtrl == "1") {
                    findViewById<TextView>(R.id.tv_act_1).visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.tv_act_1).visibility = View.GONE
                }
                if (bean.saleCtrl == "2") {
                    findViewById<TextView>(R.id.tv_act_4).visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.tv_act_4).visibility = View.GONE
                }
                if (bean.isPromotion == "1") {
                    findViewById<TextView>(R.id.tv_act_2).visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.tv_act_2).visibility = View.GONE

                }

            }

        }
    }

    /**
     * Holds whatever was last passed to set, starting at 0.
     */
    var viewType: Int? = 0
     fun set(viewType: Int) {
        this.viewType = viewType
    }

}
