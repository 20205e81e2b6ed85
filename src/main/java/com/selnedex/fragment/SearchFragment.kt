/*
 * Shows saved search terms stored by SPHelp under jsonKey in a wrapping grid. initKView builds the
 * adapter, and initKData reloads the terms from storage. Tapping a term's delete icon removes it
 * and writes the whole list back. Tapping its name sends the term with the tag SEARCH_HISTORY. The
 * clear icon removes the stored key and reloads.
 */
package com.selnedex.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.selnedex.R
import com.selnedex.adapter.SearchAdapter
import com.selnedex.base.BaseFragment
import com.selnedex.help.RclViewHelp
import com.selnedex.help.SPHelp
import com.selnedex.view.XRecyclerView

class SearchFragment : BaseFragment<Any>(), View.OnClickListener {
    /**
     * Storage key for the history; the arguments can replace the goods_json default.
     */
    private var jsonKey: String? = "goods_json"
    override fun setContentView(): Int {
        return R.layout.fragment_search
    }

    override fun initHttp(): Any {
        return Any()
    }

    override fun initBundle(bundle: Bundle) {
        bundle.run {
            viewType = getInt("viewType", 0)
            jsonKey = getString("jsonKey", "goods_json")
        }
    }

    var viewType: Int? = 0
    lateinit var mAdapter: SearchAdapter
    private lateinit var mListData: MutableList<String>
    override fun initKView() {
        mListData = ArrayList()
        mAdapter = SearchAdapter().init(context!!, mListData) as SearchAdapter
        RclViewHelp.initRcLmGridWrap(context as Activity, requireView().findViewById<XRecyclerView>(R.id.rc_search), mAdapter)
    }

    override fun initKData() {
        // Clearing first keeps repeated calls from adding the same terms twice.
        mListData.clear()
        val list = SPHelp.getList(jsonKey, context, String::class.java) as List<String>
        mListData.addAll(list)
        mAdapter.notifyDataSetChanged()
    }

    override fun initKListener() {
        mAdapter.setAllItemViewClickListener { position, viewId ->
            if (viewId == com.selnedex.purchase.R.id.img_delete) {
                mListData.removeAt(position)
                mAdapter.notifyDataSetChanged()
                // Saves the list after the removal so the stored terms match what is shown.
                SPHelp.putList(jsonKey, context, mListData)
            } else if (viewId == com.selnedex.purchase.R.id.tv_name) {
                sendMassage("SEARCH_HISTORY", mListData[position])
            }

        }
        requireView().findViewById<ImageView>(R.id.img_clear).setOnClickListener(this)
    }

    /**
     * Lets callers reload the terms after the history changes outside this fragment.
     */
    fun refershList() {
        initKData()
    }

    override fun onClick(v: View?) {
        if (v?.id == com.selnedex.purchase.R.id.img_clear) {
            SPHelp.remove(context!!, jsonKey)
            // Reloads from storage after the key is removed, so the list shows what is now stored.
            refershList()
        }
    }

}
