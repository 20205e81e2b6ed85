/*
 * Shows a store's rating summary and a paged list of its evaluations that can be filtered.
 * initKView sends two requests: a count request, whose result fills the header through initHead,
 * and page 1 of the list, whose result rebuilds the list through initEvaluate. Load-more in
 * initKListener fetches mCurrentPage and appends it to the list. The four filter tabs set select,
 * restart from page 1 through refresh and recolor the tabs through SelectItem. mRequestSeq is
 * shared by all list requests, and any response from an older generation is dropped, so a late
 * page from a previous filter never joins the current list.
 */
package com.selnedex.fragment

import android.view.View
import androidx.fragment.app.Fragment
import com.selnedex.R
import com.selnedex.adapter.StoreDetailEvaluateAdapter
import com.selnedex.base.BaseFragment
import com.selnedex.entity.PageData9
import com.selnedex.entity.StoreDetailEvaluateCounntInfo
import com.selnedex.entity.StoreEvaluateInfo
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.alsabex.base.json.FastJsonUtil
import kotlinx.android.synthetic.main.fragment_store_detail_evaluate.*
import org.json.JSONObject

class StoreDetailEvaluateFragment : BaseFragment<Any?>(),View.OnClickListener {
    /**
     * Filter code sent as "type" with every list request. onClick sets it to 0–3, and SelectItem
     * uses the same value as the index of the highlighted tab.
     */
    var select = 0
    /**
     * Assigned only by the count response, and read only by initHead after that assignment.
     */
    lateinit var mStoreDetailEvaluateCounntInfo:StoreDetailEvaluateCounntInfo
    /**
     * Overwritten by each successful list response. initEvaluate reads its pageData, so reading it
     * before any response arrives throws.
     */
    lateinit var mStoreEvaluateInfo: StoreEvaluateInfo
    /**
     * Store id sent with both requests. It stays empty unless getIntance is called before the
     * requests go out.
     */
    var mFirmId = ""
    override fun setContentView(): Int {
       return R.layout.fragment_store_detail_evaluate
    }

    override fun initHttp(): Any? {
       return Any()
    }



    /**
     * Null means initEvaluate must create the adapter and attach it to rc_list. The initial load
     * resets it to null.
     */
    var mStoreDetailEvaluateAdapter:StoreDetailEvaluateAdapter?=null
    /**
     * Next page to request. After page N loads, it holds N+1: the initial load asks for 1 and
     * leaves 2, so the first load-more asks for page 2.
     */
    var mCurrentPage = 1
    /**
     * Generation counter for list requests. The initial load and refresh increment it, and a
     * response whose captured value no longer matches is ignored.
     */
    private var mRequestSeq = 0
    override fun initKView() {
        val map = mapOf("firmId" to mFirmId)
        ApiClient.requestJsonNetHandleHeader(context,"https://apis.store.example/firm/store/evaluateCount","",map,object :ResultListener
            {
                override fun onSuccess(json: String, msg: String) {
                   mStoreDetailEvaluateCounntInfo = FastJsonUtil.getObject(json,StoreDetailEvaluateCounntInfo::class.java)
                    initHead()
                }

                override fun onFailure(msg: String) {
                    toast(msg)
                }
            })

        mCurrentPage=1
        // Capturing the new generation lets this callback tell whether a later initial load or
        // refresh has started since.
        val seq = ++mRequestSeq
        val paramsMap = JSONObject()
        paramsMap.put("currentPage", mCurrentPage)
        paramsMap.put("firmId", mFirmId)
        paramsMap.put("type",select)
        ApiClient.requestJsonNetHandle(context,"https://apis.store.example/firm/store/evaluate","获取中...",paramsMap,object :ResultListener
        {
            override fun onSuccess(json: String, msg: String) {
                // A stale response returns before touching the page counter or the list.
                if (seq != mRequestSeq) return
                mCurrentPage++
                mPageData9.clear()
                // Clearing the adapter makes initEvaluate build a new one and attach it to rc_list
                // again.
                mStoreDetailEvaluateAdapter=null
                mStoreEvaluateInfo = FastJsonUtil.getObject(json,StoreEvaluateInfo::class.java)
                initEvaluate()
            }
            override fun onFailure(msg: String) {
                toast(msg)
            }
        })
    }

