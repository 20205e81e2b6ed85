/*
 * Binds each activity-area entry to a row that shows its banner image and a nested vertical list
 * of that entry's goods. The banner is drawn first, then a fresh UserActivityAreaChildAdapter is
 * built from the entry's goodsVO list and handed to the nested RecyclerView. A tap on a nested
 * item opens UserGoodsDetailActivity with that item's goodsId.
 */
package com.selnedex.usermodule.adapter

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.help.RclViewHelp
import com.selnedex.usermodule.activity.UserGoodsDetailActivity
import com.selnedex.usermodule.entity.GoodsVO
import com.selnedex.usermodule.entity.PageDataActivityArea
import com.selnedex.util.GlideLoadImageUtils
import com.selnedex.util.GlideRoundedCornersTransform

class UserActivityAreaAdapter : BaseAdapter<PageDataActivityArea, BaseAdapter.MyViewHolder>() {
    override fun initContentView(viewType: Int): Int {
        return R.layout.item_user_activity_area
    }

    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun onBaseBindViewHolder(position: Int, bean: PageDataActivityArea, viewHolder: MyViewHolder) {
        GlideLoadImageUtils.glideLoadFilletErrorImage(
            baseContext, bean.actImg,
            viewHolder.itemView.findViewById<View>(R.id.iv_goods_img) as ImageView,
            R.drawable.img_defult_user_goods,
            10,
            GlideRoundedCornersTransform.CornerType.TOP
        )

        // A new child adapter is created on every bind, so a recycled row always lists the goods
        // of the entry now bound to it and not those of the previous one.
        val adapter = UserActivityAreaChildAdapter(R.layout.item_user_activity_area_child, bean.goodsVO as MutableList<GoodsVO>)
        RclViewHelp.initRcLmVertical(
            baseContext,
            viewHolder.itemView.findViewById<View>(R.id.recyclerViewChild) as RecyclerView,
            adapter
        )
        adapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>?, _: View?, posi:Int ->
            val bundle = Bundle()
            // posi is the index within the nested list, so it selects from the same goodsVO list
            // that the child adapter was built from; index 2 opens the third goods item's details.
            bundle.putString("goodsId", bean.goodsVO[posi].goodsId)
            startActivity( UserGoodsDetailActivity::class.java, bundle)
        }
    }
}
