/*
 * Hosts a ConversationListFragment under a 客户服务 title bar, adding it to the rel_con container
 * during initView.
 */
package com.selnedex.usermodule.activity

import android.view.View

import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.hxy.demo.ui.ConversationListFragment
import com.selnedex.view.TitleView

// 环信聊天列表
class UserChatListActivity : BaseActivity<OnBaseActivityHttp<Any?>>() {

    override fun initHttp(): OnBaseActivityHttp<Any?> {
        return OnBaseActivityHttp()
    }

    override fun initView() {
        val titleView = findViewById<View?>(R.id.titleView) as TitleView
        setTitle(titleView, "客户服务", false)

        val fragment = ConversationListFragment()
        // The fragment gets this activity's intent extras as its arguments, so it sees the same
        // extras this screen was started with.
        fragment.arguments = intent.extras
        supportFragmentManager.beginTransaction()
            .add(R.id.rel_con, fragment).commit()
    }

    override fun initContentView(): Int {
        return R.layout.activity_user_chat_list
    }

}
