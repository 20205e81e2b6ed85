package com.selnedex.usermodule.activity

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.help.RclViewHelp
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.usermodule.adapter.MessageCenterAdapter
import com.selnedex.usermodule.entity.MessageIconInfo
import com.selnedex.view.TitleView

/**
 * Personal message centre: order messages, offers and system messages (UserOrderMessageActivity by
 * msgType 1, 3, 9) and the customer-service conversations (UserChatListActivity).
 */
class MessageCenterActivity : BaseActivity<OnBaseActivityHttp<Any>>() {
    private val msgTypes = arrayOf("1", "3", "9")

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
        val items = titles.indices.map { i ->
            MessageIconInfo().apply {
                icon = icons[i]
                title = titles[i]
                content = ""
            }
        }.toMutableList()
        val adapter = MessageCenterAdapter(items)
        RclViewHelp.initRcLmVertical(this, findViewById<RecyclerView>(R.id.recyclerView), adapter)
        adapter.setOnItemClickListener { _, _, position ->
            if (position < msgTypes.size) {
                startXActivity(UserOrderMessageActivity::class.java, Bundle().apply { putString("msgType", msgTypes[position]) })
            } else {
                startXActivity(UserChatListActivity::class.java)
            }
        }
    }
}
