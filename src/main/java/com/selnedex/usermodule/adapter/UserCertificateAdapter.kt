/*
 * Shows one shop certificate as a "name: value" label, with its image drawn only when the
 * certificate has an image path.
 */
package com.selnedex.usermodule.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.entity.ShopCertificate
import com.selnedex.util.GlideLoadImageUtils

class UserCertificateAdapter  : BaseAdapter<ShopCertificate, BaseAdapter.MyViewHolder>() {
    override fun initContentView(viewType: Int): Int {
        return R.layout.item_user_certificate
    }

    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }


    override fun onBaseBindViewHolder(position: Int, bean: ShopCertificate, viewHolder: MyViewHolder) {
        viewHolder.itemView.findViewById<TextView>(R.id.tv_name).text = "${bean.name}: ${bean.value}"
        val view = viewHolder.itemView.findViewById<ImageView>(R.id.iv)
        // The if expression both starts the image load and returns the visibility. An empty img
        // hides the ImageView, so no space is left for it, and for img "a.png" the view is shown
        // while the image loads.
        view.visibility = if (bean.img.length > 0) {
            GlideLoadImageUtils.glideLoadImage(
                baseContext, bean.img,
                viewHolder.itemView.findViewById<View>(R.id.iv) as ImageView)
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
