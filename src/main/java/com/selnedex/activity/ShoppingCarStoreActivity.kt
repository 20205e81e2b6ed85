/*
 * Shows the cart items of one seller on their own screen. The caller passes a seller name, a
 * serializable list of CartGoods1 and a ready-made subtotal string in the bundle. initData turns
 * these into the title, the subtotal label and a vertical list. initBundle must run before
 * initData, because the lateinit list is only set there.
 */
package com.selnedex.activity

import android.os.Bundle
import android.widget.TextView

import com.selnedex.R
import com.selnedex.adapter.ShoppingCarStoreAdapter
import com.selnedex.base.BaseActivity
import com.selnedex.entity.CartGoods1
import com.selnedex.help.RclViewHelp
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.view.TitleView
import com.selnedex.view.XRecyclerView

/**
 * 购物车 某个批发商的订单
 * */
class ShoppingCarStoreActivity: BaseActivity<OnBaseActivityHttp<*>>(){
    var  mFirmName=""
    var storeMoney=""
    lateinit var mCartGoods1:MutableList<CartGoods1>
    lateinit var mShoppingCarStoreAdapter:ShoppingCarStoreAdapter
    override fun initHttp(): OnBaseActivityHttp<*> {
        return  OnBaseActivityHttp<Any>()
    }

    override fun initBundle(bundle: Bundle) {
        mFirmName=bundle.getString("firmName", "示例店铺")
        // The cast assumes the caller stored a MutableList<CartGoods1> under "cartGoods"; if the
        // key is missing or holds another type, this line throws.
        mCartGoods1=bundle.getSerializable("cartGoods")as MutableList<CartGoods1>
        storeMoney=bundle.getString("storeMoney","")
    }

    override fun initData() {
        setTitle(findViewById<TitleView>(R.id.tl_view),mFirmName,false)
        findViewById<TextView>(R.id.tv_all_money_store).text="小计："+storeMoney
        mShoppingCarStoreAdapter=ShoppingCarStoreAdapter().init(this,mCartGoods1) as ShoppingCarStoreAdapter

        RclViewHelp.initRcLmVertical(this,findViewById<XRecyclerView>(R.id.xr_recycler),mShoppingCarStoreAdapter)
        mShoppingCarStoreAdapter.setAllItemViewClickListener { _, _ ->
        }
    }

    override fun initContentView(): Int {
      return  R.layout.activity_shopping_car_store
    }
}
