/*
 * Builds a full-screen filter popup anchored to a given view and tracks what the user picks in it.
 * showSelectType inflates the layout and fills two label grids from the facet info's usePerson and
 * useMethod lists. It also wires four category rows; each one hides the main scroll view and
 * refills one shared, sorted list shown through a single ShaiXuanAdapter. Picks for each category
 * are kept in listSelect1 to listSelect4 and are copied from the adapter only when confirm is
 * pressed while that list is open. showSelectType must run before show, because show uses
 * popwindow and sets the listener that confirm calls on the main screen.
 */
package com.selnedex.usermodule.view

import android.app.Activity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selnedex.R
import com.selnedex.help.RclViewHelp
import com.selnedex.usermodule.adapter.ShaiXuanAdapter
import com.selnedex.usermodule.adapter.UserGoodsShaiLabAdapter
import com.selnedex.usermodule.localdata.SelectTypeInfo
import com.selnedex.usermodule.localdata.UserFacetListInfo
import com.selnedex.util.DividerItemDecoration
import com.selnedex.util.SectionItemDecoration
import com.selnedex.view.SideIndexBar
import com.selnedex.view.dialog.BasePopWindow
import com.library.flowlayout.NestedRecyclerView
import com.alsabex.base.util.StringUtil
import java.util.Collections

class SearchTypePopWindow {

    /**
     * Shared rows of whichever category is open, passed to both SectionItemDecoration and
     * ShaiXuanAdapter; every category click clears and refills this same instance instead of
     * assigning a new list.
     */
    lateinit var selectTypeInfoList: ArrayList<SelectTypeInfo>
    lateinit var shaiXuanAdapter : ShaiXuanAdapter
    lateinit var popwindow: BasePopWindow
    lateinit var selectView: View

    /**
     * Committed picks per category, indexed in the same order as selectType (1 to 4); each is
     * loaded into the adapter when its category opens and overwritten only by confirm.
     */
    var listSelect1 : ArrayList<String>  = ArrayList<String>()
    var listSelect2 : ArrayList<String>  = ArrayList<String>()
    var listSelect3 : ArrayList<String>  = ArrayList<String>()
    var listSelect4 : ArrayList<String>  = ArrayList<String>()

    /**
     * 0 until a category row is tapped, then 1 for rel_pinpai, 2 for rel_changjia, 3 for
     * rel_zhengzhuang and 4 for rel_yaoxing; confirm reads it to choose which listSelect receives
     * the adapter's picks.
     */
    var selectType = 0

    lateinit var userMethodAdapter : UserGoodsShaiLabAdapter
    lateinit var userGoodsShaiLabAdapter:UserGoodsShaiLabAdapter

    lateinit var userFacetListInfo :  UserFacetListInfo

    /**
     * Set by show and called by confirm only when the main screen (not a category list) is
     * visible.
     */
    lateinit var onClickListener:View.OnClickListener

    fun show(onClickListener: View.OnClickListener){
        if (popwindow!=null){
            this.onClickListener = onClickListener
            popwindow.showTop()
        }
    }

