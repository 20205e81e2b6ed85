/*
 * Fills the shared seckill/group-booking card layout with FirstPageData.CollageBean data: image,
 * goods name, price and a fixed price label. Cards size to their content because setLayoutParams
 * swaps in WRAP_CONTENT. Taps on llay_item go through BaseAdapter's addViewAllClickListener with
 * the row position. UserHomeSeckillAdapter uses the same layout and differs only in its bean type
 * and label text.
 */
package com.selnedex.usermodule.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.usermodule.localdata.FirstPageData
import com.selnedex.util.GlideLoadImageUtils

class UserHomeGroupBookingAdapter : BaseAdapter<FirstPageData.CollageBean, BaseAdapter.MyViewHolder>() {
    /**
     * Ignores the incoming params and uses WRAP_CONTENT for width and height, so each card
     * sizes to its content.
     */
    override fun setLayoutParams(lp: ViewGroup.LayoutParams?): ViewGroup.LayoutParams {
        return super.setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_user_seckill_or_groupbooking
    }

    override fun onBaseBindViewHolder(position: Int, bean: FirstPageData.CollageBean, viewHolder: MyViewHolder) {
        GlideLoadImageUtils.glideLoadImage(
            baseContext,
            bean.goodsImg,
            viewHolder.itemView.findViewById<ImageView>(R.id.img_icon)
        )
        viewHolder.itemView.findViewById<TextView>(R.id.tv_drug_name).text = bean.goodsName
        // A null price falls back to "0.00". No currency sign is added here, because the label set
        // on tv_type below already ends with one.
        viewHolder.itemView.findViewById<TextView>(R.id.tv_pay).text = "${bean.price ?: "0.00"}"
        // A fixed label ending in the fullwidth yen sign, so tv_type and tv_pay read together as
        // label, sign, then amount.
        viewHolder.itemView.findViewById<TextView>(R.id.tv_type).text = "拼团价\uFFE5"
        addViewAllClickListener(position, com.selnedex.purchase.R.id.llay_item)
    }
}
