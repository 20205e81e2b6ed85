/*
 * Sets up the question screen the same way as the evaluation list, but with a QuestionAdapter and
 * QuestionHttp: it sets the title, binds an empty string list to rc_list and then calls
 * getHttp(this).
 */
package com.selnedex.activity.personalEnds

import androidx.recyclerview.widget.RecyclerView

import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.usermodule.adapter.QuestionAdapter
import com.selnedex.usermodule.http.QuestionHttp
import com.selnedex.view.TitleView

class QuestionActivity : BaseActivity<QuestionHttp>() {
    lateinit var mListData:MutableList<String>
    lateinit var mAdapter:QuestionAdapter
    override fun initHttp(): QuestionHttp {
        return QuestionHttp()
    }

    override fun initView() {
        val tlView =findViewById<TitleView>(R.id.tl_view)
        setTitle(tlView,"问答专区",false)
        mListData = ArrayList()
        mAdapter= QuestionAdapter(mListData)
        findViewById<RecyclerView>(R.id.rc_list).adapter = mAdapter
        http.getHttp(this)
    }

    /**
     * This screen reuses R.layout.activity_evaluate, so the tl_view and rc_list ids looked up in
     * initView must exist in that layout.
     */
    override fun initContentView(): Int {
        return R.layout.activity_evaluate
    }
}
