/*
 * Binds each UserAcInfo entry to an item_user_drug row. The image is loaded through
 * GlideLoadImageUtils, the title and a yen-prefixed price fill two text views, and the mutable
 * type field decides how the price view looks. BaseAdapter inflates the layout returned by
 * initContentView, builds holders through myViewHolder and calls onBaseBindViewHolder for each
 * row.
 */
package com.selnedex.usermodule.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.usermodule.localdata.UserAcInfo
import com.selnedex.util.GlideLoadImageUtils

class UserHomeDrugAdapter : BaseAdapter<UserAcInfo, BaseAdapter.MyViewHolder>() {
    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_user_drug
    }

    /**
     * Read only at bind time: 0 gives the price a selected-button background with white text, and
     * any other value clears the background and uses orange text. Rows already on screen keep
     * their old look until they are bound again.
     */
    var type = 0

    override fun onBaseBindViewHolder(position: Int, bean: UserAcInfo, viewHolder: MyViewHolder) {
        GlideLoadImageUtils.glideLoadImage(
            baseContext, bean.imgUrl, viewHolder.itemView.findViewById<ImageView>(R.id.img_icon)
        )
        viewHolder.itemView.findViewById<TextView>(R.id.tv_drug_name).text = bean.infoTitle
        // A null goodsVo and a null goodsPrice both fall back to "0.00", so the row reads ¥0.00 in
        // either case.
        viewHolder.itemView.findViewById<TextView>(R.id.tv_pay).text = "¥${bean.goodsVo?.goodsPrice?:"0.00"}"
        viewHolder.itemView.findViewById<TextView>(R.id.tv_pay)
            .setBackgroundResource(if (type == 0) R.drawable.bg_drug_btn_select else 0)
        viewHolder.itemView.findViewById<TextView>(R.id.tv_pay)
            .setTextColor(baseContext.resources.getColor(if (type == 0) R.color.white else R.color.orange_ff2800))
        addViewAllClickListener(position, com.selnedex.purchase.R.id.llay_item)
    }
}
