/*
 * Right-hand category panel. Each Son shows its catName and a three-column grid of its son entries
 * through UserSortRigthChildAdapter. Tapping a grid cell opens UserSearchActivity for that child
 * category.
 */
package com.selnedex.usermodule.adapter

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.help.RclViewHelp
import com.selnedex.usermodule.activity.UserSearchActivity
import com.selnedex.usermodule.entity.Son
import com.selnedex.usermodule.entity.SonX
import com.selnedex.view.MyRecyclerview

/**
 * 商品分类适配器
 */
class UserSortRigthAdapter : BaseAdapter<Son, BaseAdapter.MyViewHolder>() {


    override fun initContentView(viewType: Int): Int {
        return R.layout.item_user_sort_rigth;
    }

    override fun myViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(view);
    }

    override fun onBaseBindViewHolder(position: Int, bean: Son, viewHolder: MyViewHolder) {
        viewHolder.itemView.findViewById<TextView>(R.id.tv_sort_name).text = bean.catName
        // bean.son is cast to MutableList<SonX> for init, and a new child adapter is built on
        // every bind.
        val adapter = UserSortRigthChildAdapter().init(
            baseContext,
            bean.son as MutableList<SonX>
        )
        RclViewHelp.initRcLmGrid(
            baseContext as Activity?, viewHolder.itemView.findViewById<MyRecyclerview>(R.id.rc_sort_child),
            3,
            adapter
        )
        // The lambda's position is the tapped child's index inside bean.son and shadows the row
        // position. It selects the catId and catName sent as extras, while isGroupSort is fixed at
        // 1.
        adapter.setAllItemViewClickListener { position, view ->
            baseContext.startActivity(
                Intent(baseContext, UserSearchActivity::class.java)
                    .putExtra("isGroupSort", 1)
                    .putExtra("catId", bean.son[position].catId)
                    .putExtra("goodsTagNameList", bean.son[position].catName)
            )
        }
    }
}
