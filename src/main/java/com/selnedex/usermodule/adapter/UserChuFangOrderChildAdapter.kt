/*
 * Binds a single prescribed goods item inside a prescription-order row: its image, name, packing
 * spec, symptom and dosage form. It registers no clicks, so taps are handled only by the parent
 * row's buttons.
 */
package com.selnedex.usermodule.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.usermodule.entity.GoodsCF
import com.selnedex.util.GlideLoadImageUtils
import com.selnedex.view.TagTextView

class UserChuFangOrderChildAdapter : BaseAdapter<GoodsCF, BaseAdapter.MyViewHolder>() {

    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_user_chufang_order_child
    }

    /**
     * Each text field is assigned on every bind, so a recycled view always shows the current
     * item's values.
     */
    override fun onBaseBindViewHolder(position: Int, item: GoodsCF, viewHolder: MyViewHolder) {
        GlideLoadImageUtils.glideLoadImage(
            baseContext, item.goodsImg,
            viewHolder.itemView.findViewById<View>(R.id.iv_goods_img) as ImageView
        )

        // The name goes into a TagTextView and not a plain TextView, but here only its text is
        // set.
        viewHolder.itemView.findViewById<TagTextView>(R.id.tv_promotion_title).text = item.goodsName
        viewHolder.itemView.findViewById<TextView>(R.id.tv_specification).text = item.packingSpec
        viewHolder.itemView.findViewById<TextView>(R.id.tv_symptom).text = item.symptom
        viewHolder.itemView.findViewById<TextView>(R.id.tv_dosageForm).text = item.dosageForm

    }

}
