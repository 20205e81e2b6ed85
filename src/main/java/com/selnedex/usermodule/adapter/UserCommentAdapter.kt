/*
 * Shows buyer evaluations in item_user_comment rows. Each row has a read-only NineGridView of
 * review images, a disabled star rating, the reviewer's avatar, nickname, time and comment text,
 * and a marker view that appears only under the final entry.
 */
package com.selnedex.usermodule.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.usermodule.localdata.UserGoodsDetailsOtherInfo.EvalBean.EvalListBean
import com.selnedex.util.GlideLoadImageUtils
import com.selnedex.view.NineGridView
import com.selnedex.view.RatingBar
import com.alsabex.base.util.StringUtil

import java.util.ArrayList

class UserCommentAdapter : BaseAdapter<EvalListBean, BaseAdapter.MyViewHolder>() {
    override fun initContentView(viewType: Int): Int {
        return R.layout.item_user_comment
    }

    override fun onBaseBindViewHolder(position: Int, bean: EvalListBean, viewHolder: MyViewHolder) {

        // Splitting an empty string yields one empty element rather than an empty list. The
        // isEmpty check below therefore swaps in an empty ArrayList, so the grid is never handed a
        // blank image path.
        val evalImgs = bean.evalImgs.split(",")
        val newlist = if (StringUtil.isEmpty(bean.evalImgs)) {
            ArrayList()
        } else {
            evalImgs//将字符串转化为集合数组
        }
        viewHolder.itemView.findViewById<NineGridView>(R.id.ng_view)
            .build(
                NineGridView.Builder()
                    .setBigReadImage(true)
                    .setFillet(true)
                    .setFilletSize(5f)
                    .setGeometric(false)
                    .setAddIamgeNineGrid(false)
                    .setGeometric(true)
                    .setGeometric(1f)
                    .setDeleteVisible(false)
                    .setGridNum(3)
                    .setIntervalSize(91)
                    .setVisibleExample(false)
            )
            .addAll(newlist as List<String?>?, false)
        // Display only: the bar is disabled before bean.star is applied to it as a whole number.
        viewHolder.itemView.findViewById<RatingBar>(R.id.rb_bar).setEnabled(false)
        viewHolder.itemView.findViewById<RatingBar>(R.id.rb_bar).setSelectedNumber(bean.star.toInt())

        GlideLoadImageUtils.glideLoadImage(
            baseContext,
            bean.userImg,
            viewHolder.itemView.findViewById<ImageView>(R.id.img_user_icon)
        )
        viewHolder.itemView.findViewById<TextView>(R.id.tv_user_name).text = bean.buyerNickname
        viewHolder.itemView.findViewById<TextView>(R.id.tv_create_time).text = bean.createTime
        viewHolder.itemView.findViewById<TextView>(R.id.tv_comment).text = bean.evalContent
        // Only the last row shows view_index: with 4 items, only position 3 matches. If list is
        // null, the comparison is against null and every row hides the view.
        viewHolder.itemView.findViewById<View>(R.id.view_index)
            .visibility = if (position == list?.size?.minus(1)) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
