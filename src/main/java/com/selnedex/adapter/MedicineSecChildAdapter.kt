/*
 * Binds Goods into item_medicine_sec_user_child cells: cover image, title, an optional price, and
 * a click registration on ll_goods. MedicineSecMerchantsAdapter builds one of these for each
 * merchant row and shows it as a three-column grid. It routes the ll_goods taps by each good's
 * urlType.
 */
package com.selnedex.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.entity.Goods
import com.selnedex.util.GlideLoadImageUtils
import com.selnedex.util.NumberUntil

class MedicineSecChildAdapter : BaseAdapter<Goods, BaseAdapter.MyViewHolder>() {
    var viewType: Int? = 0

    public fun set(viewType: Int) {
        this.viewType = viewType
    }

    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun onBaseBindViewHolder(
        position: Int,
        bean: Goods,
        viewHolder: MyViewHolder
    ) {
        GlideLoadImageUtils.glideLoadImage(
            baseContext,
            bean.goodsImg,
            viewHolder.itemView.findViewById<ImageView>(R.id.img_cover)
        )
        viewHolder.itemView.findViewById<TextView>(R.id.tv_name).text = bean.goodsTitle

        // Visibility is set in both branches because holders are reused. A cell that hid its price
        // for one item must show it again for the next.
        if (NumberUntil.isNumberEmpty(bean.price)){
            viewHolder.itemView.findViewById<TextView>(R.id.tv_price).visibility= View.GONE
        }else{
            viewHolder.itemView.findViewById<TextView>(R.id.tv_price).visibility= View.VISIBLE
            viewHolder.itemView.findViewById<TextView>(R.id.tv_price).text = NumberUntil.NumberThree(bean.price)
        }
        // MedicineSecMerchantsAdapter's handler compares against this ll_goods id. If the id
        // changes, that handler must change too.
        addViewAllClickListener(position, R.id.ll_goods)
    }

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_medicine_sec_user_child
    }

}
