/*
 * Backs a ViewPager with a fixed list of fragments. getItem and getCount read mListData directly,
 * and the secondary constructor adds tab titles.
 */
package com.selnedex.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ViewPageAdapter(
    fm: FragmentManager,
    private var mContext: Context,
    private var mListData: List<Fragment>
) :
    FragmentPagerAdapter(fm) {

    private var title: Array<String>? = null
    constructor(
        fm: FragmentManager,
        mContext: Context,
        mListData: List<Fragment>,
        title: Array<String>
    ) : this(fm, mContext, mListData) {
        this.title = title
    }

    override fun getItem(position: Int): Fragment {
        return mListData[position]
    }

    override fun getCount(): Int {
        return mListData.size
    }

    /**
     * With no titles or an empty array, the superclass title is used. Otherwise the title at the
     * same position is returned.
     */
    override fun getPageTitle(position: Int) =
        if (title == null || title?.size == 0) super.getPageTitle(position) else title!![position]
}
