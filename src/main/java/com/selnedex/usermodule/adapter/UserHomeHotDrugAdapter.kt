/*
 * Binds UserAcInfo entries to hot-goods cards with a top-rounded image, a title, a yen price, a
 * pack-spec line and four badge images. Each badge is driven by a string flag on goodsVo that is
 * compared with "1". Every flag is read inside its own try block, so a null flag hides just that
 * badge and the rest of the bind still runs. The llay_item click listener is attached before any
 * view is filled.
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
import com.selnedex.util.GlideRoundedCornersTransform

class UserHomeHotDrugAdapter : BaseAdapter<UserAcInfo, BaseAdapter.MyViewHolder>() {
    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_hot_goods_drug
    }

    override fun onBaseBindViewHolder(position: Int, bean: UserAcInfo, viewHolder: MyViewHolder) {
        addViewAllClickListener(position, com.selnedex.purchase.R.id.llay_item)
        // Passes 10 with CornerType.TOP, so only the top corners are rounded.
        // img_defult_user_goods is shown when the load fails.
        GlideLoadImageUtils.glideLoadFilletErrorImage(
            baseContext,
            bean.imgUrl,
            viewHolder.itemView.findViewById<ImageView>(R.id.img_icon),
            R.drawable.img_defult_user_goods, 10, GlideRoundedCornersTransform.CornerType.TOP
        )
        viewHolder.itemView.findViewById<TextView>(R.id.tv_drug_name).text = bean.infoTitle
        // Requires goodsVo to be non-null. The !! throws otherwise, and this line and the spec
        // block below sit outside any try block.
        viewHolder.itemView.findViewById<TextView>(R.id.tv_drug_price).text = "¥${bean.goodsVo!!.goodsPrice}"
        // Builds the spec text in three cases. A null or empty packingSpec gives "". A null or
        // empty chargeUnit gives packingSpec alone. Otherwise the two are joined with a slash, so
        // packingSpec "10g*12" and chargeUnit "box" show "10g*12/box".
        if (bean.goodsVo!!.packingSpec != null && bean.goodsVo!!.packingSpec!!.isNotEmpty()) {
            if (bean.goodsVo!!.chargeUnit == null || bean.goodsVo!!.chargeUnit!!.isEmpty())
                viewHolder.itemView.findViewById<TextView>(R.id.tv_drug_number).text = bean.goodsVo!!.packingSpec
            else
                viewHolder.itemView.findViewById<TextView>(R.id.tv_drug_number).text = "${bean.goodsVo!!.packingSpec}/${bean.goodsVo!!.chargeUnit}"
        } else {
            // Cleared on purpose, so a recycled holder does not keep showing the previous row's
            // spec.
            viewHolder.itemView.findViewById<TextView>(R.id.tv_drug_number).text = ""

        }

        // isGroup!! throws on null, and the catch turns that into GONE. Only the exact string "1"
        // shows the badge.
        try {
            viewHolder.itemView.findViewById<ImageView>(R.id.img_tuan).visibility =
                if (bean.goodsVo!!.isGroup!! == "1")
                    View.VISIBLE
                else View.GONE
        } catch (e: Exception) {
            viewHolder.itemView.findViewById<ImageView>(R.id.img_tuan).visibility = View.GONE

        }
        try {
            viewHolder.itemView.findViewById<ImageView>(R.id.img_cu).visibility =
                if (bean.goodsVo!!.isPromotion!! == "1")
                    View.VISIBLE
                else View.GONE
        } catch (e: Exception) {
            viewHolder.itemView.findViewById<ImageView>(R.id.img_cu).visibility = View.GONE

        }
        try {
            viewHolder.itemView.findViewById<ImageView>(R.id.img_jinkou).visibility =
                if (bean.goodsVo!!.isImport!! == "1")
                    View.VISIBLE
                else View.GONE
        } catch (e: Exception) {
            viewHolder.itemView.findViewById<ImageView>(R.id.img_jinkou).visibility = View.GONE

        }
        // Inverted compared with the other badges: isOtc "1" hides img_drug_label and any other
        // value shows it. A null isOtc is caught and also hides it.
        try {
            viewHolder.itemView.findViewById<ImageView>(R.id.img_drug_label).visibility =
                if (bean.goodsVo!!.isOtc!! == "1")
                    View.GONE
                else View.VISIBLE
        } catch (e: Exception) {
            viewHolder.itemView.findViewById<ImageView>(R.id.img_drug_label).visibility = View.GONE
        }
    }


}
