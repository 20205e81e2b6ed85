/*
 * Shows the user's collected goods in a paged list, with a title-bar toggle between browsing and a
 * delete mode, select-all, batch removal and search by goods name. initView wires the title bar
 * and controls, and initData builds the adapter and skeleton and loads page 1. The load-more
 * listener and SearchCollect fetch further pages, and each successful fetch stores the parsed
 * response in mUserCollectInfo and hands it to initCollect, which appends to mPageData. mPageData
 * is the single list shared by the adapter, the select-all logic and removal, and mCurrentPage
 * holds the next page number to request.
 */
package com.selnedex.usermodule.activity

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo

import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.usermodule.adapter.UserCollectAdapter
import com.selnedex.usermodule.entity.PageData
import com.selnedex.usermodule.entity.UserCollectInfo
import com.selnedex.view.TitleView
import com.alsabex.base.json.FastJsonUtil
import kotlinx.android.synthetic.main.activity_user_collect.*

class UserCollectActivity : BaseActivity<OnBaseActivityHttp<*>>() {

    // Built in setTitle, which initView calls first; the right-text click handler edits it and
    // rebuilds the title view, so it must exist before any click.
    lateinit var mTlViewBuilder: TitleView.Builder
    // Next page to request; the first load and a search both send page 1 and then raise this to 2
    // on success, so load more continues from page 2.
    var mCurrentPage = 1
    var mUserCollectAdapter: UserCollectAdapter? = null
    // List handed to the adapter; initCollect appends to it, search clears it and removal filters
    // it, and each item's selectDelete flag carries its checkbox state.
    var mPageData = mutableListOf<PageData>()
    // Last parsed response; being lateinit, reading it before the first successful fetch throws.
    lateinit var mUserCollectInfo: UserCollectInfo
    lateinit var skeletonScreen: RecyclerViewSkeletonScreen

    override fun initHttp(): OnBaseActivityHttp<*> {
        return OnBaseActivityHttp<Any>()
    }

