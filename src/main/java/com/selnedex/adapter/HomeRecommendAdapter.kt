/*
 * Binds each HomeRecommendInfo to an item_home_recommend row: the image goes through
 * GlideLoadImageUtils, the title and firm name go into two TextViews, and the root item is
 * registered for clicks.
 */
package com.selnedex.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.entity.HomeRecommendInfo
import com.selnedex.util.GlideLoadImageUtils

class HomeRecommendAdapter : BaseAdapter<HomeRecommendInfo, BaseAdapter.MyViewHolder>() {
    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_home_recommend
    }

    override fun onBaseBindViewHolder(position: Int, bean: HomeRecommendInfo, viewHolder: MyViewHolder) {
        bean?.let {
            viewHolder?.itemView?.apply {
                GlideLoadImageUtils.glideLoadImage(
                    getBaseContext(),
                    bean.imgUrl,
                    findViewById<ImageView>(R.id.iv_home_recommend_img)
                )
                findViewById<TextView>(R.id.tv_recommend_title).setText(bean.infoTitle)
                findViewById<TextView>(R.id.tv_recommend_content).setText(bean.firmName)

                // The click is registered on item_cl_home_recommend with the row position, so a
                // tap anywhere on that item reports this index.
                addViewAllClickListener(position, R.id.item_cl_home_recommend)
            }

        }
    }
}
