/*
 * Shows the goods of one home-page floor, titled from the launching bundle. initBundle fills the
 * lateinit fields pageTitle, id and firmId, and initView reads them, so initBundle must run first
 * or Kotlin throws UninitializedPropertyAccessException. initView then configures
 * GoodsListTypeView with firmId and id before asking it for the floor data.
 */
package com.selnedex.usermodule.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.view.GoodsListTypeView

/**
 * 首页楼层页面
 */
class UserGoodsFloorActivity : BaseActivity<OnBaseActivityHttp<Any>>() {

    lateinit var pageTitle: String
    lateinit var id: String
    lateinit var firmId: String

    override fun initHttp(): OnBaseActivityHttp<Any> {
        return OnBaseActivityHttp<Any>()
    }

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        // The empty-string defaults apply when a key is absent, so each field is set once this
        // method runs, though possibly to an empty string.
        pageTitle = bundle.getString("title", "")
        id = bundle.getString("id", "")
        firmId = bundle.getString("firmId", "")
    }

    override fun initView() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_title).text = pageTitle
        getBarHeight(this, findViewById<View>(R.id.view_bar))
        // The view gets firmId and then id before getFloorGoodsData is requested on the next line.
        findViewById<GoodsListTypeView>(R.id.goods_list_view).floorGoodsInit(firmId, id)
        findViewById<GoodsListTypeView>(R.id.goods_list_view).getFloorGoodsData()
    }

    override fun initContentView(): Int {
        return R.layout.activity_goods_jijie_list
    }

}
