/*
 * Requests the cart entries for the ids passed in the bundle, then prices the first store in the
 * result and shows it under that store's seller name in a vertical list. initUI runs only from the
 * success callback, so mShoppingCarInfo is always set before it is read.
 */
package com.selnedex.usermodule.activity

import android.os.Bundle

import com.selnedex.R
import com.selnedex.base.BaseActivity
import com.selnedex.help.RclViewHelp
import com.selnedex.http.ApiClient
import com.selnedex.http.ResultListener
import com.selnedex.httprequest.base.OnBaseActivityHttp
import com.selnedex.usermodule.adapter.UserShopCarStoreAdapter
import com.selnedex.usermodule.entity.ShoppingCarInfo
import com.selnedex.view.TitleView
import com.selnedex.view.XRecyclerView
import com.alsabex.base.json.FastJsonUtil

class UserShoppingCarStoreActivity : BaseActivity<OnBaseActivityHttp<*>>() {
    var mCartIds = "";
    /**
     * Assigned only in onSuccess; reading it before the request succeeds throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mShoppingCarInfo:MutableList<ShoppingCarInfo>
    override fun initHttp(): OnBaseActivityHttp<*> {
        return OnBaseActivityHttp<Any?>()
    }

    override fun initContentView(): Int {
        return R.layout.activity_user_shopping_car_store
    }
    override fun initBundle(bundle: Bundle) {
        // The ids arrive as one string and are sent unchanged as the "cartIds" parameter.
        mCartIds = bundle.getString("cartIds","")
    }

    override fun initData() {
        val map = HashMap<String, String>()
        map["cartIds"] = mCartIds
        ApiClient.requestJsonNetHandleHeader(this,"https://apism.shop.example/trade/getOrderCart", "", map, object :
            ResultListener {
            override fun onSuccess(json: String?, msg: String?) {
                mShoppingCarInfo = FastJsonUtil.getList(json,ShoppingCarInfo::class.java)
                initUI()
            }

            override fun onFailure(msg: String?) {
                toast(msg)
            }
        })
    }

    /**
     * Only the first store and its first activity group are priced. For example, activity goods of
     * 30 and 50 give an original total of 80; with requireAmount 60 and discountAmount 10, the
     * activity total becomes 70. Non-activity goods of 20 then bring the store total to 90.
     */
    private fun initUI() {
        var price =0.0
        if (mShoppingCarInfo[0].validActInfoList.isNotEmpty()) {
            for (i in mShoppingCarInfo[0].validActInfoList[0].actCartGoodsList ){
                price += i.totalPrice.toDouble()
            }
            mShoppingCarInfo[0].validActInfoList[0].totalOriginPrice = price.toString()
            //达到金额，减去优惠金额
            if (price >= mShoppingCarInfo[0].validActInfoList[0].requireAmount.toDouble()){
                price -= mShoppingCarInfo[0].validActInfoList[0].discountAmount.toDouble()
            }
            mShoppingCarInfo[0].validActInfoList[0].totalPrice = price.toString()
        }
        // price carries the discounted activity total forward, so the store total includes the
        // discount.
        for (i in mShoppingCarInfo[0].validNoActGoodsList ){
            price += i.totalPrice.toDouble()
        }
        mShoppingCarInfo[0].totalPrice = price.toString()
        setTitle(findViewById<TitleView>(R.id.tl_view), mShoppingCarInfo[0].sellerFirmName, false)
        val shopCarStoreAdapter = UserShopCarStoreAdapter().init(this, mShoppingCarInfo)
        RclViewHelp.initRcLmVertical(this, findViewById<XRecyclerView>(R.id.xr_recycler), shopCarStoreAdapter)
    }

}
