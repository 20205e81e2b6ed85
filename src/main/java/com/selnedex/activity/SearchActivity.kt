/*
 * Runs a two-tab search screen, goods and stores, where each tab page is a SearchFragment listing
 * that tab's saved search history. Every text change requests keyword suggestions for the current
 * tab and shows them in the shared rc_search_tip list, which replaces the history panel while the
 * field is non-empty. Pressing the keyboard's search action or tapping a suggestion saves the
 * query to the tab's history key in SPHelp, refreshes both fragments, and opens the matching
 * result activity. The ViewPager's current item (0 for goods, 1 for stores) decides the endpoint,
 * history key and target screen.
 */
package com.selnedex.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.androidkun.xtablayout.XTabLayout
import com.selnedex.R
import com.selnedex.adapter.SearchTipAdapter
import com.selnedex.adapter.SearchTipStoreAdapter
import com.selnedex.adapter.ViewPageAdapter
import com.selnedex.base.BaseActivity
import com.selnedex.entity.SearchGoodsInfo
import com.selnedex.entity.SearchTipInfo
import com.selnedex.entity.StoreSearchInfo
import com.selnedex.fragment.SearchFragment
import com.selnedex.help.RclViewHelp
import com.selnedex.help.SPHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.util.EventMassage
import com.selnedex.util.HeightBarViewUtil
import com.selnedex.util.RegularCheckUtil
import com.selnedex.view.XViewPage
import com.alsabex.base.json.FastJsonUtil
import com.alsabex.base.util.StringUtil
import org.json.JSONObject

class SearchActivity : BaseActivity<OnBaseActivityHttp<*>>() {
    /**
     * Tab labels, in the same order as the fragments added in initData, so index 0 is goods and
     * index 1 is stores.
     */
    var title = arrayOf<String>("商品", "店铺")
    var mAdapter: ViewPageAdapter? = null
    internal var mSeacherTipAdapter: SearchTipAdapter? = null
    internal lateinit var mSearchTipStoreAdapter: SearchTipStoreAdapter
    private var tipList: MutableList<SearchTipInfo>? = null
    private var mFgList: MutableList<Fragment>? = null
    private var fragment1: SearchFragment? = null
    private var fragment2: SearchFragment? = null
    /**
     * Replaced in initBundle and sent as a field of every goods keyword request.
     */
    private var isZyc: String = "0"

    /**
     * These list instances are handed to the adapters in initView, so responses clear and refill
     * them in place rather than replacing them.
     */
    internal lateinit var mSearchGoodsInfo: MutableList<SearchGoodsInfo>
    internal lateinit var mStoreSearchInfo: MutableList<StoreSearchInfo>
    override fun initHttp(): OnBaseActivityHttp<*> {
        return OnBaseActivityHttp<OnBaseActivityHttp<*>>()
    }

    override fun initView() {
        HeightBarViewUtil.barHeight(this, (findViewById(R.id.view_top_index) as View))
        mFgList = ArrayList<Fragment>()
        tipList = ArrayList<SearchTipInfo>()
        mSearchGoodsInfo = java.util.ArrayList<SearchGoodsInfo>()
        mSeacherTipAdapter = SearchTipAdapter().init(this, mSearchGoodsInfo) as SearchTipAdapter?
        RclViewHelp.initRcLmVertical(this, findViewById(R.id.rc_search_tip) as RecyclerView, mSeacherTipAdapter)


        mStoreSearchInfo = java.util.ArrayList<StoreSearchInfo>()
        mSearchTipStoreAdapter = SearchTipStoreAdapter().init(this, mStoreSearchInfo) as SearchTipStoreAdapter
        // Both adapters are attached to the same RecyclerView, so the store adapter set here is
        // the one showing until a suggestion response sets its own adapter.
        RclViewHelp.initRcLmVertical(this, findViewById(R.id.rc_search_tip) as RecyclerView, mSearchTipStoreAdapter)

        // The pager adapter keeps mFgList, which is still empty here; initData fills it and then
        // notifies the adapter.
        mAdapter = ViewPageAdapter(supportFragmentManager, this, mFgList as ArrayList<Fragment>, title)
        (findViewById<View>(R.id.vp_view) as XViewPage).setAdapter(mAdapter)
        (findViewById<View>(R.id.vp_view) as XViewPage).setOffscreenPageLimit(2)
        (findViewById<View>(R.id.tab_layout) as XTabLayout).setupWithViewPager(findViewById<View>(R.id.vp_view) as XViewPage)
        // With the tip panel hidden (empty field), the tap finishes the screen; otherwise clearing
        // the text also runs the text watcher, which switches back to the history panel.
        findViewById<View>(R.id.tv_cancel).setOnClickListener {
            if ((findViewById<View>(R.id.llay_rc_tip) as RelativeLayout).visibility == View.GONE) {
                finish()
            }
            (findViewById<View>(R.id.llay_search_history) as LinearLayout).visibility = View.VISIBLE
            (findViewById<View>(R.id.llay_rc_tip) as RelativeLayout).visibility = View.GONE
            (findViewById<View>(R.id.et_search) as EditText).setText("")
        }
    }

