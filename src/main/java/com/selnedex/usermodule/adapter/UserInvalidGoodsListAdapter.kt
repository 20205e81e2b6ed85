/*
 * Fills a shop-cart row for invalid goods with the cover image, title, packing spec and tips text,
 * all taken directly from GoodsShopping. The text fields get no fallbacks, and no click listener
 * is registered, so these rows react to nothing through BaseAdapter.
 */
package com.selnedex.usermodule.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.usermodule.entity.GoodsShopping
import com.selnedex.util.GlideLoadImageUtils

/**
 * Description:失效产品适配器
 **/
class UserInvalidGoodsListAdapter : BaseAdapter<GoodsShopping, BaseAdapter.MyViewHolder>() {
    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_user_shop_car_child_downgoods
    }

    override fun onBaseBindViewHolder(position: Int, bean: GoodsShopping, viewHolder: MyViewHolder) {
        // Each field is assigned as given. A null string simply leaves its TextView empty, which
        // also clears any text left from a recycled row.
        GlideLoadImageUtils.glideLoadImage(baseContext, bean.goodsImg, viewHolder.itemView.findViewById<ImageView>(R.id.img_cover))
        viewHolder.itemView.findViewById<TextView>(R.id.tv_goods_name).text = bean.goodsTitle
        viewHolder.itemView.findViewById<TextView>(R.id.tv_goods_spec).text = bean.packingSpec
        viewHolder.itemView.findViewById<TextView>(R.id.tv_tips).text = bean.tips
    }
}
