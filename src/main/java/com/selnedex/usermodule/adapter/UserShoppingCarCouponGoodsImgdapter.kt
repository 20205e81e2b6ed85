/*
 * Shows one image per Goods in a strip of thumbnails, loading goodsImg1 into iv_goods_img through
 * GlideLoadImageUtils with the shared item_user_shopping_car_goods_img layout.
 */
package com.selnedex.usermodule.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.usermodule.entity.Goods
import com.selnedex.util.GlideLoadImageUtils

class UserShoppingCarCouponGoodsImgdapter : BaseAdapter<Goods, BaseAdapter.MyViewHolder>() {


    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun onBaseBindViewHolder(position: Int, bean: Goods, viewHolder: MyViewHolder) {
        GlideLoadImageUtils.glideLoadImage(
            getBaseContext(),
            bean.goodsImg1,
            viewHolder.itemView.findViewById<ImageView>(R.id.iv_goods_img)
        )
    }
    override fun initContentView(viewType: Int): Int {
        return R.layout.item_user_shopping_car_goods_img;

    }
    /**
     * The lp argument is ignored. Each item is given wrap_content width and the parent's full
     * height, so a thumbnail's width comes from its content.
     */
    override fun setLayoutParams(lp: ViewGroup.LayoutParams?): ViewGroup.LayoutParams {
        return super.setLayoutParams(LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }


}