    override fun initKListener() {
        sl_layout.setEnableRefresh(false)
        sl_layout.setEnableLoadmore(true)
        sl_layout.setOnLoadmoreListener {
            // Load-more does not start a new generation. It captures the current one, so a refresh
            // started while this request is in flight makes the result stale.
            val seq = mRequestSeq
            val paramsMap = JSONObject()
            paramsMap.put("currentPage", mCurrentPage)
            paramsMap.put("firmId", mFirmId)
            paramsMap.put("type",select)
            ApiClient.requestJsonNetHandle(context,"https://apis.store.example/firm/store/evaluate","获取中...",paramsMap,object :ResultListener
            {
                override fun onSuccess(json: String, msg: String) {
              if (seq != mRequestSeq) {
                  // Even a stale result must stop the load-more spinner.
                  sl_layout.finishLoadmore()
                  return
              }
              // An empty JSON object is read as "no more pages". On this path
              // setLoadmoreFinished is called along with finishLoadmore.
              if(json=="{}"){
                  sl_layout.finishLoadmore()
                  sl_layout.setLoadmoreFinished(true)
              }else{
                  mStoreEvaluateInfo = FastJsonUtil.getObject(json,StoreEvaluateInfo::class.java)
                  sl_layout.finishLoadmore()
                  // A requested page beyond the server's reported currentPage ends paging, and
                  // that response's items are not appended. Example: asking for page 3 with a
                  // reply currentPage of "2" gives 3 > 2, so paging ends. A reply of "3" appends
                  // the page and advances the counter to 4.
                  if(mCurrentPage>mStoreEvaluateInfo.currentPage.toInt()){
                      sl_layout.setLoadmoreFinished(true)
                  }else{
                      mCurrentPage++
                      initEvaluate()
                  }
              }
                }
                override fun onFailure(msg: String) {
                    sl_layout.finishLoadmore()
                    toast(msg)
                }
            })
        }
    }
    /**
     * Starts the list over for the current filter. The list is emptied and load-more re-enabled
     * before the request is sent. The adapter is kept, so initEvaluate updates it through setData.
     */
    private fun refresh(){
        mCurrentPage = 1
        val seq = ++mRequestSeq
        mPageData9.clear()
        sl_layout.setLoadmoreFinished(false)
        val paramsMap = JSONObject()
        // Sent as the string "1", while the other list requests send the int mCurrentPage.
        paramsMap.put("currentPage", "1")
        paramsMap.put("firmId", mFirmId)
        paramsMap.put("type",select)
        ApiClient.requestJsonNetHandle(context,"https://apis.store.example/firm/store/evaluate","获取中...",paramsMap,object :ResultListener
        {
            override fun onSuccess(json: String, msg: String) {
                if (seq != mRequestSeq) return
                mStoreEvaluateInfo = FastJsonUtil.getObject(json,StoreEvaluateInfo::class.java)
                // Leaves the counter at 2, so the next load-more asks for page 2.
                mCurrentPage++
                initEvaluate()
            }
            override fun onFailure(msg: String) {
                toast(msg)
            }
        })
    }
    /**
     * The same list instance is passed to the adapter and appended to by each page.
     */
    var mPageData9 = mutableListOf<PageData9>()
    /**
     * Appends the latest response's items, then creates the adapter once or hands it the grown
     * list. The empty state depends on the total: a filter with zero items hides rc_list and shows
     * ll_no_date.
     */
    fun initEvaluate() {
        mPageData9.addAll(mStoreEvaluateInfo.pageData)
        if(mStoreDetailEvaluateAdapter==null){
            // Requires an attached context, because context!! throws if the fragment is detached.
            mStoreDetailEvaluateAdapter = StoreDetailEvaluateAdapter().init(context!!,mPageData9)  as StoreDetailEvaluateAdapter
            RclViewHelp.initRcLmVertical(context!!, rc_list, mStoreDetailEvaluateAdapter)
        }else{
          mStoreDetailEvaluateAdapter!!.setData(mPageData9)
        }
        if (mPageData9.size == 0) {
            rc_list.visibility = View.GONE
            ll_no_date.visibility = View.VISIBLE
        } else {
            rc_list.visibility = View.VISIBLE
            ll_no_date.visibility = View.GONE
        }
    }

    /**
     * Shows the three ratings with "%" appended, and shows the four tab counts as the server sent
     * them.
     */
    private fun initHead() {
        tv_goods_degree.text = "商品 "+mStoreDetailEvaluateCounntInfo.goodsPercent+"%"
        tv_logistics_degree.text = "物流 "+mStoreDetailEvaluateCounntInfo.deliveryPercent+"%"
       tv_service_degree.text = "服务 "+mStoreDetailEvaluateCounntInfo.servicePercent+"%"
         tv_bad_evaluate.text = mStoreDetailEvaluateCounntInfo.bad
         tv_all_evaluate.text = mStoreDetailEvaluateCounntInfo.allCount
        tv_common_evaluate.text = mStoreDetailEvaluateCounntInfo.kind
        tv_good_evaluate.text = mStoreDetailEvaluateCounntInfo.favorite
    }

