/*
 * Shows the user's browsing footprints as a paged list fetched from the accesses service. initData
 * creates the adapter over mPageData1 if none exists, shows a shimmer placeholder and requests the
 * first page. Load-more requests send mCurrentPage and, while the server's reported page keeps up,
 * append results through initCollect. initCollect adds the parsed page to the shared list,
 * refreshes the adapter and switches between the list and the empty layout.
 */
package com.selnedex.usermodule.activity

import android.view.View

import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.usermodule.adapter.UserTrackAdapter
import com.selnedex.usermodule.entity.PageData1
import com.selnedex.usermodule.entity.UserTrackInfo
import com.alsabex.base.json.FastJsonUtil

import kotlinx.android.synthetic.main.activity_user_track.*

import org.json.JSONObject

class UserTrackActivity : BaseActivity<OnBaseActivityHttp<*>>() {

    /**
     * Last parsed response; initCollect reads it, so it must be assigned before that call.
     */
    lateinit var mUserTrackInfo:UserTrackInfo

    var mUserTrackAdapter: UserTrackAdapter? = null

    /**
     * Shared with the adapter, so items appended here are what rv_track_list displays.
     */
    var mPageData1 = mutableListOf<PageData1>()

    //当前页
    var mCurrentPage: Int = 1

    lateinit var skeletonScreen: RecyclerViewSkeletonScreen
    override fun initHttp(): OnBaseActivityHttp<*> {
        return OnBaseActivityHttp<Any>()
    }

    override fun initContentView(): Int {
        return R.layout.activity_user_track;
    }

    override fun initView() {
        setTitle(tl_view, "我的足迹", false)

    }

    override fun initData() {
        // The null check means adapter creation and RecyclerView setup happen once even if
        // initData runs again.
        if (mUserTrackAdapter == null) {
            mUserTrackAdapter =
                UserTrackAdapter().init(
                    this@UserTrackActivity,
                    mPageData1
                ) as UserTrackAdapter
            RclViewHelp.initRcLmVertical(
                this@UserTrackActivity, rv_track_list,
                mUserTrackAdapter
            )
        }

        // The skeleton is hidden when initCollect runs or the first request fails, and in onFinsh
        // after each load-more request.
        skeletonScreen = Skeleton.bind(rv_track_list)
            .adapter(mUserTrackAdapter)
            .load(R.layout.layout_demo_grid)
            .shimmer(true)
            .angle(20)
            .duration(1000)
            .color(R.color.shimmer_color)
            .show()

        val json = JSONObject()
        json.put("currentPage", mCurrentPage)
        ApiClient.requestJsonNetHandle(
            this@UserTrackActivity,
            "https://service.example/account/collection/account/accesses", "", json, object : ResultListener {
                // The first page was requested with 1; mCurrentPage moves to 2 here, so the next
                // load-more asks for page 2.
                override fun onSuccess(data: String?, msg: String?) {
                    //成功返回数据
                    mCurrentPage += 1

                    mUserTrackInfo = FastJsonUtil.getObject(data, UserTrackInfo::class.java) as UserTrackInfo
                    initCollect()
                }

                override fun onFailure(errorMsg: String?) {
                    skeletonScreen.hide()
                    toast(errorMsg)
                }


            })

    }

    override fun initListener() {

        sl_layout.setEnableRefresh(false)
        sl_layout.setEnableLoadmore(true)

        // With mCurrentPage 2, a response currentPage of "1" gives 2 > 1 and loading is marked
        // finished. A value of "2" or higher appends the page and advances to 3.
        sl_layout.setOnLoadmoreListener {
            val json = JSONObject()
            json.put("currentPage", mCurrentPage)
            ApiClient.requestJsonNetHandle(
                this@UserTrackActivity, "https://service.example/account/collection/account/accesses", "", json,
                object : ResultListener {
                    override fun onSuccess(data: String?, msg: String?) {
                        mUserTrackInfo = FastJsonUtil.getObject(data, UserTrackInfo::class.java) as UserTrackInfo

                        if (mCurrentPage > mUserTrackInfo.currentPage.toInt()) {
                            sl_layout.setLoadmoreFinished(true)
                        } else { //总页数大于等于当前页
                            mCurrentPage += 1
                            initCollect()
                        }
                        // Called in both branches to end the loading indicator; onFailure also
                        // calls it.
                        sl_layout.finishLoadmore()
                    }

                    override fun onFailure(errorMsg: String?) {
                        sl_layout.finishLoadmore()
                        toast(errorMsg)
                    }

                    override fun onFinsh() {
                        skeletonScreen.hide()
                    }
                })
        }

    }


    /**
     * 初始化足迹集合界面
     */
    fun initCollect() {

        // Appends to the existing entries without clearing, so pages accumulate across requests.
        mPageData1.addAll(mUserTrackInfo.pageData)

        // initData sets the adapter before requesting, so callbacks normally take the else branch
        // and pass the grown list to setData.
        if (mUserTrackAdapter == null) {
            mUserTrackAdapter =
                UserTrackAdapter().init(
                    this@UserTrackActivity,
                    mPageData1
                ) as UserTrackAdapter
            RclViewHelp.initRcLmVertical(
                this@UserTrackActivity,
                rv_track_list,
                mUserTrackAdapter
            )
        } else {
            //刷新适配器
            mUserTrackAdapter!!.setData(mPageData1)

        }

        // Tests only the page just received, not the accumulated list, so an empty later page also
        // switches to the empty layout even when earlier entries exist.
        if (mUserTrackInfo.pageData.isEmpty()) { //则显示空布局
            sl_layout.setVisibility(View.GONE)
            ll_no_date.setVisibility(View.VISIBLE)
        } else {
            sl_layout.setVisibility(View.VISIBLE)
            ll_no_date.setVisibility(View.GONE)
        }

        // Hides the placeholder on every successful page, including the first.
        skeletonScreen.hide()

    }


}
