/*
 * Builds the 中药馆 screen. initView sets up a vertical goods list and a click handler that opens the
 * tapped goods' detail. It then requests the firm's stores with their goods, copies every store's
 * goodslist into one list, and only after that calls the http helper's getHttp.
 */
package com.selnedex.activity

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.alsabex.base.json.FastJsonUtil
import com.selnedex.R
import com.selnedex.adapter.MedicinePavilionGoodsAdapter
import com.selnedex.base.BaseActivity
import com.selnedex.entity.Goodslist
import com.selnedex.entity.MedicinePavilionInfo
import com.selnedex.http.ApiClient
import com.selnedex.http.AppConfig
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.MedicinePavilionHttp
import com.selnedex.help.RclViewHelp
import com.selnedex.view.TitleView

/**
 * 中药馆: the pavilion's banner, search and category tiles (MedicinePavilionView) above the goods of its
 * stores (the store list with their goods); a goods opens its detail.
 */
class MedicinePavilionActivity : BaseActivity<MedicinePavilionHttp>() {
    /**
     * Nullable, but initView assigns it before any other use in this class.
     */
    var mAdapter: MedicinePavilionGoodsAdapter? = null

    override fun initHttp(): MedicinePavilionHttp {
        return MedicinePavilionHttp()
    }

    override fun initContentView(): Int {
        return R.layout.activity_medicine_pavilion
    }

    override fun initView() {
        setTitle(findViewById<TitleView>(R.id.titleView), "中药馆", false)
        // The click handler looks up goods by row position in this list, which the request
        // callback fills.
        val goods = mutableListOf<Goodslist>()
        mAdapter = MedicinePavilionGoodsAdapter().init(this, goods) as MedicinePavilionGoodsAdapter
        RclViewHelp.initRcLmVertical(this, findViewById<RecyclerView>(R.id.recyclerView), mAdapter)
        // The position indexes goods, so a tap finds the right item only while the rows follow
        // this list's order.
        mAdapter!!.setAllItemViewClickListener { position, _ ->
            startXActivity(GoodsDetailActivity::class.java, Bundle().apply {
                putString("goodsId", goods[position].goodsId)
                putString("batchId", "")
            })
        }
        // currentPage is sent as an Int and isShowGoods as a String. Only the first page of stores
        // is requested.
        ApiClient.requestJsonNetHandle(this, AppConfig.GET_FIRM_STORE, "", hashMapOf("currentPage" to 1, "isShowGoods" to "1"), object : ResultListener {
            override fun onSuccess(json: String?, msg: String?) {
                // Goods are appended store by store in server order. Nothing is cleared first, so
                // a second success would add them again.
                FastJsonUtil.getObject(json, MedicinePavilionInfo::class.java).pageData.forEach { goods.addAll(it.goodslist) }
                // getHttp runs only on success, once the goods are already in the list.
                http.getHttp(this@MedicinePavilionActivity)
            }

            override fun onFailure(msg: String?) {
                // On failure goods stays empty and getHttp is never called.
                toast(msg)
            }
        })
    }
}
