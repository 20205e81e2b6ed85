/*
 * Binds PageData2 news items into item_new_information rows: title, up to three category labels,
 * cover image and two counters. The label branch shows one TextView per catId entry and hides the
 * rest. It sets every label's visibility because rows are reused. A null looked is replaced with 0
 * on the bean itself before the read count is computed, so later binds of the same item see 0. The
 * row container id comes from com.selnedex.purchase.R.
 */
package com.selnedex.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.entity.PageData2
import com.selnedex.util.GlideLoadImageUtils

class NewInformationAdapter : BaseAdapter<PageData2, BaseAdapter.MyViewHolder>() {
    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun onBaseBindViewHolder(
        position: Int,
        bean: PageData2,
        viewHolder: MyViewHolder
    ) {
        viewHolder.itemView.findViewById<TextView>(R.id.tv_name).text = bean.newsTitle
        // A list with more than three entries matches no branch. The three labels then keep
        // whatever text and visibility the reused row already had.
        if(bean.catId.isEmpty()){
            viewHolder.itemView.findViewById<TextView>(R.id.tv_label).visibility= View.GONE
            viewHolder.itemView.findViewById<TextView>(R.id.tv_label2).visibility= View.GONE
            viewHolder.itemView.findViewById<TextView>(R.id.tv_label3).visibility= View.GONE
        }else if (bean.catId.size==1){
            viewHolder.itemView.findViewById<TextView>(R.id.tv_label).text = bean.catId.get(0).value
            viewHolder.itemView.findViewById<TextView>(R.id.tv_label).visibility= View.VISIBLE
            viewHolder.itemView.findViewById<TextView>(R.id.tv_label2).visibility= View.GONE
            viewHolder.itemView.findViewById<TextView>(R.id.tv_label3).visibility= View.GONE
        }else if (bean.catId.size==2){
            viewHolder.itemView.findViewById<TextView>(R.id.tv_label).text = bean.catId.get(0).value
            viewHolder.itemView.findViewById<TextView>(R.id.tv_label2).text = bean.catId.get(1).value
            viewHolder.itemView.findViewById<TextView>(R.id.tv_label).visibility= View.VISIBLE
            viewHolder.itemView.findViewById<TextView>(R.id.tv_label2).visibility= View.VISIBLE
            viewHolder.itemView.findViewById<TextView>(R.id.tv_label3).visibility= View.GONE
        }else if (bean.catId.size==3){
            viewHolder.itemView.findViewById<TextView>(R.id.tv_label).text = bean.catId.get(0).value
            viewHolder.itemView.findViewById<TextView>(R.id.tv_label2).text =bean.catId.get(1).value
            viewHolder.itemView.findViewById<TextView>(R.id.tv_label3).text =bean.catId.get(2).value
            viewHolder.itemView.findViewById<TextView>(R.id.tv_label).visibility= View.VISIBLE
            viewHolder.itemView.findViewById<TextView>(R.id.tv_label2).visibility= View.VISIBLE
            viewHolder.itemView.findViewById<TextView>(R.id.tv_label3).visibility= View.VISIBLE
        }
        // The default is written into the bean, so the !! in the read-count sum below cannot fail
        // for this item.
        if (bean.looked==null){
            bean.looked=0
        }
        viewHolder.itemView.findViewById<TextView>(R.id.tv_showTime).text = ""
        // tv_give_like gets the raw accessCount string, while tv_read_count below gets accessCount
        // plus looked.
        viewHolder.itemView.findViewById<TextView>(R.id.tv_give_like).text = bean.accessCount
        GlideLoadImageUtils.glideLoadImage(
            baseContext,
            bean.newsImg,
            viewHolder.itemView.findViewById<ImageView>(R.id.img_cover)
        )
        // accessCount is parsed with toInt(), which throws NumberFormatException for a string that
        // is not an integer. For example, accessCount "120" and looked 5 give "125".
        viewHolder.itemView.findViewById<TextView>(R.id.tv_read_count).text =
            (bean.accessCount.toInt()+bean.looked!!).toString()
        // The container id comes from com.selnedex.purchase.R, not this module's R.
        addViewAllClickListener(position,com.selnedex.purchase.R.id.ll_news)

    }

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_new_information
    }

}
