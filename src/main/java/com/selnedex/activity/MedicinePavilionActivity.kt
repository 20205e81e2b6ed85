package com.selnedex.activity

import androidx.recyclerview.widget.RecyclerView
import com.selnedex.R
import com.selnedex.adapter.MedicinePavilionGoodsAdapter
import com.selnedex.base.BaseActivity
import com.selnedex.entity.Goodslist
import com.selnedex.httprequest.MedicinePavilionHttp
import com.selnedex.help.RclViewHelp
import com.selnedex.view.TitleView

/**
 * 中药馆: the pavilion's banner, search and category tiles (MedicinePavilionView) above its goods.
 */
class MedicinePavilionActivity : BaseActivity<MedicinePavilionHttp>() {
    var mAdapter: MedicinePavilionGoodsAdapter? = null

    override fun initHttp(): MedicinePavilionHttp {
        return MedicinePavilionHttp()
    }

    override fun initContentView(): Int {
        return R.layout.activity_medicine_pavilion
    }

    override fun initView() {
        setTitle(findViewById<TitleView>(R.id.titleView), "中药馆", false)
        mAdapter = MedicinePavilionGoodsAdapter().init(this, mutableListOf<Goodslist>()) as MedicinePavilionGoodsAdapter
        RclViewHelp.initRcLmVertical(this, findViewById<RecyclerView>(R.id.recyclerView), mAdapter)
        http.getHttp(this)
    }
}
