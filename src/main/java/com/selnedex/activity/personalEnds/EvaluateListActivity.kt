/*
 * Sets up a list screen: it puts a fixed title on the TitleView, attaches a UserEvaluateAdapter
 * backed by an empty string list to rc_list, then calls getHttp on the EvaluateHttp that initHttp
 * creates.
 */
package com.selnedex.activity.personalEnds

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.usermodule.adapter.UserEvaluateAdapter
import com.selnedex.usermodule.http.EvaluateHttp
import com.selnedex.view.TitleView

class EvaluateListActivity:BaseActivity<EvaluateHttp>() {
    lateinit var mListData:MutableList<String>
    lateinit var mAdapter:UserEvaluateAdapter
    override fun initHttp(): EvaluateHttp {
        return EvaluateHttp()
    }

    override fun initView() {
        val tlView =findViewById<TitleView>(R.id.tl_view)
        setTitle(tlView,"全部评价(1222)",false)

        // The list and adapter are built before getHttp is called, so mListData and mAdapter are
        // already initialized when the request starts.
        mListData = ArrayList()
        mAdapter= UserEvaluateAdapter(mListData)
        findViewById<RecyclerView>(R.id.rc_list).adapter = mAdapter

        http.getHttp(this)
    }

    override fun initContentView(): Int {
        return R.layout.activity_evaluate
    }
}
