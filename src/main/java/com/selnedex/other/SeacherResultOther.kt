/*
 * Builds and shows the drop-down pop-up panels of a search result screen: category choice, sort
 * order, merchants, a product filter and a store filter. Each show method inflates a layout, binds
 * the given lists to adapters on its RecyclerViews, and forwards adapter item taps and reset or
 * confirm taps to the caller's OnTaskClickListener. It then hands the view to
 * BasePopWindow.getInstance(), anchored to dropDownView. Views and adapters are kept in
 * companion-object fields, so they are shared by every instance and outlive a single call, and
 * each show call replaces the previous pair for its panel. The getters read those fields and need
 * the matching show call first; destroy clears them all.
 */
package com.selnedex.other

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.adapter.SeacherSelectTypeAdapter
import com.selnedex.adapter.SearchResultMerchantAdapter
import com.selnedex.adapter.SearchScreenAdapter
import com.selnedex.adapter.SearchScreenSpecsAdapter
import com.selnedex.adapter.SearchScreenTwoAdapter
import com.selnedex.adapter.SearchStoreScreenAdapter
import com.selnedex.adapter.SelectFactroyAdapter
import com.selnedex.adapter.SelectSortAdapter
import com.selnedex.entity.MoneyScopeInfo
import com.selnedex.entity.SearchFactoryInfo
import com.selnedex.entity.SearchSelectClassifayInfo
import com.selnedex.entity.SearchSpecsInfo
import com.selnedex.entity.SearchStoreSelectInfo
import com.selnedex.entity.SelectSortInfo
import com.selnedex.entity.StoreSpescInfo
import com.selnedex.help.RclViewHelp
import com.selnedex.interfaces.OnTaskClickListener
import com.selnedex.view.MyRecyclerview
import com.selnedex.view.XTextView
import com.selnedex.view.dialog.BasePopWindow

/**
 * 搜索结果页面相关的其他功能
 */
class SeacherResultOther {
    /**
     * These fields belong to the class, not to an instance, so two SeacherResultOther objects see
     * and overwrite the same views and adapters. Each panel's fields are set by its own show
     * method and nulled only by destroy.
     */
    companion object {
        //选择分类View
        var selectView: View? = null
        /**
         * Set by showSelectType and read by no getter here; it lives only so destroy can release
         * it.
         */
        var mAdapter: SeacherSelectTypeAdapter? = null

        //排序rcView
        var selectSortView: View? = null
        var mSortAdapter: SelectSortAdapter? = null

        //品牌商
        var searchMenchantView: View? = null
        var searchMenchantAdapter: SearchResultMerchantAdapter? = null

        //筛选
        var screenView: View? = null
        var firstAdapter: SearchScreenAdapter? = null
        var twoAdapter: SelectFactroyAdapter? = null
        var threeAdapter: SearchScreenSpecsAdapter? = null

        //门店筛选
        var screenStoreView: View? = null
        var storeFirstAdapter: SearchScreenAdapter? = null
        var storeTwoAdapter: SearchScreenTwoAdapter? = null
        var storeThreeAdapter: SearchStoreScreenAdapter? = null
    }


