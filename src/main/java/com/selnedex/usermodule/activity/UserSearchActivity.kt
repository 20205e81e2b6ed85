/*
 * Runs a keyword search screen with three keyword sources: a grid backed by mListData, a history
 * grid loaded from Storage, and a suggestion list fetched while the user types. A tap in any of
 * them, or the IME search key, goes through searchData. It logs and stores the keyword, reloads
 * history, swaps the keyword panel (ll_search) for the results panel (ll_data) and passes the
 * keyword to GoodsListTypeView. searchWordShow switches back to the keyword panel. isGroupSort
 * comes from the launch bundle and decides whether the screen opens directly on results and which
 * goods query runs.
 */
package com.selnedex.usermodule.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.selnedex.R
import com.selnedex.SyConstants
import com.selnedex.base.BaseActivity
import com.selnedex.entity.WordModel
import com.selnedex.help.RclViewHelp
import com.selnedex.interfaces.KeyboardChangeListener
import com.selnedex.usermodule.adapter.SearchTipUserAdapter
import com.selnedex.usermodule.adapter.UserSearchAdapter
import com.selnedex.usermodule.http.UserSearchHttp
import com.selnedex.usermodule.localdata.SearchWordInfo
import com.selnedex.util.HeightBarViewUtil
import com.selnedex.util.Storage
import com.selnedex.view.GoodsListTypeView
import com.library.flowlayout.NestedRecyclerView
import com.umeng.analytics.MobclickAgent
import com.alsabex.base.log.XLog
import com.alsabex.base.util.StringUtil

class UserSearchActivity : BaseActivity<UserSearchHttp>() {
    lateinit var mAdapter: UserSearchAdapter
    lateinit var mHistoryAdapter: UserSearchAdapter
    var catId=""
    var goodsTagNameList=""
    lateinit var mSearchTipAdapter: SearchTipUserAdapter
    /**
     * Suggestion list shared by reference with mSearchTipAdapter; its size controls whether typing
     * or the keyboard appearing toggles between the history panel and the suggestion panel.
     */
    lateinit var mSearchGoodsInfo: MutableList<WordModel>
    /**
     * Set true when text changes or the keyboard appears, and false when the keyboard hides.
     */
    var tipIsShow = false
    lateinit var mHistoryListData: MutableList<SearchWordInfo>
    lateinit var mListData: MutableList<SearchWordInfo>

    /**
     * 0 is plain search; 1 or 2 opens straight into results with tv_search2 shown and makes back
     * finish the screen; 2 also switches the query to storeGoods with firmId.
     */
    var isGroupSort = 0
    var firmId = ""
    override fun initContentView(): Int {
        return R.layout.activity_user_search

    }

    override fun initHttp(): UserSearchHttp {
        return UserSearchHttp()
    }

