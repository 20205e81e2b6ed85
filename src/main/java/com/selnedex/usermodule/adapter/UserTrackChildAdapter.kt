/*
 * Binds one visited goods item inside a browsing-history group. The row shows the image, name,
 * seller and packing spec, sales count, price and market price, plus an optional grid of tag
 * chips. Click handling is left to the parent: the three registered view ids are reported, with
 * the position, to the listener the parent sets through setAllItemViewClickListener.
 */
package com.selnedex.usermodule.adapter

import android.graphics.BitmapFactory
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.base.BaseAdapter.MyViewHolder
import com.selnedex.help.RclViewHelp
import com.selnedex.usermodule.entity.Access
import com.selnedex.util.GlideLoadImageUtils
import com.library.flowlayout.NestedRecyclerView
import com.alsabex.base.util.StringUtil

import java.util.Arrays

class UserTrackChildAdapter : BaseAdapter<Access, MyViewHolder>() {

    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
         return MyViewHolder(view)
    }
    override fun onBaseBindViewHolder(position: Int, bean: Access, viewHolder: MyViewHolder) {
        GlideLoadImageUtils.glideLoadImage(baseContext,bean.goodsImg1, viewHolder.itemView.findViewById<ImageView>(R.id.iv_goods_img))

        val myDrawable =
                    BitmapFactory.decodeResource(baseContext.resources, R.drawable.cgd_user_ziyinicon)
        val span = ImageSpan(baseContext, myDrawable)
        val spannableString = SpannableString(" " + bean.goodsName)
        spannableString.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        viewHolder.itemView.findViewById<TextView>(R.id.tv_promotion_title).text =  bean.goodsName
        viewHolder.itemView.findViewById<TextView>(R.id.tv_specification).text = bean.sellerFirmName+" | "+bean.packingSpec
        // Counts and prices are joined into the text as given, with no number formatting.
        viewHolder.itemView.findViewById<TextView>(R.id.tv_totalSales).text = "已售"+bean.totalSales+"件"
        viewHolder.itemView.findViewById<TextView>(R.id.tv_money).text = "¥"+bean.sellPrice
        viewHolder.itemView.findViewById<TextView>(R.id.tv_rail_price).text = "市场价¥"+bean.marketPrice


        // An empty goodsTagNameList hides the tag grid, and any other value shows and fills it.
        // Because both branches set visibility, recycled rows are reset either way.
        if (!StringUtil.isEmpty(bean!!.goodsTagNameList)) {
            viewHolder.itemView.findViewById<NestedRecyclerView>(R.id.recy_list).visibility = View.VISIBLE
            // split the comma-separated tags, dropping trailing empty entries
            val tags = bean!!.goodsTagNameList.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            // For "a,b," the list is [a, b]; empty entries in the middle, as in "a,,b", are kept
            // and passed on.
            val userGoodsListLabAdapter = UserGoodsListLabAdapter(Arrays.asList(*tags))
            RclViewHelp.initRcLmGridWrap(baseContext, viewHolder.itemView.findViewById<NestedRecyclerView>(R.id.recy_list), userGoodsListLabAdapter)
        } else {
            viewHolder.itemView.findViewById<NestedRecyclerView>(R.id.recy_list).visibility = View.GONE
        }
        // Registers the buy area and the two track buttons for this position. UserTrackAdapter
        // matches exactly these ids, and the buy id comes from the purchase module's R class.
        addViewAllClickListener(position,com.selnedex.purchase.R.id.ll_buy_goods,R.id.tv_collect_track,R.id.tv_collect_delete)
    }
    override fun initContentView(viewType: Int): Int {
        return R.layout.item_user_my_track_child
    }
}
