/*
 * Shows a list of PageData goods in item_user_my_collect rows, with a delete mode that the hosting
 * screen turns on and off through setDelete. Each bind moves the row container sideways according
 * to mDelete and sets the checkbox from the bean's selectDelete flag. It then loads the goods
 * image, fills the price and sales text, and shows or hides badges by isOtc. It also builds a
 * nested tag list from a comma-separated string. Changing delete mode rebinds every row, so all
 * rows move together.
 */
package com.selnedex.usermodule.adapter

import android.graphics.BitmapFactory
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.help.RclViewHelp
import com.selnedex.hxy.DisplayUtils
import com.selnedex.usermodule.entity.PageData
import com.selnedex.util.GlideLoadImageUtils
import com.library.flowlayout.NestedRecyclerView
import com.alsabex.base.util.StringUtil

class UserCollectAdapter : BaseAdapter<PageData, BaseAdapter.MyViewHolder>() {
    /**
     * Read on every bind; assigning it directly changes nothing on screen until the rows rebind,
     * which setDelete forces.
     */
    var mDelete = false

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_user_my_collect
    }

    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun onBaseBindViewHolder(position: Int, bean: PageData, viewHolder: MyViewHolder) {
        // The two branches place ll_collect 30dp to the right or 30dp to the left, so entering or
        // leaving delete mode moves each row by 60dp in total.
        if (mDelete) {
            viewHolder.itemView.findViewById<LinearLayout>(R.id.ll_collect).x =
                DisplayUtils.dp2px(baseContext, 30f).toFloat()
        } else {
            viewHolder.itemView.findViewById<LinearLayout>(R.id.ll_collect).x =
                -DisplayUtils.dp2px(baseContext, 30f).toFloat()
        }
        // Writes false back onto the bean itself, so the non-null assertion used for the checkbox
        // below cannot throw.
        if (bean.selectDelete == null) {
            bean.selectDelete = false
        }

        viewHolder.itemView.findViewById<CheckBox>(R.id.cb_checkbox).isChecked = bean.selectDelete!!

        // When isOtc is "2", the image loads through glideLoadImageGaose and iv_chufang and
        // tv_hind are shown below. Any other value loads through glideLoadImage, and "1" shows
        // only iv_otc.
        if (bean.isOtc == "2") {
            GlideLoadImageUtils.glideLoadImageGaose(baseContext, bean.goodsImg, viewHolder.itemView.findViewById(R.id.iv_goods_img))
        } else {
            GlideLoadImageUtils.glideLoadImage(baseContext, bean.goodsImg, viewHolder.itemView.findViewById(R.id.iv_goods_img))
        }

        val bitmap = BitmapFactory.decodeResource(baseContext.resources, R.drawable.cgd_user_ziyinicon)
        val imageSpan = ImageSpan(baseContext, bitmap)

        // Create a SpannableString from your goodsName
        val spannableString = SpannableString(" " + bean.goodsName)

        // Apply the ImageSpan to the position where you want to display the icon (e.g., index 0)
        spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        viewHolder.itemView.findViewById<TextView>(R.id.tv_promotion_title).text = bean.goodsName
        viewHolder.itemView.findViewById<TextView>(R.id.tv_specification).text =
            "${bean.sellerFirmName} | ${bean.packingSpec}"
        viewHolder.itemView.findViewById<TextView>(R.id.tv_totalSales).text = "已售" + bean.totalSales + "件"
        viewHolder.itemView.findViewById<TextView>(R.id.tv_money).text = "¥" + bean.sellPrice
        viewHolder.itemView.findViewById<TextView>(R.id.tv_rail_price).text = "市场价¥" + bean.marketPrice
        viewHolder.itemView.findViewById<ImageView>(R.id.iv_otc).visibility =
            if (bean.isOtc == "1") View.VISIBLE else View.GONE
        viewHolder.itemView.findViewById<ImageView>(R.id.iv_chufang).visibility =
            if (bean.isOtc == "2") View.VISIBLE else View.GONE
        viewHolder.itemView.findViewById<TextView>(R.id.tv_hind).visibility =
            if (bean.isOtc == "2") View.VISIBLE else View.GONE

        // Tags are split on commas and trailing empty pieces are dropped, so "a,b," gives [a, b]
        // while "a,,b" keeps an empty middle tag. A new tag adapter is created and attached on
        // every bind.
        if (!StringUtil.isEmpty(bean.goodsTagNameList)) {
            viewHolder.itemView.findViewById<NestedRecyclerView>(R.id.recy_list).visibility = View.VISIBLE
            val listTag = listOf(
                *bean.goodsTagNameList.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            )
            val userGoodsListLabAdapter = UserGoodsListLabAdapter(listTag)
            RclViewHelp.initRcLmGridWrap(
                baseContext,
                viewHolder.itemView.findViewById(R.id.recy_list),
                userGoodsListLabAdapter
            )
        } else {
            viewHolder.itemView.findViewById<NestedRecyclerView>(R.id.recy_list).visibility = View.GONE
        }
        addViewAllClickListener(
            position,
            com.selnedex.purchase.R.id.cb_checkbox,
            com.selnedex.purchase.R.id.ll_buy_goods
        )
    }

    /**
     * Entry point for switching delete mode; notifyDataSetChanged rebinds all rows, so each one
     * applies the offset for the new mode.
     */
    fun setDelete(delete: Boolean) {
        mDelete = delete
        notifyDataSetChanged()
    }

}
