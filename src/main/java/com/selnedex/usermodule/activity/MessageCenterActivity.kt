/*
 * Builds a four-row message list from local titles and icons, then fills the first three rows from
 * a server summary each time the screen resumes. The summary callback writes into items and
 * adapter, which are lateinit, so initView must have run before onResume. Row positions tie
 * everything together: a row index below msgTypes.size opens the order-message screen with
 * msgTypes at that index and also receives the summary group with that index; any later row opens
 * the chat list.
 */
package com.selnedex.usermodule.activity

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.alsabex.base.json.FastJsonUtil
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.AppConfig
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.usermodule.adapter.MessageCenterAdapter
import com.selnedex.usermodule.entity.MessageIconInfo
import com.selnedex.usermodule.localdata.MessageInfos
import com.selnedex.view.TitleView

/**
 * Personal message centre: order messages, offers and system messages (UserOrderMessageActivity by
 * msgType 1, 3, 9) and the customer-service conversations (UserChatListActivity). Each group shows its
 * latest message and a badge while it has unread ones (the server's summary, reloaded on each resume).
 */
class MessageCenterActivity : BaseActivity<OnBaseActivityHttp<Any>>() {
    /**
     * Indexed by row position, so rows 0, 1 and 2 pass "1", "3" and "9"; its size also marks where
     * the chat row begins.
     */
    private val msgTypes = arrayOf("1", "3", "9")
    private lateinit var items: MutableList<MessageIconInfo>
    private lateinit var adapter: MessageCenterAdapter

    override fun initHttp(): OnBaseActivityHttp<Any> {
        return OnBaseActivityHttp()
    }

    override fun initContentView(): Int {
        return R.layout.activity_message_center
    }

    override fun initView() {
        setTitle(findViewById<TitleView>(R.id.titleView), "消息中心", false)
        val titles = arrayOf("订单消息", "最新优惠", "系统消息", "在线客服")
        val icons = arrayOf(R.mipmap.xiaoxi, R.mipmap.lingquan, R.mipmap.xiaoxiblack, R.mipmap.wode_lxkf)
        // Titles and icons are paired by index, so both arrays must keep the same length and
        // order; content starts empty rather than null so every row has text before the summary
        // arrives.
        items = titles.indices.map { i ->
            MessageIconInfo().apply {
                icon = icons[i]
                title = titles[i]
                content = ""
            }
        }.toMutableList()
        adapter = MessageCenterAdapter(items)
        RclViewHelp.initRcLmVertical(this, findViewById<RecyclerView>(R.id.recyclerView), adapter)
        // Position 3, the last row, fails the size check and opens the chat list; a fourth entry
        // in msgTypes would take that row over unless the title and icon arrays grow too.
        adapter.setOnItemClickListener { _, _, position ->
            if (position < msgTypes.size) {
                startXActivity(UserOrderMessageActivity::class.java, Bundle().apply { putString("msgType", msgTypes[position]) })
            } else {
                startXActivity(UserChatListActivity::class.java)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from a group screen reloads the latest text and
        // badges.
        ApiClient.requestJsonNetHandleHeader(this, AppConfig.USER_INFOMESSAGE_STATISTICAL, "", object : ResultListener {
            override fun onSuccess(json: String?, msg: String?) {
                val info = FastJsonUtil.getObject(json, MessageInfos::class.java)
                // The pair order must match rows 0 to 2; the chat row at index 3 is never written
                // here.
                val groups = arrayOf(info.orderContent to info.orderHasRead, info.actContent to info.actHasRead, info.sysContent to info.sysHasRead)
                groups.forEachIndexed { i, (content, hasRead) ->
                    items[i].content = content ?: ""
                    // Only the exact string "0" gives a badge value of 1; any other value,
                    // including null, gives 0, so the badge marks unread messages without counting
                    // them.
                    items[i].messageContent = if (hasRead == "0") 1 else 0
                }
                adapter.notifyDataSetChanged()
            }

            override fun onFailure(msg: String?) {
                toast(msg)
            }
        })
    }
}
