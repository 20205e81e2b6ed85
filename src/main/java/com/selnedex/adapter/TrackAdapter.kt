/*
 * Binds rows of item_my_track from PageDataX: store name, sold count, goods image, title with
 * packing spec, manufacturer, and retail and factory prices. Each price is hidden when its text
 * reads as zero or is empty. Each row sits in a SwipeMenuLayout whose position is reset on bind,
 * and the collect, goods and delete views report taps through the base adapter. setCollect and
 * setDelete only record a position and force a full rebind.
 */
package com.selnedex.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.base.BaseAdapter.MyViewHolder
import com.selnedex.entity.PageDataX
import com.selnedex.hxy.DisplayUtils
import com.selnedex.util.GlideLoadImageUtils
import com.selnedex.util.NumberUntil
import com.mcxtzhang.swipemenulib.SwipeMenuLayout

class TrackAdapter : BaseAdapter<PageDataX, MyViewHolder>() {
    var mSelectPosition = 0
    /**
     * Holds 75 dp converted to pixels once, when the adapter is constructed, using baseContext at
     * that moment.
     */
    var mMoveLength = DisplayUtils.dp2px(baseContext, 75f)

    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun onBaseBindViewHolder(position: Int, bean: PageDataX, viewHolder: MyViewHolder) {
        val ll_track = viewHolder.itemView.findViewById<SwipeMenuLayout>(R.id.ll_track)
        // Puts the swipe layout back at the x given by 0 dp, so a row recycled while shifted does
        // not show up offset.
        ll_track.setX(DisplayUtils.dp2px(baseContext, 0f).toFloat())
        viewHolder.itemView.findViewById<TextView>(R.id.tv_store_name).text = bean.frimName
        viewHolder.itemView.findViewById<TextView>(R.id.tv_goods_sale_num).text =
            "已售" + bean.totalSales + "盒"
        GlideLoadImageUtils.glideLoadImage(
            baseContext,
            bean.goodsImg,
            viewHolder.itemView.findViewById<ImageView>(R.id.iv_goods_img)
        )
        viewHolder.itemView.findViewById<TextView>(R.id.tv_promotion_title).text =
            bean.goodsName + "（" + bean.packingSpec + "）";
        viewHolder.itemView.findViewById<TextView>(R.id.tv_manufacturer).text = bean.manufactory
        // An empty zeroPrice or the exact text "0.0" hides the retail price. Anything else is
        // formatted by NumberUntil.Number.
        if (bean.zeroPrice == "0.0" || bean.zeroPrice.isEmpty()) {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_retail_price).visibility = View.GONE;
        } else {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_retail_price).visibility =
                View.VISIBLE;
            viewHolder.itemView.findViewById<TextView>(R.id.tv_retail_price).text =
                NumberUntil.Number(bean.zeroPrice);
        }
        // The factory price treats "0.0", "0.00", "0.000" and empty as zero. For example, "0.00"
        // hides it while "0.50" shows it.
        if (bean.wholePrice == "0.0" || bean.wholePrice == "0.00" || bean.wholePrice == "0.000" || bean.wholePrice.isEmpty()) {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_factory_price).visibility =
                View.GONE;
        } else {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_factory_price).visibility =
                View.VISIBLE;
            viewHolder.itemView.findViewById<TextView>(R.id.tv_factory_price).text =
                NumberUntil.Number(bean.wholePrice);
        }
        // The id for tv_delete comes from com.selnedex.purchase.R, and the other two come from
        // this module's R.
        addViewAllClickListener(position, R.id.tv_collect, R.id.cl_goods, com.selnedex.purchase.R.id.tv_delete)
    }

    /**
     * setCollect and setDelete both store the position in mSelectPosition and redraw every row.
     */
    fun setCollect(position: Int) {
        this.mSelectPosition = position
        notifyDataSetChanged()
    }

    fun setDelete(position: Int) {
        this.mSelectPosition = position
        notifyDataSetChanged()
    }

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_my_track
    }
}
