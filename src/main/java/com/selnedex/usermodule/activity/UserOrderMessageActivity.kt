/*
 * Shows one category of user messages as a paged list, chosen by the msgType string passed in the
 * launch bundle. The same msgType sets the page title, goes into every request, and decides where
 * a tapped item leads. initData must run after initBundle, because it reads msgType and starts the
 * first page load. Each load-more call advances the inherited page counter. getMessage fills the
 * shared mListData, and a failed request moves the counter back so the same page is asked for
 * again.
 */
package com.selnedex.usermodule.activity

import android.os.Bundle

import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.usermodule.adapter.UserOrderMessageAdapter
import com.selnedex.usermodule.entity.PageDataMessage
import com.selnedex.usermodule.entity.UserOrderMessage
import com.alsabex.base.json.FastJsonUtil
import com.alsabex.base.log.XLog

import kotlinx.android.synthetic.main.activity_user_order_message.*

import org.json.JSONObject

/**
 * 消息列表页：订单消息、最新优惠、系统消息
 */
class UserOrderMessageActivity : BaseActivity<OnBaseActivityHttp<Any>>() {

    /**
     * Holds mListData and is bound to rv_userOrderMessage in initData.
     */
    lateinit var mAdapter: UserOrderMessageAdapter
    lateinit var mListData: MutableList<PageDataMessage>
    /**
     * Last parsed response. Set only in getMessage's onSuccess, and read by the load-more listener
     * for totalPage.
     */
    lateinit var info: UserOrderMessage
    lateinit var msgType: String

    override fun initHttp(): OnBaseActivityHttp<Any> {
        return OnBaseActivityHttp()
    }

    override fun initBundle(bundle: Bundle) {
        // An absent key gives "", which matches no branch, so the title is empty and taps do
        // nothing.
        msgType = bundle.getString("msgType", "")
    }

    override fun initView() {
        var msg = ""
        // Any value other than "1", "3" or "9" leaves msg empty.
        when (msgType) {
            "1" -> msg = "订单消息"
            "3" -> msg = "最新优惠"
            "9" -> msg = "系统消息"
        }
        setTitle(tv_userOrderMessage, msg, false)
    }

    override fun initData() {

        mListData = arrayListOf()
        mAdapter = UserOrderMessageAdapter(mListData)
        RclViewHelp.initRcLmVertical(this, rv_userOrderMessage, mAdapter)
        mAdapter.bindToRecyclerView(rv_userOrderMessage)
        mAdapter.setEmptyView(R.layout.layout_empty)

        mAdapter.setOnItemClickListener { adapter, _, position ->
            when (msgType) {
                "1" -> {
                    val bundle = Bundle()
                    // For order messages, msgInfoId is passed on as the order number.
                    bundle.putString("orderNo", mListData[position].msgInfoId.trim())
                    startXActivity(UserOrderDetailsActivity::class.java, bundle)
                }
                "3" -> {
                    val goodsId = mListData[position].goodsId
                    // Promotion items with no goodsId are ignored. batchId is passed along
                    // unchecked.
                    if (!goodsId.isNullOrBlank()) {
                        val bundle = Bundle()
                        bundle.putString("goodsId", mListData[position].goodsId.trim())
                        bundle.putString("batchId", mListData[position].batchId.trim())
                        startXActivity(UserGoodsDetailActivity::class.java, bundle)
                    }
                }
                "9" -> {
                    val msgInfoId = mListData[position].msgInfoId
                    if (!msgInfoId.isNullOrBlank()) {
                        val bundle = Bundle()
                        // System messages pass msgInfoId under the "goodsId" key to the goods
                        // detail page.
                        bundle.putString("goodsId", mListData[position].msgInfoId.trim())
                        startXActivity(UserGoodsDetailActivity::class.java, bundle)
                    }
                }
            }
        }

        mAdapter.openLoadAnimation()

        mAdapter.setOnLoadMoreListener({
            try {
                // The page is advanced before the bound check. For example, with totalPage "3",
                // pages 2 and 3 are requested, then page 4 fails the check and loading ends.
                page += 1
                if (page <= info.totalPage.toInt()) {
                    getMessage()
                } else {
                    mAdapter.loadMoreEnd()
                }
            } catch (e: Exception) {
                mAdapter.loadMoreEnd()
            }
        }, rv_userOrderMessage)

        getMessage()
    }

    private fun getMessage() {
        val jsonObject = JSONObject()
        // Sends the current value of the inherited page counter as currentPage.
        jsonObject.put("currentPage", page)
        jsonObject.put("msgType", msgType)

        ApiClient.requestJsonNetHandle(this, "https://api.example/info/infomessage/publish", "获取中...", jsonObject, object : ResultListener {
            override fun onSuccess(json: String?, msg: String?) {
                info = FastJsonUtil.getObject(json, UserOrderMessage::class.java)
                if (info.pageData.isNotEmpty() == true) {
                    // Only page 1 replaces the list. Later pages append to it. An empty pageData
                    // leaves the list unchanged.
                    if (page == 1) {
                        mListData.clear()
                    }
                    mListData.addAll(info.pageData)
                }
                // An empty list after a response marks loading as finished. Otherwise the adapter
                // is told this page is done.
                if (mListData.isEmpty() == true) {
                    mAdapter.loadMoreEnd()
                } else {
                    mAdapter.loadMoreComplete()
                }
                mAdapter.notifyDataSetChanged()
            }

            override fun onFailure(msg: String) {
                // Undoes the increment made by the load-more listener, so a retry asks for the
                // same page. For example, if page 2 fails, page returns to 1 and the next load
                // more requests 2 again.
                if (page > 1) {
                    page -= 1
                }
                mAdapter.loadMoreFail()
                XLog.d(msg)
            }
        })
    }

    override fun initContentView(): Int {
        return R.layout.activity_user_order_message
    }
}
