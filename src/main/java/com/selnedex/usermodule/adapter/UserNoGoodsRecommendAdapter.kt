/*
 * Shows recommended goods as items of item_user_have_buy. Each item has a square image sized to a
 * quarter of the usable screen width, a title that is hidden when empty and a ¥ price. view_index
 * is visible only on the last item, and taps on llay_item go through the base adapter's click
 * mechanism.
 */
package com.selnedex.usermodule.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.usermodule.entity.RecommendGoods
import com.selnedex.util.GlideLoadImageUtils
import com.alsabex.base.util.DensityUtils
import com.alsabex.base.util.StringUtil

/**
 *
 * 用户购物车推荐常用Adapter
 */
class UserNoGoodsRecommendAdapter : BaseAdapter<RecommendGoods, BaseAdapter.MyViewHolder>() {

    /**
     * The incoming params are ignored; the base always receives wrap_content for both width and
     * height.
     */
    override fun setLayoutParams(lp: ViewGroup.LayoutParams?): ViewGroup.LayoutParams {
        return super.setLayoutParams(ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    override fun onBaseBindViewHolder(position: Int, bean: RecommendGoods, viewHolder: MyViewHolder) {
        val layoutParams = viewHolder.itemView.findViewById<RelativeLayout>(R.id.llay_image).getLayoutParams()
         // Integer division after toInt. On a 1080px screen where 80dp is 240px, the width is
         // (1080 - 240) / 4 = 210px, and the height copies it, making a square.
         layoutParams.width = (DensityUtils.getWidthInPx(baseContext)- DensityUtils.dip2px(baseContext,80f)).toInt()/4
        layoutParams.height = layoutParams.width
        viewHolder.itemView.findViewById<RelativeLayout>(R.id.llay_image).setLayoutParams(layoutParams)

        // Only position size-1 shows view_index; every other position hides it, which also resets
        // recycled rows.
        viewHolder.itemView.findViewById<View>(R.id.view_index).setVisibility(if (null != list && position==(list!!.size.minus(1))) View.VISIBLE else View.GONE)
        GlideLoadImageUtils.glideLoadImage(baseContext, bean.goodsImg,
                viewHolder.itemView.findViewById<ImageView>(R.id.img_icon))

        // Both branches set visibility because a recycled view may have been hidden by an earlier
        // empty title.
        if (StringUtil.isEmpty(bean.goodsTitle)){
            viewHolder.itemView.findViewById<TextView>(R.id.tv_drug_name).setVisibility(View.GONE)
        }else{
            viewHolder.itemView.findViewById<TextView>(R.id.tv_drug_name).setText(bean.goodsTitle)
            viewHolder.itemView.findViewById<TextView>(R.id.tv_drug_name).setVisibility(View.VISIBLE)
        }

        viewHolder.itemView.findViewById<TextView>(R.id.tv_pay).setText("¥" + bean.sellPrice)

        // Registers llay_item for this position with the base adapter's all-view click listener.
        addViewAllClickListener(position, R.id.llay_item)
    }

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_user_have_buy
    }
}
