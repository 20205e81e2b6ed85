/*
 * Binds one search-result store card per PageData5: the store logo through GlideLoadImageUtils,
 * the store name with its id, three statistics counts, and a nested RecyclerView of that store's
 * goods. The nested list is rebuilt on every bind. Tapping one of its goods starts
 * GoodsDetailActivity with that item's goodsId. The cover and name views are handed, with the row
 * position, to the base class's addViewAllClickListener.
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
import com.selnedex.entity.Goodslist
import com.selnedex.entity.PageData5
import com.selnedex.help.RclViewHelp
import com.selnedex.util.GlideLoadImageUtils
import com.selnedex.view.MyRecyclerview

class SearchResultStoreAdapter: BaseAdapter<PageData5, BaseAdapter.MyViewHolder>() {

    var viewType: Int? = 0

    fun set( viewType: Int) {
        this.viewType = viewType
    }

    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun onBaseBindViewHolder(position: Int, bean: PageData5, viewHolder: MyViewHolder) {
        GlideLoadImageUtils.glideLoadImage(
            baseContext,
            bean.logoImg,
            viewHolder.itemView.findViewById<ImageView>(R.id.img_cover)
        )
        // Name and id are joined with full-width brackets, so firmName "A" and firmId 12 give
        // "A（编码12）". The three counts below get unit suffixes the same way, so goodsCount 5 gives
        // "5种".
        viewHolder.itemView.findViewById<TextView>(R.id.tv_store_name).text = bean.firmName + "（编码" + bean.firmId + "）"
        viewHolder.itemView.findViewById<TextView>(R.id.tv_shelves).text = bean.statistics.goodsCount.toString() + "种"
        viewHolder.itemView.findViewById<TextView>(R.id.tv_delivery).text = bean.statistics.sendCount.toString() + "件"
        viewHolder.itemView.findViewById<TextView>(R.id.tv_evaluation).text = bean.statistics.evalCount.toString() + "条"
        // These ids come from com.selnedex.purchase.R rather than the imported com.selnedex.R.
        addViewAllClickListener(position, com.selnedex.purchase.R.id.img_cover, com.selnedex.purchase.R.id.tv_store_name)
        // A new nested adapter is created on each bind, so a recycled row never keeps the previous
        // store's goods. goodslist is cast to MutableList<Goodslist> for init.
        var goodsAdapter = MedicinePavilionGoodsAdapter().init(baseContext, bean.goodslist as MutableList<Goodslist>) as MedicinePavilionGoodsAdapter
        RclViewHelp.initRcLmLevel(baseContext, viewHolder.itemView.findViewById<MyRecyclerview>(R.id.recyclerView_medicine_pavilion), goodsAdapter)
        // Tapping a goods item opens its detail page
        goodsAdapter.setAllItemViewClickListener { position, viewId ->
            var bundle = Bundle()
            // The lambda's own position shadows the row position. It indexes bean.goodslist, the
            // same list the nested adapter was built on.
            bundle.putString("goodsId",bean.goodslist.get(position).goodsId)
            bundle.putString("batchId","")
            startActivity(GoodsDetailActivity::class.java,bundle)
        }
    }

    override fun initContentView( viewType: Int): Int {
        return R.layout.item_search_result_store
    }
}
