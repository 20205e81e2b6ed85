/*
 * Shows the user's followed stores as a paged list loaded from the collection service. initData
 * builds the adapter over the shared mPageData2 list, shows a shimmer placeholder and fetches the
 * first page. Each load-more request asks for the page number held in mCurrentPage, and
 * initCollect appends the parsed page and switches between the list and the empty layout. Tapping
 * an item's cancel view calls removeFollow, which asks the server to remove that store and then
 * drops it from the list. Tapping the store area opens its detail screen with its objectId.
 */
package com.selnedex.usermodule.activity

import android.os.Bundle
import android.view.View

import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.usermodule.adapter.StoreCollectAdapter
import com.selnedex.usermodule.entity.PageData2
import com.selnedex.usermodule.entity.UserStoreCollectInfo
import com.alsabex.base.Toast.ToastUtil
import com.alsabex.base.json.FastJsonUtil

import kotlinx.android.synthetic.main.activity_user_store_collect.*

import org.json.JSONObject

class UserStoreCollectActivity : BaseActivity<OnBaseActivityHttp<*>>() {


    /**
     * Holds the most recently parsed response page; it is assigned in each success callback before
     * initCollect reads it, so initCollect must not run earlier.
     */
    lateinit var mUserStoreCollectInfo: UserStoreCollectInfo

    var mStoreCollectAdapter: StoreCollectAdapter? = null

    /**
     * This same list instance is handed to the adapter, so additions and removals here change what
     * the list shows once the adapter is notified.
     */
    var mPageData2 = mutableListOf<PageData2>()

    //当前页
    var mCurrentPage: Int = 1
    /**
     * Page number sent with the next request; it starts at 1 and goes up by one after each
     * accepted page.
     */
    lateinit var skeletonScreen: RecyclerViewSkeletonScreen


    override fun initView() {
        setTitle(tl_view, "关注店铺", false)
    }

    override fun initData() {

        mStoreCollectAdapter = StoreCollectAdapter()
            .init(
                this@UserStoreCollectActivity,
                mPageData2
            ) as StoreCollectAdapter
        RclViewHelp.initRcLmVertical(
            this@UserStoreCollectActivity,
            recyclerView, mStoreCollectAdapter
        )
        // _position is force-unwrapped for both handled views, so the adapter must report a
        // position for them; clicks on any other id are ignored.
        mStoreCollectAdapter!!.setAllItemViewClickListener { _position, _id ->

            if (_id == R.id.tv_cancel_collect) {
                removeFollow(_position!!)
            }else if (_id == com.selnedex.purchase.R.id.cl_address){ //点击店铺进入店铺详情
                val bundle = Bundle()
                bundle.putString("storeId",mPageData2[_position!!].objectId)
                startXActivity(UserStoreDetailActivity::class.java,bundle)
            }

        }

        // Placeholder shown over recyclerView until onFinsh of the first request hides it, whether
        // that request succeeded or failed.
        skeletonScreen = Skeleton.bind(recyclerView)
            .adapter(mStoreCollectAdapter)
            .load(R.layout.layout_demo_grid)
            .shimmer(true)
            .angle(20)
            .duration(1000)
            .color(R.color.shimmer_color)
            .show()

        val json = JSONObject()
        json.put("currentPage", mCurrentPage)
        ApiClient.requestJsonNetHandle(
            this@UserStoreCollectActivity,
            "https://service.example/account/collection/account/collection/firm", "", json, object : ResultListener {
                override fun onSuccess(data: String?, msg: String?) {

                    // Clearing before initCollect appends makes the first page replace anything
                    // already in the list.
                    mPageData2.clear()

                    // Example: this request sent page 1, so mCurrentPage becomes 2 and the next
                    // load-more asks for page 2.
                    mCurrentPage += 1

                    mUserStoreCollectInfo = FastJsonUtil.getObject(data, UserStoreCollectInfo::class.java) as UserStoreCollectInfo
                    initCollect()
                }

                override fun onFailure(errorMsg: String?) {
                    toast(errorMsg)
                }

                override fun onFinsh() {
                    skeletonScreen.hide()
                }
            })
    }

