/*
 * Builds the same masked card-number row as BankcardListAdapter, but on item_user_bankcard2,
 * without a checkbox, and with clicks registered on the img_more view rather than the whole item.
 */
package com.selnedex.usermodule.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.usermodule.entity.BankcardsInfoItem

import kotlin.text.Regex

class BankcardListAdapter2() : BaseAdapter<BankcardsInfoItem, BaseAdapter.MyViewHolder>() {

    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun onBaseBindViewHolder(
        position: Int,
        bean: BankcardsInfoItem,
        viewHolder: MyViewHolder
    ) {
        try {
            // Nineteen-digit numbers keep only their first and last four digits around ****; other
            // lengths are shown as stored, followed by the type label.
            viewHolder.itemView.findViewById<TextView>(R.id.tv_name).setText(
                "${
                    bean.accNo.replace(
                        Regex("(\\d{4})\\d{11}(\\d{4})"),
                        "$1****$2"
                    )
                } (${if (bean.accType == "D") "储蓄卡" else "信用卡"})"
            )
        }catch (e:Exception){
        }finally {
            // In finally, so the img_more click is registered even if the text binding fails.
            addViewAllClickListener(position, com.selnedex.purchase.R.id.img_more)
        }
    }

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_user_bankcard2
    }
}
