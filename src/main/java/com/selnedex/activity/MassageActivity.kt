package com.selnedex.activity

import androidx.recyclerview.widget.RecyclerView
import com.selnedex.R
import com.selnedex.adapter.MassageAdapter
import com.selnedex.base.BaseActivity
import com.selnedex.httprequest.MassageHttp
import com.selnedex.help.RclViewHelp
import com.selnedex.view.TitleView

/**
 * Enterprise messages (药消息): the message list under a title bar.
 */
class MassageActivity : BaseActivity<MassageHttp>() {
    lateinit var mAdapter: MassageAdapter

    override fun initHttp(): MassageHttp {
        return MassageHttp()
    }

    override fun initContentView(): Int {
        return R.layout.activity_massage
    }

    override fun initView() {
        setTitle(findViewById<TitleView>(R.id.titleView), "消息", false)
        mAdapter = MassageAdapter().init(this, mutableListOf<String>()) as MassageAdapter
        RclViewHelp.initRcLmVertical(this, findViewById<RecyclerView>(R.id.recyclerView), mAdapter)
    }
}
