/*
 * Shows one store review per row with the buyer name, review time and a star rating plus a text
 * label. The star string selects both the label and how many stars the custom RatingBar marks.
 */
package com.selnedex.adapter

import android.view.View
import android.widget.TextView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.entity.PageData9
import com.selnedex.view.RatingBar

/**
 * 店铺评价
 */
class StoreDetailEvaluateAdapter :
    BaseAdapter<PageData9, BaseAdapter.MyViewHolder>() {
    override fun myViewHolder(view: View, viewType: Int): MyViewHolder {
        return MyViewHolder(view)
    }

    override fun onBaseBindViewHolder(
        position: Int,
        bean: PageData9,
        viewHolder: MyViewHolder,
    ) {
        viewHolder.itemView.findViewById<TextView>(R.id.tv_purchaser).text = bean.purchaser
        viewHolder.itemView.findViewById<TextView>(R.id.tv_evalTime).text = bean.evalTime
        // The mapping is 1 → 不满意, 2 and 3 → 一般, 4 and 5 → 好评, and setSelectedNumber gets the same
        // count. Any other value, including empty, matches no branch and leaves tv_evaluate and
        // icd_star as they were. The !! makes binding throw if the layout lacks icd_star.
        when (bean.star) {
            "1" -> {
                viewHolder.itemView.findViewById<TextView>(R.id.tv_evaluate).text = "不满意"
                viewHolder.itemView.findViewById<RatingBar>(R.id.icd_star)!!.setSelectedNumber(1)
            }
            "2" -> {
                viewHolder.itemView.findViewById<TextView>(R.id.tv_evaluate).text = "一般"
                viewHolder.itemView.findViewById<RatingBar>(R.id.icd_star)!!.setSelectedNumber(2)
            }
            "3" -> {
                viewHolder.itemView.findViewById<TextView>(R.id.tv_evaluate).text = "一般"
                viewHolder.itemView.findViewById<RatingBar>(R.id.icd_star)!!.setSelectedNumber(3)
            }
            "4" -> {
                viewHolder.itemView.findViewById<TextView>(R.id.tv_evaluate).text = "好评"
                viewHolder.itemView.findViewById<RatingBar>(R.id.icd_star)!!.setSelectedNumber(4)
            }
            "5" -> {
                viewHolder.itemView.findViewById<TextView>(R.id.tv_evaluate).text = "好评"
                viewHolder.itemView.findViewById<RatingBar>(R.id.icd_star)!!.setSelectedNumber(5)
            }
        }


    }

    override fun initContentView(viewType: Int): Int = R.layout.item_store_detail_evaluate

}
