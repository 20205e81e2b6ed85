/*
 * Fills each item_user_order_message row with the item's msgContent, trimmed of leading and
 * trailing whitespace; BaseQuickAdapter calls convert for each row it binds.
 */
package com.selnedex.usermodule.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selnedex.R
import com.selnedex.usermodule.entity.PageDataMessage

class UserOrderMessageAdapter(list: List<PageDataMessage>?) : BaseQuickAdapter<PageDataMessage, BaseViewHolder>(R.layout.item_user_order_message, list) {

    override fun convert(helper: BaseViewHolder, item: PageDataMessage) {
        helper.setText(R.id.tv_message,item.msgContent.trim().toString())
    }
}
