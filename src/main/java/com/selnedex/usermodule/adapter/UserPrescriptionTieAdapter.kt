/*
 * Binds goods tiles of a prescription package, showing the image, drug name and price, with a
 * click on each tile registered through addViewAllClickListener. Every item view is forced to wrap
 * its content, and view_index is shown only on the last tile.
 */
package com.selnedex.usermodule.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.usermodule.localdata.UserGoodsDetailsOtherInfo.PrescriptBean.GoodsListBean
import com.selnedex.util.GlideLoadImageUtils

class UserPrescriptionTieAdapter : BaseAdapter<GoodsListBean, BaseAdapter.MyViewHolder>(){
    override fun initContentView(viewType: Int): Int {
        return R.layout.item_user_prescription_tie
    }

    /**
     * Ignores the incoming lp and passes new WRAP_CONTENT width and height through the base
     * implementation. Tiles therefore size to their content, not to the parent.
     */
    override fun setLayoutParams(lp: ViewGroup.LayoutParams?): ViewGroup.LayoutParams {
        return super.setLayoutParams(ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ))
    }

    override fun onBaseBindViewHolder(
        position: Int,
        bean: GoodsListBean,
        viewHolder: MyViewHolder
    ) {
        // This is the reverse of the pop-up list: the view shows only on the last item. With four
        // items, position 3 shows it and positions 0 to 2 hide it.
        viewHolder.itemView.findViewById<View>(R.id.view_index).visibility =
            if (list != null && position == list.size - 1) View.VISIBLE else View.GONE
        GlideLoadImageUtils.glideLoadImage(
            baseContext,
            bean.goodsImg,
            viewHolder.itemView.findViewById<ImageView>(R.id.img_icon)
        )
        viewHolder.itemView.findViewById<TextView>(R.id.tv_drug_name).text = bean.goodsTitle
        viewHolder.itemView.findViewById<TextView>(R.id.tv_pay).text = "¥"+bean.sellPrice
        addViewAllClickListener(position,R.id.llay_item)
    }



}
