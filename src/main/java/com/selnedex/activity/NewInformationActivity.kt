/*
 * Shows a paged, searchable news list. It requests the news endpoint from four places: the first
 * load, pull-to-refresh, load-more and the keyboard search action. Each request sends the same
 * three parameters: an empty catId, currentPage and searchName. Every successful response is
 * parsed into mNewInformationInfo and passed to initNews, which appends its pageData to the shared
 * mPageData2 list, refreshes or creates the adapter, and switches between the list and the empty
 * view. mCurrentPage holds the next page to ask for: refresh and search reset it to 1 and clear
 * the list, while load-more appends without clearing.
 */
package com.selnedex.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.selnedex.R
import com.selnedex.adapter.NewInformationAdapter
import com.selnedex.base.BaseActivity
import com.selnedex.entity.NewInformationInfo
import com.selnedex.entity.PageData2
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.H5Url
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.view.TitleView
import com.selnedex.view.XRecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.alsabex.base.json.FastJsonUtil
import org.json.JSONObject

/**
 *Description:新闻资讯
 */

class NewInformationActivity :BaseActivity<OnBaseActivityHttp<*>>(), TextView.OnEditorActionListener{
    override fun initHttp(): OnBaseActivityHttp<*> {
        return OnBaseActivityHttp<Any>()
    }
    /**
     * Holds the most recently parsed response; initNews reads it, so each success callback assigns
     * it before calling initNews.
     */
    lateinit var mNewInformationInfo:NewInformationInfo
    /**
     * Items gathered across pages; the adapter is built on this same list, so clearing or
     * appending here changes what the rows show.
     */
    var mPageData2:MutableList<PageData2> = ArrayList<PageData2>()
    var mAdapter: NewInformationAdapter?=null
    /**
     * Page number for the next request, starting at 1; each accepted page increments it, so after
     * the first page arrives it is 2.
     */
    var mCurrentPage = 1
    /**
     * Search text sent with every request; only the search action changes it, so refresh and
     * load-more keep filtering by the last search.
     */
    var mSearchName = ""
    override fun initView() {
        setTitle(findViewById<TitleView>(R.id.tl_view),"新闻资讯",false)
            val params = JSONObject()
            params.put("catId","")
            params.put("currentPage",mCurrentPage)
            params.put("searchName",mSearchName)
            ApiClient.requestJsonNetHandle(this, "https://apis.shop.example/info/news","",params,object :ResultListener {
                override fun onSuccess(t: String?, msg: String?) {
                    // Clearing before initNews makes this load replace the list instead of
                    // appending to it.
                    mPageData2.clear()
                    mCurrentPage++
                    mNewInformationInfo = FastJsonUtil.getObject(t, NewInformationInfo::class.java)
                    initNews()
                }

                override fun onFailure(msg: String?) {
                    toast(msg)
                }
            })
    }
    fun initNews(){
        // Appends rather than replaces, so callers that want a fresh list clear mPageData2 first.
        mPageData2.addAll(mNewInformationInfo.pageData)
        if (mAdapter != null){
            mAdapter!!.setData(mPageData2)
        }else{
            // Only the first call builds the adapter and attaches it to the recycler; init's
            // result is cast back to NewInformationAdapter.
            mAdapter = NewInformationAdapter().init(this,mPageData2) as NewInformationAdapter
            RclViewHelp.initRcLmVertical(this, findViewById<XRecyclerView>(R.id.rc_list), mAdapter)
            // The listener looks up mPageData2 by position when tapped, so it uses the current
            // list even after later refreshes.
            mAdapter!!.setAllItemViewClickListener { position, _ ->
                val bundle = Bundle()
                bundle.putString("web_url", H5Url.INFOR_DETAIL + mPageData2[position].id)
                startXActivity(JinlidaWebViewActivity::class.java, bundle)
                // The item is flagged looked = 1 after its detail page is launched, and every row
                // is redrawn so the adapter can show the new state.
                mPageData2[position].looked = 1
                mAdapter!!.notifyDataSetChanged()
            }
        }
        // An empty result hides the refresh layout and shows the no-data view instead.
        if (mPageData2.size > 0 ){
            findViewById<SmartRefreshLayout>(R.id.sl_layout).visibility = View.VISIBLE
            findViewById<View>(R.id.ll_no_date).visibility = View.GONE
        }else{
            findViewById<SmartRefreshLayout>(R.id.sl_layout).visibility = View.GONE
            findViewById<View>(R.id.ll_no_date).visibility = View.VISIBLE
        }

    }
    override fun initListener() {
        findViewById<EditText>(R.id.et_search).setOnEditorActionListener(this)
        findViewById<SmartRefreshLayout>(R.id.sl_layout).setEnableRefresh(true)
        findViewById<SmartRefreshLayout>(R.id.sl_layout).setEnableLoadmore(true)
        findViewById<SmartRefreshLayout>(R.id.sl_layout).setOnRefreshListener {
            // Starting again from page 1 also clears any earlier end-of-list flag, so load-more
            // works again after a refresh.
            mCurrentPage = 1
            findViewById<SmartRefreshLayout>(R.id.sl_layout).setLoadmoreFinished(false)
            val params = JSONObject()
            params.put("catId","")
            params.put("currentPage",mCurrentPage)
            params.put("searchName",mSearchName)
            ApiClient.requestJsonNetHandle(this, "https://apis.shop.example/info/news","",params,object :ResultListener {
                override fun onSuccess(t: String?, msg: String?) {
                    // The refresh spinner is stopped on both success and failure.
                    findViewById<SmartRefreshLayout>(R.id.sl_layout).finishRefresh()
                    mNewInformationInfo = FastJsonUtil.getObject(t, NewInformationInfo::class.java)
                    mPageData2.clear()
                    mCurrentPage++
                    initNews()
                }

                override fun onFailure(msg: String?) {
                    findViewById<SmartRefreshLayout>(R.id.sl_layout).finishRefresh()
                    toast(msg)
                }
            })
        }
        findViewById<SmartRefreshLayout>(R.id.sl_layout).setOnLoadmoreListener {
            val params = JSONObject()
            params.put("catId","")
            params.put("currentPage",mCurrentPage)
            params.put("searchName",mSearchName)
            ApiClient.requestJsonNetHandle(this, "https://apis.shop.example/info/news","",params,object :ResultListener {
                override fun onSuccess(t: String?, msg: String?) {
                    mNewInformationInfo = FastJsonUtil.getObject(t, NewInformationInfo::class.java)
                    // The page just requested is compared with the currentPage the server reports.
                    // For example, if page 3 was sent and the server reports 2, load-more is
                    // marked finished, nothing is appended and the counter stays at 3. If the
                    // server reports 3, the items are appended and the counter becomes 4.
                    if (mCurrentPage > mNewInformationInfo.currentPage.toInt() ){
                        findViewById<SmartRefreshLayout>(R.id.sl_layout).setLoadmoreFinished(true)
                    }else{
                        mCurrentPage++
                        initNews()
                    }
                    // Runs in both branches so the load-more indicator always stops after a
                    // response.
                    findViewById<SmartRefreshLayout>(R.id.sl_layout).finishLoadmore()
                }

                override fun onFailure(msg: String?) {
                    findViewById<SmartRefreshLayout>(R.id.sl_layout).finishLoadmore()
                    toast(msg)
                }
            })
        }
    }

    /**
     * Handles the keyboard's search key. It reads the field's text, resets to page 1, clears the
     * end-of-list flag and replaces the list with the search results. It returns true for every
     * action id, so the event is consumed even when the key is not search.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard()
                mCurrentPage = 1
                findViewById<SmartRefreshLayout>(R.id.sl_layout).setLoadmoreFinished(false)
            val params = JSONObject()
                // The captured text becomes the filter for every later refresh and load-more
                // request.
                mSearchName = findViewById<EditText>(R.id.et_search).text.toString()
                params.put("catId","")
                params.put("currentPage",mCurrentPage)
                params.put("searchName",mSearchName)
                ApiClient.requestJsonNetHandle(this, "https://apis.shop.example/info/news","",params,object :ResultListener {
                    override fun onSuccess(t: String?, msg: String?) {
                        mCurrentPage++
                        mPageData2.clear()
                        mNewInformationInfo = FastJsonUtil.getObject(t, NewInformationInfo::class.java)
                        initNews()
                    }


                    override fun onFailure(msg: String?) {
                        toast(msg)
                    }
                })
        }
        return true
    }

    override fun initContentView(): Int {
        return R.layout.activity_new_information
    }

}