    /**
     * A SEARCH_HISTORY event fills the field with the chosen entry and puts the cursor at its end;
     * setting the text also fires the watcher, so suggestions are fetched for it.
     */
    override fun onMyEvent(massage: EventMassage<*>) {
        if (massage.tag == "SEARCH_HISTORY") {
            (findViewById<View>(R.id.et_search) as EditText).setText(massage.getData().toString())
            (findViewById<View>(R.id.et_search) as EditText).setSelection(massage.getData().toString().length);
        }
    }

    /**
     * The jsonKey values match the keys saveSearchData writes, so each fragment reads its own
     * tab's history. mFgList and mAdapter come from initView; the safe calls skip adding and
     * notifying if they are still null.
     */
    override fun initData() {
        fragment1 = SearchFragment()
        val bundle = Bundle()
        bundle.putInt("viewType", 0)//0代表的商品
        bundle.putString("jsonKey", "goods_json")
        fragment1!!.arguments = bundle

        mFgList?.add(fragment1!!)

        fragment2 = SearchFragment()
        val bundle2 = Bundle()
        bundle2.putInt("viewType", 1)//1代表的店铺
        bundle2.putString("jsonKey", "store_json")
        fragment2!!.arguments = bundle2
        mFgList?.add(fragment2!!)

        mAdapter?.notifyDataSetChanged()

        mSeacherTipAdapter?.notifyDataSetChanged()
    }

    override fun initBundle(bundle: Bundle) {
        // A missing "isZyc" entry becomes an empty string, not the field's initial "0".
        isZyc = bundle.getString("isZyc", "")
    }

    override fun initContentView(): Int {
        return R.layout.activity_search
    }

