/*
 * Shows one goods picture per item for either of two order bean types. It forces each row to wrap
 * its content, whatever layout params are passed in.
 */
package com.selnedex.usermodule.adapter

import android.view.ViewGroup
import android.widget.ImageView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.usermodule.entity.OrderGoodsKotlinBean
import com.selnedex.usermodule.entity.UserOrderDetailsInfo
import com.selnedex.util.GlideLoadImageUtils

class PicturesAdapter<T>() : BaseAdapter<T,BaseAdapter.MyViewHolder>() {
    override fun setLayoutParams(lp: ViewGroup.LayoutParams?): ViewGroup.LayoutParams {
        // The incoming lp is ignored, and a new WRAP_CONTENT by WRAP_CONTENT params object is
        // handed to the base implementation.
        return super.setLayoutParams(ViewGroup.LayoutParams (ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    override fun onBaseBindViewHolder(position: Int, bean: T, viewHolder: MyViewHolder) {
        // Only OrderGoodsKotlinBean and UserOrderDetailsInfo.OrderGoodsListBean are recognised. A
        // bean of any other type leaves the image view untouched.
        if(bean is OrderGoodsKotlinBean){
            GlideLoadImageUtils.glideLoadImage(
                baseContext, bean.goodsImg,
                viewHolder.itemView.findViewById<ImageView>(R.id.iv_picture)
            )
        }else if(bean is UserOrderDetailsInfo.OrderGoodsListBean){
            GlideLoadImageUtils.glideLoadImage(
                baseContext, bean.goodsImg,
                viewHolder.itemView.findViewById<ImageView>(R.id.iv_picture)
            )
        }

    }

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_picture


    }
}
