/*
 * Works like the other image adapters but for ActCartGoods, reading goodsImg.
 * UserShoppingCarGoodsdapter uses it for a seller's promotion goods and places it in
 * recycler_goods_img2.
 */
package com.selnedex.usermodule.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.usermodule.entity.ActCartGoods
import com.selnedex.util.GlideLoadImageUtils

class UserShoppingCarGoodsImg2Adapter : BaseAdapter<ActCartGoods, BaseAdapter.MyViewHolder>() {


    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun onBaseBindViewHolder(position: Int, bean: ActCartGoods, viewHolder: MyViewHolder) {


        GlideLoadImageUtils.glideLoadImage(
            getBaseContext(),
            bean.goodsImg,
            viewHolder.itemView.findViewById<ImageView>(R.id.iv_goods_img)
        )
    }

    /**
     * Ignores lp and passes wrap_content width with match_parent height to the base
     * implementation, the same sizing the Goods and ValidNoActGoods image adapters use.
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
