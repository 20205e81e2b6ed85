/*
 * Shows goods rows, each with its own nested tier list. onBaseBindViewHolder fills text and image
 * from a Good, then builds a CollectionDesignAdapter over bean.roles. It attaches that adapter to
 * the row's MyRecyclerview with a vertical layout through RclViewHelp. The nested adapter is
 * created again on every bind.
 */
package com.selnedex.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.entity.Good
import com.selnedex.entity.Role
import com.selnedex.help.RclViewHelp
import com.selnedex.util.GlideLoadImageUtils
import com.selnedex.util.NumberUntil
import com.selnedex.view.MyRecyclerview

class CollectionHerbsAdapter : BaseAdapter<Good, BaseAdapter.MyViewHolder>() {
    /**
     * Reassigned on each bind, so this field holds the nested adapter of the row bound most
     * recently, not of any fixed row.
     */
    lateinit var  mCollectionDesignAdapter:CollectionDesignAdapter
    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun onBaseBindViewHolder(position: Int, bean: Good, viewHolder: MyViewHolder) {
        GlideLoadImageUtils.glideLoadImage(baseContext,bean.goodsImg,viewHolder.itemView.findViewById<ImageView>(R.id.iv_store_img))
        // When the inherited index equals 2, the buy button reads "备货中" on the share_3_4483ff
        // background. Any other value leaves the button's text and background as the layout or an
        // earlier bind set them.
        if (index == 2){
            viewHolder.itemView.findViewById<TextView>(R.id.tv_home_promotion_buy).text = "备货中"
            viewHolder.itemView.findViewById<TextView>(R.id.tv_home_promotion_buy).setBackgroundResource(R.drawable.share_3_4483ff)
        }
        // Full-width brackets wrap the spec; for example, goodsName "A" and packingSpec "10g" give
        // "A（10g）".
        viewHolder.itemView.findViewById<TextView>(R.id.tv_promotion_title).text = bean.goodsName + "（"+bean.packingSpec+"）"
        viewHolder.itemView.findViewById<TextView>(R.id.tv_contractor_name).text = bean.manufactory
        viewHolder.itemView.findViewById<TextView>(R.id.tv_store_num).text = "件装量："+bean.pkgPackingNum+"盒"
        viewHolder.itemView.findViewById<TextView>(R.id.tv_store_buy_num).text = "已购量：" + bean.buyAmount + "盒"
        viewHolder.itemView.findViewById<TextView>(R.id.tv_collection_herbs_money).text =  NumberUntil.NumberThree(bean.price)
        addViewAllClickListener(position,R.id.ll_home_icon)

        // init receives this row's roles, and its result is cast back to reach the concrete
        // adapter type.
        mCollectionDesignAdapter = CollectionDesignAdapter().init(baseContext, bean.roles as MutableList<Role>) as CollectionDesignAdapter
        RclViewHelp.initRcLmVertical(baseContext,(viewHolder.itemView.findViewById<MyRecyclerview>(R.id.recyclerView_collection_design)),mCollectionDesignAdapter)

    }

    override fun initContentView(viewType: Int): Int {

        return R.layout.item_collection_herbs
    }

}
