/*
 * Hosts a UserShoppingFragment in rel_con with its "isSingle" argument set to true. When the
 * screen is destroyed, it sends "MY_SHOP_CAR_REFRESH" through sendMassage so receivers of that
 * message can reload the cart.
 */
package com.selnedex.usermodule.activity

import android.os.Bundle

import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.usermodule.fragment.UserShoppingFragment

/**
 * 用户购物车
 */
class UserShopCarActivity: BaseActivity<OnBaseActivityHttp<Any?>>() {
    override fun initHttp(): OnBaseActivityHttp<Any?> {
       return OnBaseActivityHttp<Any?>()
    }

    override fun initContentView(): Int {
        return R.layout.activity_user_shop_car
    }

    override fun initView() {
        val userShoppingFragment = UserShoppingFragment()
        val mBundle = Bundle()
        mBundle.putBoolean("isSingle", true)
        userShoppingFragment.arguments = mBundle
        // commitAllowingStateLoss does not throw if the activity state was already saved, but the
        // add can then be lost on restore.
        supportFragmentManager.beginTransaction()
            .add(R.id.rel_con, userShoppingFragment)
            .commitAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
        sendMassage("MY_SHOP_CAR_REFRESH")
    }
}