    override fun initListener() {
        (findViewById<View>(R.id.et_search) as EditText).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //=============主动添加搜索===================
                saveSearchData()

                hideKeyboard()
                // Item 0 is the goods tab, which opens goods results with a fixed catId string;
                // any other tab opens store results.
                if ((findViewById<View>(R.id.vp_view) as XViewPage).currentItem == 0) {
                    val bundle1 = Bundle()
                    bundle1.putString("goodsName", (findViewById<View>(R.id.et_search) as EditText).text.toString())
                    bundle1.putString("catId","11,12,16,26,14,15,25,24")
                    startXActivity(SearchResultGoodsActivity::class.java, bundle1)
                } else {
                    val bundle2 = Bundle()
                    bundle2.putString("goodsName", (findViewById<View>(R.id.et_search) as EditText).text.toString())
                    startXActivity(SearchResultStoreActivity::class.java, bundle2)

                }

            }
            // Returning false leaves the editor action unconsumed, so the default handling still
            // runs after the search.
            false
        }

        (findViewById<View>(R.id.et_search) as EditText).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // The endpoint is chosen from the tab selected at the moment of each keystroke.
                if ((findViewById<View>(R.id.vp_view) as XViewPage).currentItem == 0) {
                    val jsonObject = JSONObject()
                    jsonObject.put("isZyc", isZyc)
                    jsonObject.put("searchName", editable.toString())
                    ApiClient.requestJsonNetHandle(this@SearchActivity, "https://apis.shop.example/product/keyword", "", jsonObject, object : ResultListener {
                        override fun onSuccess(json: String, msg: String) {
                            // Clearing before addAll makes each response replace the suggestions
                            // instead of appending to them.
                            mSearchGoodsInfo.clear()
                            mSearchGoodsInfo.addAll(FastJsonUtil.getList(json, SearchGoodsInfo::class.java))
                            (findViewById(R.id.rc_search_tip) as RecyclerView).adapter = mSeacherTipAdapter
                            mSeacherTipAdapter?.notifyDataSetChanged()
                        }

                        override fun onFailure(msg: String) {
                            toast(msg);
                        }
                    })
                } else {
                    // Store suggestions go through the header-style request with the text as
                    // "keyword", and isZyc is not sent.
                    ApiClient.requestJsonNetHandleHeader(this@SearchActivity, "https://apis.shop.example/firm/store/keyword", "", mapOf("keyword" to editable.toString()), object : ResultListener {
                        override fun onSuccess(json: String, msg: String) {
                            mStoreSearchInfo.clear()
                            mStoreSearchInfo.addAll(FastJsonUtil.getList(json, StoreSearchInfo::class.java))
                            (findViewById(R.id.rc_search_tip) as RecyclerView).adapter = mSearchTipStoreAdapter
                            mSearchTipStoreAdapter.notifyDataSetChanged()
                        }

                        override fun onFailure(msg: String) {
                            toast(msg)
                        }
                    })

                }
                (findViewById<View>(R.id.llay_rc_tip) as RelativeLayout).visibility = if (StringUtil.isEmpty(editable.toString())) View.GONE else View.VISIBLE
                (findViewById<View>(R.id.llay_search_history) as LinearLayout).visibility = if (StringUtil.isEmpty(editable.toString())) View.VISIBLE else View.GONE
            }
        })
        // item is the tapped position in mSearchGoodsInfo. The text is set before saveSearchData
        // because that method reads the query from the field.
        mSeacherTipAdapter?.setAllItemViewClickListener { item, obj -> ;
            (findViewById<View>(R.id.et_search) as EditText).setText(mSearchGoodsInfo?.get(item)?.goodsName)
            saveSearchData();
            //=================搜索完成操作============================
            RegularCheckUtil.closeKeyboard(this)
            // The target screen still follows the current tab, but the name always comes from the
            // goods suggestion list.
            startXActivity(if ((findViewById<View>(R.id.vp_view) as XViewPage).currentItem == 0) SearchResultGoodsActivity::class.java else SearchResultStoreActivity::class.java, Bundle().apply { putString("goodsName", mSearchGoodsInfo[item].goodsName) })
        }
        // Same order as for goods: fill the field first so saveSearchData stores the tapped store
        // name.
        mSearchTipStoreAdapter!!.setAllItemViewClickListener { item, obj ->
            val bundle2 = Bundle()
            bundle2.putString("goodsName", mStoreSearchInfo?.get(item)?.goodsName)
            (findViewById<View>(R.id.et_search) as EditText).setText(mStoreSearchInfo?.get(item)?.goodsName);
            saveSearchData()
            startXActivity(SearchResultStoreActivity::class.java, bundle2)
        }
    }

    /**
     * Reads the current tab's history list, appends the field's text only if it is absent, writes
     * the list back and refreshes both fragments. For example, history ["shoes"] plus "bag" gives
     * ["shoes", "bag"], and searching "shoes" again leaves it unchanged.
     */
    private fun saveSearchData() {
        val key: String
        if ((findViewById<View>(R.id.vp_view) as XViewPage).currentItem == 0) {
            key = "goods_json"
        } else {
            key = "store_json"
        }
        val list = SPHelp.getList(key, this, String::class.java)
        if (!list.contains((findViewById<View>(R.id.et_search) as EditText).text.toString())) {
            list.add((findViewById<View>(R.id.et_search) as EditText).text.toString())
        }
        // Writes back under the same key chosen above, since it tests the same current item.
        SPHelp.putList(if ((findViewById<View>(R.id.vp_view) as XViewPage).currentItem == 0) "goods_json" else "store_json", this, list)
        hideKeyboard()
        // Both fragments are refreshed, though only the current tab's list changed.
        fragment1?.refershList()
        fragment2?.refershList()
    }
}
