/*
 * Lists the user's own reviews page by page in a RecyclerView. initData sets up the adapter around
 * mList and loads page 1. Scrolling to the end triggers the load-more listener, which requests the
 * next page while it stays within totalPage of the last response. Each response replaces data,
 * appends to mList and tells the adapter whether more can load. Tapping a review's firm name opens
 * that store's detail screen.
 */
package com.selnedex.usermodule.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.usermodule.adapter.UserMyCommentAdapter
import com.selnedex.usermodule.entity.UserMyCommentBean
import com.selnedex.usermodule.entity.UserMyCommentListInfo
import com.selnedex.view.TitleView
import com.alsabex.base.json.FastJsonUtil

class UserMyCommentsActivity:BaseActivity<OnBaseActivityHttp<Any>>() {
    override fun initHttp(): OnBaseActivityHttp<Any> {
        return OnBaseActivityHttp<Any>();
    }

    override fun initContentView(): Int {
        return R.layout.a_publicklayout_title_recycleview;
    }

    override fun initData() {

        setTitle(findViewById<TitleView>(R.id.titleView),"我的评价",false,false);
        mList = ArrayList()
        adapter =  UserMyCommentAdapter(mList)
        RclViewHelp.initRcLmVertical(this, findViewById<RecyclerView>(R.id.recyclerView), adapter)

        // Binding the adapter to the view lets it show the empty layout and the load-more footer.
        adapter.bindToRecyclerView(findViewById<RecyclerView>(R.id.recyclerView))
        this.adapter.setEmptyView(R.layout.layout_empty)
        this.adapter.openLoadAnimation()
        // Only the firm-name child is handled. It passes that row's sellerFirmId as storeId.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                com.selnedex.purchase.R.id.tv_firmName->{
                    val mBundle = Bundle()
                    mBundle.putString("storeId",mList.get(position).sellerFirmId)
                    startActivity(Intent(this,UserStoreDetailActivity::class.java).putExtras(mBundle))
                }
            }
        }
        adapter.setOnLoadMoreListener({
            // page is advanced before the check: with totalPage 3 and page 3, the call makes page
            // 4 and ends loading. If data has not been set yet, reading it throws, and the catch
            // also ends loading.
            try {
                page = page + 1
                if (page <= data.totalPage.toInt())
                    getListData()
                else
                    adapter.loadMoreEnd()
            } catch (er: Exception) {
                adapter.loadMoreEnd();
            }
        }, findViewById<RecyclerView>(R.id.recyclerView))
        getListData()
    }
    /**
     * Holds the latest page response. It is lateinit, so it stays unset until the first successful
     * load.
     */
    lateinit var data:UserMyCommentListInfo
    lateinit var adapter:UserMyCommentAdapter
    /**
     * The backing list is shared with the adapter. It is changed in place and then announced with
     * notifyDataSetChanged.
     */
    lateinit var mList:MutableList<UserMyCommentBean>
    fun getListData(){
        val map = mapOf(
            "currentPage" to page
        )
        ApiClient.requestJsonNetHandle(this,"https://api.example/account/eval/myEvalList","",map,object :ResultListener{
            override fun onSuccess(json: String?, message: String?) {
                data = FastJsonUtil.getObject(json, UserMyCommentListInfo::class.java) as UserMyCommentListInfo
                if(!data.pageData.isEmpty()){
                    // On page 1 the list is replaced, and on later pages the results are appended.
                    if(page == 1){
                        mList.clear()
                    }
                    mList.addAll(data.pageData)
                }
                // An empty list ends load-more so the empty view stays. Otherwise only the current
                // load is marked done.
                if(mList.isEmpty()){
                    adapter.loadMoreEnd()
                }else{
                    adapter.loadMoreComplete()
                }
                adapter.notifyDataSetChanged()
            }
            override fun onFailure(msg: String?) {
                toast(msg)
                // Rolls page back so the next load-more retries the same page. A failure on page 3
                // leaves page at 2, and the retry asks for 3 again.
                if (page > 1) page = page - 1
                adapter.loadMoreFail()
            }

        })
    }
}
