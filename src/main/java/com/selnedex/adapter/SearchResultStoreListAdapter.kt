/*
 * Builds the same kind of store card as SearchResultStoreAdapter, but for PageData6 rows: logo,
 * name with id, statistics counts, and a nested goods list whose items open GoodsDetailActivity.
 * It differs in two ways. It builds a MedicinePavilionGoodsListAdapter over Goodslist1 items. It
 * also registers only the ll_firm container with addViewAllClickListener, after the nested list is
 * set up.
 */
package com.selnedex.adapter

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.activity.GoodsDetailActivity
import com.selnedex.base.BaseAdapter
import com.selnedex.entity.Goodslist1
import com.selnedex.entity.PageData6
import com.selnedex.help.RclViewHelp
import com.selnedex.util.GlideLoadImageUtils
import com.selnedex.view.MyRecyclerview

class SearchResultStoreListAdapter: BaseAdapter<PageData6, BaseAdapter.MyViewHolder>() {

    var viewType: Int? = 0

    fun set( viewType: Int) {
        this.viewType = viewType
    }

    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun onBaseBindViewHolder(position: Int, bean: PageData6, viewHolder: MyViewHolder) {
        GlideLoadImageUtils.glideLoadImage(
            baseContext,
            bean.logoImg,
            viewHolder.itemView.findViewById<ImageView>(R.id.img_cover)
        )
        // For example, firmName "B" and firmId 7 show "B（编码7）", and an evalCount of 0 below shows
        // "0条".
        viewHolder.itemView.findViewById<TextView>(R.id.tv_store_name).text = bean.firmName + "（编码" + bean.firmId + "）"
        viewHolder.itemView.findViewById<TextView>(R.id.tv_shelves).text = bean.statistics.goodsCount.toString() + "种"
        viewHolder.itemView.findViewById<TextView>(R.id.tv_delivery).text = bean.statistics.sendCount.toString() + "件"
        viewHolder.itemView.findViewById<TextView>(R.id.tv_evaluation).text = bean.statistics.evalCount.toString() + "条"
        // The nested adapter is recreated on every bind from this row's goodslist, cast to
        // MutableList<Goodslist1>, so recycled rows show only the current store's goods.
        var goodsAdapter = MedicinePavilionGoodsListAdapter().init(baseContext, bean.goodslist as MutableList<Goodslist1>) as MedicinePavilionGoodsListAdapter
        RclViewHelp.initRcLmLevel(baseContext, viewHolder.itemView.findViewById<MyRecyclerview>(R.id.recyclerView_medicine_pavilion), goodsAdapter)
        // Tapping a goods item opens its detail page
        goodsAdapter.setAllItemViewClickListener { position, viewId ->
            var bundle = Bundle()
            // The inner position refers to the tapped goods item, not the store row, and indexes
            // the same goodslist shown by the nested adapter.
            bundle.putString("goodsId",bean.goodslist.get(position).goodsId)
            bundle.putString("batchId","")
            startActivity(GoodsDetailActivity::class.java,bundle)
        }
        // This id comes from the imported com.selnedex.R, unlike the purchase R ids used in the
        // PageData5 card.
        addViewAllClickListener(position, R.id.ll_firm )
    }

    override fun initContentView( viewType: Int): Int {
        return R.layout.item_search_result_store
    }
}