    /**
     * @param dropDownView 点击时下拉显示的背景View
     * */
    fun showSelectType(
        activity: Activity,
        dropDownView: View,
        list: MutableList<SearchSelectClassifayInfo>,
        mOnClickListerner: OnTaskClickListener<Int>
    ) {
        // Inflating with a null parent means the root's XML layout params are not applied; the
        // pop-up's size comes from the LinearLayout.LayoutParams passed to addLayoutParams further
        // down.
        selectView = LayoutInflater.from(activity)
            .inflate(R.layout.view_search_result_select_type, null)
        // The cast assumes init returns an instance of SeacherSelectTypeAdapter; any other type
        // would throw ClassCastException here, before the pop-up is shown.
        mAdapter = SeacherSelectTypeAdapter().init(activity, list) as SeacherSelectTypeAdapter
        RclViewHelp.initRcLmVertical(
            activity,
            selectView?.findViewById<RecyclerView>(R.id.rc_list),
            mAdapter
        )
        selectView?.findViewById<TextView>(R.id.tv_reset)?.setOnClickListener {
            // Reset and confirm both report position 0, so the caller tells them apart by the id
            // in the second argument. That id comes from com.selnedex.purchase.R, not from the
            // com.selnedex.R used for the lookup.
            mOnClickListerner.onClick(0, com.selnedex.purchase.R.id.tv_reset)
        }
        selectView?.findViewById<TextView>(R.id.tv_sure)?.setOnClickListener {
            mOnClickListerner.onClick(0, com.selnedex.purchase.R.id.tv_sure)
        }
        // Item taps pass the adapter position and the adapter's value, which must be an Int or the
        // cast throws ClassCastException inside the tap handler.
        mAdapter?.setOnTaskClickListener { position, value ->
            mOnClickListerner.onClick(position, value as Int)
        }
        // The listeners are attached before show, so the first tap after the panel appears is
        // already handled. The panel spans the full width and wraps its height under the anchor,
        // and both outside touches and the dismiss callback close it through the same
        // getInstance() object.
        BasePopWindow.getInstance()
            .addDropDownView(dropDownView)
            .addLayoutParams(
                LinearLayout.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT)
            )
            .addList(list)
            .addView(activity, selectView)
            .setOutsideTouchable(true)
            .addPopWindowDismiss { BasePopWindow.getInstance().dismiss() }
            .show()
        // Only touches that no child consumes reach the root, such as those on the area around the
        // list, and they close the pop-up. Returning true consumes the event so nothing beneath
        // handles it.
        selectView?.setOnTouchListener { v, event ->
            BasePopWindow.getInstance().dismiss()
            return@setOnTouchListener true
        }
    }

    fun showSelectSort(
        activity: Activity,
        dropDownView: View,
        list: MutableList<SelectSortInfo>,
        mOnClickListerner: OnTaskClickListener<Int>
    ) {
        selectSortView = LayoutInflater.from(activity)
            .inflate(R.layout.view_search_select_sort, null)
        mSortAdapter = SelectSortAdapter().init(activity, list) as SelectSortAdapter
        RclViewHelp.initRcLmVertical(
            activity,
            selectSortView?.findViewById<RecyclerView>(R.id.rc_list),
            mSortAdapter
        )
        // Forces the list to redraw from the given sort entries right after the adapter is
        // attached to its RecyclerView.
        mSortAdapter?.notifyDataSetChanged()
        mSortAdapter?.setOnTaskClickListener { position, value ->
            mOnClickListerner.onClick(position, value as Int)
        }

        BasePopWindow.getInstance()
            .addDropDownView(dropDownView)
            .addLayoutParams(
                LinearLayout.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT)
            )
            .addList(list)
            .addView(activity, selectSortView)
            .setOutsideTouchable(true)
            .addPopWindowDismiss { BasePopWindow.getInstance().dismiss() }
            .show()
        selectSortView?.setOnTouchListener { v, event ->
            BasePopWindow.getInstance().dismiss()
            return@setOnTouchListener true
        }
    }

    //搜索结果页面门店选择
    fun showSelectMenchants(
        activity: Activity,
        dropDownView: View,
        list: MutableList<SearchStoreSelectInfo>,
        mOnClickListerner: OnTaskClickListener<Int>
    ) {
        searchMenchantView = LayoutInflater.from(activity)
            .inflate(R.layout.view_seacher_merchants, null)
        searchMenchantAdapter = SearchResultMerchantAdapter().init(activity, list) as SearchResultMerchantAdapter
        RclViewHelp.initRcLmVertical(activity,
            searchMenchantView?.findViewById<RecyclerView>(R.id.rc_list1),
            searchMenchantAdapter)
        // The merchant panel uses the ids tv_reset1 and tv_sure1, so one shared listener can tell
        // its reset and confirm taps apart from those of the other panels.
        searchMenchantView?.findViewById<TextView>(R.id.tv_reset1)?.setOnClickListener {
            mOnClickListerner.onClick(0, com.selnedex.purchase.R.id.tv_reset1)
        }
        searchMenchantView?.findViewById<TextView>(R.id.tv_sure1)?.setOnClickListener {
            mOnClickListerner.onClick(0, com.selnedex.purchase.R.id.tv_sure1)
        }
        searchMenchantAdapter?.setOnTaskClickListener { position, value ->
            mOnClickListerner.onClick(position, value as Int)
        }
        BasePopWindow.getInstance()
            .addDropDownView(dropDownView)
            .addLayoutParams(LinearLayout.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT))
            .addList(list)
            .addView(activity,
                searchMenchantView)
            .setOutsideTouchable(true)
            .addPopWindowDismiss { BasePopWindow.getInstance().dismiss() }
            .show()
        searchMenchantView?.setOnTouchListener { v, event ->
            BasePopWindow.getInstance().dismiss()
            return@setOnTouchListener true
        }
    }

    //筛选
    fun showSelectScreen(activity: Activity,
                         dropDownView: View,
                         list: MutableList<SearchFactoryInfo>,
                         list1: MutableList<SearchFactoryInfo>,
                         list2: MutableList<SearchSpecsInfo>,
                         mOnClickListerner: OnTaskClickListener<Int>
    ) {
        // Unlike the first three panels, the filter panel is given MATCH_PARENT height below, and
        // no list is passed to addList.
        screenView =
            LayoutInflater.from(activity).inflate(R.layout.view_search_screen, null)
        firstAdapter = SearchScreenAdapter().init(activity, list) as SearchScreenAdapter
        threeAdapter = SearchScreenSpecsAdapter().init(activity, list2) as SearchScreenSpecsAdapter
        twoAdapter = SelectFactroyAdapter().init(activity, list1) as SelectFactroyAdapter
        // Factory entries and specification entries are laid out as three-column grids, and
        // manufacturers as a vertical list.
        RclViewHelp.initRcLmGrid(
            activity,
            screenView?.findViewById<MyRecyclerview>(R.id.rc_first_list),
            3,
            firstAdapter
        )
        RclViewHelp.initRcLmGrid(
            activity,
            screenView?.findViewById<MyRecyclerview>(R.id.rc_specifications),
            3,
            threeAdapter
        )
        RclViewHelp.initRcLmVertical(
            activity,
            screenView?.findViewById<MyRecyclerview>(R.id.rc_manufacturer),
            twoAdapter
        )
        screenView?.findViewById<TextView>(R.id.tv_reset2)?.setOnClickListener {
            mOnClickListerner.onClick(0, com.selnedex.purchase.R.id.tv_reset2)
        }
        screenView?.findViewById<TextView>(R.id.tv_sure2)?.setOnClickListener {
            mOnClickListerner.onClick(0, com.selnedex.purchase.R.id.tv_sure2)
        }
        // Toggles the manufacturer list and picks the arrow icon from the state that results.
        // VISIBLE becomes GONE and shows xlaal3; any other state (GONE or INVISIBLE) becomes
        // VISIBLE and shows xialas.
        screenView?.findViewById<XTextView>(R.id.tv_manufacturer_open)?.setOnClickListener {
            screenView?.findViewById<MyRecyclerview>(R.id.rc_manufacturer)?.visibility =
                if (screenView?.findViewById<MyRecyclerview>(R.id.rc_manufacturer)?.visibility == View.VISIBLE)
                    View.GONE
                else View.VISIBLE
            val isVisiable =
                screenView?.findViewById<MyRecyclerview>(R.id.rc_manufacturer)?.visibility == View.VISIBLE
            screenView?.findViewById<XTextView>(R.id.tv_manufacturer_open)?.setRightImage(if (isVisiable) R.mipmap.xialas else R.mipmap.xlaal3)
        }
        // The same toggle as above, applied to the specification grid and its own open button.
        screenView?.findViewById<XTextView>(R.id.tv_specifications_open)?.setOnClickListener {
            screenView?.findViewById<MyRecyclerview>(R.id.rc_specifications)?.visibility =
                if (screenView?.findViewById<MyRecyclerview>(R.id.rc_specifications)?.visibility == View.VISIBLE)
                    View.GONE
                else View.VISIBLE
            val isVisiable =
                screenView?.findViewById<MyRecyclerview>(R.id.rc_specifications)?.visibility == View.VISIBLE
            screenView?.findViewById<XTextView>(R.id.tv_specifications_open)?.setRightImage(if (isVisiable) R.mipmap.xialas else R.mipmap.xlaal3)
        }
        // The second argument names the list tapped, with 1 for factories, 2 for manufacturers and
        // 3 for specifications, and the position is an index inside that list. Reset and confirm
        // always send position 0 with a view id, which keeps them apart from these small numbers.
        firstAdapter?.setOnTaskClickListener { position, _ ->
            mOnClickListerner.onClick(position, 1)
        }
        threeAdapter?.setOnTaskClickListener { position, _ ->
            mOnClickListerner.onClick(position, 3)
        }
        twoAdapter?.setOnTaskClickListener { position, _ ->
            mOnClickListerner.onClick(position, 2)
        }
        // The panel fills the screen in both directions, so dropDownView sets only where it is
        // anchored.
        BasePopWindow.getInstance()
            .addDropDownView(dropDownView)
            .addLayoutParams(LinearLayout.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT))
            .addView(activity,
                screenView)
            .setOutsideTouchable(true)
            .addPopWindowDismiss { BasePopWindow.getInstance().dismiss() }
            .show()
        screenView?.setOnTouchListener { v, event ->
            BasePopWindow.getInstance().dismiss()
            return@setOnTouchListener true
        }
    }

    //门店搜索筛选集合
    fun showStoreScreen(activity: Activity,
                        dropDownView: View,
                        list: MutableList<SearchFactoryInfo>,
                        list1: MutableList<MoneyScopeInfo>,
                        list2: MutableList<StoreSpescInfo>,
                        mOnClickListerner: OnTaskClickListener<Int>
    ) {
        // Same pattern as the product filter, with three three-column grids and the ids tv_reset3
        // and tv_sure3.
        screenStoreView =
            LayoutInflater.from(activity).inflate(R.layout.view_search_store_screen, null)
        storeFirstAdapter = SearchScreenAdapter().init(activity, list) as SearchScreenAdapter
        storeTwoAdapter = SearchScreenTwoAdapter().init(activity, list1) as SearchScreenTwoAdapter
        storeThreeAdapter = SearchStoreScreenAdapter().init(activity, list2) as SearchStoreScreenAdapter
        RclViewHelp.initRcLmGrid(
            activity,
            screenStoreView?.findViewById<MyRecyclerview>(R.id.rc_preferential),
            3,
            storeFirstAdapter
        )
        RclViewHelp.initRcLmGrid(
            activity,
            screenStoreView?.findViewById<MyRecyclerview>(R.id.rc_distribution_amount),
            3,
            storeTwoAdapter
        )
        RclViewHelp.initRcLmGrid(
            activity,
            screenStoreView?.findViewById<MyRecyclerview>(R.id.rc_scope_business),
            3,
            storeThreeAdapter
        )
        screenStoreView?.findViewById<TextView>(R.id.tv_reset3)?.setOnClickListener {
            mOnClickListerner.onClick(0, com.selnedex.purchase.R.id.tv_reset3)
        }
        screenStoreView?.findViewById<TextView>(R.id.tv_sure3)?.setOnClickListener {
            mOnClickListerner.onClick(0, com.selnedex.purchase.R.id.tv_sure3)
        }

        // Taps in the first store grid reach the caller with 1 as the list tag.
        storeFirstAdapter?.setOnTaskClickListener { position, _ ->
            mOnClickListerner.onClick(position, 1)
        }
        // Makes list1 a single choice that can be cleared: the tapped entry flips and every other
        // entry is set false. For example, with mselect [false, true, false], tapping 1 gives all
        // false and tapping 2 gives [false, false, true]. These taps are not sent to the caller,
        // so the choice can only be read back from list1 or from getStorTwoAdpter().
        storeTwoAdapter?.setOnTaskClickListener { position, _ ->
            for (it in 0 until list1.size) {
                if (it == position) {
                    list1[position].mselect = !list1[position].mselect
                } else {
                    list1[it].mselect = false
                }
            }
            // The !! throws NullPointerException if destroy has run while the panel is still open
            // and tappable.
            storeTwoAdapter!!.notifyDataSetChanged()
        }
        twoAdapter?.setOnTaskClickListener { position, _ ->
            mOnClickListerner.onClick(position, 2)
        }
        storeThreeAdapter?.setOnTaskClickListener { position, _ ->
            mOnClickListerner.onClick(position, 2)
        }
        BasePopWindow.getInstance()
            .addDropDownView(dropDownView)
            .addLayoutParams(LinearLayout.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT))
            .addView(activity, screenStoreView)
            .setOutsideTouchable(true)
            .addPopWindowDismiss { BasePopWindow.getInstance().dismiss() }
            .show()
        screenStoreView?.setOnTouchListener { v, event ->
            BasePopWindow.getInstance().dismiss()
            return@setOnTouchListener true
        }
    }


    /**
     * Each getter unwraps its field with !!, so calling it before the matching show method, or
     * after destroy, throws NullPointerException. getSortAdapter needs showSelectSort.
     */
    fun getSortAdapter(): SelectSortAdapter {
        return mSortAdapter!!
    }

    /**
     * Needs showSelectMenchants to have run.
     */
    fun getMenchantAdpter(): SearchResultMerchantAdapter {
        return searchMenchantAdapter!!
    }

    /**
     * This and the next two need showSelectScreen; they return the factory, specification and
     * manufacturer adapters.
     */
    fun getFirstAdpter(): SearchScreenAdapter {
        return firstAdapter!!
    }

    fun getThreeAdpter(): SearchScreenSpecsAdapter {
        return threeAdapter!!
    }

    fun getTwoAdpter(): SelectFactroyAdapter {
        return twoAdapter!!
    }

    /**
     * This and the next two need showStoreScreen.
     */
    fun getStoreFirstAdpter(): SearchScreenAdapter {
        return storeFirstAdapter!!
    }

    fun getStorTwoAdpter(): SearchScreenTwoAdapter {
        return storeTwoAdapter!!
    }

    fun getStorThreeAdpter(): SearchStoreScreenAdapter {
        return storeThreeAdapter!!
    }

    /**
     * Drops every class-wide reference, so the inflated views are not kept past the screen's life,
     * since a view inflated from the Activity holds that Activity as its context. It neither
     * dismisses an open pop-up nor removes listeners, and all getters throw afterwards until a
     * show method runs again.
     */
    fun destroy() {
        selectView = null
        mAdapter = null
        selectSortView = null
        mSortAdapter = null
        searchMenchantAdapter = null
        searchMenchantView = null
        firstAdapter = null
        twoAdapter = null
        threeAdapter = null
        screenView = null
        storeThreeAdapter = null
        storeTwoAdapter = null
        storeFirstAdapter = null
        screenStoreView = null
    }
}
