/*
 * Shows up to three picture URLs in item_login_register_firm_img cells, each loaded into
 * iv_firm_img with R.mipmap.djsc passed as the error image.
 */
package com.selnedex.usermodule.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.util.GlideLoadImageUtils

class UserOrderDetailsMedicalPicAdapter :
    BaseAdapter<String, BaseAdapter.MyViewHolder>() {

    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_login_register_firm_img
    }

    override fun onBaseBindViewHolder(
        position: Int,
        bean: String,
        viewHolder: MyViewHolder
    ) {
        GlideLoadImageUtils.glideLoadImageErrorImg(
            baseContext,
            bean,
            viewHolder.itemView.findViewById<ImageView>(R.id.iv_firm_img),R.mipmap.djsc
        )
        if (bean.isEmpty()){
            viewHolder.itemView.findViewById<ImageView>(R.id.iv_delete).visibility = View.GONE
        }else{
            viewHolder.itemView.findViewById<ImageView>(R.id.iv_delete).visibility = View.VISIBLE
        }

        viewHolder.itemView.findViewById<ImageView>(R.id.iv_delete).visibility = View.GONE

        // Passes the picture id and the delete-icon id, with the position, to
        // addViewAllClickListener.
        addViewAllClickListener(position,com.selnedex.purchase.R.id.iv_firm_img,com.selnedex.purchase.R.id.iv_delete)
    }

    // At most three pictures are shown
    override fun getItemCount(): Int {
        // list is force-unwrapped, so a null list throws. Five URLs give a count of 3 and two URLs
        // give 2, so items past index 2 are never bound.
        return if (list!!.size<=3){
            list!!.size
        }else{
            3
        }
    }
}
