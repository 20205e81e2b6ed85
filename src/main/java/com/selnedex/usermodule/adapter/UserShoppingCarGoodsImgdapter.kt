/*
 * Thumbnail strip for ValidNoActGoods, the goods a seller has outside any promotion.
 * UserShoppingCarGoodsdapter fills recycler_goods_img with it on every bind. It shares the
 * item_user_shopping_car_goods_img layout and its sizing with the ActCartGoods variant.
 */
package com.selnedex.usermodule.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.usermodule.entity.ValidNoActGoods
import com.selnedex.util.GlideLoadImageUtils

class UserShoppingCarGoodsImgdapter : BaseAdapter<ValidNoActGoods, BaseAdapter.MyViewHolder>() {


    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun onBaseBindViewHolder(position: Int, bean: ValidNoActGoods, viewHolder: MyViewHolder) {


        GlideLoadImageUtils.glideLoadImage(
            getBaseContext(),
            bean.goodsImg,
            viewHolder.itemView.findViewById<ImageView>(R.id.iv_goods_img)
        )
    }

    /**
     * The passed lp is replaced with wrap_content width and match_parent height, so an item's
     * width comes from its image view and its height from the parent.
     */
    override fun setLayoutParams(lp: ViewGroup.LayoutParams?): ViewGroup.LayoutParams {
        return super.setLayoutParams(
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
    }

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_user_shopping_car_goods_img;

    }

}
