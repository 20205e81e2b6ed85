/*
 * Fills each item_order_intention row from an OrderIntentionInfo: the first variety image, the
 * name, three labelled texts for demand, price and pickup time, and a state badge. Tapping the row
 * opens a web view, through MyApplication, at H5Url.PERSONAL_INFO joined with the entry's orderId.
 * Each text falls back to an empty string when its source is null or empty, so a reused row shows
 * blanks rather than stale text.
 */
package com.selnedex.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.base.MyApplication
import com.selnedex.entity.OrderIntentionInfo
import com.selnedex.http.H5Url
import com.selnedex.util.GlideLoadImageUtils

class OrderIntentionAdapter : BaseAdapter<OrderIntentionInfo, BaseAdapter.MyViewHolder>() {
    override fun onBaseBindViewHolder(
        position: Int, bean: OrderIntentionInfo, viewHolder: MyViewHolder
    ) {
        // Only the first image in varietyImgs is loaded, with img_defult_user_goods as the error
        // image. A null or empty list skips the load.
        if (!bean.varietyImgs.isNullOrEmpty()) {
            GlideLoadImageUtils.glideLoadImageErrorImg(
                baseContext,
                bean.varietyImgs[0],
                viewHolder.itemView.findViewById<ImageView>(R.id.img_pic),
                R.drawable.img_defult_user_goods
            )
        }

        viewHolder.itemView.findViewById<TextView>(R.id.tv_title).text =
            if (bean.varietyName.isNullOrEmpty()) {
                ""
            } else {
                bean.varietyName
            }

        // Demand and price are labelled in kilograms, e.g. a reqAmount of "50" shows "需求量：50千克".
        viewHolder.itemView.findViewById<TextView>(R.id.tv_number).text =
            if (bean.reqAmount.isNullOrEmpty()) {
                ""
            } else {
                "需求量：${bean.reqAmount}千克"
            }

        viewHolder.itemView.findViewById<TextView>(R.id.tv_contact_information).text =
            if (bean.orderPrice.isNullOrEmpty()) {
                ""
            } else {
                "意向价格：¥${bean.orderPrice}/千克"
            }

        viewHolder.itemView.findViewById<TextView>(R.id.tv_scope_varieties).text =
            if (bean.deliveryTime.isNullOrEmpty()) {
                ""
            } else {
                "预期提货时间：${bean.deliveryTime}"
            }

        // The badge is hidden first and shown only for state "0", "1" or "2", each with its own
        // drawable. Any other state, including null, leaves it hidden.
        viewHolder.itemView.findViewById<ImageView>(R.id.img_state).visibility = View.GONE
        if (bean.state == "0") {
            viewHolder.itemView.findViewById<ImageView>(R.id.img_state).visibility = View.VISIBLE
            viewHolder.itemView.findViewById<ImageView>(R.id.img_state).setImageResource(R.mipmap.dgyx_dqr)
        } else if (bean.state == "1") {
            viewHolder.itemView.findViewById<ImageView>(R.id.img_state).visibility = View.VISIBLE
            viewHolder.itemView.findViewById<ImageView>(R.id.img_state).setImageResource(R.mipmap.dgyx_yqr)
        } else if (bean.state == "2") {
            viewHolder.itemView.findViewById<ImageView>(R.id.img_state).visibility = View.VISIBLE
            viewHolder.itemView.findViewById<ImageView>(R.id.img_state).setImageResource(R.mipmap.dgyx_wtg)
        }


        // Setting the listener on every bind replaces the one left on a reused row, so a tap opens
        // this entry's orderId.
        viewHolder.itemView.setOnClickListener {
            MyApplication.getInstance()
                .startWebViewActivity(baseContext, H5Url.PERSONAL_INFO + bean.orderId)
        }
    }

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_order_intention
    }
}
