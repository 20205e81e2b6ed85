/*
 * Binds image path strings into item_user_opinion_img. Each image loads with user_tjtuwen as the
 * error image. An empty path hides the delete icon, and at most nine entries are shown. Clicks on
 * the image and the delete icon go to the base adapter's listener with the position.
 */
package com.selnedex.usermodule.adapter

import android.view.View
import android.widget.ImageView
import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.util.GlideLoadImageUtils

class UserOpinionAdapter : BaseAdapter<String, BaseAdapter.MyViewHolder>() {

    override fun onBaseBindViewHolder(position: Int, bean: String, viewHolder: MyViewHolder) {

        GlideLoadImageUtils.glideLoadImageErrorImg(baseContext, bean,
                viewHolder.itemView.findViewById<ImageView>(R.id.iv_img), R.drawable.user_tjtuwen)

        // Only an exact empty string hides the delete icon; any other path shows it.
        if (bean == "") {
            viewHolder.itemView.findViewById<ImageView>(R.id.iv_img_delete).setVisibility(View.GONE)
        } else {
            viewHolder.itemView.findViewById<ImageView>(R.id.iv_img_delete).setVisibility(View.VISIBLE)
        }


        addViewAllClickListener(position, R.id.iv_img, R.id.iv_img_delete)

    }

    public override fun getItemCount(): Int {
        // Caps the count at 9, so a list of 12 paths shows only the first 9.
        return if (list!!.size <= 9) {
            list!!.size
        } else {
            9
        }
    }

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_user_opinion_img
    }
}
