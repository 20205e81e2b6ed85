/*
 * Shows the full goods category list ("view all") with back, search and more actions. initView
 * calls showSelectType on meanListWindow with the more button as its view, then fits the
 * status-bar spacer. It loads the list through GoodsListTypeView.getData, which takes no
 * arguments. It then wires search to open UserSearchActivity and more to call show on
 * meanListWindow.
 */
package com.selnedex.usermodule.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.view.GoodsListTypeView

/**
 *  商品分类列表（查看全部）
 */
class UserGoodsTypeListActivity : BaseActivity<OnBaseActivityHttp<Any>>() {
    override fun initHttp(): OnBaseActivityHttp<Any> {
        return OnBaseActivityHttp<Any>()
    }

    /**
     * Reads no extras of its own. The list request takes no parameters from the bundle.
     */
    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)

    }

    override fun initView() {
        meanListWindow.showSelectType(this,findViewById<ImageView>(R.id.img_more)as View)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        getBarHeight(this, findViewById<View>(R.id.view_bar))
        // Called with no arguments, unlike the floor and season pages, which first configure the
        // view with ids or a space code.
        findViewById<GoodsListTypeView>(R.id.goods_list_view).getData()

        findViewById<ImageView>(R.id.img_search).setOnClickListener {
            startXActivity(UserSearchActivity::class.java)
        }
        findViewById<ImageView>(R.id.img_more).setOnClickListener {
            meanListWindow.show(this)
        }
    }

    override fun initContentView(): Int {
        return R.layout.activity_goods_type_list
    }
}
