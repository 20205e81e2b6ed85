/*
 * Lists PageDataInviterMyPassage entries on item_inviter_my_passage, setting the login name,
 * creation time and total service fee as plain text in BaseQuickAdapter's per-item convert;
 * binding errors are swallowed.
 */
package com.selnedex.usermodule.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selnedex.R
import com.selnedex.usermodule.entity.PageDataInviterMyPassage

class InviterMyPassageAdapter(list1:List<PageDataInviterMyPassage>?): BaseQuickAdapter<PageDataInviterMyPassage,BaseViewHolder>(R.layout.item_inviter_my_passage,list1) {

    override fun convert(helper: BaseViewHolder?, item: PageDataInviterMyPassage?) {
        try {
            // With ?. a null helper or a missing view just skips that assignment.
            helper?.itemView?.findViewById<TextView>(R.id.tv_name)?.text=item?.loginName
            helper?.itemView?.findViewById<TextView>(R.id.tv_showTime)?.text=item?.createTime
            helper?.itemView?.findViewById<TextView>(R.id.tv_totalServiceCharge)?.text=item?.totalServiceFee
        }catch (e:Exception){
        }
    }
}
