/*
 * Binds news items to item_inviter_college rows: title, introduction, an author-and-time line, a
 * pin marker shown only for top items, and a Glide-loaded picture; any binding exception is
 * dropped.
 */
package com.selnedex.usermodule.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selnedex.R
import com.selnedex.usermodule.entity.PageDataInviterNews
import com.selnedex.util.GlideLoadImageUtils

class InviterNewsAdapter(list1:List<PageDataInviterNews>?): BaseQuickAdapter<PageDataInviterNews,BaseViewHolder>(R.layout.item_inviter_college,list1) {

    override fun convert(helper: BaseViewHolder?, item: PageDataInviterNews?) {
        try {
            helper?.itemView?.findViewById<TextView>(R.id.tv_title)?.text=item?.newsTitle
            helper?.itemView?.findViewById<TextView>(R.id.tv_introduction)?.text=item?.introduction
            // Time alone is the default; when author is not "" the line becomes the author, three
            // tab characters, then the time, e.g. A and T give "A\t\t\tT".
            var authorAndTime="${item?.createTime}"
            if (""!= item?.author){
                authorAndTime="${item?.author}"+"\t\t\t${item?.createTime}"
            }
            helper?.itemView?.findViewById<TextView>(R.id.tv_authorAndTime)?.text=authorAndTime
           // isTop must equal "1" for tv_setFirst to show; any other value, null included, hides
           // it.
           if ("1"==item?.isTop){
               helper?.itemView?.findViewById<TextView>(R.id.tv_setFirst)?.visibility=View.VISIBLE
           }else{
               helper?.itemView?.findViewById<TextView>(R.id.tv_setFirst)?.visibility=View.GONE
           }
            GlideLoadImageUtils.glideLoadImage(mContext,item?.newsImg,helper?.itemView?.findViewById<ImageView>(R.id.iv_picture))
        }catch (e:Exception){}
    }
}