    override fun initListener() {
        sl_layout.setEnableRefresh(false)
        sl_layout.setEnableLoadmore(true)

        // Each pull sends the current mCurrentPage. With mCurrentPage 2 and a response whose
        // currentPage is "1", 2 > 1 marks loading finished and nothing is appended. With a
        // currentPage of "2", the items are appended and the next request asks for page 3.
        sl_layout.setOnLoadmoreListener {
            val json = JSONObject()
            json.put("currentPage", mCurrentPage)
            ApiClient.requestJsonNetHandle(
                this@UserStoreCollectActivity, "https://service.example/account/collection/account/collection/firm",
                "获取中...",
                json, object : ResultListener {
                    override fun onSuccess(data: String?, msg: String?) {
                        mUserStoreCollectInfo = FastJsonUtil.getObject(data, UserStoreCollectInfo::class.java) as UserStoreCollectInfo

                        if (mCurrentPage > mUserStoreCollectInfo.currentPage.toInt()) {
                            sl_layout.setLoadmoreFinished(true)
                        } else { //总页数大于等于当前页
                            mCurrentPage += 1
                            initCollect()
                        }

                        // Ends the loading indicator in both branches; onFailure does the same.
                        sl_layout.finishLoadmore()
                    }

                    override fun onFailure(errorMsg: String?) {
                        toast(errorMsg)
                        sl_layout.finishLoadmore()
                    }
                })
        }
    }

    /**
     * 初始化关注店铺列表界面
     */
    fun initCollect() {

        // Appends rather than replaces, so later pages pile up after the first one.
        mPageData2.addAll(mUserStoreCollectInfo.pageData)

        // initData assigns the adapter before any request is sent, so for those responses the else
        // branch refreshes it with the grown list.
        if (mStoreCollectAdapter == null) {

            mStoreCollectAdapter = StoreCollectAdapter()
                .init(
                    this@UserStoreCollectActivity,
                    mPageData2
                ) as StoreCollectAdapter
            RclViewHelp.initRcLmVertical(
                this@UserStoreCollectActivity,
                recyclerView, mStoreCollectAdapter
            )
            mStoreCollectAdapter!!.setAllItemViewClickListener { _position, _id ->

                if (_id == R.id.tv_cancel_collect) {
                    removeFollow(_position!!)
                }else if (_id == com.selnedex.purchase.R.id.cl_address){ //点击店铺进入店铺详情
                    val bundle = Bundle()
                    bundle.putString("storeId",mPageData2[_position!!].objectId)
                    startXActivity(UserStoreDetailActivity::class.java, bundle)
                }

            }
        } else {
            mStoreCollectAdapter!!.setData(mPageData2)
        }

        // Checks the whole accumulated list, so an empty later page keeps the list visible when
        // earlier items exist.
        if (mPageData2.size == 0) {
            sl_layout.setVisibility(View.GONE)
            ll_no_date.setVisibility(View.VISIBLE)
        } else {
            sl_layout.setVisibility(View.VISIBLE)
            ll_no_date.setVisibility(View.GONE)
        }

    }

    /**
     * 取消关注指定位置的店铺
     */
    private fun removeFollow(position: Int) {
        // position is the index at click time and is read again in onSuccess to pick the entry to
        // drop.
        val json = mapOf("id" to mPageData2[position].objectId)
        ApiClient.requestJsonNetHandle(
            this@UserStoreCollectActivity, "https://service.example/account/collection/remove",
            "取消中...",
            json, object : ResultListener {
                override fun onSuccess(data: String, msg: String) {
                    toast(msg)
                    // remove takes an element, so the first entry equal to the one at position is
                    // dropped.
                    mPageData2.remove(mPageData2[position])

                    // When the last item goes, only the visibility switches; the adapter is
                    // notified only while entries remain.
                    if (mPageData2.size == 0) {
                        sl_layout.setVisibility(View.GONE)
                        ll_no_date.setVisibility(View.VISIBLE)
                    } else {
                        sl_layout.setVisibility(View.VISIBLE)
                        ll_no_date.setVisibility(View.GONE)
                        mStoreCollectAdapter!!.notifyDataSetChanged()
                    }

                }

                override fun onFailure(errorMsg: String) {
                    ToastUtil.toast(errorMsg)
                }
            })
    }

    override fun initContentView(): Int {
        return R.layout.activity_user_store_collect
    }

    override fun initHttp(): OnBaseActivityHttp<*> {
        return OnBaseActivityHttp<Any>()
    }
}
