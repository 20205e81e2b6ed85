/*
 * Binds followed stores from PageData10 into item_attent_result_store: logo, checkbox state, name,
 * counts for goods, deliveries and evaluations, and a nested goods list. setDelete moves
 * ll_collect in every row between two horizontal offsets and rebinds all rows. Checkbox and firm
 * taps go to this adapter's item listener, while a tap on a nested goods item opens
 * GoodsDetailActivity for that goods id.
 */
package com.selnedex.adapter

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.activity.GoodsDetailActivity
import com.selnedex.base.BaseAdapter
import com.selnedex.entity.Good2
import com.selnedex.entity.PageData10
import com.selnedex.help.RclViewHelp
import com.selnedex.hxy.DisplayUtils
import com.selnedex.util.GlideLoadImageUtils
import com.selnedex.view.MyRecyclerview

class AttentionStoreAdapter : BaseAdapter<PageData10, BaseAdapter.MyViewHolder>() {
    /**
     * Read on every bind. Change it through setDelete so the rows are redrawn.
     */
    var mDelete: Boolean = false

    var viewType: Int? = 0;
    fun set(viewType: Int) {
        this.viewType = viewType
    }

    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun onBaseBindViewHolder(
        position: Int,
        bean: PageData10,
        viewHolder: MyViewHolder
    ) {
        // x is +20dp in delete mode and -20dp otherwise, converted with DisplayUtils.dp2px.
        // Setting it in both branches keeps recycled rows consistent.
        if (mDelete) {
            viewHolder.itemView.findViewById<LinearLayout>(R.id.ll_collect).x = DisplayUtils.dp2px(baseContext, 20f).toFloat()
        } else {
            viewHolder.itemView.findViewById<LinearLayout>(R.id.ll_collect).x = -DisplayUtils.dp2px(baseContext, 20f).toFloat()
        }
        GlideLoadImageUtils.glideLoadCircleImage(
            baseContext,
            bean.logoImg,
            viewHolder.itemView.findViewById<ImageView>(R.id.img_cover)
        )
        // A null check is stored back as false, so the !! below reads a non-null value.
        if(bean.check==null){
            bean.check = false
        }
        viewHolder.itemView.findViewById<CheckBox>(R.id.cb_checkbox).isChecked=bean.check!!
        addViewAllClickListener(position, com.selnedex.purchase.R.id.cb_checkbox, R.id.ll_firm)
        viewHolder.itemView.findViewById<TextView>(R.id.tv_store_name).text = bean.firmName
        // Counts get fixed unit suffixes, so a goodsCount of 12 shows as "12种".
        viewHolder.itemView.findViewById<TextView>(R.id.tv_shelves).text =
            bean.statistics.goodsCount.toString()+"种"
        viewHolder.itemView.findViewById<TextView>(R.id.tv_delivery).text =
            bean.statistics.sendCount.toString()+"件"
        viewHolder.itemView.findViewById<TextView>(R.id.tv_evaluation).text =
            bean.statistics.evalCount.toString()+"条"
        // A new goods adapter is created on each bind, with bean.goods cast to a mutable list.
        val goodsAdapter = AttentionGoodsListAdapter().init(baseContext, bean.goods as MutableList<Good2>)

        val levelRecyclerview =
            viewHolder.itemView.findViewById<MyRecyclerview>(R.id.recyclerView_medicine_pavilion)

        RclViewHelp.initRcLmLevel(baseContext, levelRecyclerview, goodsAdapter)
        // i indexes bean.goods, the same list given to goodsAdapter. batchId is always sent as an
        // empty string.
        goodsAdapter.setAllItemViewClickListener { i, o ->
            val bundle = Bundle()
            bundle.putString("goodsId",bean.goods[i].goodsId)
            bundle.putString("batchId", "");
            startActivity(GoodsDetailActivity::class.java, bundle)
        }

    }

    fun setDelete(delete: Boolean) {
        mDelete = delete;
        // Rebinds every row so each one picks up the new offset.
        notifyDataSetChanged()
    }

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_attent_result_store
    }
}
