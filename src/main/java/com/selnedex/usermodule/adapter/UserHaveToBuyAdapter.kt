/*
 * Binds previously bought goods as square tiles, four across, each showing an image, a title when
 * one is present, and a price. The last row also shows the view_index marker. Taps on llay_item go
 * to the base adapter's click handling. The item layout params are replaced with wrap-content on
 * both axes.
 */
package com.selnedex.usermodule.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.usermodule.localdata.UserGoodsDetailsOtherInfo
import com.selnedex.util.GlideLoadImageUtils
import com.alsabex.base.util.DensityUtils
import com.alsabex.base.util.StringUtil

class UserHaveToBuyAdapter : BaseAdapter<UserGoodsDetailsOtherInfo.OrderGoodsBean, BaseAdapter.MyViewHolder>() {

    override fun setLayoutParams(lp: ViewGroup.LayoutParams?): ViewGroup.LayoutParams {
        // Ignores the incoming lp and always hands the base adapter wrap-content width and height.
        return super.setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    override fun onBaseBindViewHolder(
            position: Int,
            bean: UserGoodsDetailsOtherInfo.OrderGoodsBean,
            viewHolder: MyViewHolder
    ) {
        //设置图片适应屏幕宽度
        val param = viewHolder.itemView.findViewById<RelativeLayout>(R.id.llay_image).layoutParams
        // Subtracts 80dp from the screen width and splits the rest four ways. On a 1080 px screen
        // at density 3, that is (1080 − 240) / 4 = 210 px square.
        param.width = (DensityUtils.getWidthInPx(baseContext) - DensityUtils.dip2px(baseContext,80f)).toInt()/4
        param.height = param.width
        viewHolder.itemView.findViewById<RelativeLayout>(R.id.llay_image).layoutParams = param

        // Shows the marker only on the last position. When list is null the marker stays hidden,
        // and it is set on every bind so that recycled rows lose it.
        if (list!=null && position == list!!.size-1)viewHolder.itemView.findViewById<View>(R.id.view_index).visibility = View.VISIBLE else viewHolder.itemView.findViewById<View>(R.id.view_index).visibility = View.GONE

        GlideLoadImageUtils.glideLoadImage(baseContext, bean.goodsImg, viewHolder.itemView.findViewById(R.id.img_icon))
        // An empty title hides the name view entirely rather than leaving a blank line.
        if (StringUtil.isEmpty(bean.goodsTitle)) {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_drug_name).visibility = View.GONE
        } else {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_drug_name).text = bean.goodsTitle
            // Visibility is set again here because a recycled row may have been hidden by an
            // earlier bean with no title.
            viewHolder.itemView.findViewById<TextView>(R.id.tv_drug_name).visibility = View.VISIBLE
        }
        // The price is shown as received, with no number formatting, unlike the cart adapters.
        viewHolder.itemView.findViewById<TextView>(R.id.tv_pay).text = "¥" + bean.sellPrice
        // llay_item is taken from com.selnedex.purchase.R, unlike the other ids, which come from
        // com.selnedex.R.
        addViewAllClickListener(position, com.selnedex.purchase.R.id.llay_item)
    }

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_user_have_buy
    }


}
