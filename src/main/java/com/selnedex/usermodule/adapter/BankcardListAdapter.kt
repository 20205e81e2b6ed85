/*
 * Shows bank cards as rows from item_user_bankcard, each with a masked account number plus a
 * card-type label, and a checkbox that mirrors the item's isCheck flag. The whole card item is
 * registered as the click target.
 */
package com.selnedex.usermodule.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.usermodule.entity.BankcardsInfoItem

import kotlin.text.Regex

class BankcardListAdapter() : BaseAdapter<BankcardsInfoItem, BaseAdapter.MyViewHolder>() {

    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view)
    }

    override fun onBaseBindViewHolder(
        position: Int,
        bean: BankcardsInfoItem,
        viewHolder: MyViewHolder
    ) {
        try {
            // A run of 19 digits keeps its first and last four, e.g. 6222021234567890123 becomes
            // 6222****0123, while a 16-digit number stays unmasked; accType "D" gives the 储蓄卡
            // label, any other value gives 信用卡.
            viewHolder.itemView.findViewById<TextView>(R.id.tv_name).setText(
                "${
                    bean.accNo.replace(
                        Regex("(\\d{4})\\d{11}(\\d{4})"),
                        "$1****$2"
                    )
                } (${if (bean.accType == "D") "储蓄卡" else "信用卡"})"
            )
            viewHolder.itemView.findViewById<CheckBox>(R.id.cb_itemBankCards).isChecked=bean.isCheck
        }catch (e:Exception){
        }finally {
            // Sits in finally so the click registration still happens when the binding above
            // throws and the exception is dropped.
            addViewAllClickListener(position, R.id.item_bankcard)
        }
    }

    override fun initContentView(viewType: Int): Int {
        return R.layout.item_user_bankcard
    }
}