    override fun initView() {
        meanListWindow.showSelectType(this,findViewById<ImageView>(R.id.img_more))
        HeightBarViewUtil.barHeight(this, findViewById(R.id.view_index))
        mListData = ArrayList()
        // Each adapter keeps the same list instance it is given, so later clear/addAll on the list
        // followed by notifyDataSetChanged updates what is drawn.
        mAdapter = UserSearchAdapter().init(this, mListData) as UserSearchAdapter
        mAdapter.type = 0
        RclViewHelp.initRcLmGridWrap(this, findViewById<NestedRecyclerView>(R.id.rc_hot_list), mAdapter, 0)
        mAdapter.setAllItemViewClickListener { i, a ->
            searchData(mListData[i].keyword)
        }

        mHistoryListData = ArrayList()
        //搜索历史
        mHistoryListData.addAll(Storage.getSearchWord())
        mHistoryAdapter = UserSearchAdapter().init(this, mHistoryListData) as UserSearchAdapter
        mHistoryAdapter.type = 1
        RclViewHelp.initRcLmGridWrap(this, findViewById<NestedRecyclerView>(R.id.rc_history_list), mHistoryAdapter, 0)
        mHistoryAdapter.setAllItemViewClickListener { i, a ->
            searchData(mHistoryListData[i].keyword)
        }
        mSearchGoodsInfo = ArrayList()
        mSearchTipAdapter = SearchTipUserAdapter().init(this, mSearchGoodsInfo) as SearchTipUserAdapter
        RclViewHelp.initRcLmVertical(this, findViewById<RecyclerView>(R.id.rc_search_tip), mSearchTipAdapter)
        mSearchTipAdapter.setAllItemViewClickListener { i, a ->
            searchData(mSearchGoodsInfo[i].key)
        }
        // The tag callback can pass null; only a non-null keyword starts a search.
        mSearchTipAdapter.setOnTagItemClickAdapter {
            if (it != null) {
                searchData(it)
            }
        }

        // Relies on initBundle having set isGroupSort first; searchData("") loads results for an
        // empty keyword and also passes that empty keyword to Storage.saveSearchWord.
        if (isGroupSort == 1 || isGroupSort == 2) {
            findViewById<TextView>(R.id.tv_search).visibility = View.GONE
            findViewById<EditText>(R.id.tv_search2).visibility = View.VISIBLE
            searchData("")
        }
    }

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        catId=bundle.getString("catId","")
        goodsTagNameList=bundle.getString("goodsTagNameList","")
        isGroupSort = bundle.getInt("isGroupSort", 0)
        firmId = bundle.getString("firmId", "")
    }

    override fun initData() {
        http.getHttp(this)
    }

    override fun initListener() {
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            hideKeyboard()
            finish()
        }

        findViewById<ImageView>(R.id.img_delete).setOnClickListener {
            AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("确定清空搜索历史？")
                    .setPositiveButton("确定") { di, i ->
                        di.dismiss()
                        // Storage is cleared before the in-memory list, so a later reload from
                        // Storage stays empty as well.
                        Storage.clearSearchWord()
                        mHistoryListData.clear()
                        mHistoryAdapter.notifyDataSetChanged()
                    }
                    .setNegativeButton("取消") { di, i ->
                        di.dismiss()
                    }.show()
        }
        // Returning false leaves the event unconsumed, so the keyboard's own handling of the
        // action still runs after the search.
        findViewById<EditText>(R.id.et_search).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchData(findViewById<EditText>(R.id.et_search).text.toString())
            }
            false
        }

        findViewById<EditText>(R.id.tv_search2).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchData(findViewById<EditText>(R.id.tv_search2).text.toString())
            }
            false
        }

        findViewById<EditText>(R.id.et_search).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Panels toggle only when suggestions are already cached. For example, typing "a" with
            // 3 cached suggestions hides sl_layout, shows llay_rc_tip and requests suggestions for
            // "a". Clearing the text shows history again and sends no request.
            override fun afterTextChanged(p0: Editable?) {
                tipIsShow = true
                if (mSearchGoodsInfo.size > 0) {
                    findViewById<ScrollView>(R.id.sl_layout).visibility = if (findViewById<EditText>(R.id.et_search).text.toString().isEmpty()) View.VISIBLE else View.GONE
                    findViewById<RelativeLayout>(R.id.llay_rc_tip).visibility = if (findViewById<EditText>(R.id.et_search).text.toString().isEmpty()) View.GONE else View.VISIBLE
                }
                if (!StringUtil.isEmpty(findViewById<EditText>(R.id.et_search).text.toString()))
                    http.getLianXiangWord(findViewById<EditText>(R.id.et_search).text.toString())
            }


        })

        // In plain search mode, back leaves the results and returns to the keyword panel instead
        // of closing the screen.
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            if (isGroupSort == 0) {
                searchWordShow()
            } else {
                finish()
            }
        }
        findViewById<TextView>(R.id.tv_search).setOnClickListener {
            searchWordShow()
        }

        // Hiding the keyboard always restores the history panel and hides suggestions, whatever
        // the text or cached suggestions.
        KeyboardChangeListener(this).setKeyBoardListener { isShow, keyboardHeight ->
            if (isShow) {
                tipIsShow = true
                if (mSearchGoodsInfo.size > 0) {
                    findViewById<ScrollView>(R.id.sl_layout).visibility = if (findViewById<EditText>(R.id.et_search).text.toString().isEmpty()) View.VISIBLE else View.GONE
                    findViewById<RelativeLayout>(R.id.llay_rc_tip).visibility = if (findViewById<EditText>(R.id.et_search).text.toString().isEmpty()) View.GONE else View.VISIBLE
                }
            } else {
                tipIsShow = false
                findViewById<ScrollView>(R.id.sl_layout).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.llay_rc_tip).visibility = View.GONE
            }
        }
        findViewById<ImageView>(R.id.img_more).setOnClickListener {
            meanListWindow.show(this)
        }
    }

    override fun onDestroy() {
        // The keyboard is dismissed before the base class tears the activity down.
        hideKeyboard()
        super.onDestroy()
    }

    /**
     * Shared entry for every keyword source: it logs an analytics event with the keyword, saves it
     * to history, shows results and finally hides the keyboard.
     */
    private fun searchData(data: String) {
        XLog.d("搜索关键词: $data")
        val map = HashMap<String, Any>()
        map["type"] = "好邻居个人版"
        map["keywords"] = data
        MobclickAgent.onEventObject(this, SyConstants.JLD_SEARCH_KEYWORDS, map)
        Storage.saveSearchWord(data)
        // History is reloaded from Storage instead of being edited locally, so the grid matches
        // whatever Storage keeps after the save.
        mHistoryListData.clear()
        mHistoryListData.addAll(Storage.getSearchWord())
        mHistoryAdapter.notifyDataSetChanged()

        findViewById<LinearLayout>(R.id.ll_search).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.ll_data).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_search).text = data
        // setText fires the TextWatcher on et_search, so each search also requests suggestions for
        // the chosen keyword when it is non-empty.
        findViewById<EditText>(R.id.et_search).setText(data)
        // Only mode 2 uses the store query; modes 0 and 1 both use setSearch with the category and
        // tag filters from the bundle.
        if (isGroupSort == 2) {
            findViewById<GoodsListTypeView>(R.id.goods_list_view).storeGoods(2, firmId, data)
        } else {
            findViewById<GoodsListTypeView>(R.id.goods_list_view).setSearch(1,catId,goodsTagNameList, data)
        }
        hideKeyboard()
    }

    /**
     * Reverses searchData's panel swap; if the field has text, the cursor moves to its end, e.g.
     * after index 5 for a 5-character keyword, before focus is requested.
     */
    private fun searchWordShow() {
        findViewById<LinearLayout>(R.id.ll_search).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.ll_data).visibility = View.GONE
        if (!StringUtil.isEmpty(findViewById<EditText>(R.id.et_search).text.toString())) {
            findViewById<EditText>(R.id.et_search).setSelection(findViewById<EditText>(R.id.et_search).text.toString().length)
        }
        findViewById<EditText>(R.id.et_search).requestFocus()
    }
}
