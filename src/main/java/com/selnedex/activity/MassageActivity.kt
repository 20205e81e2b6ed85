/*
 * Lists the account's order messages. initView puts a vertical list with an empty String adapter
 * under the title bar. initData then requests the first page and fills the adapter with each
 * message's text.
 */
package com.selnedex.activity

import androidx.recyclerview.widget.RecyclerView
import com.alsabex.base.json.FastJsonUtil
import com.selnedex.R
import com.selnedex.adapter.MassageAdapter
import com.selnedex.base.BaseActivity
import com.selnedex.http.ApiClient
import com.selnedex.http.AppConfig
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.MassageHttp
import com.selnedex.help.RclViewHelp
import com.selnedex.usermodule.entity.UserOrderMessage
import com.selnedex.view.TitleView

/**
 * Enterprise messages (药消息): the account's messages under a title bar; the server counts listed ones as read.
 */
class MassageActivity : BaseActivity<MassageHttp>() {
    /**
     * lateinit: initData's callback uses this adapter, so initView must have set it by then.
     */
    lateinit var mAdapter: MassageAdapter

    override fun initHttp(): MassageHttp {
        return MassageHttp()
    }

    override fun initContentView(): Int {
        return R.layout.activity_massage
    }

    override fun initView() {
        setTitle(findViewById<TitleView>(R.id.titleView), "消息", false)
        // The rows hold plain Strings, the msgContent of each message, not the message beans.
        mAdapter = MassageAdapter().init(this, mutableListOf<String>()) as MassageAdapter
        RclViewHelp.initRcLmVertical(this, findViewById<RecyclerView>(R.id.recyclerView), mAdapter)
    }

    override fun initData() {
        // Only page "1" is requested, so this screen lists no later pages.
        ApiClient.requestJsonNetHandleHeader(this, AppConfig.USER_ORDER_MESSAGE, "", hashMapOf("currentPage" to "1"), object : ResultListener {
            override fun onSuccess(json: String?, msg: String?) {
                val info = FastJsonUtil.getObject(json, UserOrderMessage::class.java)
                // Clearing first makes each success replace the rows rather than append to them,
                // so repeated loads do not duplicate messages.
                mAdapter.mListData!!.clear()
                // map keeps the server's order of the messages.
                mAdapter.mListData!!.addAll(info.pageData.map { it.msgContent })
                mAdapter.notifyDataSetChanged()
            }

            override fun onFailure(msg: String?) {
                // On failure the list keeps whatever rows it already had.
                toast(msg)
            }
        })
    }
}