    /**
     * view is only the anchor handed to addDropDownView; all click handlers below close over
     * userFacetListInfo, so later category clicks read this instance's lists.
     */
    fun showSelectType(view: View, a: Activity, userFacetListInfo: UserFacetListInfo) {
        this.userFacetListInfo  = userFacetListInfo
        selectView = LayoutInflater.from(a).inflate(R.layout.view_search_select_type, null)
        //选择人群
        var people = ArrayList<String>()
        // Entries that StringUtil.isEmpty reports as empty are skipped, so the people grid gets
        // only the remaining labels; the method loop below follows the same rule.
        for (s in userFacetListInfo.usePerson) {
            if (!StringUtil.isEmpty(s)) {
                people.add(s)
            }
        }
        userGoodsShaiLabAdapter = UserGoodsShaiLabAdapter(people)
        RclViewHelp.initRcLmGridWrap(a, selectView.findViewById<NestedRecyclerView>(R.id.recy_people), userGoodsShaiLabAdapter)
        //使用方法
        var method = ArrayList<String>()
        for (s in userFacetListInfo.useMethod) {
            if (!StringUtil.isEmpty(s)) {
                method.add(s)
            }

        }
        userMethodAdapter = UserGoodsShaiLabAdapter(method)
        RclViewHelp.initRcLmGridWrap(a, selectView.findViewById<NestedRecyclerView>(R.id.recy_fangfa), userMethodAdapter)
        selectView.findViewById<LinearLayout>(R.id.ll_list).setAnimation(AnimationUtils.makeOutAnimation(a, true))
        selectView.findViewById<LinearLayout>(R.id.ll_list).setAnimation(AnimationUtils.makeInAnimation(a, true))
        selectTypeInfoList = ArrayList()
        // Explicit indexes keep the section decoration at position 0 and the divider at position
        // 1, so the divider is applied after the section headers.
        selectView.findViewById<RecyclerView>(R.id.cp_city_recyclerview).addItemDecoration(SectionItemDecoration(a, selectTypeInfoList), 0)
        selectView.findViewById<RecyclerView>(R.id.cp_city_recyclerview).addItemDecoration(DividerItemDecoration(a), 1)
        shaiXuanAdapter = ShaiXuanAdapter(selectTypeInfoList)
        RclViewHelp.initRcLmVertical(a, selectView.findViewById<RecyclerView>(R.id.cp_city_recyclerview), shaiXuanAdapter)
        shaiXuanAdapter.bindToRecyclerView(selectView.findViewById<RecyclerView>(R.id.cp_city_recyclerview))
        // Letters picked on the side index bar are passed to scrollToSection, which depends on the
        // list being sorted by pinyin initial as each category click does.
        selectView.findViewById<SideIndexBar>(R.id.cp_side_index_bar).setOverlayTextView(selectView.findViewById<TextView>(R.id.cp_overlay)).setOnIndexChangedListener { s, position -> shaiXuanAdapter.scrollToSection(s) }

        // Opening a category swaps ll_main for ll_list, rebuilds selectTypeInfoList from
        // brandName, sorts it, loads listSelect1 and redraws; the other three rows follow the same
        // steps with their own list and listSelect.
        selectView.findViewById<RelativeLayout>(R.id.rel_pinpai).setOnClickListener {
            selectType = 1
            selectView.findViewById<TextView>(R.id.tv_pop_title).text = "商品名/品牌"
            selectView.findViewById<ScrollView>(R.id.ll_main).visibility = View.GONE
            selectView.findViewById<LinearLayout>(R.id.ll_list).visibility = View.VISIBLE
            var brandName = userFacetListInfo.brandName
            selectTypeInfoList.clear()
            for (s in brandName) {
                if (!StringUtil.isEmpty(s)) {
                    selectTypeInfoList.add(SelectTypeInfo(s))
                }
            }

            // Sorting groups rows by the first pinyin character so the section headers and side
            // index line up, e.g. rows whose pinyin starts with "a" come before "b".
            Collections.sort(selectTypeInfoList, CityComparator())
            // Loads this category's committed picks into the adapter before the redraw below.
            shaiXuanAdapter.setListSelect(listSelect1)
            shaiXuanAdapter.notifyDataSetChanged()
        }
        selectView.findViewById<RelativeLayout>(R.id.rel_changjia).setOnClickListener {
            selectView.findViewById<TextView>(R.id.tv_pop_title).text = "厂家"
            selectType = 2
            selectView.findViewById<ScrollView>(R.id.ll_main).visibility = View.GONE
            selectView.findViewById<LinearLayout>(R.id.ll_list).visibility = View.VISIBLE
            val manufactoryStr = userFacetListInfo.manufactoryStr
            selectTypeInfoList.clear()
            for (s in manufactoryStr) {
                if (!StringUtil.isEmpty(s)) {
                    selectTypeInfoList.add(SelectTypeInfo(s))
                }
            }

            Collections.sort(selectTypeInfoList, CityComparator())
            shaiXuanAdapter.setListSelect(listSelect2)
            shaiXuanAdapter.notifyDataSetChanged()

        }
        selectView.findViewById<RelativeLayout>(R.id.rel_zhengzhuang).setOnClickListener {
            selectView.findViewById<TextView>(R.id.tv_pop_title).text = "症状"
            selectType = 3
            selectView.findViewById<ScrollView>(R.id.ll_main).visibility = View.GONE
            selectView.findViewById<LinearLayout>(R.id.ll_list).visibility = View.VISIBLE
            shaiXuanAdapter.notifyDataSetChanged()
            val symptom = userFacetListInfo.symptom
            selectTypeInfoList.clear()
            for (s in symptom) {
                if (!StringUtil.isEmpty(s)) {
                    selectTypeInfoList.add(SelectTypeInfo(s))
                }
            }

            Collections.sort(selectTypeInfoList, CityComparator())
            shaiXuanAdapter.setListSelect(listSelect3)
            shaiXuanAdapter.notifyDataSetChanged()
        }
        selectView.findViewById<RelativeLayout>(R.id.rel_yaoxing).setOnClickListener {
            selectType = 4
            selectView.findViewById<TextView>(R.id.tv_pop_title).text = "剂型"
            selectView.findViewById<ScrollView>(R.id.ll_main).visibility = View.GONE
            selectView.findViewById<LinearLayout>(R.id.ll_list).visibility = View.VISIBLE
            shaiXuanAdapter.notifyDataSetChanged()

            val dosageForm = userFacetListInfo.dosageForm
            selectTypeInfoList.clear()
            for (s in dosageForm) {
                if (!StringUtil.isEmpty(s)) {
                    selectTypeInfoList.add(SelectTypeInfo(s))
                }
            }

            Collections.sort(selectTypeInfoList, CityComparator())
            shaiXuanAdapter.setListSelect(listSelect4)
            shaiXuanAdapter.notifyDataSetChanged()

        }

        // Back only swaps the screens; it does not copy the adapter's picks, so unconfirmed
        // choices in the open category are not written to any listSelect.
        selectView.findViewById<ImageView>(R.id.iv_pop_back).setOnClickListener {

            selectView.findViewById<ScrollView>(R.id.ll_main).visibility = View.VISIBLE
            selectView.findViewById<LinearLayout>(R.id.ll_list).visibility = View.GONE
            shaiXuanAdapter.notifyDataSetChanged()
        }
        // On a category list this clears just the adapter's current picks; on the main screen it
        // clears both grids and all four committed lists, but it leaves the adapter's listSelect
        // as it is.
        selectView.findViewById<TextView>(R.id.tv_reset).setOnClickListener {
            if (selectView.findViewById<LinearLayout>(R.id.ll_list).visibility == View.VISIBLE) {
                shaiXuanAdapter.listSelect.clear()
                shaiXuanAdapter.notifyDataSetChanged()
            } else {
                userGoodsShaiLabAdapter.listSelect.clear()
                userMethodAdapter.listSelect.clear()
                userMethodAdapter.notifyDataSetChanged()
                userGoodsShaiLabAdapter.notifyDataSetChanged()
                listSelect1.clear()
                listSelect2.clear()
                listSelect3.clear()
                listSelect4.clear()
            }

        }
        // Confirm has two stages: on a category list it returns to the main screen and commits the
        // picks, and on the main screen it fires the listener with the tapped view and dismisses
        // the popup. Example: open rel_pinpai, tick two brands, confirm, and listSelect1 now holds
        // those two; confirm again and onClickListener runs.
        selectView.findViewById<TextView>(R.id.tv_sure).setOnClickListener {
            if (selectView.findViewById<LinearLayout>(R.id.ll_list).visibility == View.VISIBLE) {

                selectView.findViewById<ScrollView>(R.id.ll_main).visibility = View.VISIBLE
                selectView.findViewById<LinearLayout>(R.id.ll_list).visibility = View.GONE
                // With selectType still 0 none of the branches match, so nothing is committed.
                if (selectType == 1) {
                    listSelect1.clear()
                    listSelect1.addAll(shaiXuanAdapter.listSelect)
                } else if (selectType == 2) {
                    listSelect2.clear()
                    listSelect2.addAll(shaiXuanAdapter.listSelect)
                } else if (selectType == 3) {
                    listSelect3.clear()
                    listSelect3.addAll(shaiXuanAdapter.listSelect)
                } else if (selectType == 4) {
                    listSelect4.clear()
                    listSelect4.addAll(shaiXuanAdapter.listSelect)
                }
            }else{
                onClickListener.onClick(it)
                popwindow.dismiss()
            }
        }
        // The popup is built with match-parent layout params, holds selectView, drops down from
        // the anchor view and can be closed by an outside touch; its dismiss callback closes
        // popwindow.
        popwindow = BasePopWindow.getUnInstance().addLayoutParams(LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .addView(a, selectView).addDropDownView(view).setOutsideTouchable(true).addPopWindowDismiss { popwindow.dismiss() }
        // A touch handled by the root view's own listener dismisses the popup and returns true, so
        // the event counts as consumed.
        selectView?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                popwindow.dismiss()
                return true
            }
        })
    }

    /**
     * Compares only the first character of each pinyin with String.compareTo, so it is
     * case-sensitive: "B" (code 66) sorts before "a" (code 97). A null or empty pinyin throws
     * inside the try and becomes "", which sorts ahead of every letter.
     */
    private inner class CityComparator : Comparator<SelectTypeInfo> {
        override fun compare(lhs: SelectTypeInfo, rhs: SelectTypeInfo): Int {
            val a: String
            a = try {
                lhs.getPinyin()!!.substring(0, 1)
            } catch (e: Exception) {
                ""
            }


            val b: String
            b = try {
                rhs.getPinyin()!!.substring(0, 1)
            } catch (e: java.lang.Exception) {
                ""
            }

            // Rows whose first characters are equal compare as 0, and because Collections.sort is
            // stable they keep the order they had in the facet list.
            return a.compareTo(b)
        }
    }

}