    /**
     * Routes all four filter tabs to onClick.
     */
    override fun initKData() {
       ll_select_1.setOnClickListener(this)
        ll_select_2.setOnClickListener(this)
       ll_select_3.setOnClickListener(this)
        ll_select_4.setOnClickListener(this)
    }
    /**
     * Stores the store id and returns this same instance. It must run before initKView, or the
     * requests carry an empty firmId.
     */
    fun getIntance(firmId:String):Fragment{
      mFirmId = firmId
        return this;
    }
    /**
     * Each tab sets select before refresh so the new request carries the new type. The ids come
     * from com.selnedex.purchase.R, not the fragment's imported R.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            com.selnedex.purchase.R.id.ll_select_1 -> {
                select = 0
                refresh()
                SelectItem(0)
            }
            com.selnedex.purchase.R.id.ll_select_2 ->{
                select = 1
               refresh()
               SelectItem(1)
           }
            com.selnedex.purchase.R.id.ll_select_3 ->{
                select = 2
                refresh()
                SelectItem(2)
            }
            com.selnedex.purchase.R.id.ll_select_4 ->{
                select = 3
                refresh()
                SelectItem(3)
            }
        }
    }

    /**
     * Colors the chosen tab's title and count green and the other three grey. A value outside 0–3
     * changes nothing.
     */
    private fun SelectItem(select: Int) {
        when(select){
            0->{
                tv_title_0.setTextColor(resources.getColor(R.color.green_00B7AB))
                tv_all_evaluate.setTextColor(resources.getColor(R.color.green_00B7AB))
                tv_title_1.setTextColor(resources.getColor(R.color.login_grey))
                tv_good_evaluate.setTextColor(resources.getColor(R.color.login_grey))
                tv_title_2.setTextColor(resources.getColor(R.color.login_grey))
                tv_common_evaluate.setTextColor(resources.getColor(R.color.login_grey))
                tv_title_3.setTextColor(resources.getColor(R.color.login_grey))
                tv_bad_evaluate.setTextColor(resources.getColor(R.color.login_grey))
            }
            1->{
                tv_title_0.setTextColor(resources.getColor(R.color.login_grey))
                tv_all_evaluate.setTextColor(resources.getColor(R.color.login_grey))
                tv_title_1.setTextColor(resources.getColor(R.color.green_00B7AB))
                tv_good_evaluate.setTextColor(resources.getColor(R.color.green_00B7AB))
                tv_title_2.setTextColor(resources.getColor(R.color.login_grey))
                tv_common_evaluate.setTextColor(resources.getColor(R.color.login_grey))
                tv_title_3.setTextColor(resources.getColor(R.color.login_grey))
                tv_bad_evaluate.setTextColor(resources.getColor(R.color.login_grey))
            }
            2->{
                tv_title_0.setTextColor(resources.getColor(R.color.login_grey))
                tv_all_evaluate.setTextColor(resources.getColor(R.color.login_grey))
                tv_title_1.setTextColor(resources.getColor(R.color.login_grey))
                tv_good_evaluate.setTextColor(resources.getColor(R.color.login_grey))
                tv_title_2.setTextColor(resources.getColor(R.color.green_00B7AB))
                tv_common_evaluate.setTextColor(resources.getColor(R.color.green_00B7AB))
                tv_title_3.setTextColor(resources.getColor(R.color.login_grey))
                tv_bad_evaluate.setTextColor(resources.getColor(R.color.login_grey))
            }
            3->{
                tv_title_0.setTextColor(resources.getColor(R.color.login_grey))
                tv_all_evaluate.setTextColor(resources.getColor(R.color.login_grey))
                tv_title_1.setTextColor(resources.getColor(R.color.login_grey))
                tv_good_evaluate.setTextColor(resources.getColor(R.color.login_grey))
                tv_title_2.setTextColor(resources.getColor(R.color.login_grey))
                tv_common_evaluate.setTextColor(resources.getColor(R.color.login_grey))
                tv_title_3.setTextColor(resources.getColor(R.color.green_00B7AB))
                tv_bad_evaluate.setTextColor(resources.getColor(R.color.green_00B7AB))
            }
        }
    }
}
