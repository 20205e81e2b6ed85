/*
 * Binds search-keyword chips whose look depends on the type field. At 0 the chips are blue and
 * outlined with no delete icon. Any other value gives grey chips with a delete icon. Taps on a
 * chip go through addViewAllClickListener. Tapping the delete icon removes the keyword both from
 * the list and from Storage.
 */
package com.selnedex.usermodule.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.selnedex.R
import com.selnedex.base.BaseAdapter
import com.selnedex.usermodule.localdata.SearchWordInfo
import com.selnedex.util.Storage

class UserSearchAdapter : BaseAdapter<SearchWordInfo, BaseAdapter.MyViewHolder>(){
     /**
      * Read on every bind. A change affects only rows bound afterwards, so chips already on screen
      * keep their old style until the list is refreshed.
      */
     var type: Int = 0
    override fun initContentView(viewType: Int): Int {
        return R.layout.item_user_search
    }

    override fun setLayoutParams(lp: ViewGroup.LayoutParams?): ViewGroup.LayoutParams {
        return super.setLayoutParams(ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ))
    }

    override fun onBaseBindViewHolder(position: Int, bean: SearchWordInfo, viewHolder: MyViewHolder) {
        viewHolder.itemView.findViewById<TextView>(R.id.tv_search_title).text = bean.keyword
        viewHolder.itemView.findViewById<ImageView>(R.id.img_delete).visibility = if(type == 0) View.GONE else View.VISIBLE
        viewHolder.itemView.findViewById<TextView>(R.id.tv_search_title).setTextColor(baseContext.resources.getColor(if(type == 0) R.color.blue_00BEB3 else R.color.gray_6E777E))
        viewHolder.itemView.findViewById<TextView>(R.id.tv_search_title).setBackgroundResource(if(type == 0) R.drawable.bg_user_search_blue_line else R.drawable.bg_gray_180)

        addViewAllClickListener(position, R.id.tv_search_title)

        viewHolder.itemView.findViewById<ImageView>(R.id.img_delete).setOnClickListener {
            remove(position)

            // remove shifts every later item down one place. The full refresh rebinds them, so
            // their listeners capture the new positions.
            notifyDataSetChanged()
            Storage.removeSearch(bean.keyword)
        }
    }


}