    override fun initView() {

        setTitle(
            tl_view,
            "收藏夹",
            R.color.white,
            "管理",
            14f,
            R.color.black_303D55
        )

        // Uses the current right text as the mode flag: "管理" switches to "完成" in green, shows the
        // bottom bar and turns on the adapter's delete checkboxes, and any other text reverts all
        // three.
        tl_view.setOnRigthTextClickListener(object : TitleView.OnRigthTextClickListener {
            override fun onClick() {
                if (mTlViewBuilder.rigthText == "管理") {
                    mTlViewBuilder.rigthText = "完成"
                    mTlViewBuilder.rigthTextColor = com.selnedex.R.color.green_00D3B7
                    ll_out_collect.visibility = View.VISIBLE
                    mUserCollectAdapter!!.setDelete(true)
                } else {
                    mTlViewBuilder.rigthText = "管理"
                    mTlViewBuilder.rigthTextColor = com.selnedex.R.color.black_303D55
                    ll_out_collect.visibility = View.GONE
                    mUserCollectAdapter!!.setDelete(false)
                }
                // Builder changes reach the screen only after the title view is rebuilt and
                // refreshed.
                tl_view.build(mTlViewBuilder).refershUI()
            }
        })



        cb_checkbox.setOnClickListener {
            // Copies the checkbox's new state onto every item instead of toggling each one.
            setAllSelect(cb_checkbox.isChecked)
        }

        tv_remove_collect.setOnClickListener {
            removeCollect()
        }

        // Only the search IME action triggers a fetch; returning false leaves the event to default
        // handling.
        et_search_collect.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard()
                SearchCollect()
            }
            false
        }
    }

    /**
     * 设置全选
     */
    private fun setAllSelect(isSelect: Boolean) {
        // Sets the flag on each item and redraws the whole list, since any row may change.
        for (item in mPageData) {
            item.selectDelete = isSelect
        }
        mUserCollectAdapter!!.notifyDataSetChanged()
    }

    override fun initData() {
        mUserCollectAdapter = UserCollectAdapter().init(
            this@UserCollectActivity,
            mPageData
        ) as UserCollectAdapter
        RclViewHelp.initRcLmVertical(
            this@UserCollectActivity,
            rv_collect_list,
            mUserCollectAdapter
        );

        // Routes row clicks by view id: the row checkbox flips that item's selectDelete and
        // re-derives the select-all box, and the goods row opens the detail screen with the item's
        // goodsId.
        mUserCollectAdapter!!.setAllItemViewClickListener {
                position, viewId ->
            if (viewId == com.selnedex.purchase.R.id.cb_checkbox) {
                // selectDelete is nullable, so !! throws if an item arrives with it unset.
                mPageData[position].selectDelete = !mPageData[position].selectDelete!!
                initAllSelect()
            } else if (viewId == com.selnedex.purchase.R.id.ll_buy_goods) {
                val bundle = Bundle()
                bundle.putString("goodsId", mPageData[position].goodsId)
                startXActivity(UserGoodsDetailActivity::class.java, bundle)
            }
        }

        // The placeholder covers the list until the first request ends; onFinsh hides it whether
        // that request succeeded or failed.
        skeletonScreen = Skeleton.bind(rv_collect_list)
            .adapter(mUserCollectAdapter)
            .load(R.layout.layout_demo_grid)
            .shimmer(true)
            .angle(20)
            .duration(1000)
            .color(R.color.shimmer_color)
            .show()



        mCurrentPage = 1
        // The first load always sends page 1 with an empty name filter, whatever text is already
        // in the search box.
        ApiClient.requestJsonNetHandleHeader(
            this@UserCollectActivity,
            "https://api.shop.example/account/collection/account/collection/goods",
            "",
            mapOf("currentPage" to 1, "goodsName" to ""),
            object : ResultListener {
                override fun onSuccess(json: String?, msg: String?) {
                    // Page 1 succeeded, so the next load more asks for page 2.
                    mCurrentPage++
                    mUserCollectInfo = FastJsonUtil.getObject(
                        json,
                        UserCollectInfo::class.javaObjectType
                    )
                    initCollect()
                }

                override fun onFailure(msg: String?) {
                    this@UserCollectActivity.toast(msg)
                }

                override fun onFinsh() {
                    skeletonScreen.hide()
                }
            }
        )

    }

    override fun initListener() {

        sl_layout.setEnableRefresh(false)//是否启用下拉刷新功能
        sl_layout.setEnableLoadmore(true)//是否启用上拉加载功能
        // Each load more sends the current search text, so paging stays within the active search.
        sl_layout.setOnLoadmoreListener {
            ApiClient.requestJsonNetHandleHeader(
                this@UserCollectActivity,
                "https://api.shop.example/account/collection/account/collection/goods",
                "",
                mapOf(
                    "currentPage" to mCurrentPage,
                    "goodsName" to et_search_collect.text.toString()
                ),
                object : ResultListener {
                    override fun onSuccess(json: String?, msg: String?) {
                        mUserCollectInfo = FastJsonUtil.getObject(
                            json,
                            UserCollectInfo::class.javaObjectType
                        )
                        // Compares the requested page with the page number in the response: with
                        // mCurrentPage 3, a response currentPage of 3 appends and moves on to 4,
                        // while a currentPage of 2 marks loading finished and appends nothing.
                        if (mCurrentPage > mUserCollectInfo.currentPage.toInt()) {
                            sl_layout.setLoadmoreFinished(true)//将不会再次触发加载更多事件

                        } else {
                            mCurrentPage++
                            initCollect()
                        }
                        // Runs on both branches, so the loading footer closes after every
                        // successful response.
                        sl_layout.finishLoadmore()
                    }

                    override fun onFailure(msg: String?) {
                        this@UserCollectActivity.toast(msg)
                        // mCurrentPage is left unchanged on failure, so the next pull asks for the
                        // same page again.
                        sl_layout.finishLoadmore()
                    }
                }
            )
        }
    }

    /**
     * 初始化收藏列表
     */
    fun initCollect() {

        // Appends and never replaces; a caller wanting a fresh list must clear mPageData first, as
        // SearchCollect does.
        mPageData.addAll(mUserCollectInfo.pageData)
        if (mUserCollectAdapter == null) {
            mUserCollectAdapter = UserCollectAdapter().init(
                this@UserCollectActivity,
                mPageData
            ) as UserCollectAdapter
            RclViewHelp.initRcLmVertical(
                this@UserCollectActivity,
                rv_collect_list,
                mUserCollectAdapter
            );

            mUserCollectAdapter!!.setAllItemViewClickListener {
                    position, viewId ->
                if (viewId == com.selnedex.purchase.R.id.cb_checkbox) {
                    mPageData[position].selectDelete = !mPageData[position].selectDelete!!
                    initAllSelect()
                } else if (viewId == com.selnedex.purchase.R.id.ll_buy_goods) {
                    val bundle = Bundle()
                    bundle.putString("goodsId", mPageData[position].goodsId)
                    startXActivity(UserGoodsDetailActivity::class.java, bundle)
                }
            }

        } else {
            // Hands back the same list the adapter already holds, so it redraws after the append.
            mUserCollectAdapter!!.setData(mPageData)
        }

        // Shows the no-data view instead of the list when nothing is loaded, and restores the list
        // otherwise.
        if (mPageData.size == 0) {
            sl_layout.visibility = View.GONE
            ll_no_date.visibility = View.VISIBLE
        }else{
            sl_layout.visibility = View.VISIBLE
            ll_no_date.visibility = View.GONE
        }

    }

    /**
     * 根据列表更新全选状态
     */
    private fun initAllSelect() {
        // Starts true and turns false at the first unselected item; an empty list leaves the
        // select-all box checked.
        var allSelect = true
        for (item in mPageData) {
            if (!item.selectDelete!!) {
                allSelect = false
            }
            if (!allSelect) {
                break
            }
        }
        cb_checkbox.isChecked = allSelect
    }


    /**
     * 移除收藏
     */
    private fun removeCollect() {
        // Builds a comma-separated id list with a trailing comma: goodsIds 7 and 9 give "7,9,".
        var mIds = ""
        for (item in mPageData) {
            if (item.selectDelete!!) {
                mIds += "${item.goodsId},"
            }
        }

        // With nothing selected no request is sent, only a prompt.
        if (mIds == "") {
            this.toast("请选择数据")
            return
        }

        ApiClient.requestJsonNetHandle(
            this@UserCollectActivity,
            "https://api.shop.example/account/collection/remove",
            "",
            mapOf("id" to mIds),
            object : ResultListener {
                override fun onSuccess(json: String, msg: String) {
                    this@UserCollectActivity.toast(msg)
                    // Drops the selected items locally once the server confirms, without reloading
                    // any page.
                    mPageData.removeAll { it.selectDelete!! }
                    // Only the empty case switches views here, since the list was already showing
                    // before removal.
                    if (mPageData.size == 0) {
                        this@UserCollectActivity.sl_layout.visibility = View.GONE
                        this@UserCollectActivity.ll_no_date.visibility = View.VISIBLE
                    }
                    mUserCollectAdapter!!.setData(mPageData)
                }

                override fun onFailure(msg: String) {
                    this@UserCollectActivity.toast(msg)
                }
            }
        )
    }

    /**
     * 设置titile
     * @param tlView
     * @param title
     * @param backgoundColor
     */
    fun setTitle(
        tlView: TitleView, title: String, backgoundColor: Int,
        rigthText: String, rigthTextSize: Float, rigthTextColor: Int
    ) {
        // Keeps the back arrow, hides the right image and shows the right text; the builder is
        // stored so the right-text click handler can edit it later.
        mTlViewBuilder = TitleView.Builder()
            .leftBackGons(false)//是否隐藏返回
            .title(title)//标题
            .titieBackGound(backgoundColor)//整体布局背景
            .rigthTextSize(rigthTextSize)//右侧文本的size
            .rigthText(rigthText)//右侧文本
            .rigthImageGons(true)//右侧图片是否关闭
            .rigthTextGons(false)//右侧文本是否关闭
            .rigthTextColor(rigthTextColor)//右侧文本颜色
        tlView.build(mTlViewBuilder).refershUI()
    }

    /**
     * 搜索商品
     */
    private fun SearchCollect() {

        // Restarts paging at page 1 and re-enables load more, which an earlier end-of-data
        // response may have turned off.
        mCurrentPage = 1
        sl_layout.setLoadmoreFinished(false)
        ApiClient.requestJsonNetHandleHeader(
            this@UserCollectActivity,
            "https://api.shop.example/account/collection/account/collection/goods",
            "",
            mapOf(
                "currentPage" to 1,
                "goodsName" to et_search_collect.text.toString()
            ),
            object : ResultListener {
                override fun onSuccess(json: String?, msg: String?) {
                    mCurrentPage++
                    mUserCollectInfo = FastJsonUtil.getObject(
                        json,
                        UserCollectInfo::class.javaObjectType
                    )
                    //搜索结果为空时隐藏列表
                    if (mUserCollectInfo.pageData.isEmpty()) {
                        // An empty result clears the old items and shows the no-data view.
                        mPageData.clear()
                        // With the list cleared, initCollect finds it empty and swaps in the
                        // no-data view.
                        initCollect()
                    } else {
                        // Makes the list visible again in case an earlier empty result hid it.
                        sl_layout.visibility = View.VISIBLE
                        // Clearing before initCollect appends makes the results replace the
                        // previous list instead of extending it.
                        mPageData.clear()
                        initCollect()
                    }
                }

                override fun onFailure(msg: String?) {
                    this@UserCollectActivity.toast(msg)
                }
            }
        )
    }

    override fun initContentView(): Int {
        return R.layout.activity_user_collect
    }
}
