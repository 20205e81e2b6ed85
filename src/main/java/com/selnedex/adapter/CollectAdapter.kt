/*
 * Lists collected goods with a check box and a delete mode. setDelete toggles mDelete and rebinds
 * every row, and onBaseBindViewHolder uses that flag to slide ll_collect sideways. Each row's
 * check state is kept in the PageData4 bean itself, so it survives rebinding and recycling.
 */
package com.selnedex.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.entity.PageData4
import com.selnedex.hxy.DisplayUtils
import com.selnedex.util.GlideLoadImageUtils
import com.selnedex.util.NumberUntil

class CollectAdapter : BaseAdapter<PageData4, BaseAdapter.MyViewHolder>() {
    /**
     * When true, rows are moved into the delete-selection position, but only setDelete also
     * refreshes the list.
     */
    var mDelete: Boolean = false
    var viewType: Int? = 0
    fun set(type: Int) {
        viewType = type
    }

    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }


    @SuppressLint("SetTextI18n")
    override fun onBaseBindViewHolder(position: Int, bean: PageData4, viewHolder: MyViewHolder) {
        // The x position of ll_collect is set outright, not shifted by an offset. If dp2px returns
        // 90, x is 90 in delete mode and -90 otherwise, so repeated binds never build up movement.
        if (mDelete) {
            viewHolder.itemView.findViewById<LinearLayout>(R.id.ll_collect).x = DisplayUtils.dp2px(baseContext, 30f).toFloat()
        } else {
            viewHolder.itemView.findViewById<LinearLayout>(R.id.ll_collect).x = -DisplayUtils.dp2px(baseContext, 30f).toFloat()
        }
        // A null check is written back to the bean as false, so the !! below cannot fail and later
        // binds find a value.
        if (bean.check == null) {
            bean.check = false
        }

        viewHolder.itemView.findViewById<CheckBox>(R.id.cb_checkbox).isChecked = bean.check!!

        viewHolder.itemView.findViewById<TextView>(R.id.tv_store_name).text = bean.suppierFirmName
        GlideLoadImageUtils.glideLoadImage(baseContext, bean.goodsImg, viewHolder.itemView.findViewById<ImageView>(R.id.iv_goods_img))
        viewHolder.itemView.findViewById<TextView>(R.id.tv_promotion_title).text = bean.goodsName
        viewHolder.itemView.findViewById<TextView>(R.id.tv_manufacturer).text = bean.manufactory


        when {
            // Only the exact string "0.0" or an empty string hides the retail price; "0" or "0.00"
            // would still be shown.
            bean.zeroPrice == "0.0" || bean.zeroPrice.isEmpty() -> {
                viewHolder.itemView.findViewById<TextView>(R.id.tv_retail_price).visibility = View.GONE
            }
            else -> {
                viewHolder.itemView.findViewById<TextView>(R.id.tv_retail_price).visibility = View.VISIBLE
                viewHolder.itemView.findViewById<TextView>(R.id.tv_retail_price).text = NumberUntil.Number(bean.zeroPrice)
            }
        }

        when {
            // The same hiding rule as the retail price, applied to wholePrice.
            bean.wholePrice == "0.0" || bean.wholePrice.isEmpty() -> {
                viewHolder.itemView.findViewById<TextView>(R.id.tv_factory_price).visibility = View.GONE
            }
            else -> {
                viewHolder.itemView.findViewById<TextView>(R.id.tv_factory_price).visibility = View.VISIBLE
                viewHolder.itemView.findViewById<TextView>(R.id.tv_factory_price).text = NumberUntil.Number(bean.wholePrice)
            }
        }

        // Both click ids come from com.selnedex.purchase.R, not from this module's R.
        addViewAllClickListener(position, com.selnedex.purchase.R.id.cb_checkbox, com.selnedex.purchase.R.id.ll_buy_goods)
    }

    override fun initContentView(viewType: Int): Int {

        return R.layout.item_my_collect
    }

    fun setDelete(Delete: Boolean) {
        this.mDelete = Delete
        // notifyDataSetChanged makes every visible row rebind and pick up the new x position.
        this.notifyDataSetChanged()
    }
}
